/*
 * Builds the daily reject report form's binding by mapping nineteen view ids into slots 1 to 19 of
 * an array, then passing those views, cast to their types, to TourFormBinding's constructor. The
 * binding has no variables. A dirty-flag word tracks whether a rebind is pending: invalidateAll
 * sets it and asks for a rebind, and executeBindings just clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TourFormBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_daily_reject_report_temp18 (the daily reject report form): finds the views of TourFormBinding by their ids.
 */
public class FragmentDailyRejectReportTemp18Binding extends TourFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry's value is the slot in the array that mapBindings fills. The cast list in the
        // private constructor reads the same slots, so an id added here needs a matching argument
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddSignature, 1);
        sViewsWithIds.put(R.id.btnDailyRejectSubmitReport, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.edDailyRejectDateOfReject, 4);
        sViewsWithIds.put(R.id.edDailyRejectBatchNo, 5);
        sViewsWithIds.put(R.id.edDailyRejectQty, 6);
        sViewsWithIds.put(R.id.edDailyRejectDateOfManufacture, 7);
        sViewsWithIds.put(R.id.edDailyRejectDoneBy, 8);
        sViewsWithIds.put(R.id.edDailyRejectRemarks, 9);
        sViewsWithIds.put(R.id.ivSignature, 10);
        sViewsWithIds.put(R.id.layoutDailyRejectExtra, 11);
        sViewsWithIds.put(R.id.spinnerDailyRejectBrand, 12);
        sViewsWithIds.put(R.id.spinnerDailyRejectSKUs, 13);
        sViewsWithIds.put(R.id.tilDateOfReject, 14);
        sViewsWithIds.put(R.id.tilBatchNo, 15);
        sViewsWithIds.put(R.id.tilQty, 16);
        sViewsWithIds.put(R.id.tilDateOfManufacture, 17);
        sViewsWithIds.put(R.id.tilDoneBy, 18);
        sViewsWithIds.put(R.id.tilRemarks, 19);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to one bit, and
     * executeBindings clears it to zero.
     */
    private long mDirtyFlags = -1L;

    public FragmentDailyRejectReportTemp18Binding(DataBindingComponent bindingComponent, View root) {
        // The array has 20 slots: indices 1 to 19 come from the id map, plus index 0, which no id
        // here maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentDailyRejectReportTemp18Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.Spinner) bindings[12]
                , (android.widget.Spinner) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        );
        // setRootTag stores this binding on the root view, so the data binding library can find
        // the binding from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first bindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before requestRebind, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply: clearing the flags is the whole pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
