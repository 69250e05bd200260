/*
 * Connects an inflated battery charging form to the view fields declared by AssetFormBinding. The
 * public constructor walks the view tree once with mapBindings, and the id table below puts each
 * found view into a fixed slot. The private constructor then casts those slots into the superclass
 * fields. The layout has no bound expressions or observed fields, so the dirty flag is the only
 * state: invalidateAll raises it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BatteryChargingFormBinding extends AssetFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 has no id entry and is filled
     * from the layout's own view tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputNoLoadOutputVoltage, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edNoLoadOutputVoltage, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputFullLoadDischargingCurrent, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edFullLoadDischargingCurrent, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputChargingCurrentWithSolar, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edChargingCurrentWithSolar, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputChargingCurrentWithMains, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edChargingCurrentWithMains, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerLCDStatus, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerLCDStatus, 10);
    }

    public BatteryChargingFormBinding(DataBindingComponent bindingComponent, View root) {
        // The count 11 is one more than the highest slot, 10, so every mapped view and slot 0 fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BatteryChargingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // its id above; for example slot 8 holds edChargingCurrentWithMains and is passed first.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clearing firstRow's tag and storing this binding as the root tag lets the binding be
        // found from its view later; invalidateAll then schedules the first pass.
        this.firstRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag field below starts with every bit set, and the constructor's invalidateAll narrows
     * it to bit 0; clearing it is all a pass does, since the layout binds no expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reads the flag under the same lock its writers use, so the answer reflects the latest write.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable objects are registered, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
