/*
 * Binds the task outlet form to typed view references, with no data expressions. It has a
 * searchable outlet-type spinner, a clients input with its edit text, and a create-report button
 * under a root ConstraintLayout. The public constructor maps six slots. The private constructor
 * casts them to the superclass's parameter types, including the third-party SearchableSpinner.
 * invalidateAll at the end of construction queues the first rebind, which only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class TaskOutletBinding extends SpinnerFormBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 follow the root at 0. The spinner in slot 2 sits inside the layout in slot
        // 1 only if the layout file nests it that way.
        sViewsWithIds.put(R.id.linearViewSpnOutletsTypes, 1);
        sViewsWithIds.put(R.id.spnOutletsTypes, 2);
        sViewsWithIds.put(R.id.textInputClients, 3);
        sViewsWithIds.put(R.id.edTaskClients, 4);
        sViewsWithIds.put(R.id.btnCreateReport, 5);
    }
    private long dirtyFlags = -1;
    public TaskOutletBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskOutletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 5 is passed first and the input layout from slot 3 last. A view of
        // another type at any of these slots would throw ClassCastException during construction.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[4]
            , (LinearLayout) bindings[1]
            , (SearchableSpinner) bindings[2]
            , (TextInputLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once, so the flag stays non-zero
        // until then.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
