/*
 * Shows the promotional offers for one product as rows and lets the user apply an offer to that
 * product's cart entry. The offer list is copied at construction. onBindViewHolder fills each row
 * and wires its title click to applyOffer. applyOffer reads the cart from AbtMcDatabase and
 * compares the cart quantity with the offer's order quantity. If that check passes, it saves the
 * marked item back and then calls the cart-changed listener before the offer-applied callback.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.geo.AbtMcDatabase;
import app.geo.TimeUtils;
import app.databinding.SimpleRowBinding;

import com.selrerel.abt.retailer.fragments.RetailerProductsFragment;
import com.selrerel.abt.retailer.model.RetailerProductOffersListModel;
import com.selrerel.abt.retailer.model.RetailerProductsListModel;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {

    private Context context;
    private List<RetailerProductOffersListModel> offers;
    private RetailerProductsListModel product;
    private AbtMcDatabase cartManager;
    private RetailerProductsFragment.OnActionListener cartChangedListener;
    private ProductListAdapter.CompletionCallback offerAppliedListener;

    public OfferAdapter(Context context, List<RetailerProductOffersListModel> offers, RetailerProductsListModel product, ProductListAdapter.CompletionCallback offerAppliedListener, RetailerProductsFragment.OnActionListener cartChangedListener) {
        this.context = context;
        // The list is copied, so later changes to the caller's list are not seen by this adapter.
        this.offers = new ArrayList<>(offers);
        this.product = product;
        cartManager = new AbtMcDatabase(context);
        this.offerAppliedListener = offerAppliedListener;
        this.cartChangedListener = cartChangedListener;
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        SimpleRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.retailer_products_offers_list_item, parent, false);
        return new OfferViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only hands a
     * holder back to the position it was created for. Rows of scheme type 3, which
     * onBindViewHolder leaves untouched, therefore never get a holder filled for another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks for the first cart item whose productId matches the offer's; qty is the offer's
     * truncated order quantity. Example: the offer needs 10 and the cart holds 8, so the toast is
     * shown and nothing is saved. With 12, the item is flagged, keeps 12 as actualorderquantity
     * and stores the offer id.
     */
    private void applyOffer(RetailerProductOffersListModel offer, int qty, View v) {
        boolean isItemAddedInCart = false;
        List<SubmitRetailerPurchaseOrderDetailModel> items = cartManager.getRetailerCartItemsFull();
        for (SubmitRetailerPurchaseOrderDetailModel item : items) {
            // intValue() makes this a numeric comparison of the boxed ids rather than a reference
            // comparison.
            if (item.productId.intValue() == offer.productId.intValue()) {
                isItemAddedInCart = true;

                if (item.orderQty < qty) {
                    Toast.makeText(context, "Offer is not applicable. Sufficient quantities are not there", Toast.LENGTH_LONG).show();
                } else {
                    item.hadOfferApplied = 1;
                    item.actualorderquantity = item.orderQty;
                    item.appliedOfferId = offer.id;
                    // The item is saved before the listeners run, so any re-read of the cart by
                    // them includes the applied offer.
                    cartManager.saveRetailerCartItemFromRetailer(item);
                    cartChangedListener.onAction();
                    offerAppliedListener.onComplete();
                }
                // Only the first matching cart item is examined; the flag set above keeps the
                // not-in-cart toast from showing.
                break;
            }
        }

        if (!isItemAddedInCart) {
            Toast.makeText(context, "Offer is not applicable when the product item is not added in cart", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        RetailerProductOffersListModel offer = offers.get(position);

        // Scheme type 3 rows are left unbound: no text, dates or click handler are set for them.
        if(offer.schemeType != 3) {
            holder.binding.valueText.setText(offer.schemeName);

            double orderQuantity = offer.orderQty;
            double freeQuantity = offer.freeQty;
            // The quantities are truncated, not rounded: 2.9 becomes 2.
            int ordrQty = (int) orderQuantity;
            int fquantity = (int) freeQuantity;
            if (offer.schemeType == 1) {
                // Type 1 shows the free quantity as a percent discount, e.g. orderQty 10 and
                // freeQty 5 read "Buy 10 . Get 5% discount."; type 2 shows it as free units.
                holder.binding.labelText.setText("Buy " + ordrQty + " . " + "Get " + fquantity + "% discount.");
            } else if (offer.schemeType == 2) {
                holder.binding.labelText.setText("Buy " + ordrQty + " . " + "Get " + fquantity + " free.");
            }

            // The date range is shown only when both ends are set; otherwise the status text's
            // visibility is left as the layout defines it.
            if (offer.validFrom != null && offer.validTo != null) {
                holder.binding.statusText.setVisibility(View.VISIBLE);
                holder.binding.statusText.setText(TimeUtils.formatDateDmy(offer.validFrom) + " - " + TimeUtils.formatDateDmy(offer.validTo));
            }

            holder.binding.titleText.setVisibility(View.VISIBLE);
            int finalOrdrQty = ordrQty;
            // The click passes the truncated order quantity as the minimum cart quantity that
            // applyOffer requires.
            holder.binding.titleText.setOnClickListener(v -> applyOffer(offer, finalOrdrQty, v));
        }
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {

        public SimpleRowBinding binding;

        public OfferViewHolder(SimpleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
