/*
 * Binds an expense entry form held in a LinearLayout root: date, claimed amount and remarks inputs
 * each wrapped in a TextInputLayout, a travel-mode spinner, a bill upload row with a RecyclerView,
 * a photo view and a submit button. The id table assigns each view a slot, and mapBindings
 * collects them into a twelve-slot array. The private constructor casts each slot and passes it to
 * the superclass in the superclass's parameter order. No data variables are bound, so the dirty
 * flag only records a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class ExpenseMiscBinding extends ExpenseFormBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Each TextInputLayout takes the slot just before its edit text (1/2, 4/5, 6/7). Slot 0 is
        // left for the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputExpenseMissDate, 1);
        sViewsWithIds.put(R.id.edExpenseMissDate, 2);
        sViewsWithIds.put(R.id.spinnerModeOfTravel, 3);
        sViewsWithIds.put(R.id.textInputExpenseMiscellClaimedAmount, 4);
        sViewsWithIds.put(R.id.edExpenseMiscellClaimedAmount, 5);
        sViewsWithIds.put(R.id.textInputExpenseMiscellRemarks, 6);
        sViewsWithIds.put(R.id.edExpenseMiscellRemarks, 7);
        sViewsWithIds.put(R.id.linearViewMiscellBillUpload, 8);
        sViewsWithIds.put(R.id.recyclerViewMiscellBillUpload, 9);
        sViewsWithIds.put(R.id.imgMiscellPhoto, 10);
        sViewsWithIds.put(R.id.buttonSubmitMissceExpenses, 11);
    }

    public ExpenseMiscBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root,
                        12,
                        sIncludes,
                        sViewsWithIds));
    }
    private ExpenseMiscBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. Slot 8 and slot 0 are
        // both LinearLayouts, so swapping them compiles yet points the bill row and the form
        // container at each other's views.
        super(bindingComponent, root, 0
                , (Button) bindings[11]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[2]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[9]
                , (Spinner) bindings[3]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[1]
        );
        // The root LinearLayout at slot 0 becomes formContainer, and its layout tag is cleared
        // here.
        this.formContainer.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
