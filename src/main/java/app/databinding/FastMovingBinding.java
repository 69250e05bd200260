/*
 * Binds a survey form: the constructor collects eleven views, from the root LinearLayout in slot 0
 * to the submit button in slot 10. It passes them typed to the parent class in that class's
 * parameter order. The layout binds no expressions, so the flag methods only record and clear a
 * pending rebind under a lock on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class FastMovingBinding extends SpinnerFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerFastMovingNames, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerFastMovingStyleNames, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerFastMovingRating, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerFastMovingRating, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSurveyFastMovingImages, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewSurveyFastMovingImages, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageCameraSurveyFastMovingImages, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputFastMovingComments, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edFastMovingComments, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSubmitAddFastMoving, 10);
    }

    /**
     * All bits are set at construction, so hasPendingBindings is true until the first
     * executeBindings run; invalidateAll then narrows the value to bit 0.
     */
    private long mDirtyFlags = -1L;

    public FastMovingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FastMovingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to a plain Spinner while slot 2 is a searchable spinner, so the rating
        // view in the layout must be a Spinner for the cast to succeed.
        super(bindingComponent, root, 0, (Button) bindings[10], (TextInputEditText) bindings[9], (ImageView) bindings[7], (LinearLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (RecyclerView) bindings[6], (Spinner) bindings[4], (SearchableSpinner) bindings[2], (TextInputLayout) bindings[8]);
        // layoutFirst is the root from slot 0; its layout tag is cleared before setRootTag links
        // the root view to this binding.
        this.layoutFirst.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; it writes nothing to any view.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
