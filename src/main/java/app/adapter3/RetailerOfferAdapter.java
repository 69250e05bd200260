/*
 * Lists the promotional offers for one product and lets the user apply one to that product's cart
 * entry in the local AbtMcDatabase. Binding turns each offer's scheme type, quantities and
 * validity dates into text, and tapping the title runs applyOffer with the offer's truncated order
 * quantity. applyOffer looks up the cart item with the same product id, marks the offer as applied
 * if the cart holds enough quantity, saves it, and then notifies the fragment listener and the
 * refresh callback, in that order.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer.fragments.UpdatePurchaseOrderFragment;
import com.selrerel.abt.retailer.model.RetailerProductOffersListModel;
import com.selrerel.abt.retailer.model.RetailerProductsListModel;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.geo.AbtMcDatabase;
import app.geo.TimeUtils;

import app.databinding.SimpleRowBinding;

public class RetailerOfferAdapter extends RecyclerView.Adapter<RetailerOfferAdapter.OfferViewHolder> {
    private Context context;
    private List<RetailerProductOffersListModel> offers;
    private RetailerProductsListModel product;
    private AbtMcDatabase cart;
    private UpdatePurchaseOrderProductsAdapter.RefreshCallback callback;
    private UpdatePurchaseOrderFragment.OnActionListener fragmentListener;

    public RetailerOfferAdapter(@NonNull Context context, List<RetailerProductOffersListModel> offers, RetailerProductsListModel product, UpdatePurchaseOrderProductsAdapter.RefreshCallback callback, UpdatePurchaseOrderFragment.OnActionListener fragmentListener) {
        this.context = context;
        this.offers = new ArrayList<>(offers);
        this.product = product;
        // Each adapter opens its own AbtMcDatabase with the given context, and applyOffer reads
        // and writes the cart through it.
        this.cart = new AbtMcDatabase(context);
        this.callback = callback;
        this.fragmentListener = fragmentListener;
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {
        public SimpleRowBinding binding;
        public OfferViewHolder(@NonNull SimpleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SimpleRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.retailer_products_offers_list_item, parent, false);
        return new OfferViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        RetailerProductOffersListModel item = offers.get(position);
        // Offers with scheme type 3 get no text, dates or click handler, so their row stays as
        // inflated.
        if(item.schemeType != 3){
            holder.binding.valueText.setText(item.schemeName);
            // Both quantities are truncated for display, e.g. an order quantity of 10.9 shows as
            // 10 and a freeQty of 12.5 as 12; the truncated order quantity is also the threshold
            // applyOffer checks.
            int buyThisMuch = (int)item.orderQty.doubleValue();
            double discount = item.freeQty;
            int getMuchFree = (int)discount;
            // Type 1 reads freeQty as a percentage and type 2 as free units; any other type except
            // 3 gets a name but no label.
            if(item.schemeType == 1){ //discount
                holder.binding.labelText.setText("Buy " + buyThisMuch + " . Get " + getMuchFree + "% discount.");
            }else if(item.schemeType == 2){ //free
                holder.binding.labelText.setText("Buy " + buyThisMuch + " . Get " + getMuchFree + " free.");
            }

            // The validity range appears only when both dates are set; with either date null,
            // statusText keeps its layout visibility.
            if(item.validFrom != null && item.validTo != null) {
                holder.binding.statusText.setVisibility(View.VISIBLE);
                String validFromText = TimeUtils.formatDateDmy(item.validFrom);
                String validToText = TimeUtils.formatDateDmy(item.validTo);
                holder.binding.statusText.setText(validFromText + " - " + validToText);
            }

            holder.binding.titleText.setVisibility(View.VISIBLE);
            holder.binding.titleText.setOnClickListener(view -> {
                applyOffer(item, buyThisMuch, view);
            });
        }
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Scans every cart item, and the first one with the same product id decides the outcome,
     * because the loop breaks there. For example, an offer needing 10 fails against a cart
     * quantity of 8 and is applied to a cart quantity of 12. When no cart item matches, a separate
     * toast explains that the product is not in the cart.
     */
    private void applyOffer(RetailerProductOffersListModel item, int orderQty, View view){
        boolean productAdded = false;
        List<SubmitRetailerPurchaseOrderDetailModel> products = cart.getRetailerCartItemsFull();
        for(SubmitRetailerPurchaseOrderDetailModel retailerCartItem : products){
            // Compares int values, so two ids are equal whenever their int values are equal,
            // whatever boxed type holds them.
            if (retailerCartItem.productId.intValue() == item.productId.intValue())
            {
                productAdded = true;
                if (retailerCartItem.orderQty < orderQty)
                {
                    Toast.makeText(context,"Offer is not applicable. Sufficient quantities are not there", Toast.LENGTH_LONG).show();
                }
                else
                {
                    retailerCartItem.hadOfferApplied = 1;
                    // Saves the cart quantity as it was when the offer was applied, next to the
                    // offer id and the applied flag, before the item is written back.
                    retailerCartItem.actualorderquantity = retailerCartItem.orderQty;
                    retailerCartItem.appliedOfferId = item.id;
                    cart.saveRetailerCartItemFromRetailer(retailerCartItem);
                    // Notifies the fragment first and then the refresh callback, and only after
                    // the save, so both see the updated cart.
                    fragmentListener.onAction();
                    callback.onRefresh();
                }
                break;
            }
        }
        if(!productAdded){
            Toast.makeText(context,"Offer is not applicable when the product item is not added in cart", Toast.LENGTH_LONG).show();
        }
    }
}
