/*
 * Builds the cart summary list, one card per order line, showing product name, total, unit price,
 * quantity, colours, sizes and an optional image loaded with Glide. In grouped mode a row stands
 * for several order lines: the product name looks up a comma-separated list of positions in the
 * grouped list, and that row's total, colours and sizes come from those lines. Otherwise each row
 * shows only its own line's figures. Prices and quantities go through one shared two-decimal
 * formatter.
 */
package app.adapter4;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryCardBinding;
import app.retailer.RetailerCartFragment;

import com.selrerel.abt.retailer_module.model.SubmitRetailerPurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import com.bumptech.glide.Glide;

public class CartProductsAdapter extends RecyclerView.Adapter<CartProductsAdapter.CartViewHolder> {
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Allows up to two fraction digits and drops trailing zeros, so 12.5 shows as "12.5", 10.0 as
     * "10" and 3.456 as "3.46".
     */
    private final DecimalFormat priceFormat = new DecimalFormat("##.##");
    private Context context;
    private List<SubmitRetailerPurchaseOrderDetailModel> items;
    private SelectionListener listener;
    private boolean groupMode = false;
    /**
     * Key is the trimmed product name; value is comma-separated positions into groupedItems, e.g.
     * "0,3" means rows 0 and 3 of that list belong to the product.
     */
    private HashMap<String, String> groupedIndices;
    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> groupedItems;

    /**
     * Passes the fragment through as the SelectionListener, so it must implement that interface;
     * grouped mode later also needs non-null groupedIndices and a non-null fragment, or binding
     * falls back to per-item values.
     */
    public CartProductsAdapter(Context context, ArrayList<SubmitRetailerPurchaseOrderDetailModel> items, RetailerCartFragment fragment, boolean groupMode, HashMap<String, String> groupedIndices, ArrayList<SubmitRetailerPurchaseOrderDetailModel> groupedItems) {
        this(context, items, fragment);
        this.groupMode = groupMode;
        this.groupedIndices = groupedIndices;
        this.groupedItems = groupedItems;
    }

    public CartProductsAdapter(Context context, List<SubmitRetailerPurchaseOrderDetailModel> items, SelectionListener listener) {
        this.context = context;
        // Shallow copy: later adds or removes on the caller's list do not change the row count,
        // but the item objects are shared.
        this.items = new ArrayList(items);
        this.listener = listener;
    }

    @Override
    public CartProductsAdapter.CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        SummaryCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pretailer_retailer_cart_products_list_item, parent, false);
        return new CartProductsAdapter.CartViewHolder(binding);
    }

    private static void onRowClicked(SubmitRetailerPurchaseOrderDetailModel item, View v) {
        // Only reads the brand id; a click triggers no further action
        int brandId = item.getBrandId();
    }

    @Override
    public void onBindViewHolder(CartProductsAdapter.CartViewHolder holder, final int position) {
        final SubmitRetailerPurchaseOrderDetailModel item = items.get(position);

        holder.binding.fourthLabel.setText(item.getProduct());
        holder.binding.secondIcon.setVisibility(View.GONE);
        holder.binding.thirdIcon.setVisibility(View.GONE);
        holder.binding.inputText.setVisibility(View.GONE);
        holder.binding.fifthValue.setVisibility(View.GONE);
        holder.binding.sixthValue.setVisibility(View.GONE);

        // The set drops repeated colours and has no set order; the size list keeps every entry in
        // loop order, duplicates included.
        HashSet<String> colors = new HashSet<String>();
        ArrayList<String> sizes = new ArrayList<String>();

        double total = 0;
        double unitPrice = 0;
        // Example: the key maps to "0,3" and those lines total 200 and 150, so the row shows total
        // 350 plus the colours and sizes of both lines.
        if (groupMode && groupedIndices != null && listener != null) {
            String indexes = groupedIndices.get(item.getProduct().trim());
            String[] postitions = indexes.split(",");
            for (String sPostion : postitions) {
                // Each comma-separated piece must be a plain integer within groupedItems,
                // otherwise parseInt or get throws.
                int pos = Integer.parseInt(sPostion);
                SubmitRetailerPurchaseOrderDetailModel m = groupedItems.get(pos);
                total = total + m.getTotal();
                // The unit price shown is this item's own, like the quantity, not a sum over the group.
                unitPrice = item.getUnitPrice();
                colors.add(m.getColor());
                sizes.add(m.getSize());
            }
        } else {
            total = item.getTotal();
            unitPrice = item.getUnitPrice();
            colors.add(item.getColor());
            sizes.add(item.getSize());
        }
        holder.binding.firstValue.setText(priceFormat.format(total));
        holder.binding.ninthValue.setText(priceFormat.format(unitPrice));
        // The quantity goes through the same pattern, so a whole number shows with no decimal
        // part.
        holder.binding.seventhValue.setText(priceFormat.format(item.getOrderQty()));
        holder.binding.firstValue.setText(priceFormat.format(total));
        holder.binding.eighthValue.setText(TextUtils.join(", ", colors));
        holder.binding.tenthValue.setText(TextUtils.join(", ", sizes));

        String imagePath = item.getImagePath();
        // An empty path skips the Glide load, leaving the icon as the layout or a previous load
        // set it.
        if (!imagePath.isEmpty()) {
            Glide.with(context).load(imagePath).into(holder.binding.firstIcon);
        }
        // The lambda captures this bind's item, so the click reports the row as it was last bound.
        holder.binding.cardView.setOnClickListener(v -> onRowClicked(item, v));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position it was created for.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Declares no methods; it only types the listener field, whose non-null value is one of the
     * conditions for grouped binding.
     */
    public interface SelectionListener {
    }

    public class CartViewHolder extends RecyclerView.ViewHolder {
        public SummaryCardBinding binding;

        public CartViewHolder(SummaryCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
