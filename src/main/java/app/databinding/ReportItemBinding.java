/*
 * Binds one row of a demand and sales report: four text views inside a card, filled from a
 * DemandAndSalesReportBaseResponse.Data item. setReportData stores the item, marks it dirty and
 * schedules a rebind. executeBindings then snapshots and clears the dirty bits, builds four
 * labelled strings from the item and writes them through BindingAdapters.setText. invalidateAll
 * drives the same path without a new item. A null item still produces labels, with "null" for the
 * names and 0.0 for the amounts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.client_outlet.model.DemandAndSalesReportBaseResponse;

import adapters.BindingAdapters;
import in.newtel.abt.onthego.R;

public class ReportItemBinding extends DemandSalesRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // bit 0: report data changed, bit 1: full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_cardView, 5);
        sViewsWithIds.put(R.id.tvOrderDate, 6);
    }

    public ReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only the card and the order date view are looked up by id, at slots 5 and 6. Slots 1 to
        // 4 have no id entry, so mapBindings fills them from tagged views. The count 7 covers
        // slots 0 to 6.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root,
                        7,
                        sIncludes,
                        sViewsWithIds));
    }
    private ReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (MaterialCardView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the layout tags on the root and on the four text views that executeBindings
        // writes to.
        this.rowLayout.setTag(null);
        this.nameText.setTag(null);
        this.demandText.setTag(null);
        this.rateText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock before reading reportData. A setReportData
        // call arriving mid-pass therefore sets bit 0 again and schedules another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DemandAndSalesReportBaseResponse.Data reportDataData = reportData;

        java.lang.String reportDataDataOrderFromNameCode = null;
        double reportDataDataActualOrderAmt = 0;
        double reportDataDataOrderAmount = 0;
        java.lang.String reportDataDataOrderToName = null;
        java.lang.String reportDataDataUserName = null;
        java.lang.String orderFromToText = null;
        java.lang.String orderAmtText = null;
        java.lang.String actualOrderAmtText = null;
        java.lang.String reportDataDataUserNameCode = null;

        // Either bit triggers the recompute: 0b01 from setReportData or 0b10 from invalidateAll. A
        // fresh binding starts with all bits set, which also passes.
        long dirtyFlagsAndReportData = dirtyFlags & 0b11L;
        if (dirtyFlagsAndReportData != 0) {
            if (reportDataData != null) {
                reportDataDataOrderFromNameCode = reportDataData.getOrderFromName();
                reportDataDataUserName = reportDataData.getUserName();
                reportDataDataOrderToName = reportDataData.getOrderToName();
                reportDataDataOrderAmount = reportDataData.getOrderAmount();
                reportDataDataActualOrderAmt = reportDataData.getActualOrderAmt();
            } else {
                reportDataDataOrderFromNameCode = null;
                reportDataDataUserName = null;
                reportDataDataOrderToName = null;
                reportDataDataOrderAmount = 0;
                reportDataDataActualOrderAmt = 0;
            }
            // Example: from "A", to "B" and order amount 1250.5 give "Order From-To : A-B" and
            // "Order Amt : 1250.5". The from-to text is built over three concatenations.
            orderFromToText = (("Order From-To : ") + (reportDataDataOrderFromNameCode));
            orderAmtText = (("Order Amt : ") + (reportDataDataOrderAmount));
            reportDataDataUserNameCode = (("User Name : ") + (reportDataDataUserName));
            actualOrderAmtText = (("Actual Order Amt : ") + (reportDataDataActualOrderAmt));
            orderFromToText = ((orderFromToText) + ("-"));
            orderFromToText = ((orderFromToText) + (reportDataDataOrderToName));
        }
        if (dirtyFlagsAndReportData != 0) {
            // nameText shows the actual order amount, demandText the order amount, rateText the
            // from-to route and totalText the user name.
            BindingAdapters.setText(this.nameText, actualOrderAmtText);
            BindingAdapters.setText(this.demandText, orderAmtText);
            BindingAdapters.setText(this.rateText, orderFromToText);
            BindingAdapters.setText(this.totalText, reportDataDataUserNameCode);
        }
    }

    @Override
    public void setReportData(DemandAndSalesReportBaseResponse.Data Report_Data) {
        this.reportData = Report_Data;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        // Tells property observers that property 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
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
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
