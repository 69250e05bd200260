/*
 * Binds the panel details form: a yes/no radio group, fields for panel quantity, individual
 * voltage, series and parallel counts, tilt angle, PV open-circuit voltage and PV current, plus a
 * panel direction spinner. The public constructor walks the view tree once through mapBindings.
 * The private constructor passes the resulting views in OrderFormBinding2's parameter order, then
 * tags the root and schedules the first pass. With no variables bound, a pass only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class PanelDetailsBinding extends OrderFormBinding2 {

    private static final IncludedLayouts includes = null;
    /**
     * Maps each view id to an array index from 1 to 19. The root layout is left at index 0.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(R.id.radioGroupPanelYesNo, 1);
        viewIdMap.put(R.id.radioButtonYes, 2);
        viewIdMap.put(R.id.radioButtonNo, 3);
        viewIdMap.put(R.id.textInputPanelQty, 4);
        viewIdMap.put(R.id.edPanelQty, 5);
        viewIdMap.put(R.id.textInputIndividualPanelVoltage, 6);
        viewIdMap.put(R.id.edMainsIndividualPanelVoltage, 7);
        viewIdMap.put(R.id.textInputSeries, 8);
        viewIdMap.put(R.id.edSeries, 9);
        viewIdMap.put(R.id.textInputParallel, 10);
        viewIdMap.put(R.id.edParallel, 11);
        viewIdMap.put(R.id.linearViewSpinnerPanelDirection, 12);
        viewIdMap.put(R.id.spinnerPanelDirection, 13);
        viewIdMap.put(R.id.textInputTiltAngle, 14);
        viewIdMap.put(R.id.edTiltAngle, 15);
        viewIdMap.put(R.id.textInputPVVOC, 16);
        viewIdMap.put(R.id.edPVVOC, 17);
        viewIdMap.put(R.id.textInputPVCurrent, 18);
        viewIdMap.put(R.id.edPVCurrent, 19);
    }

    /**
     * Every bit is set until executeBindings runs for the first time.
     */
    private long dirtyFlags = -1L;

    public PanelDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Length 20 equals the highest index, 19, plus one. A new id at 20 would need a larger
        // length here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIdMap));
    }

    private PanelDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Casts follow the superclass's parameter order,
        // which differs from index order. For example, the voltage field at index 7 comes first,
        // and the Yes button at index 2 comes after the No button at index 3.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[19]
                , (TextInputEditText) bindings[17]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[11]
                , (TextInputEditText) bindings[9]
                , (TextInputEditText) bindings[15]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[12]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[2]
                , (RadioGroup) bindings[1]
                , (Spinner) bindings[13]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[18]
                , (TextInputLayout) bindings[16]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[14]
        );
        // Removes the lookup tag from the root container after it has been stored.
        this.layoutOne.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a pass follows construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after invalidateAll, or before the first pass, since -1 is nonzero.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

}
