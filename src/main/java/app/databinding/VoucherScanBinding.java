/*
 * Builds the view binding for a QR-code and voucher scan screen with no includes and no bound
 * expressions. mapBindings fills 12 slots, the root at 0 and 11 views found by id, and the private
 * constructor passes them to the superclass as buttons, text inputs, images and text views.
 * dirtyFlags only marks whether an invalidate is pending; invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VoucherScanBinding extends ScanQrCodeBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        // Null because nothing is included, so slots 1 to 11 are all resolved by view id.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewScanQr, 1);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edSaleReturnEnterBarCode, 2);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewSubmitBarCode, 3);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewBarCodeScan, 4);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.buttonScanQrCode, 5);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.tvRewardPoints, 6);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.tvProductName, 7);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputVoucher, 8);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edVoucher, 9);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSubmitQrCode, 10);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSubmitValidateQrCodeAndVoucher, 11);
    }

    // bit 0: everything invalidated
    private long dirtyFlags = -1L;

    public VoucherScanBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                              final View view) {
        // The 12 is the highest id slot, 11, plus one for the root at slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12,
                includedLayouts, viewsWithIds));
    }
    private VoucherScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable local fields; the three Buttons come from slots 5, 10 and 11, and each
        // cast must match the slot its id is mapped to.
        super(bindingComponent, view, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                );
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with bit 0 and schedules the first rebind.
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only marks the binding clean, because there is nothing to evaluate.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone stands for everything here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no observed object can report a change.
        return false;
    }
}
