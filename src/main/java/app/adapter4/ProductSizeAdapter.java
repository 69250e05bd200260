/*
 * Lists product variants with minus and plus quantity controls and turns each change into order
 * lines. The lines are kept in selectedItems, saved or deleted through RetailerCartDatabase, and
 * the quantity, total and list are reported to an OrderChangeListener. In size mode, allProducts
 * is the full catalog and sizeIndexes picks positions in it. A change on a row then applies to
 * every picked variant with the row's colour, and tapping a row's colour chip makes it the only
 * enabled row. Otherwise a change touches only the tapped row's product.
 */
package app.adapter4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.geo.RetailerCartDatabase;

import com.selrerel.abt.retailer_module.model.RetailerProductsListModel;
import com.selrerel.abt.retailer_module.model.SubmitRetailerPurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.bumptech.glide.Glide;

public class ProductSizeAdapter extends RecyclerView.Adapter<ProductSizeAdapter.SizeViewHolder> {
    private final DecimalFormat priceFormat = new DecimalFormat("##.##");
    private Context context;
    private List<RetailerProductsListModel> products = new ArrayList<>();
    private ImageView imageTarget;
    private boolean sizeMode;
    /**
     * Used only in size mode; sizeIndexes entries are positions in this list, not in products.
     */
    private List<RetailerProductsListModel> allProducts;
    private String[] sizeIndexes;
    /**
     * Starts as a new list filled from initialSelectedItems, so adding or removing lines does not
     * change the caller's list, though the line objects are shared.
     */
    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> selectedItems = new ArrayList<>();
    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> initialSelectedItems;
    private RetailerCartDatabase cartHelper;
    private ProductOrderAdapter.OrderChangeListener totalsListener;

    public ProductSizeAdapter(Context context, List<RetailerProductsListModel> products, boolean sizeMode,
                              List<RetailerProductsListModel> allProducts,
                              String[] sizeIndexes,
                              ArrayList<SubmitRetailerPurchaseOrderDetailModel> initialSelectedItems,
                              ProductOrderAdapter.OrderChangeListener totalsListener, ImageView imageTarget) {
        cartHelper = new RetailerCartDatabase(context);
        this.context = context;
        this.products = products;
        this.sizeMode = sizeMode;
        this.allProducts = allProducts;
        this.sizeIndexes = sizeIndexes;
        this.initialSelectedItems = initialSelectedItems;
        this.totalsListener = totalsListener;
        this.imageTarget = imageTarget;
        selectedItems.addAll(initialSelectedItems);
    }

