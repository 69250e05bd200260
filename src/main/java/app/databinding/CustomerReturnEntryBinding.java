/*
 * Binds the customer return entry form to the superclass's typed fields. The form has store,
 * customer and quantity fields, brand and SKU spinners, a bill-image list, a signature image and
 * three buttons. The public constructor finds the root and nineteen id'd views in one walk into a
 * twenty-slot array, and the private one casts each slot and sets the initial dirty state. No
 * expression or observable is bound here, so the rebind cycle only moves mDirtyFlags from 1 back
 * to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class CustomerReturnEntryBinding extends ButtonFormBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L sets every bit, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Ids 1 to 19 map to slots, and the same numbers are read back in the private constructor,
        // so renumbering one here means changing its slot there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputCustomerReturnEntryStoreName, 1);
        sViewsWithIds.put(R.id.edCustomerReturnEntryStoreName, 2);
        sViewsWithIds.put(R.id.spinnerCustomerReturnEntryBrand, 3);
        sViewsWithIds.put(R.id.spinnerCustomerReturnEntrySKUs, 4);
        sViewsWithIds.put(R.id.textInputCustomerReturnEntryCustomerName, 5);
        sViewsWithIds.put(R.id.edCustomerReturnEntryCustomerName, 6);
        sViewsWithIds.put(R.id.textInputCustomerReturnEntryCustomerNum, 7);
        sViewsWithIds.put(R.id.edCustomerReturnEntryCustomerNum, 8);
        sViewsWithIds.put(R.id.textInputCustomerReturnEntryReturnQty, 9);
        sViewsWithIds.put(R.id.edCustomerReturnEntryReturnQty, 10);
        sViewsWithIds.put(R.id.textInputCustomerReturnEntryReasonForReturn, 11);
        sViewsWithIds.put(R.id.edCustomerReturnEntryReasonForReturn, 12);
        sViewsWithIds.put(R.id.linearViewBillImageTemp18, 13);
        sViewsWithIds.put(R.id.recyclerViewEquipmentImage, 14);
        sViewsWithIds.put(R.id.btnAddBillImage, 15);
        sViewsWithIds.put(R.id.linearViewSignatureTemp18, 16);
        sViewsWithIds.put(R.id.imageSignature, 17);
        sViewsWithIds.put(R.id.btnAddSignature, 18);
        sViewsWithIds.put(R.id.btnCustomerReturnEntrySubmitReport, 19);
    }


    public CustomerReturnEntryBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is slot 0 for the root plus ids 1 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private CustomerReturnEntryBinding(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so the three buttons
        // in slots 15, 18 and 19 come first. The 0 means no observable fields, and a cast that
        // does not match the view's class throws a ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (Button) bindings[18]
            , (Button) bindings[19]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[2]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[14]
            , (Spinner) bindings[3]
            , (Spinner) bindings[4]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[1]
            );
        // Clears the root's layout tag after mapBindings has used it; setRootTag below then stores
        // this binding on the root.
        constraintLayout.setTag(null);

        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules the first pass.
        invalidateAll();
    }




    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // Reads the flag under the lock because invalidateAll and executeBindings write it
                // under the same lock.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so returning false never requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This is the only work of a pass: with no bound expressions, zeroing the flag is what
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }

}
