/*
 * Binds one sales report detail entity to a card row: amount, quantity and text fields become
 * strings, and optional parts are hidden when their text is empty. setEntity stores the entity,
 * sets dirty bit 0x1, notifies property listeners and schedules a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock and does work only when
 * either of those two bits is set. It reads all values once from the entity into locals, lets the
 * emptiness of four strings decide four visibilities, and updates every view in one block at the
 * end.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrerel.abt.promoter.model.PromoterSalesReportDetailsEntity;

public class SalesReportDetailsBinding extends PromoterSalesDetailRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 11 to 16. Slots 1 to 10 are filled from views located by their
        // binding tags, which is why they have no entries here.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.row_cardView, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewDateOfSale, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvDateOfSale, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewDOB, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvDob, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAmountLabel, 16);
    }
    /**
     * Row containers whose visibility follows the invoice number and the customer anniversary;
     * they are held here rather than in the superclass.
     */
    private final android.widget.LinearLayout firstRowLayout;
    private final android.widget.LinearLayout secondRowLayout;
     /**
      * Bit 0x1 marks a new entity and 0x2 a full invalidation; the all-ones start value is
      * replaced by 0x2 when the constructor calls invalidateAll.
      */
     private long mDirtyFlags = -1L;
    public SalesReportDetailsBinding(DataBindingComponent bindingComponent, View root) {
       // 17 slots: the root at 0, tagged views at 1 to 10 and the six ids above at 11 to 16.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SalesReportDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.firstRowLayout = (android.widget.LinearLayout) bindings[5];
        this.firstRowLayout.setTag(null);
        this.secondRowLayout = (android.widget.LinearLayout) bindings[7];
        this.secondRowLayout.setTag(null);
        // Tags are cleared on the root, on the two row containers and on each text view that
        // executeBindings writes to.
        this.rootLayout.setTag(null);
        this.detailText1.setTag(null);
        this.detailText3.setTag(null);
        this.detailText4.setTag(null);
        this.detailText5.setTag(null);
        this.detailText6.setTag(null);
        this.detailText8.setTag(null);
        this.detailText9.setTag(null);
        this.detailText10.setTag(null);
        this.detailText11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full recompute because executeBindings tests the mask 0x3, which
                // covers both this bit and the entity bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        /**
         * Storing the entity and setting bit 0x1 both happen before requestRebind, so the
         * scheduled pass reads the new entity. A null entity is allowed and produces default
         * values on the next pass.
         */
        @Override
        public void setEntity(PromoterSalesReportDetailsEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 4 are told that the entity changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setEntity arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityAmountString = null;
        java.lang.String entityInvoiceNum = null;
        boolean entityInvoiceNumEmpty = false;
        int entityInvoiceNumVisibility = 0;
        int entityCustomerAnniversaryVisibility = 0;
        int entityAmount = 0;
        java.lang.String entityCustomerName = null;
        com.selrerel.abt.promoter.model.PromoterSalesReportDetailsEntity entity = this.entity;
        boolean entityCustomerNameEmpty = false;
        int entityCustomerNameVisibility = 0;
        java.lang.String entityBrandName = null;
        boolean entityCustomerAnniversaryEmpty = false;
        java.lang.String entityProductName = null;
        java.lang.String entityQty = null;
        java.lang.String entityCustomerPhoneNum = null;
        boolean entityCustomerPhoneNumEmpty = false;
        int entityCustomerPhoneNumVisibility = 0;
        int entityQuantity = 0;
        java.lang.String entityCustomerAnniversary = null;

        // Both a new entity (0x1) and a full invalidation (0x2) enter this block; with neither
        // set, nothing is read or bound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every local keeps its default: numbers stay 0 and strings
                // stay null.
                if (entity != null) {
                    // read entity.amount
                    entityAmount = entity.getAmount();
                    // read entity.invoiceNum
                    entityInvoiceNum = entity.getInvoiceNum();
                    // read entity.quantity
                    entityQuantity = entity.getQuantity();
                    // read entity.customerName
                    entityCustomerName = entity.getCustomerName();
                    // read entity.productName
                    entityProductName = entity.getProductName();
                    // read entity.customerPhoneNum
                    entityCustomerPhoneNum = entity.getCustomerPhoneNum();
                    // read entity.customerAnniversary
                    entityCustomerAnniversary = entity.getCustomerAnniversary();
                    // read entity.brandName
                    entityBrandName = entity.getBrandName();
                }


                // read String.valueOf(entity.amount)
                entityAmountString = java.lang.String.valueOf(entityAmount);
                // read String.valueOf(entity.quantity)
                entityQty = java.lang.String.valueOf(entityQuantity);
                // read String.valueOf(entity.productName)
                entityProductName = java.lang.String.valueOf(entityProductName);
                // read entity.invoiceNum.isEmpty
                entityInvoiceNumEmpty = entityInvoiceNum != null ? entityInvoiceNum.isEmpty() : false;
                // read entity.customerName.isEmpty
                entityCustomerNameEmpty = entityCustomerName != null ? entityCustomerName.isEmpty() : false;
                // read entity.customerPhoneNum.isEmpty
                entityCustomerPhoneNumEmpty = entityCustomerPhoneNum != null ? entityCustomerPhoneNum.isEmpty() : false;
                // read entity.customerAnniversary.isEmpty
                entityCustomerAnniversaryEmpty = entityCustomerAnniversary != null ? entityCustomerAnniversary.isEmpty() : false;
            // Each emptiness test sets one of a pair of bits in the local copy: invoice number
            // 0x80 or 0x40, customer name 0x200 or 0x100, phone 0x8 or 0x4, anniversary 0x20 or
            // 0x10. The later checks still test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                // A null invoice number was counted as not empty, so it takes the else branch like
                // any non-empty value.
                if(entityInvoiceNumEmpty) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityCustomerNameEmpty) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityCustomerPhoneNumEmpty) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityCustomerAnniversaryEmpty) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }
            // The anniversary gives VISIBLE for any non-empty or null value and GONE only for the
            // empty string; for example "" hides the second row while null leaves it shown.
            if((dirtyFlags & 0x3L) != 0) {


                    // read !entity.customerAnniversary.isEmpty
                    entityCustomerAnniversaryVisibility = !entityCustomerAnniversaryEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // An empty invoice number gives GONE, which hides the whole first row container in the
            // final block.
            if((dirtyFlags & 0x3L) != 0) {


                    // read !entity.invoiceNum.isEmpty
                    entityInvoiceNumVisibility = !entityInvoiceNumEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // An empty customer name hides only its own text view.
            if((dirtyFlags & 0x3L) != 0) {


                    // read !entity.customerName.isEmpty
                    entityCustomerNameVisibility = !entityCustomerNameEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // An empty phone number hides only its own text view, independently of the name.
            if((dirtyFlags & 0x3L) != 0) {


                    // read !entity.customerPhoneNum.isEmpty
                    entityCustomerPhoneNumVisibility = !entityCustomerPhoneNumEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Views are written only under the same bits, so a pass started without 0x1 or 0x2 leaves
        // the current text and visibility untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // firstRowLayout follows the invoice number and secondRowLayout the anniversary. The
            // texts inside them are still set while a row is hidden, so they are current if it is
            // shown again.
            this.firstRowLayout.setVisibility(entityInvoiceNumVisibility);
            this.secondRowLayout.setVisibility(entityCustomerAnniversaryVisibility);
            // The amount is shown as a plain integer string: for amount 1500 the text is "1500",
            // and with a null entity it is "0".
            adapters.BindingAdapters.setText(this.detailText1, entityAmountString);
            adapters.BindingAdapters.setText(this.detailText3, entityBrandName);
            adapters.BindingAdapters.setText(this.detailText4, entityCustomerName);
            this.detailText4.setVisibility(entityCustomerNameVisibility);
            adapters.BindingAdapters.setText(this.detailText5, entityCustomerPhoneNum);
            this.detailText5.setVisibility(entityCustomerPhoneNumVisibility);
            adapters.BindingAdapters.setText(this.detailText8, entityInvoiceNum);
            adapters.BindingAdapters.setText(this.detailText9, entityCustomerAnniversary);
            // The quantity is converted the same way, so a null entity also shows "0".
            adapters.BindingAdapters.setText(this.detailText10, entityQty);
            // productName went through String.valueOf, so a null name arrives here as the
            // four-character text "null", not as null.
            adapters.BindingAdapters.setText(this.detailText11, entityProductName);
        }
    }
}
