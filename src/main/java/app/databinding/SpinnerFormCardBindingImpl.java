/*
 * Resolves a card, two plain spinners, two text inputs with their layouts, a linear layout and a
 * button of its layout by id, and gives them to the base class as fields. The view set is fixed
 * once at construction. With no variables bound, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/stock_out_report_add_sku_temp18: finds the views of SpinnerFormCardBinding by their ids;
 * keeps the variables the screen sets.
 */
public class SpinnerFormCardBindingImpl extends SpinnerFormCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide each view's position in the array, and the constructor
        // reads them back by the same numbers: slot 1 is the button, 9 the card.
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.nameInput, 2);
        sViewsWithIds.put(R.id.codeInput, 3);
        sViewsWithIds.put(R.id.infoLayout, 4);
        sViewsWithIds.put(R.id.firstSpinner, 5);
        sViewsWithIds.put(R.id.secondSpinner, 6);
        sViewsWithIds.put(R.id.firstLayout, 7);
        sViewsWithIds.put(R.id.secondLayout, 8);
        sViewsWithIds.put(R.id.cardView, 9);
    }

    private long mDirtyFlags = -1L;

    public SpinnerFormCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SpinnerFormCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, which here matches slot order 1 through
        // 9.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.Spinner) bindings[5]
                , (android.widget.Spinner) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty; the only value tested elsewhere is zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock pairs with the locked read in hasPendingBindings, so a
        // check from another thread sees either the old value or the cleared one.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
