/*
 * Fills a sales summary row from a PromoterViewSalesDataModel. setModel stores the model and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings read the agent
 * name, store name and two integer amounts and push them into four TextViews. The store name also
 * decides whether detailsLayout is shown. Both paths schedule through requestRebind, and
 * executeBindings copies and clears the flags under the lock, so a change that arrives while a
 * pass runs waits for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrerel.abt.promoter.model.PromoterViewSalesDataModel;

public class SalesSummaryBinding extends PromoterViewSalesMainRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-mapped views start at slot 6. Slots 1 to 5 are not listed here, so mapBindings fills
        // them from the tags on the views that carry binding expressions. Slot 11 is the highest,
        // which gives the array size of 12.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.row_cardView, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvSalesDate, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearLayout9, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearLayout10, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewSales, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.lottieWhatsAppShare, 11);
    }

    private long mDirtyFlags = -1L;

    public SalesSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SalesSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the binding tags that mapBindings matched on these views, so those tags are free
        // once mapping is done.
        this.detailsLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.quantityText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, distinct from the 0x1 bit that setModel sets; the 0x3
            // mask in executeBindings accepts either. Assigning replaces any pending 0x1, but the
            // mask still triggers a full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(PromoterViewSalesDataModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and zeroes them in one locked step, so a setModel call made during
        // this pass sets a fresh bit and queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAgentName = null;
        java.lang.String modelStoreName = null;
        boolean modelStoreNameEmpty0 = false;
        int modelTotalOrderAmount = 0;
        int modelStoreNameEmpty1int8int0 = 0;
        int modelTotalAmount = 0;
        // Reads the field once into a local, so every value in this pass comes from the same model
        // even if setModel swaps it meanwhile.
        com.selrerel.abt.promoter.model.PromoterViewSalesDataModel model = this.model;
        java.lang.String modelTotalOrderAmountToString = null;
        java.lang.String modelTotalAmountToString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every string stays null and both amounts stay 0, so
                // String.valueOf makes the two amount views show "0" rather than blank.
                if (model != null) {
                    // read model.agentName
                    modelAgentName = model.getAgentName();
                    // read model.storeName
                    modelStoreName = model.getStoreName();
                    // read model.totalOrderAmount
                    modelTotalOrderAmount = model.getTotalOrderAmount();
                    // read model.totalAmount
                    modelTotalAmount = model.getTotalAmount();
                }


                // read model.storeName.empty
                modelStoreNameEmpty0 = (modelStoreName != null) ? (modelStoreName.isEmpty()) : false;
            // The inner mask test repeats the outer one, so it always holds here. Bit 0x8 marks
            // the empty-store-name branch and 0x4 the other; nothing later in this method reads
            // them.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelStoreNameEmpty0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read String.valueOf(model.totalOrderAmount)
                modelTotalOrderAmountToString = java.lang.String.valueOf(modelTotalOrderAmount);
                // read String.valueOf(model.totalAmount)
                modelTotalAmountToString = java.lang.String.valueOf(modelTotalAmount);


                // read model.storeName.empty ? 8 : 0
                modelStoreNameEmpty1int8int0 = ((modelStoreNameEmpty0) ? (8) : (0));
        }
        // Example: a store name of "" gives empty true and visibility 8 (View.GONE), hiding
        // detailsLayout, while a null name gives false and 0 (View.VISIBLE). quantityText receives
        // the store name, amountText the total amount and dateText the total order amount.
        if ((dirtyFlags & 0x3L) != 0) {

            this.detailsLayout.setVisibility(modelStoreNameEmpty1int8int0);
            adapters.BindingAdapters.setText(this.titleText, modelAgentName);
            adapters.BindingAdapters.setText(this.quantityText, modelStoreName);
            adapters.BindingAdapters.setText(this.amountText, modelTotalAmountToString);
            adapters.BindingAdapters.setText(this.dateText, modelTotalOrderAmountToString);
        }
    }
}
