/*
 * Binds the training form by mapping its root and four id-tagged views into a five-slot array for
 * the SearchFormBinding constructor. Those views are a SearchableSpinner, a comment field with its
 * layout, and a button. It observes nothing, so its bind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class TrainingBinding extends SearchFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {

        // Null because the layout includes no other layouts.
        sIncludes = null;

        // View id -> index in the bindings array.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerTrainingModel, 1);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputComments, 2);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edComments, 3);

        // Slot 4 is the highest, hence 5 slots in mapBindings; slot 0 is the root.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonNeededAttended, 4);
    }

    private long mDirtyFlags = -1L;

    public TrainingBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,

                sViewsWithIds));
    }

    private TrainingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // There are 0 observed fields. The button in slot 4 goes first and the ConstraintLayout
        // root from slot 0 second, matching the superclass's parameter order.
        super(bindingComponent, root, 0

                , (Button) bindings[4]

                , (ConstraintLayout) bindings[0]

                , (TextInputEditText) bindings[3]

                , (SearchableSpinner) bindings[1]

                , (TextInputLayout) bindings[2]

        );

        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets the flag to 1 and schedules the first pass, in which executeBindings clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.mDirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            default: {

                // No field ids are registered, so every change report returns false.
                return false;
            }
        }
    }
}
