/*
 * Binds a demand-report card: bindDemandReport stores a report and marks flag 0 dirty, and
 * executeBindings later reads the stored report and writes four labelled lines into text views.
 * invalidateAll sets flag 1, and either flag makes executeBindings rebuild and set all four texts.
 * The flags are read and cleared under a lock, then the texts are built from that snapshot outside
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.client_outlet.model.IndentAndDemandReportsByDateRangeBaseResponse;

public class DemandReportItemBinding extends DemandReportRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card and one text view are found by id. Slots 1 to 4 hold the text views that
        // carry bound expressions and are located through their layout binding tags.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.row_cardView, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvOrderDate, 6);
    }

    private long mDirtyFlags = -1L;

    public DemandReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DemandReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (MaterialCardView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.reportRemarksText.setTag(null);
        this.reportAmountText.setTag(null);
        this.reportDateText.setTag(null);
        this.reportNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IndentAndDemandReportsByDateRangeBaseResponse.Data.DemandReport data = this.demandReport;
        // These defaults apply when no report is set: the numbers stay 0.0 and 0 and the names
        // stay null, so a null report shows lines such as "Order From-To : null-null" and "Actual
        // Order Amt : 0.0".
        double actualOrderAmt = 0.0;
        int actualOrderQty = 0;
        String orderFromName = null;
        String orderToName = null;
        String userName = null;
        String orderFromToLabel = null;
        String userNameLabel = null;
        String actualOrderAmtLabel = null;
        String actualOrderQtyLabel = null;
        // Mask 3 covers flag 0 and flag 1, so both a new report and a full invalidation rebuild
        // the labels.
        long dirtyFlag = dirtyFlags & 3L;
        if (dirtyFlag != 0L) {
            if (data != null) {
                orderFromName = data.getOrderFromName();
                orderToName = data.getOrderToName();
                userName = data.getUserName();
                actualOrderAmt = data.getActualOrderAmt();
                actualOrderQty = data.getActualOrderQty();
            }

            orderFromToLabel = "Order From-To : " + orderFromName;
            userNameLabel = "User Name : " + userName;
            // The double is appended with Java's default formatting: 1250.5 gives "Actual Order
            // Amt : 1250.5", while 12000000.0 gives "Actual Order Amt : 1.2E7".
            actualOrderAmtLabel = "Actual Order Amt : " + actualOrderAmt;
            actualOrderQtyLabel = "Actual Order Qty : " + actualOrderQty;

            // With from name A and to name B, the line becomes "Order From-To : A-B".
            orderFromToLabel = orderFromToLabel + "-";
            orderFromToLabel = orderFromToLabel + orderToName;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The quantity label goes to reportRemarksText, and the texts are set only when a flag
            // in the mask was dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportRemarksText, actualOrderQtyLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportAmountText, actualOrderAmtLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportDateText, orderFromToLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportNameText, userNameLabel);
        }
    }

    @Override
    public void bindDemandReport(IndentAndDemandReportsByDateRangeBaseResponse.Data.DemandReport demandReport) {
        // The report is stored before flag 0 is set, so the rebind that follows reads the new
        // value; only the flag update is done under the lock.
        this.demandReport = demandReport;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): demandReport
        flag 1 (0x2L): null
    flag mapping end*/
}
