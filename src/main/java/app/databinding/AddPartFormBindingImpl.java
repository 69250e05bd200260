/*
 * Creates AddPartFormBinding for an inflated root. mapBindings walks the root into a 15-slot array
 * using the id-to-slot table. The private constructor casts slots 1 to 14 and passes them to the
 * base class in order. No field is observed and no value is bound, so the only state is the dirty
 * flag. invalidateAll raises that flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_expiry_check_survey: finds the views of AddPartFormBinding by their ids;
 * keeps the variables the screen sets.
 */
public class AddPartFormBindingImpl extends AddPartFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included bound layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A slot number is the position of its cast argument below, counting from 1.
        sViewsWithIds.put(R.id.btnAddToCart, 1);
        sViewsWithIds.put(R.id.btnSaveExpireCheck, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.nameInput, 4);
        sViewsWithIds.put(R.id.codeInput, 5);
        sViewsWithIds.put(R.id.quantityInput, 6);
        sViewsWithIds.put(R.id.edExpiredDate, 7);
        sViewsWithIds.put(R.id.headerLayout, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.spnProducts, 10);
        sViewsWithIds.put(R.id.nameLayout, 11);
        sViewsWithIds.put(R.id.codeLayout, 12);
        sViewsWithIds.put(R.id.quantityLayout, 13);
        sViewsWithIds.put(R.id.priceLayout, 14);
    }

    /**
     * -1 sets every bit, so the binding is pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public AddPartFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the 14 ids plus slot 0, which the constructor skips.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AddPartFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks 0 observable fields. A cast that does not match the layout's view class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        );
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass. The lock keeps the long write whole for
            // readers.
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
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view value is set here.
            mDirtyFlags = 0;
        }
    }
}
