/*
 * Hands FilterBarBinding eighteen typed views of an order form: a toggle group of three material
 * buttons, two searchable spinners in LinearLayout containers, a photo row, two text inputs and
 * two buttons. mapBindings places the views into an 18-slot array using viewIds, and the private
 * constructor casts them in the superclass's argument order. No variables are bound, so dirtyFlags
 * is the only state; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class OrderTakingBinding extends FilterBarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    public OrderTakingBinding(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: the root at 0 plus the seventeen ids from the static block, numbered 1
        // through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIds));
    }

    private OrderTakingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[16], (Button) bindings[17], (MaterialButton) bindings[3], (MaterialButton) bindings[2], (MaterialButton) bindings[4], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[13], (TextInputEditText) bindings[15], (ImageView) bindings[11], (ImageView) bindings[10], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (SearchableSpinner) bindings[8], (SearchableSpinner) bindings[6], (TextInputLayout) bindings[12], (TextInputLayout) bindings[14], (MaterialButtonToggleGroup) bindings[1]);
        // Clears the tag on the view the superclass keeps as toggleGroup. setRootTag then attaches
        // this binding to the root.
        this.toggleGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Slot numbers here must match the casts in the constructor. For example, slots 2 to 4 are
        // cast to MaterialButton and slots 16 and 17 to Button, so a mismatch makes a cast fail
        // during construction.
        viewIds.put(R.id.toggleButton, 1);
        viewIds.put(R.id.buttonRetailer, 2);
        viewIds.put(R.id.buttonDistributor, 3);
        viewIds.put(R.id.buttonStockist, 4);
        viewIds.put(R.id.linearViewSpnDistributors, 5);
        viewIds.put(R.id.spnRetailers, 6);
        viewIds.put(R.id.linearViewSpnDistributor, 7);
        viewIds.put(R.id.spnDistributor, 8);
        viewIds.put(R.id.linearViewCameraLayout, 9);
        viewIds.put(R.id.imageViewPhoto, 10);
        viewIds.put(R.id.imageOutletPhoto, 11);
        viewIds.put(R.id.textInputOrderNumber, 12);
        viewIds.put(R.id.edOrderNumber, 13);
        viewIds.put(R.id.textInputReasonForZeroOrder, 14);
        viewIds.put(R.id.edReasonForZeroOrder, 15);
        viewIds.put(R.id.btnSubmitZeroOrder, 16);
        viewIds.put(R.id.btnTakeOrder, 17);
    }
}
