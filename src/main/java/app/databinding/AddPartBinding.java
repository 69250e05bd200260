/*
 * Binds the add-part form layout: the constructor walks the inflated view tree once, collects each
 * identified view into an 18-slot array, and hands the typed views to the parent binding class. No
 * layout expressions are bound, so the dirty-flag cycle only tracks whether a rebind is pending.
 * invalidateAll marks the single flag and asks for a rebind, and executeBindings simply clears it.
 * Every read and write of the flags happens under a lock on the binding itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class AddPartBinding extends AddPartsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots run 1 to 17 and slot
     * 0 is left for the layout root, which is why 18 slots are requested.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewAddPart, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnCategories, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnSubCategory, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnSubCategories, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ll_spnBrands, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnBrands, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewHasSlNumber, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnHasSlNo, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputPartName, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edPartName, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputPartCode, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edPartCode, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputPartMRP, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edPartMRP, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputPartDesc, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edPartDesc, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnAddPart, 17);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to bit 0.
     */
    private long mDirtyFlags = -1L;

    public AddPartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AddPartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameter list, not the slot numbers;
        // for example the button in slot 17 comes first and the root from slot 0 second.
        super(bindingComponent, root, 0, (Button) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (TextInputEditText) bindings[12], (TextInputEditText) bindings[16], (TextInputEditText) bindings[14], (TextInputEditText) bindings[10], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (SearchableSpinner) bindings[6], (SearchableSpinner) bindings[2], (SearchableSpinner) bindings[8], (SearchableSpinner) bindings[4], (TextInputLayout) bindings[11], (TextInputLayout) bindings[15], (TextInputLayout) bindings[13], (TextInputLayout) bindings[9]);
        this.rootLayout.setTag(null);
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
        // Nothing in this layout is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