    @Override
    public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pretailer_item_size, parent, false);
        return new SizeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (this.products == null) {
            return 0;
        }
        return this.products.size();
    }

    /**
     * The new quantity arrives already incremented from the plus button; the price is read back
     * from the row's displayed retail price, which must parse as a number.
     */
    private void increaseQuantity(TextView qtyView, TextView text_retailPrice, TextView textTotalPrice, double stockCount, int position, int quantity) {
        double retailPrice = Double.valueOf(text_retailPrice.getText().toString().trim());
        double overallTotal = 0.0;
        int overallQty = 0;
        // A stock count of 0 means no limit; a quantity above a nonzero stock shows a toast and
        // returns before any view, list or database change.
        if (stockCount != 0 && (quantity) > stockCount) {
            Toast.makeText(qtyView.getContext().getApplicationContext(), "Stock cannot be more than " + (int) stockCount, Toast.LENGTH_SHORT).show();
            return;
        }
        // Size mode example: indexes {"2","5"} both match the row's colour, quantity 3, prices 100
        // and 120, so each variant is set to 3 and saved, overallTotal is 300+360=660 and
        // overallQty is 6.
        if (sizeMode) {
            RetailerProductsListModel currentProduct = allProducts.get(position);
            for (String pos : sizeIndexes) {
                int newPosition = Integer.parseInt(pos);
                if (position < products.size() && products.get(position).getColour().equalsIgnoreCase(allProducts.get(newPosition).getColour())) {
                    double totalPrice = quantity * allProducts.get(newPosition).getRetailerPrice();
                    overallTotal += totalPrice;
                    syncItemQuantity(qtyView, textTotalPrice, quantity, allProducts.get(newPosition).getRetailerPrice(), newPosition);
                    overallQty += quantity;
                }
            }
        } else {
            syncItemQuantity(qtyView, textTotalPrice, quantity, retailPrice, position);
            overallTotal = overallTotal + quantity * retailPrice;
            overallQty += quantity;
        }
        // Replaces the per-variant totals written by syncItemQuantity with the unformatted sum
        // over all matched variants.
        textTotalPrice.setText(overallTotal + "");
        totalsListener.onOrderChanged(overallQty, overallTotal, selectedItems);
    }

    /**
     * Writes the quantity and formatted line total to the row, then updates or creates the order
     * line for the product at this index. In size mode the index is a position in allProducts,
     * otherwise in products.
     */
    private void syncItemQuantity(TextView qtyView, TextView textTotalPrice, int quantity, double retailPrice, int position) {
        qtyView.setText(quantity + "");
        double totalPrice = retailPrice * quantity;
        textTotalPrice.setText(priceFormat.format(totalPrice) + "");
        RetailerProductsListModel currentProduct = null;
        if (sizeMode && allProducts.get(position) != null) {
            currentProduct = allProducts.get(position);
        } else if (products.get(position) != null) {
            currentProduct = products.get(position);
        }

        if (currentProduct != null) {
            int productId = currentProduct.getProductId();
            boolean isItemFound = false;
            // Matches on product id alone and does not stop at the first hit, so every line with
            // this id gets the new quantity and total and is saved.
            for (int i = 0; i < selectedItems.size(); i++) {
                if (selectedItems.get(i) != null) {
                    if (selectedItems.get(i).getProductId() == productId) {
                        SubmitRetailerPurchaseOrderDetailModel productOrderModel = selectedItems.get(i);
                        selectedItems.get(i).orderQty = quantity;
                        selectedItems.get(i).total = totalPrice;
                        cartHelper.saveRetailerCartItem(selectedItems.get(i));
                        isItemFound = true;
                    }
                }
            }
            // A product with no order line yet gets a new one built from its catalog fields.
            if (!isItemFound) {
                addProductItem(quantity, currentProduct, totalPrice);
            }
        }
    }

    /**
     * Copies the catalog fields into a new order line. The unit price is the retailer price, and
     * the HSN code comes from getHsmNumber. The line is appended to selectedItems and saved, so it
     * is found by id on later changes.
     */
    private void addProductItem(int quantity, RetailerProductsListModel item, double total) {
        SubmitRetailerPurchaseOrderDetailModel productOrderModel = new SubmitRetailerPurchaseOrderDetailModel();
        productOrderModel.categoryId = item.getCategoryId();
        productOrderModel.category = item.getCategoryName();
        productOrderModel.subCategoryId = item.getSubCategoryId();
        productOrderModel.subCategory = item.getSubCategoryName();
        productOrderModel.brandId = item.getBrandId();
        productOrderModel.brand = item.getBrandName();
        productOrderModel.productId = item.getProductId();
        productOrderModel.product = item.getProductName();
        productOrderModel.hsnCode = item.getHsmNumber();
        productOrderModel.orderQty = quantity;
        productOrderModel.uom = item.getUom();
        productOrderModel.unitPrice = item.getRetailerPrice();
        productOrderModel.unitType = item.getUnitType();
        productOrderModel.total = total;
        productOrderModel.imagePath = item.getImage();
        productOrderModel.color = item.getColour();
        productOrderModel.size = item.getSize();
        selectedItems.add(productOrderModel);
        cartHelper.saveRetailerCartItem(productOrderModel);
    }

    private void decreaseQuantity(TextView qtyView, TextView retailPrice, TextView textTotalPrice, double stockCount, int position, int quantity) {
        // Parsed only to validate the displayed price
        double uRetailPrice = Double.valueOf(retailPrice.getText().toString().trim());
        double overallTotal = 0.0;
        ArrayList<String> positionList = new ArrayList<>();
        ArrayList<RetailerProductsListModel> itemList = new ArrayList<>();

        // Uses the same stock rule as increasing, with 0 meaning no limit.
        if (stockCount != 0 && (quantity) > stockCount) {
            Toast.makeText(context, "Stock cannot be more than " + (int) stockCount, Toast.LENGTH_SHORT).show();
            return;
        }
        // From a shown quantity of 0 the minus button yields -1, which is clamped back to 0.
        if (quantity < 0) {
            quantity = 0;
        }
        qtyView.setText("" + quantity);
        // In size mode with indexes, the candidates are those positions in allProducts; otherwise
        // the only candidate is this row in products.
        if (sizeMode && sizeIndexes != null && sizeIndexes.length > 0) {
            Collections.addAll(positionList, sizeIndexes);
            itemList.addAll(allProducts);
        } else {
            positionList.add("" + position);
            itemList.addAll(products);
        }
        double overallSubTotal = 0.0;
        int overallQty = 0;
        for (String pos : positionList) {
            int index = Integer.parseInt(pos);
            if ( itemList.get(index) != null) {
                RetailerProductsListModel currentProduct = itemList.get(index);
                // Only candidates with the tapped row's colour, ignoring case, are changed. In the
                // single-row case the candidate is the row itself. Example: quantity 2, prices 100
                // and 120 give a subtotal of 440 and overallQty of 4.
                if (position < products.size() && products.get(position).getColour().equalsIgnoreCase(currentProduct.getColour())) {
                    double qPrice = quantity * currentProduct.getRetailerPrice();
                    overallSubTotal += qPrice;
                    overallQty += quantity;

                    overallTotal = overallTotal + qPrice;
                    double totalPrice = qPrice;
                    int productId = itemList.get(index).getProductId();
                    // Only lines already in selectedItems are changed; a product without a line
                    // gets none when decreased.
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (selectedItems.get(i) != null) {
                            if (selectedItems.get(i).getProductId() == productId) {
                                SubmitRetailerPurchaseOrderDetailModel productOrderModel = selectedItems.get(i);
                                // At zero the line is deleted from the database and dropped from
                                // the list; above zero it is updated and saved like in
                                // syncItemQuantity.
                                if (quantity == 0) {
                                    cartHelper.deleteRetailerCartItem(selectedItems.get(i).getProductId());
                                    selectedItems.remove(i);
                                } else {
                                    selectedItems.get(i).orderQty = quantity;
                                    selectedItems.get(i).total = totalPrice;
                                    cartHelper.saveRetailerCartItem(selectedItems.get(i));
                                }
                            }
                        }
                    }
                }
            }
        }
        // This runs once, after the loop, so the listener receives the sums over all positions.
        textTotalPrice.setText(overallTotal + "");
        totalsListener.onOrderChanged(overallQty, overallSubTotal, selectedItems);
    }

    @Override
    public void onBindViewHolder(SizeViewHolder holder, final int position) {
        holder.bind(position);
    }

    class SizeViewHolder extends RecyclerView.ViewHolder {
        private TextView sizeNameView;
        private TextView priceView;
        private TextView colorView;
        private ImageView minusButton;
        private ImageView plusButton;
        private TextView qtyView;
        private TextView retailPriceView;
        private TextView mrpView;

        public SizeViewHolder(View view) {
            super(view);
            sizeNameView = view.findViewById(R.id.size_name);
            priceView = view.findViewById(R.id.price);
            colorView = view.findViewById(R.id.color);
            minusButton = view.findViewById(R.id.imageViewMinus);
            plusButton = view.findViewById(R.id.imageViewPlus);
            qtyView = view.findViewById(R.id.tvQty);
            retailPriceView = view.findViewById(R.id.tvRetailPrice);
            mrpView = view.findViewById(R.id.tvMRP);
        }

        private int findSelectedIndex(RetailerProductsListModel product) {
            int index = -1;
            for (int i = 0; i < selectedItems.size(); i++) {
                if (selectedItems.get(i) != null) {
                    if (selectedItems.get(i).getProductId() == product.getProductId()) {
                        index = i;
                        break;
                    }
                }
            }
            return index;
        }

        /**
         * Fills one row from products and restores its quantity and total from any matching order
         * line, so the counters survive recycling and rebinds.
         */
        public void bind(final int position) {
            final RetailerProductsListModel product = products.get(position);
            sizeNameView.setText(product.getSize());
            retailPriceView.setText(product.getRetailerPrice() + "");
            colorView.setText(product.getColour());
            // The enabled row gets the darker chip and loads its image into the one shared
            // imageTarget, so the last enabled row bound decides the picture shown.
            if (product.isEnabled()) {
                colorView.setBackgroundResource(R.color.md_blue_500);
                if (!product.getImage().isEmpty()) {
                    Glide.with(context).load(product.getImage()).into(imageTarget);
                }
            } else {
                colorView.setBackgroundResource(R.color.md_blue_200);
            }
            // In size mode only the enabled row's controls accept input.
            if (sizeMode) {
                minusButton.setEnabled(product.isEnabled());
                plusButton.setEnabled(product.isEnabled());
                qtyView.setEnabled(product.isEnabled());
            }
            // Tapping a chip enables this position, disables all others, and notifies every
            // position so each one rebinds with its new state.
            colorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < products.size(); i++) {
                        if (i != position) {
                            products.get(i).setEnabled(false);
                        } else {
                            products.get(i).setEnabled(true);
                        }
                        notifyItemChanged(i);
                    }
                }
            });
            if (sizeMode) {
                sizeNameView.setVisibility(View.GONE);
            } else {
                sizeNameView.setVisibility(View.VISIBLE);
            }
            // In size mode the MRP is the sum over indexed variants with the same colour, e.g. two
            // matching variants at 500 and 550 show 1050.0.
            if (sizeMode && sizeIndexes != null && sizeIndexes.length > 0) {
                double totalMrp = 0.0;
                for (String pos : sizeIndexes) {
                    RetailerProductsListModel oldModel = allProducts.get(Integer.parseInt(pos));
                    if (product.getColour().equalsIgnoreCase(oldModel.getColour())) {
                        totalMrp += oldModel.getPrice();
                    }
                }
                mrpView.setText(totalMrp + "");
            } else {
                mrpView.setText(product.getPrice() + "");
            }
            // The first order line with this product id supplies the total and quantity; with
            // none, both show 0.
            int itemPositionInSelectedList = findSelectedIndex(product);
            if (itemPositionInSelectedList != -1) {
                SubmitRetailerPurchaseOrderDetailModel productOrderModel = selectedItems.get(itemPositionInSelectedList);
                if (productOrderModel != null) {
                    priceView.setText("" + productOrderModel.getTotal());
                    qtyView.setText("" + productOrderModel.getOrderQty());
                }
            } else {
                priceView.setText("" + 0);
                qtyView.setText("" + 0);
            }
            // In size mode the quantity is taken instead from the first line that matches both
            // product id and colour.
            if (sizeMode) {
                for (SubmitRetailerPurchaseOrderDetailModel model : selectedItems) {
                    if (product.productId == model.getProductId()) {
                        if (product.getColour().equalsIgnoreCase(model.getColor())) {
                            qtyView.setText(String.valueOf(model.getOrderQty()));
                            break;
                        }
                    }
                }
            }

            plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current quantity is read back from the row text, so it must hold a plain
                    // integer, which every path that writes it ensures.
                    int quantity = Integer.parseInt(qtyView.getText().toString().trim());
                            quantity = quantity + 1;
                    double stockCount = product.getStockCount();
                    increaseQuantity(qtyView, retailPriceView, priceView, stockCount, position, quantity);
                }
            });

            minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The decrement can reach -1 here; decreaseQuantity clamps it to 0.
                    int quantity = Integer.parseInt(qtyView.getText().toString().trim());
                            quantity = quantity - 1;
                    double stockCount = product.getStockCount();
                    decreaseQuantity(qtyView, retailPriceView, priceView, stockCount, position, quantity);
                }
            });
        }
    }
}
