/*
 * Finds the views of an attendance correction form by id and passes them, typed, to the
 * ExpenseFormBinding5 constructor. The views are two buttons, a card, eight edit texts, three
 * rows, two remark spinners, eight input layouts and a label. mapBindings fills a 26-slot array
 * from the static table, and the private constructor reads slots 1 to 25 in parameter order. There
 * are no variables. invalidateAll sets the single dirty bit and schedules a pass, and
 * executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_attendance_correction: finds the views of ExpenseFormBinding5 by their ids;
 * keeps the variables the screen sets.
 */
public class ExpenseFormBinding5Impl extends ExpenseFormBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two buttons take slots 1 and 2, and the MaterialCardView takes slot 3.
        sViewsWithIds.put(R.id.btnAttendanceDetails, 1);
        sViewsWithIds.put(R.id.btnSubmitAttendanceCorrection, 2);
        sViewsWithIds.put(R.id.card, 3);
        // Slots 4 to 11 hold eight edit texts with a mix of generic and named ids. The super
        // constructor reads them by slot, so edDetailsPunchInTime is the fourth edit text it
        // receives (slot 7) and edDetailsPunchOutTime the sixth (slot 9).
        sViewsWithIds.put(R.id.editText1, 4);
        sViewsWithIds.put(R.id.edDetailsDayMonthYear, 5);
        sViewsWithIds.put(R.id.editText3, 6);
        sViewsWithIds.put(R.id.edDetailsPunchInTime, 7);
        sViewsWithIds.put(R.id.editText5, 8);
        sViewsWithIds.put(R.id.edDetailsPunchOutTime, 9);
        sViewsWithIds.put(R.id.editText7, 10);
        sViewsWithIds.put(R.id.editText8, 11);
        // layoutN lands in slot N+11, so layout1 is slot 12 and layout3 is slot 14.
        sViewsWithIds.put(R.id.layout1, 12);
        sViewsWithIds.put(R.id.layout2, 13);
        sViewsWithIds.put(R.id.layout3, 14);
        // Both remark spinners are cast to the platform Spinner.
        sViewsWithIds.put(R.id.spnPunchInRemarks, 15);
        sViewsWithIds.put(R.id.spnPunchOutRemarks, 16);
        // inputLayoutN lands in slot N+16, so inputLayout1 is slot 17 and inputLayout8 is slot 24.
        sViewsWithIds.put(R.id.inputLayout1, 17);
        sViewsWithIds.put(R.id.inputLayout2, 18);
        sViewsWithIds.put(R.id.inputLayout3, 19);
        sViewsWithIds.put(R.id.inputLayout4, 20);
        sViewsWithIds.put(R.id.inputLayout5, 21);
        sViewsWithIds.put(R.id.inputLayout6, 22);
        sViewsWithIds.put(R.id.inputLayout7, 23);
        sViewsWithIds.put(R.id.inputLayout8, 24);
        // The label, in the last slot (25), is cast to AppCompatTextView.
        sViewsWithIds.put(R.id.label, 25);
    }

    private long mDirtyFlags = -1L;

    public ExpenseFormBinding5Impl(DataBindingComponent bindingComponent, View root) {
        // Twenty-six slots, so 25 is the highest index any entry may use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ExpenseFormBinding5Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed on. Every other slot matches one constructor parameter in the same
        // order, and a type mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.Spinner) bindings[15]
                , (android.widget.Spinner) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding sets.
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
        synchronized (this) {
            // Only resets the flag; the layout carries no expressions.
            mDirtyFlags = 0;
        }
    }
}
