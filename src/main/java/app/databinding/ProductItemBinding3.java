/*
 * Binds a product card layout that has no binding expressions, so all it does is locate its 38
 * views and keep them as fields. The public constructor has mapBindings walk the inflated tree and
 * fill an array whose slot numbers come from sViewsWithIds, with slot 0 for the root. The private
 * constructor then casts each slot and passes it up to the superclass. dirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings under this object's lock, and it only
 * records whether a rebind is queued, since executeBindings has nothing to update.
 */
package app.databinding;

import android.view.View;

public class ProductItemBinding3 extends LottieCardFormBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots run from 1 to 37
     * and slot 0 is left for the root, which is why the array size passed below is 38.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.cardView, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvTitle, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvProductDesc, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.thumbnail, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvMRP, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvMRPPrice, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvretailerPriceLabel, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvRetailPrice, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewDiscountPercentage, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvDiscountPercentage, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvOrderQtyLabel, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvOrderQty, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewAmount, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAmountLabel, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAmount, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvStockAvailabilityLabel, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvStockAvailability, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewRUFactor, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvRUFactorLabel, 19);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvRUFactor, 20);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewCaseQty, 21);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvCaseQtyLabel, 22);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewCaseQtyMinus, 23);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvCaseQty, 24);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewCaseQtyPlus, 25);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewPeaceQty, 26);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPeaceQtyLabel, 27);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewPeaceQtyMinus, 28);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPeaceQty, 29);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewPeaceQtyPlus, 30);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvOffers, 31);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewDiscount, 32);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewProductDescInfo, 33);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewMinus, 34);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvQty, 35);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewPlus, 36);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvUOM, 37);
    }
    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then narrows it to the single bit 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public ProductItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class of the view the layout has at that slot, or construction
     * throws ClassCastException. The argument order must match the superclass constructor's
     * parameters, and many of them share a type, so a swap compiles but wires the wrong fields.
     * The local field count of 0 means nothing observable is registered.
     */
    private ProductItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (com.airbnb.lottie.LottieAnimationView) bindings[33]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root, which is kept here rather than passed to the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that identified this view during mapping, since the view is now
        // held in a field.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Queues the first binding pass. Without it the flags would still read as pending, but no
        // rebind would ever be scheduled.
        invalidateAll();
    }

    /**
     * With no expressions to apply, a pass only clears dirtyFlags, after which hasPendingBindings
     * returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /**
     * Reads dirtyFlags under the same lock that invalidateAll and executeBindings use, so a write
     * made on another thread is seen.
     */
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always false, because with no registered observables no change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
