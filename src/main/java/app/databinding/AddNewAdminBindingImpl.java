/*
 * Builds AddNewAdminBinding from an inflated root. The static table maps each view id to a slot,
 * and mapBindings fills a 38-slot array by walking the root. The private constructor casts slots 1
 * to 37 to their view types and passes them on in that order. The binding observes no fields and
 * executeBindings sets no view values, so its only state is the dirty flag. invalidateAll raises
 * that flag and requests a rebind; the rebind pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_add_new_admin: finds the views of AddNewAdminBinding by their ids;
 * keeps the variables the screen sets.
 */
public class AddNewAdminBindingImpl extends AddNewAdminBinding {

    /**
     * Null because the layout has no included bound layouts for mapBindings to set up.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to an array slot. The slot decides which constructor argument the view
     * becomes.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1, so slot 0 is never one of the cast arguments.
        sViewsWithIds.put(R.id.btnAddAdmin, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.layoutRoot, 3);
        sViewsWithIds.put(R.id.editName, 4);
        sViewsWithIds.put(R.id.editEmail, 5);
        sViewsWithIds.put(R.id.editPhone, 6);
        sViewsWithIds.put(R.id.editAlternatePhone, 7);
        sViewsWithIds.put(R.id.editAddress, 8);
        sViewsWithIds.put(R.id.editCity, 9);
        sViewsWithIds.put(R.id.editState, 10);
        sViewsWithIds.put(R.id.editZip, 11);
        sViewsWithIds.put(R.id.editCountry, 12);
        sViewsWithIds.put(R.id.layoutOne, 13);
        sViewsWithIds.put(R.id.layoutTwo, 14);
        sViewsWithIds.put(R.id.layoutThree, 15);
        sViewsWithIds.put(R.id.layoutFour, 16);
        sViewsWithIds.put(R.id.layoutFive, 17);
        sViewsWithIds.put(R.id.layoutSix, 18);
        sViewsWithIds.put(R.id.layoutSeven, 19);
        sViewsWithIds.put(R.id.layoutEight, 20);
        sViewsWithIds.put(R.id.spnCity, 21);
        sViewsWithIds.put(R.id.spnCountry, 22);
        sViewsWithIds.put(R.id.spinnerThree, 23);
        sViewsWithIds.put(R.id.spnRegion, 24);
        sViewsWithIds.put(R.id.searchSpinnerFive, 25);
        sViewsWithIds.put(R.id.spinnerSix, 26);
        sViewsWithIds.put(R.id.spinnerSeven, 27);
        sViewsWithIds.put(R.id.spnState, 28);
        sViewsWithIds.put(R.id.layoutInputOne, 29);
        sViewsWithIds.put(R.id.layoutInputTwo, 30);
        sViewsWithIds.put(R.id.layoutInputThree, 31);
        sViewsWithIds.put(R.id.layoutInputFour, 32);
        sViewsWithIds.put(R.id.layoutInputFive, 33);
        sViewsWithIds.put(R.id.layoutInputSix, 34);
        sViewsWithIds.put(R.id.layoutInputSeven, 35);
        sViewsWithIds.put(R.id.layoutInputEight, 36);
        sViewsWithIds.put(R.id.layoutInputNine, 37);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public AddNewAdminBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 38 is the 37 mapped slots plus slot 0. Adding a view means a new slot here, a new entry
        // in the table and a new cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private AddNewAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the view class in the
        // layout, or creating the binding throws ClassCastException. The argument order must
        // follow the base constructor's parameters, or fields point at the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[21]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[22]
                , (android.widget.Spinner) bindings[23]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[24]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[25]
                , (android.widget.Spinner) bindings[26]
                , (android.widget.Spinner) bindings[27]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (com.google.android.material.textfield.TextInputLayout) bindings[32]
                , (com.google.android.material.textfield.TextInputLayout) bindings[33]
                , (com.google.android.material.textfield.TextInputLayout) bindings[34]
                , (com.google.android.material.textfield.TextInputLayout) bindings[35]
                , (com.google.android.material.textfield.TextInputLayout) bindings[36]
                , (com.google.android.material.textfield.TextInputLayout) bindings[37]
        );
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded because a write to a plain long is not guaranteed atomic. The same lock in
        // hasPendingBindings and executeBindings keeps readers from seeing half a value.
        synchronized (this) {
            // Any nonzero value means a pass is pending. Only executeBindings brings it back to 0.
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
        // Always false: with no observed fields there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all this pass does. View contents come from the layout and the
            // screen's own code.
            mDirtyFlags = 0;
        }
    }
}
