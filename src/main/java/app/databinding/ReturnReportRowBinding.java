/*
 * Binds one promoter return request to a report row of nine labelled text views. setData stores
 * the item and sets dirty bit 1, invalidateAll sets bit 2, and each requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock, builds a label for each
 * value, and hides rows whose values are null. Values go to views whose names do not match them:
 * outlet name to titleText, issue to codeText, product name to dateText, invoice number to
 * statusText, customer name to detailsText, promoter remarks to quantityText, remarks to
 * amountText, report id to remarksText, and return id to approvedByText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.retailer.model.GetPromoterReturnRequestReportBaseResponse;

public class ReturnReportRowBinding extends ReturnApprovalStatusRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // The card and the status view are found by id at slots 10 and 11. The root and the text
        // views at slots 1 to 9 come from binding tags.
        viewsWithIds.put(in.newtel.abt.onthego.R.id.row_cardView, 10);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.tvStatus, 11);
    }

    public ReturnReportRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and eleven views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private ReturnReportRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in numeric order.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (MaterialCardView) bindings[10],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[11]);
        this.dirtyFlags = -1L;
        // Tags are cleared on the root and on the nine text views found by tag. The two views
        // found by id keep their tags.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.codeText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.detailsText.setTag(null);
        this.quantityText.setTag(null);
        this.amountText.setTag(null);
        this.remarksText.setTag(null);
        this.approvedByText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable GetPromoterReturnRequestReportBaseResponse.Data data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Reports property id 1 to observers; requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and zeroing under the lock keeps a setData call that arrives mid-bind from
            // being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GetPromoterReturnRequestReportBaseResponse.Data dataValue = this.data;
        String outletNameLabel = null;
        String issueLabel = null;
        String productNameLabel = null;
        String invoiceNumberLabel = null;
        String customerLabel = null;
        String level2RemarksLabel = null;
        String level1RemarksLabel = null;
        String reportIdLabel = null;
        String returnIdLabel = null;
        int customerNameVisibility = 0;
        int codeVisibility = 0;
        int productNameVisibility = 0;
        int level2RemarksVisibility = 0;
        int level1RemarksVisibility = 0;

        // Bit 1 or bit 2 means the views must be rewritten.
        long j = 3;
        if ((dirty & j) != 0L) {
            String customerName = null;
            String issue = null;
            String returnId = null;
            int id = 0;
            String clientName = null;
            String productName = null;
            String promoterRemarks = null;
            String remarks = null;
            String invoiceNumber = null;
            // With null data the strings stay null and id stays 0. Five rows hide, and the rest
            // read "Outlet Name : null", "Report Id   : 0" and so on.
            if (dataValue != null) {
                customerName = dataValue.getCustomerName();
                issue = dataValue.getIssue();
                returnId = dataValue.getReturnId();
                id = dataValue.getId();
                clientName = dataValue.getClientName();
                productName = dataValue.getProductName();
                promoterRemarks = dataValue.getPromoterRemarks();
                remarks = dataValue.getRemarks();
                invoiceNumber = dataValue.getInvoiceNumber();
            }
            // Concatenation turns a null value into the text "null", which only shows in rows that
            // are never hidden.
            customerLabel = "Customer Name: " + customerName;
            boolean customerNameNull = customerName == null;
            issueLabel = "Issue : " + issue;
            boolean issueNull = issue == null;
            returnIdLabel = "Return Id   : " + returnId;
            reportIdLabel = "Report Id   : " + id;
            outletNameLabel = "Outlet Name : " + clientName;
            boolean productNameNull = productName == null;
            productNameLabel = "Product Name : " + productName;
            level2RemarksLabel = "Level2 Remarks : " + promoterRemarks;
            boolean promoterRemarksNull = promoterRemarks == null;
            level1RemarksLabel = "Level1 Remarks : " + remarks;
            boolean remarksNull = remarks == null;
            invoiceNumberLabel = "Invoice Number : " + invoiceNumber;
            if ((dirty & j) != 0L) {
                // These bits only record the branch taken, in the local copy; nothing reads them
                // afterwards.
                dirty |= customerNameNull ? 128L : 64L;
            }
            if ((dirty & j) != 0L) {
                dirty |= issueNull ? 512L : 256L;
            }
            if ((dirty & j) != 0L) {
                dirty |= productNameNull ? 8L : 4L;
            }
            if ((dirty & j) != 0L) {
                dirty |= promoterRemarksNull ? 2048L : 1024L;
            }
            if ((dirty & j) != 0L) {
                dirty |= remarksNull ? 32L : 16L;
            }
            // Rows whose value is missing are hidden
            customerNameVisibility = customerNameNull ? View.GONE : 0;
            productNameVisibility = productNameNull ? View.GONE : 0;
            level2RemarksVisibility = promoterRemarksNull ? View.GONE : 0;
            level1RemarksVisibility = remarksNull ? View.GONE : 0;
            // Only null hides a row. An empty issue keeps codeText visible as "Issue : ", and the
            // outlet, invoice, report id and return id rows have no visibility rule.
            codeVisibility = issueNull ? View.GONE : 0;
        }

        // Views are written only after a change, and TextViewBindingAdapter.setText skips the
        // write when the text is unchanged.
        if ((dirty & j) != 0) {
            TextViewBindingAdapter.setText(this.titleText, outletNameLabel);
            TextViewBindingAdapter.setText(this.codeText, issueLabel);
            this.codeText.setVisibility(codeVisibility);
            TextViewBindingAdapter.setText(this.dateText, productNameLabel);
            this.dateText.setVisibility(productNameVisibility);
            TextViewBindingAdapter.setText(this.statusText, invoiceNumberLabel);
            TextViewBindingAdapter.setText(this.detailsText, customerLabel);
            this.detailsText.setVisibility(customerNameVisibility);
            TextViewBindingAdapter.setText(this.quantityText, level2RemarksLabel);
            this.quantityText.setVisibility(level2RemarksVisibility);
            TextViewBindingAdapter.setText(this.amountText, level1RemarksLabel);
            this.amountText.setVisibility(level1RemarksVisibility);
            TextViewBindingAdapter.setText(this.remarksText, reportIdLabel);
            TextViewBindingAdapter.setText(this.approvedByText, returnIdLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are set to 2, not OR-ed, so a full refresh passes the mask of 3 and
            // rewrites all nine views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
