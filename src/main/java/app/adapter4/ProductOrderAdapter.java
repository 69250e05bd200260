/*
 * Lists retailer products as editable order rows and keeps a cart of order lines in step with
 * quantity edits. onBindViewHolder fills each row and wires the plus, minus and keyboard-done
 * actions; these parse the shown quantity into the shared quantity field, then
 * applyQuantityToItems or commitQuantityEdit check stock, recompute total and update, add or
 * remove lines in selectedItems. Each change is saved to or deleted from the CartDatabase and
 * reported through OrderChangeListener. When hasGroups is set, the product's name is looked up in
 * indexMap and the edit is applied to every listed position in groupProducts.
 */
package app.adapter4;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer_module.model.RetailerProductsListModel;
import com.selrerel.abt.retailer_module.model.SubmitRetailerPurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.geo.CartDatabase;

import app.databinding.CardEditBinding;

public class ProductOrderAdapter extends RecyclerView.Adapter<ProductOrderAdapter.ProductViewHolder> {

    private List<RetailerProductsListModel> products;
    private Context context;
    /**
     * Last quantity parsed from a row's input, shared by all rows; each click handler sets it just
     * before calling the edit method that reads it.
     */
    private int quantity;
    /**
     * Amount for the latest edit (quantity times rate), also read by addSelectedItem when it
     * builds a new order line.
     */
    private double total;
    private ProductClickListener clickListener;
    private boolean hasGroups;

    /**
     * Lines read by onBindViewHolder to prefill each row; selectedItems starts with the same
     * entries and is the list that edits add to and remove from.
     */
    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> originalItems;
    // product name -> comma-separated positions in groupProducts
    private HashMap<String, String> indexMap = null;
    private int selectedPosition = RecyclerView.NO_POSITION;
    private List<RetailerProductsListModel> groupProducts;

    /**
     * Prints at most two decimals and drops trailing zeros, e.g. 3 at 2.5 shows "7.5" and 3 at
     * 12.333 (36.999) shows "37".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("##.##");
    private final CartDatabase orderStore;
    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> selectedItems = new ArrayList<>();
    private OrderChangeListener orderListener;


    public ProductOrderAdapter(Context context, List<RetailerProductsListModel> productList,
                               ArrayList<SubmitRetailerPurchaseOrderDetailModel> originalList,
                               OrderChangeListener orderChangeListener,
                               boolean hasGroups,
                               List<RetailerProductsListModel> groupProducts,
                               HashMap<String, String> indexMap) {

        this.context = context;
        // The rows get their own copy here, so later changes to the caller's list do not change
        // them; setProducts instead stores the given list itself.
        this.products = new ArrayList<>(productList);
        this.orderListener = orderChangeListener;

        orderStore = new CartDatabase(context);
        this.originalItems = originalList;
        // The cart shares the original line objects, so a quantity written through selectedItems
        // is also what originalItems shows when a row is rebound.
        this.selectedItems.addAll(originalList);

        this.hasGroups = hasGroups;
        this.groupProducts = groupProducts;
        this.indexMap = indexMap;
    }

    /**
     * Builds a new order line from the product with the amount taken from the total field, appends
     * it to the cart, saves it and notifies the listener; callers set total first, as
     * updateItemQuantity does.
     */
    private void addSelectedItem(int orderQuantity, RetailerProductsListModel item) {

        SubmitRetailerPurchaseOrderDetailModel selectedItem = new SubmitRetailerPurchaseOrderDetailModel();

        selectedItem.categoryId = item.getCategoryId();
        selectedItem.category = item.getCategoryName();
        selectedItem.subCategoryId = item.getSubCategoryId();
        selectedItem.subCategory = item.getSubCategoryName();
        selectedItem.brandId = item.getBrandId();
        selectedItem.brand = item.getBrandName();
        selectedItem.productId = item.getProductId();
        selectedItem.product = item.getProductName();
        selectedItem.hsnCode = item.getHsmNumber();
        selectedItem.orderQty = orderQuantity;
        selectedItem.uom = item.getUom();
        selectedItem.unitPrice = item.getRetailerPrice();
        selectedItem.unitType = item.getUnitType();
        selectedItem.total = total;
        selectedItem.imagePath = item.getImage();

        selectedItems.add(selectedItem);
        orderStore.saveRetailerCartItem(selectedItem);
        orderListener.onOrderChanged(orderQuantity, total, selectedItems);
        new StringBuilder().append("addProductItem: selected list is ").append(selectedItems.size());
}

