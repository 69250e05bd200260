/*
 * Maps the retailer visit form's views into sixteen slots and passes them to the ListFormBinding
 * constructor. The form has text fields for name, address, mobile number, times and notes, a
 * status spinner, an equipment photo list, and a signature area with its buttons. No variables are
 * bound. The only state is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RetailerVisitBinding extends ListFormBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    private long dirtyFlags = -1L;
    public RetailerVisitBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root, and slots 1 to 15 come from the ids registered below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, includes, viewIdToIndex));
    }

    private RetailerVisitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The arguments go in the superclass parameter order, so slot 2 (address) comes first and
        // slot 1 (retailer name) comes twelfth. Each cast must match the view at its slot.
        super(bindingComponent, root_, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.Button) bindings[14]
                , (android.widget.Button) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.Spinner) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        );
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // dirtyFlags holds -1 from its initializer until this call sets it to 0x1 and schedules
        // the pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view values are written here.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag is zero, that is, after executeBindings and before the next
        // invalidateAll.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0.
        return false;
    }
    static {
        // Slots 9 and 12 are the camera and signature containers, and slots 11 and 13 are their
        // image views. These numbers must match the bindings[] indexes read in the constructor.
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.retailerNameAddTemp16, 1);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.addressAddTemp16, 2);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.mobileNumberAddTemp16, 3);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.spnClientStatus, 4);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.waitingTimeTemp16, 5);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.startTimeTemp16, 6);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.endTimeTemp16, 7);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.momTemp16, 8);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.linearViewCameraLayout, 9);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.recyclerViewEquipmentImage, 10);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.txtEquipmentPhoto, 11);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.linearViewSignatureTemp16, 12);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.imageSignature, 13);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.btnAddSignature, 14);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.btnCreateReportTemp16, 15);
    }
}
