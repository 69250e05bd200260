/*
 * Binds an inspection form layout of spinners and text inputs to typed view references without
 * binding any data. The public constructor has mapBindings fill 35 slots, with the root at slot 0
 * and 34 id-mapped views after it. The private constructor casts each slot to the superclass's
 * field type. The dirty-flag methods only record whether a pass is pending, and a pass just clears
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class InspectionFormBinding extends TextInputFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Entries pair a container id with a spinner or edit text id in the next slot; for example,
     * textInputBatteryAh is at slot 27 and edBatteryAh at slot 28.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts all ones, so the binding reports pending work until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerPlaceOfTesting, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerPlaceOfTesting, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerInstallationLocation, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerInstallationLocation, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerProductSealOk, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerProductSealOk, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerMainsConnection, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerMainsConnection, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerNeutralAndPhaseWireTaken, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerNeutralAndPhaseWireTaken, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerSupplyFrom, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerSupplyFrom, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerEarthing, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerEarthing, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerPointToPointWiring, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerPointToPointWiring, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerTTFTSwitch, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerTTFTSwitch, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerCharging, 19);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerCharging, 20);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerUPSSwitch, 21);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerUPSSwitch, 22);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerByPassPosition, 23);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerByPassPosition, 24);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerNoOfBatteries, 25);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerNoOfBatteries, 26);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputBatteryAh, 27);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edBatteryAh, 28);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputMainsVoltage, 29);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edMainsVoltage, 30);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerInverterMake, 31);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerInverterMake, 32);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputInverterModel, 33);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edInverterModel, 34);
    }

    public InspectionFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 35 must stay one above the highest slot, 34, so any new id needs a new slot
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }


    private InspectionFormBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 2, 4 and 26 are cast to SearchableSpinner and the other spinners to Spinner, so
        // the views in those three slots must be SearchableSpinner instances or construction fails
        // with a ClassCastException. Parameter order follows the superclass: the first three
        // arguments are the edit texts in slots 28, 34 and 30.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[28], (TextInputEditText) bindings[34], (TextInputEditText) bindings[30], (LinearLayout) bindings[0], (LinearLayout) bindings[23], (LinearLayout) bindings[19], (LinearLayout) bindings[13], (LinearLayout) bindings[3], (LinearLayout) bindings[31], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[25], (LinearLayout) bindings[1], (LinearLayout) bindings[15], (LinearLayout) bindings[5], (LinearLayout) bindings[11], (LinearLayout) bindings[17], (LinearLayout) bindings[21], (Spinner) bindings[24], (Spinner) bindings[20], (Spinner) bindings[14], (SearchableSpinner) bindings[4], (Spinner) bindings[32], (Spinner) bindings[8], (Spinner) bindings[10], (SearchableSpinner) bindings[26], (SearchableSpinner) bindings[2], (Spinner) bindings[16], (Spinner) bindings[6], (Spinner) bindings[12], (Spinner) bindings[18], (Spinner) bindings[22], (TextInputLayout) bindings[27], (TextInputLayout) bindings[33], (TextInputLayout) bindings[29]);

        // initialize components
        this.layoutA.setTag(null);

        // Attaches this binding to the root view for later lookup from it.
        setRootTag(root);
        // Sets bit 1 and schedules the first pass through requestRebind.
        this.invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written here; a pass only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that nothing needs
        // rebinding.
        return false;
    }

}