    /**
     * Handles increases and typed quantities: a quantity above a non-zero stock only shows a
     * toast, e.g. stock 5 and quantity 6; otherwise the quantity is applied to this row or, with
     * groups, to each group position. Stock 0 skips the check.
     */
    private void applyQuantityToItems(TextView quantityTextView, TextView rateTextView,
                                      TextView amountTextView, double stock, int position) {

        // The rate is read back from the row's rate text, which onBindViewHolder fills with the
        // retailer price.
        double cost = Double.valueOf(rateTextView.getText().toString().trim());
        if (stock != 0 && quantity > stock) {
            Toast.makeText(context, "Stock cannot be more than " + (int)stock, Toast.LENGTH_SHORT).show();
            return;
        }

        if (hasGroups) {
            RetailerProductsListModel sGProduct = products.get(position);
            String name = sGProduct.getProductName();

            // indexMap values look like "3,7": comma-separated positions in groupProducts, each
            // parsed and updated in turn; the name is trimmed before lookup.
            String s = indexMap.get(name.trim());
            String[] rangeSplit = s.split(",");
            for (String range : rangeSplit) {
                int groupPosition = Integer.parseInt(range);
                updateItemQuantity(quantityTextView, amountTextView, quantity, cost, groupPosition);
            }

        } else {
            updateItemQuantity(quantityTextView, amountTextView, quantity, cost, position);
        }
    }

    /**
     * Writes the quantity and its amount into the row, then picks the product from groupProducts
     * when grouped or from products otherwise, and updates each cart line with that product id; if
     * none matches, it adds a new line. Example: quantity 4 at rate 2.5 sets total 10 and shows
     * "10".
     */
    private void updateItemQuantity(TextView quantityTextView, TextView amountTextView, int quantity, double cost, int position) {
        quantityTextView.setText( quantity + "" );
        total = quantity * cost;
        amountTextView.setText( decimalFormat.format(total) + "" );

        if (!(hasGroups && groupProducts.get(position) != null) && products.get(position) == null) {
            return;
        }

        RetailerProductsListModel productsListModel;
        if (hasGroups) {
            productsListModel = groupProducts.get(position);
        } else {
            productsListModel = products.get(position);
        }
        int productId = productsListModel.getProductId();
        boolean matchFound = false;

        // The loop does not stop at the first match, so every cart line with this product id is
        // updated, saved and reported.
        for (int i = 0; i < selectedItems.size(); i++) {
            if ( selectedItems.get(i) != null &&  selectedItems.get(i).getProductId() == productId) {
                matchFound = true;
                SubmitRetailerPurchaseOrderDetailModel selectedItems
                        = this.selectedItems.get(i);
                selectedItems.orderQty = quantity;
                selectedItems.total = total;
                orderStore.saveRetailerCartItem(this.selectedItems.get(i));
                orderListener.onOrderChanged(quantity, total, this.selectedItems);
                new StringBuilder().append("addProductItem: selected list is ").append(this.selectedItems.size());
            }
        }

        if (!matchFound){
            addSelectedItem(quantity, productsListModel);
        }
    }

