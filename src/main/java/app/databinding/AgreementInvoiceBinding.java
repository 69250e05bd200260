/*
 * Binds the agreement and invoice screen layout to typed view references, with no data
 * expressions. A static table gives each view id a slot, the public constructor fills those slots
 * from the view tree, and the private constructor casts them and passes them to the superclass.
 * The dirty flag only records whether a rebind is still queued. Construction ends by invalidating,
 * so a first rebind is always scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

public class AgreementInvoiceBinding extends PerformanceSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is kept for the root, so the ten ids take slots 1 to 10. Each number must match a
        // cast in the private constructor.
        sViewsWithIds.put(R.id.linearViewToggle, 1);
        sViewsWithIds.put(R.id.tvAMCAgreementLabel, 2);
        sViewsWithIds.put(R.id.recyclerViewAMCAgreement, 3);
        sViewsWithIds.put(R.id.linearViewTotalOutStandingAgreementAmt, 4);
        sViewsWithIds.put(R.id.tvPendingOrderTotalAgreementAmount, 5);
        sViewsWithIds.put(R.id.tvInvoiceLabel, 6);
        sViewsWithIds.put(R.id.recyclerViewInvoicePayment, 7);
        sViewsWithIds.put(R.id.linearViewTotalOutStandingAmt, 8);
        sViewsWithIds.put(R.id.tvPendingOrderTotalAmount, 9);
        sViewsWithIds.put(R.id.btnRetailerOrderCollectAmount, 10);
    }
    private long dirtyFlags = -1;
    public AgreementInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        // The array length 11 is the root plus the ten mapped ids. An index of 11 or more in the
        // table would fall outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AgreementInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order, which is why
        // the button in slot 10 comes first. A slot holding a different view type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        // Clears the tag that mapBindings used to find the root, then stores this binding on the
        // root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
