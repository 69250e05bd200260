/*
 * Binds one indent report detail to a row of six text views, building a labelled string for each
 * value and hiding rows whose values are empty (warehouse remarks are also hidden when null).
 * setReportDetail stores the item and sets dirty bit 1, and invalidateAll sets bit 2. Both request
 * a rebind, after which executeBindings snapshots and clears the flags under the object lock and
 * writes the views. Brand, part, part code, quantity, remark and warehouse remarks go to nameText,
 * valueText, countText, dateText, amountText and statusText respectively.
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
import com.selrerel.abt.schedule_tasks.model.GetIndentReportBaseResponse;

public class IndentReportRowBinding2 extends ViewIndentReportSubRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the card is found by id. The row root and the text views at slots 1 to 6 are found
        // through data binding tags.
        viewsWithIds.put(in.newtel.abt.onthego.R.id.row_cardView, 7);
    }

    public IndentReportRowBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private IndentReportRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (MaterialCardView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        // -1 sets every bit; invalidateAll just below replaces it with 2.
        this.dirtyFlags = -1L;
        // Clears the binding tags from the views that were found by tag.
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setReportDetail(@Nullable GetIndentReportBaseResponse.Data.ReportDetail reportDetail) {
        this.reportDetail = reportDetail;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Property id 1 is reported to observers of this binding, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and zeroing the flags together means a setter that runs during binding
            // leaves new bits behind and causes another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GetIndentReportBaseResponse.Data.ReportDetail reportDetailValue = this.reportDetail;
        String warehouseRemarks = null;
        String brandLabel = null;
        String partLabel = null;
        String partCodeLabel = null;
        String quantityLabel = null;
        String remarksLabel = null;
        String warehouseRemarksLabel = null;
        boolean warehouseRemarksNull = false;
        int brandGone = 0;
        int partGone = 0;
        int partCodeGone = 0;
        int remarksGone = 0;

        // Mask of bit 1 and bit 2. If neither is set, the views are left as they are.
        long j = 3;
        if ((dirty & j) != 0L) {
            String partCode = null;
            String brand = null;
            String part = null;
            String remark = null;
            int quantity = 0;
            // With a null item every string stays null and quantity stays 0, so the labels read
            // like "Brand Name   : null" and "Qty: 0".
            if (reportDetailValue != null) {
                partCode = reportDetailValue.getPartCode();
                brand = reportDetailValue.getBrand();
                part = reportDetailValue.getPart();
                warehouseRemarks = reportDetailValue.getWarehouseRemarks();
                remark = reportDetailValue.getRemark();
                quantity = reportDetailValue.getQuantity();
            }
            // Only an empty string counts as empty. A null part code gives false, so its row stays
            // visible and shows "Part Code : null".
            boolean partCodeEmpty = partCode != null ? partCode.equals("") : false;
            if ((dirty & j) != 0L) {
                // Bits 4 through 8192 only record which branch each check took, in the local copy.
                // Of these, only 0x400 is read later.
                dirty |= partCodeEmpty ? 512L : 256L;
            }
            partCodeLabel = "Part Code : " + partCode;
            brandLabel = "Brand Name   : " + brand;
            partLabel = "Part     : " + part;
            warehouseRemarksNull = warehouseRemarks == null;
            warehouseRemarksLabel = "Warehouse Remarks : " + warehouseRemarks;
            remarksLabel = "Remarks : " + remark;
            quantityLabel = "Qty: " + quantity;
            if ((dirty & j) != 0L) {
                dirty |= warehouseRemarksNull ? 0x800L : 0x400L;
            }
            boolean brandEmpty = brand != null ? brand.equals("") : false;
            if ((dirty & j) != 0L) {
                dirty |= brandEmpty ? 128L : 64L;
            }
            boolean partEmpty = part != null ? part.equals("") : false;
            if ((dirty & j) != 0L) {
                dirty |= partEmpty ? 8L : 4L;
            }
            boolean remarkEmpty = remark != null ? remark.equals("") : false;
            if ((dirty & j) != 0L) {
                dirty |= remarkEmpty ? 8192L : 4096L;
            }
            // Empty values hide their row
            partCodeGone = partCodeEmpty ? View.GONE : 0;
            brandGone = brandEmpty ? View.GONE : 0;
            partGone = partEmpty ? View.GONE : 0;
            remarksGone = remarkEmpty ? View.GONE : 0;
        }

        // Warehouse remarks are hidden when null or empty
        boolean warehouseRemarksHidden = (0x400L & dirty) != 0L && warehouseRemarks != null
                ? warehouseRemarks.equals("") : false;
        int warehouseRemarksGone;
        // Example: null remarks set 0x800, so the empty check above is skipped; the null case then
        // forces the row hidden and statusText gets GONE. With "ok", 0x400 is set, equals("") is
        // false, and the row shows "Warehouse Remarks : ok".
        if ((dirty & j) != 0L) {
            if (warehouseRemarksNull) {
                warehouseRemarksHidden = true;
            }
            dirty |= warehouseRemarksHidden ? 32L : 16L;
            warehouseRemarksGone = warehouseRemarksHidden ? View.GONE : 0;
        } else {
            // Nothing was recomputed, so no view is touched below and this value goes unused.
            warehouseRemarksGone = 0;
        }

        // dateText gets no visibility call, so the quantity row is always shown.
        if ((dirty & j) != 0) {
            TextViewBindingAdapter.setText(this.nameText, brandLabel);
            this.nameText.setVisibility(brandGone);
            TextViewBindingAdapter.setText(this.valueText, partLabel);
            this.valueText.setVisibility(partGone);
            TextViewBindingAdapter.setText(this.countText, partCodeLabel);
            this.countText.setVisibility(partCodeGone);
            TextViewBindingAdapter.setText(this.dateText, quantityLabel);
            TextViewBindingAdapter.setText(this.amountText, remarksLabel);
            this.amountText.setVisibility(remarksGone);
            TextViewBindingAdapter.setText(this.statusText, warehouseRemarksLabel);
            this.statusText.setVisibility(warehouseRemarksGone);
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
            // Replaces the flags rather than OR-ing them. Bit 2 alone is enough to pass the mask
            // of 3 and rebuild every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row holds no observable fields, so no field change triggers a rebind.
        return false;
    }
}