    /**
     * Returns the index of the first original line whose product id equals the item's, or -1; null
     * entries are skipped.
     */
    private int findSelectedIndex(RetailerProductsListModel item) {
        for (int i = 0; i <originalItems.size(); i++) {
            if ( originalItems.get(i) != null &&  Objects.equals(originalItems.get(i).getProductId(), item.getProductId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Forwards a card tap to the click listener if one is set; with groups it also passes the
     * group positions from indexMap for the product's name, otherwise the range is null.
     */
    private void notifyItemClick(RetailerProductsListModel item, View view) {
        int id = item.getBrandId();
        new StringBuilder().append("onBindViewHolder: click id ").append(quantity).append(" amount ").append(total);
        if (clickListener != null) {

            String[] rangeSplit = null;

            if (hasGroups) {
                String brandName = item.getProductName();

                String s = indexMap.get(brandName.trim());
                rangeSplit = s.split(",");

            }
            clickListener.onProductClick(item, hasGroups, rangeSplit);
        }
    }


    /**
     * Handles decreases: after the stock check it clamps a negative quantity to zero, shows the
     * new quantity and amount, then for each matching cart line deletes it when the quantity is 0
     * or else updates and saves it. It never adds a line. Example: input 1, minus tapped, gives
     * quantity 0 and amount 0, and the line is deleted from the cart and the store.
     */
    private void commitQuantityEdit(TextView quantityTextView, TextView rateTextView,
                                    TextView amountTextView, double stock, int position) {

        double cost = Double.valueOf(rateTextView.getText().toString().trim());
        if (stock != 0 && quantity > stock) {
            Toast.makeText(context, "Stock cannot be more than " + (int)stock, Toast.LENGTH_SHORT).show();
            return;
        }

        // A minus tap on 0 gives -1, which is shown and used as 0.
        if (quantity < 0) {
            quantity = 0;
        }
        quantityTextView.setText( quantity + "" );
        total = quantity * cost;
        amountTextView.setText( decimalFormat.format(total) + "" );

        if (products.get(position) == null) {
            return;
        }

        if (hasGroups) {
            RetailerProductsListModel groupProductsListModel = products.get(position);
            String name = groupProductsListModel.getProductName();
            String s = indexMap.get(name.trim());
            String[] rangeSplit = s.split(",");

            for (String range : rangeSplit) {
                int groupPosition = Integer.parseInt(range);
                RetailerProductsListModel productsListModel = groupProducts.get(groupPosition);
                int productId = groupProducts.get(groupPosition).getProductId();

                for (int i = 0; i < selectedItems.size(); i++) {
                    if (selectedItems.get(i) != null && selectedItems.get(i).getProductId() == productId) {
                        SubmitRetailerPurchaseOrderDetailModel selectedItems
                                = this.selectedItems.get(i);
                        if (quantity == 0) {
                            orderStore.deleteRetailerCartItem(this.selectedItems.get(i).getProductId());
                            this.selectedItems.remove(i);
                        } else {
                            this.selectedItems.get(i).orderQty = quantity;
                            this.selectedItems.get(i).total = total;
                            orderStore.saveRetailerCartItem(this.selectedItems.get(i));
                        }
                        orderListener.onOrderChanged(quantity, total, this.selectedItems);
                        new StringBuilder().append("addProductItem: selected list is ").append(this.selectedItems.size());
                    }
                }
            }

        } else {

            if (products.get(position) == null) {
                return;
            }

            RetailerProductsListModel productsListModel = products.get(position);
            int productId = products.get(position).getProductId();

            for (int i = 0; i < selectedItems.size(); i++) {
                if (selectedItems.get(i) != null && selectedItems.get(i).getProductId() == productId) {
                    SubmitRetailerPurchaseOrderDetailModel selectedItems
                            = this.selectedItems.get(i);
                    if (quantity == 0) {
                        orderStore.deleteRetailerCartItem(this.selectedItems.get(i).getProductId());
                        this.selectedItems.remove(i);
                    } else {
                        this.selectedItems.get(i).orderQty = quantity;
                        this.selectedItems.get(i).total = total;
                        orderStore.saveRetailerCartItem(this.selectedItems.get(i));
                    }
                    orderListener.onOrderChanged(quantity, total, this.selectedItems);
                    new StringBuilder().append("addProductItem: selected list is ").append(this.selectedItems.size());
                }
            }
        }
    }




    /**
     * Replaces the rows with the given list itself, with no copy, and points originalItems at
     * orderList; the orderList entries are appended to the existing cart rather than replacing it.
     */
    public void setProducts(List<RetailerProductsListModel> products, ArrayList<SubmitRetailerPurchaseOrderDetailModel> orderList) {
        new StringBuilder().append(products.size()).append("");

        this.products = products;
        this.originalItems = orderList;
        this.selectedItems.addAll(orderList);
        notifyDataSetChanged();
    }

    /**
     * Hides the plus and minus images, the input and two texts, prefills the amount and quantity
     * from the matching original line (0 and 0 when none), shows name, price and retailer price,
     * loads the image and wires the row's actions.
     */
    @Override
    public void onBindViewHolder(final ProductViewHolder holder, int position) {
        final RetailerProductsListModel item = products.get(position);
        holder.binding.firstImage.setVisibility(View.GONE);
        holder.binding.secondImage.setVisibility(View.GONE);
        holder.binding.input.setVisibility(View.GONE);
        holder.binding.sixthText.setVisibility(View.GONE);
        holder.binding.fifthText.setVisibility(View.GONE);

        int selectedIndex = findSelectedIndex(item);
        if (selectedIndex != -1) {
            SubmitRetailerPurchaseOrderDetailModel selectedItem = originalItems.get(selectedIndex);
            if (selectedItem != null) {
                holder.binding.firstText.setText(String.valueOf( selectedItem.getTotal() ));
                holder.binding.input.setText(String.valueOf( selectedItem.getOrderQty() ));
            }
        } else {
            holder.binding.firstText.setText(String.valueOf(0));
            holder.binding.input.setText(String.valueOf(0));
        }

        holder.binding.tenthText.setText(item.getProductName());
        holder.binding.fourthText.setText(String.valueOf(item.getPrice()));
        holder.binding.seventhText.setText(String.valueOf(item.getRetailerPrice()));

        // A stock of 0 means no limit; the same value goes to the edit methods, which check it
        // only when non-zero, and both stock views stay hidden either way.
        final double stockCount = item.getStockCount();

        if (stockCount != 0) {
            holder.binding.ninthText.setVisibility(View.GONE);
            holder.binding.eighthText.setVisibility(View.GONE);
            holder.binding.eighthText.setText(String.valueOf((int)stockCount));
        } else {
            holder.binding.ninthText.setVisibility(View.GONE);
            holder.binding.eighthText.setVisibility(View.GONE);
        }

        String image = item.getImage();
        // getImage must return a non-null path here; an empty path skips loading, so the image
        // view keeps whatever it showed before.
        if (!image.isEmpty()) {
            Glide.with(context)
                    .load(image)
                    .into(holder.binding.thirdImage);
        }

        // With getItemViewType returning the position, a holder is reused only for that same
        // position, which keeps this captured position in line with the holder.
        final int finalPosition = position;
        holder.binding.card.setOnClickListener(view_ -> {
            notifyItemClick(item, view_);

        });

        holder.binding.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus: the shown quantity plus one goes into the shared quantity field that
                // applyQuantityToItems reads.
                ProductOrderAdapter.this.quantity = Integer.parseInt(holder.binding.input.getText().toString().trim());
                quantity++;

                applyQuantityToItems(holder.binding.input, holder.binding.seventhText, holder.binding.firstText,
                        stockCount, finalPosition);
            }
        });

        holder.binding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus: the shown quantity minus one, which commitQuantityEdit then clamps and
                // either saves or deletes.
                ProductOrderAdapter.this.quantity = Integer.parseInt(holder.binding.input.getText().toString().trim());
                quantity--;
                commitQuantityEdit(holder.binding.input, holder.binding.seventhText, holder.binding.firstText,
                        stockCount, finalPosition);
            }
        });

        holder.binding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either a hardware Enter key or the keyboard's Done action commits the typed
                // number as the new quantity.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_DONE)) {

                    ProductOrderAdapter.this.quantity = Integer.parseInt(holder.binding.input.getText().toString().trim());
                    applyQuantityToItems(holder.binding.input, holder.binding.seventhText,
                            holder.binding.firstText, stockCount, finalPosition);
                    holder.binding.input.clearFocus();
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are created per position and never shared
        // between positions.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if it moves to another position.
        return position;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final CardEditBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pretailer_retailer_flow_products_list_item,
                        parent, false);
        return new ProductViewHolder(binding);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public CardEditBinding binding;

        public ProductViewHolder(CardEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setClickListener(ProductClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives card taps; range holds the group positions as strings, or null without groups.
     */
    public interface ProductClickListener {
        void onProductClick(RetailerProductsListModel data, boolean hasGroups, String[] range);
    }

    /**
     * Called after each cart change with the latest quantity, its amount and the whole cart list.
     */
    public interface OrderChangeListener {
        void onOrderChanged(Integer quantity, Double total, ArrayList<SubmitRetailerPurchaseOrderDetailModel> items);
    }
}
