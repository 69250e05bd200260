/*
 * Builds AddressFormBinding3 from an inflated root of 40 mapped views. The table gives each id a
 * slot, and mapBindings fills a 41-slot array from the view tree. The private constructor casts
 * slots 1 to 40 in order into the base class's fields. No field is observed and executeBindings
 * writes no view, so the only state is the dirty flag. invalidateAll sets that flag and requests a
 * pass; the pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/add_new_equipment_layout: finds the views of AddressFormBinding3 by their ids;
 * keeps the variables the screen sets.
 */
public class AddressFormBinding3Impl extends AddressFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included bound layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the three buttons, cast as android.widget.Button.
        sViewsWithIds.put(R.id.saveButton, 1);
        sViewsWithIds.put(R.id.cancelButton, 2);
        sViewsWithIds.put(R.id.deleteButton, 3);
        // Slots 4 to 17 are the fourteen text inputs. Each input in slot n has its TextInputLayout
        // in slot n + 23: nameInput 4 pairs with nameLayout 27, and otherInput 17 with otherLayout
        // 40.
        sViewsWithIds.put(R.id.nameInput, 4);
        sViewsWithIds.put(R.id.emailInput, 5);
        sViewsWithIds.put(R.id.phoneInput, 6);
        sViewsWithIds.put(R.id.addressInput, 7);
        sViewsWithIds.put(R.id.cityInput, 8);
        sViewsWithIds.put(R.id.stateInput, 9);
        sViewsWithIds.put(R.id.zipInput, 10);
        sViewsWithIds.put(R.id.countryInput, 11);
        sViewsWithIds.put(R.id.companyInput, 12);
        sViewsWithIds.put(R.id.titleInput, 13);
        sViewsWithIds.put(R.id.noteInput, 14);
        sViewsWithIds.put(R.id.referenceInput, 15);
        sViewsWithIds.put(R.id.extraInput, 16);
        sViewsWithIds.put(R.id.otherInput, 17);
        sViewsWithIds.put(R.id.photoImage, 18);
        // rootLayout takes slot 19 and is cast as LinearLayoutCompat, so the layout's root must be
        // that class.
        sViewsWithIds.put(R.id.rootLayout, 19);
        sViewsWithIds.put(R.id.firstRowLayout, 20);
        sViewsWithIds.put(R.id.secondRowLayout, 21);
        sViewsWithIds.put(R.id.thirdRowLayout, 22);
        sViewsWithIds.put(R.id.fourthRowLayout, 23);
        // Slots 24 to 26 are the three searchable spinners, in the order country, state, city.
        sViewsWithIds.put(R.id.countrySpinner, 24);
        sViewsWithIds.put(R.id.stateSpinner, 25);
        sViewsWithIds.put(R.id.citySpinner, 26);
        // Slots 27 to 40 are the input layouts, in the same order as the inputs in slots 4 to 17.
        sViewsWithIds.put(R.id.nameLayout, 27);
        sViewsWithIds.put(R.id.emailLayout, 28);
        sViewsWithIds.put(R.id.phoneLayout, 29);
        sViewsWithIds.put(R.id.addressLayout, 30);
        sViewsWithIds.put(R.id.cityLayout, 31);
        sViewsWithIds.put(R.id.stateLayout, 32);
        sViewsWithIds.put(R.id.zipLayout, 33);
        sViewsWithIds.put(R.id.countryLayout, 34);
        sViewsWithIds.put(R.id.companyLayout, 35);
        sViewsWithIds.put(R.id.titleLayout, 36);
        sViewsWithIds.put(R.id.noteLayout, 37);
        sViewsWithIds.put(R.id.referenceLayout, 38);
        sViewsWithIds.put(R.id.extraLayout, 39);
        sViewsWithIds.put(R.id.otherLayout, 40);
    }

    /**
     * -1 sets all bits, so the binding is pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public AddressFormBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // 41 is the 40 mapped slots plus slot 0, which no cast uses. A new view needs a slot here,
        // in the table, and in the argument list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private AddressFormBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Each cast must match the view class in the layout, or
        // ClassCastException is thrown. Argument order must follow the base constructor's
        // parameters.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[24]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[25]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[27]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (com.google.android.material.textfield.TextInputLayout) bindings[32]
                , (com.google.android.material.textfield.TextInputLayout) bindings[33]
                , (com.google.android.material.textfield.TextInputLayout) bindings[34]
                , (com.google.android.material.textfield.TextInputLayout) bindings[35]
                , (com.google.android.material.textfield.TextInputLayout) bindings[36]
                , (com.google.android.material.textfield.TextInputLayout) bindings[37]
                , (com.google.android.material.textfield.TextInputLayout) bindings[38]
                , (com.google.android.material.textfield.TextInputLayout) bindings[39]
                , (com.google.android.material.textfield.TextInputLayout) bindings[40]
        );
        // Tags the root so the binding can be found from its view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded because a long write is not guaranteed atomic. Any nonzero value means a
            // pass is pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass; no view content is set here.
            mDirtyFlags = 0;
        }
    }
}
