/*
 * Maps a thirteen-slot form onto the fields of FormBinding2: three spinners, each inside its own
 * linear layout, two text fields with their input layouts, a text view and a button. The root
 * LinearLayout is passed in as rowOne. No expressions are bound: invalidateAll sets a dirty flag
 * to 1 and executeBindings clears it, and onFieldChange ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class PreSellerOrderBinding extends FormBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve ids go to slots 1 to 12; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearViewSpinnerSelection, 1);
        sViewsWithIds.put(R.id.spinnerSelection, 2);
        sViewsWithIds.put(R.id.linearViewSpinnerSKU, 3);
        sViewsWithIds.put(R.id.spinnerSKu, 4);
        sViewsWithIds.put(R.id.textInputReOderQtyPreSeller, 5);
        sViewsWithIds.put(R.id.edReOderQtyPreSeller, 6);
        sViewsWithIds.put(R.id.tvAdvArrangeBy, 7);
        sViewsWithIds.put(R.id.linearViewSpinnerCommunicateToPreSeller, 8);
        sViewsWithIds.put(R.id.spinnerCommunicateToPreSeller, 9);
        sViewsWithIds.put(R.id.textInputReOderQtyByMerchandiser, 10);
        sViewsWithIds.put(R.id.edReOderQtyByMerchandiser, 11);
        sViewsWithIds.put(R.id.buttonProductToOrder, 12);
    }

    /**
     * Set to -1 so the binding is pending until the constructor's invalidateAll sets 1 and the
     * first executeBindings sets 0.
     */
    private long mDirtyFlags = -1;

    public PreSellerOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Needs 13 slots, the root plus twelve ids; adding an id means raising this count to
        // match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PreSellerOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: button (slot 12), edit texts (11, then 6), four
        // linear layouts with the root (slot 0) first, spinners (9, 4, 2), input layouts (10, 5)
        // and the text view (7). Each cast must match the view in its slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // rowOne is the root from slot 0; its mapping tag is cleared after mapping.
        this.rowOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value is reported as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

}
