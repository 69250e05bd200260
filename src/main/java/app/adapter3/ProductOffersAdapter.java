/*
 * Lists product offers as rows that each describe a buy-N-get-M scheme and offer an eligibility
 * check against the current cart. Binding splits an offer's product entries into a buy list and a
 * free list, builds the row's text from them, and keeps the buy products' ids in a set. When the
 * check button is tapped, it reads the cart from the local database and sums the order quantities
 * of cart lines whose product is in that set. That sum is then compared with the scheme's required
 * quantity.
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

import com.selrerel.abt.retailer.model.RetailerMultiProductOffersListModel;
import com.selrerel.abt.retailer.model.RetailerProductOffersListModel;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.geo.AppDatabase;

import app.databinding.SimpleRowBinding;

public class ProductOffersAdapter extends RecyclerView.Adapter<ProductOffersAdapter.OffersViewHolder> {
    private Context context;
    /**
     * Held as passed, not copied.
     */
    private List<RetailerProductOffersListModel> items;
    /**
     * Opened once per adapter and read on every eligibility tap.
     */
    private AppDatabase cart;

    public class OffersViewHolder extends RecyclerView.ViewHolder {
        public SimpleRowBinding binding;

        public OffersViewHolder(@NonNull SimpleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ProductOffersAdapter(Context context, List<RetailerProductOffersListModel> items) {
        this.context = context;
        this.items = items;
        cart = new AppDatabase(context);
    }

    @Override
    public ProductOffersAdapter.OffersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SimpleRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.retailer_products_offers_list_item, parent, false);
        return new ProductOffersAdapter.OffersViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProductOffersAdapter.OffersViewHolder holder, int position) {
        RetailerProductOffersListModel item = items.get(position);
        holder.binding.titleText.setText(item.schemeName);


        double orderQty = item.orderQty;
        double freeQty = item.freeQty;
        // Casting truncates the fractional part, so an order quantity of 2.9 requires 2 items.
        final int requiredQty = (int) orderQty;
        final int freeQuantity = (int) freeQty;

        List<RetailerMultiProductOffersListModel> offersList = item.productOffers;

        StringBuilder buyNItems = new StringBuilder();
        StringBuilder freeNItems = new StringBuilder();
        // Ids of the products that count toward the buy quantity; this set is captured by the
        // click listener below.
        final Set<Integer> productSet = new HashSet<>();

        if (offersList.size() > 0) {
            for (RetailerMultiProductOffersListModel offer : offersList) {
                // Type 1 entries are products to buy and type 2 entries are products given free;
                // any other type is ignored.
                if (offer.type == 1) {
                    // A separator goes before every name except the first, so A then B gives "A,
                    // B".
                    if (buyNItems.toString().trim().length() != 0) {
                        buyNItems.append(", ");
                    }
                    buyNItems.append(offer.productName);
                    productSet.add(offer.productId);
                } else if (offer.type == 2) {
                    if (freeNItems.toString().length() != 0) {
                        freeNItems.append(", ");
                    }
                    freeNItems.append(offer.productName);
                }
            }
        }

        // Example: orderQty 3, freeQty 1, buy A and B, free C gives "Buy Any 3 items ( A, B )
        // Get Any 1 item ( C )   free."
        holder.binding.labelText.setText("Buy Any " + requiredQty + " items (" + " " + buyNItems.toString() + " )" + "    Get Any " + freeQuantity + " item (" + " " + freeNItems.toString() + " )" + "   free.");

        holder.binding.checkEligibilityView.setVisibility(View.VISIBLE);
        holder.binding.checkEligibilityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int count = 0;
                // The cart is read at tap time, so the check reflects items added after the row
                // was bound.
                for (SubmitRetailerPurchaseOrderDetailModel cartItem : cart.getRetailerCartItemsFull()) {
                    if (productSet.contains(cartItem.productId)) {
                        // Quantities from several cart lines for listed products add up into one
                        // count.
                        count += cartItem.orderQty.intValue();
                    }
                }
                if (count >= requiredQty) {
                    Toast.makeText(context, "You are eligible to apply the offer", Toast.LENGTH_LONG).show();
                } else {
                    // Example: with 3 required and two matching units in the cart the message asks
                    // for 1 more.
                    Toast.makeText(context, "You need to add " + (requiredQty - count) + "  items to eligible this offer", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
