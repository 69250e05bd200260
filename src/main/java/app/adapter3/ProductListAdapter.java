/*
 * Drives a filterable RecyclerView of retailer products in which each row sets an order amount and
 * a unit price, and keeps a cart list, selectedItems, in step with it. A row's amount is either a
 * single quantity field or, when the product has a nonzero caseCount, cases plus loose pieces.
 * Each tap or committed edit reads the row's text fields and checks the result against stock
 * unless moduleMode is 3. It then writes the adapter-wide currentQuantity, total and itemCount,
 * which the shared helpers read next, so that order of steps matters. The helpers update or add
 * the matching cart entry, or delete it at zero, save it to orderStore and pass the list to the
 * OrderUpdateListener. Binding recomputes offer pricing for carted rows and calls the
 * data-changed, offers and product-action listeners without null checks, so their setters are
 * expected to be called before rows are bound or tapped.
 */
package app.adapter3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LottieCardFormBinding;
import app.dialog.ProductImagesDialog;
import app.geo.AbtMcDatabase;
import jl.AppLogger;
import util.AppUtils;

import com.bumptech.glide.Glide;
import com.selrerel.abt.retailer.model.RetailerProductOffersListModel;
import com.selrerel.abt.retailer.model.RetailerProductsListModel;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> implements Filterable {

    /**
     * The cart. It starts with savedItems and is matched to rows by productId. The cart loops walk
     * the whole list and act on every entry with that id. The list is public so callers can read
     * the current order.
     */
    public ArrayList<SubmitRetailerPurchaseOrderDetailModel> selectedItems = new ArrayList<>();
    private Context context;
    /**
     * The rows as displayed, possibly narrowed by the filter; every position used by the handlers
     * indexes this list. It is a shallow copy of the constructor's list, so adding to or removing
     * from the caller's list later does not change it.
     */
    private List<RetailerProductsListModel> products;
    /**
     * The unfiltered copy that the filter searches. An empty query sets products back to this same
     * list object.
     */
    private List<RetailerProductsListModel> allProducts;
    private OrderUpdateListener orderUpdateListener;
    private DataChangedListener dataChangedListener;
    private ProductActionListener itemActionListener;
    private OffersListener offersListener;
    /**
     * The amount for the row last changed. Handlers set it before calling updateItemTotals, and
     * addNewProductItem and addProductStockValidation copy it into the cart entry's total.
     */
    private double total;
    private static final String TAG = ProductListAdapter.class.getSimpleName();
    private final AbtMcDatabase orderStore;
    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> savedItems;
    /**
     * The value of whichever field the last handler read: the quantity, the cases or the pieces.
     * It is also passed unchanged to the OrderUpdateListener as totalItems on every call.
     */
    private int currentQuantity;
    private int selectedPosition = -1;
    /**
     * The row's unit count, set by each handler. It reaches addProductStockValidation as
     * productItem and becomes orderQty when no case and piece values are passed.
     */
    private double itemCount;
    /**
     * Read once in the constructor from the "retailerModule" setting. A value of 3 turns off every
     * "Stock cannot be more than" check. The row-binding code reads the same setting again when it
     * tests for 2.
     */
    private final Integer moduleMode;
    /**
     * Keeps at most two fraction digits and drops trailing zeros, so a total of 10.0 shows as "10"
     * and 3.456 shows as "3.46".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("##.##");
    /**
     * The price last parsed from any row's price field. It is only assigned and logged here.
     */
    private double retailerPrice = 0;
    /**
     * When nonzero, and the cart holds no price for the row that differs from the outlet price,
     * binding shows a price derived from this value instead of the plain outlet price.
     */
    private Integer discount = 0;
    /**
     * A value of 1 shows the stock count on each row. Together with moduleMode it gates every
     * quantity control: the controls act when moduleMode is 3, when stockType is 0, or when
     * stockType is 1 and the row's stock is nonzero. Otherwise they show "Stock is Empty".
     */
    private Integer stockType;

    public ProductListAdapter(Context context, List<RetailerProductsListModel> products, ArrayList<SubmitRetailerPurchaseOrderDetailModel> savedItems, Integer stockType, Integer discount, OrderUpdateListener orderUpdateListener) {
        this.context = context;
        // Copying keeps the filter's replacements of products from touching the caller's list.
        this.products = new ArrayList<>(products);
        this.orderUpdateListener = orderUpdateListener;
        this.orderStore = new AbtMcDatabase(context);
        allProducts = new ArrayList<>(products);
        this.savedItems = savedItems;
        // Seeding the cart with savedItems lets rows that were stored earlier show their
        // quantities on the first bind.
        selectedItems.addAll(savedItems);
        this.stockType = stockType;
        this.discount = discount;
        // Reads the setting with the same key that onBindViewHolder reads on each bind.
        moduleMode = AppUtils.getHtcmcInt(this.context, "retailerModule");
    }

    /**
     * Builds a cart entry from the row's product and appends it, saves it and notifies the
     * listener. The position argument is forwarded unchanged as the listener's first argument.
     * Callers pass the quantity there, so totalItems receives currentQuantity. The entry's total
     * comes from the shared total field rather than a parameter.
     */
    private void addNewProductItem(int position, RetailerProductsListModel product,
                                   Integer caseQuantity, Integer piceQuantity,
                                   Double caseCount, Double stockCount, double productItem) {
        AppLogger.debug("addNewProductItem: orderQty %s", productItem);
        SubmitRetailerPurchaseOrderDetailModel selectedItem = new SubmitRetailerPurchaseOrderDetailModel();
        selectedItem.categoryId = product.getCategoryId();
        selectedItem.category = product.getCategoryName();
        selectedItem.subCategoryId = product.getSubCategoryId();
        selectedItem.subCategory = product.getSubCategoryName();
        selectedItem.brandId = product.getBrandId();
        selectedItem.brand = product.getBrandName();
        selectedItem.productId = product.getProductId();
        selectedItem.product = product.getProductName();
        selectedItem.hsnCode = product.getHsmNumber();
        // With both case and piece values present, the quantity is cases times caseCount,
        // truncated to an int, plus pieces. For 3 cases of 2.5 and 1 piece: 7.5 truncates to 7,
        // and 7 + 1 gives 8. Otherwise the quantity is productItem truncated.
        if (caseQuantity != null && piceQuantity != null) {
            selectedItem.orderQty = (int) (caseQuantity * caseCount) + piceQuantity;
            selectedItem.actualorderquantity = (int) (caseQuantity * caseCount) + piceQuantity;
        } else {
            selectedItem.orderQty = (int) productItem;
            selectedItem.actualorderquantity = (int) productItem;
        }
        // uom is carried as a double when the product has one, and as null otherwise.
        selectedItem.uom = product.getUom() != null ? product.getUom().doubleValue() : null;
        selectedItem.unitPrice = product.getOutletPrice();
        selectedItem.total = total;
        selectedItem.isSet = 0;
        selectedItem.imagePath = product.getImage();
        selectedItem.unitType = product.getUnitType();
        selectedItem.productHasSlNo = product.hasSlNo;
        selectedItem.skuCode = product.getClientSkuCode();
        selectedItem.discountPercentage = product.discountPercentage;
        selectedItem.caseQuantity = caseQuantity;
        selectedItem.peaceQuantity = piceQuantity;
        selectedItem.caseCount = caseCount;
        selectedItem.stockAvailability = stockCount;
        selectedItems.add(selectedItem);
        // The entry is stored before the listener is told, and the listener receives the whole
        // cart list rather than only the new entry.
        orderStore.saveRetailerCartItemFromRetailer(selectedItem);
        orderUpdateListener.onOrderUpdated(position, total, selectedItems);
        AppLogger.debug("addProductItem: selected list is %s", selectedItems.size());
    }

    /**
     * Parses the row's price field, so an empty or non-numeric price throws NumberFormatException
     * here. It forwards the shared currentQuantity and itemCount, which the caller must set just
     * before this call.
     */
    private void updateItemTotals(TextView tvOrdQuantity, TextView tvOrdPrice, TextView tvActualPrice, double stockCount, int position, Integer caseQuantity, Integer piceQuantity, Double caseCount) {
        double outletPrice = Double.parseDouble(tvOrdPrice.getText().toString().trim());
        addProductStockValidation(tvOrdQuantity, tvActualPrice, currentQuantity, outletPrice, position, caseQuantity, piceQuantity, caseCount, stockCount, itemCount);
    }

    /**
     * Despite its name, this performs no stock check; it writes the row's values into the cart.
     * Every entry with the row's productId is rewritten, saved and reported. Only when no entry
     * matches is a new one added through addNewProductItem. The two TextView parameters and
     * outletPrice are passed in but not read.
     */
    private void addProductStockValidation(TextView tvOrdQuantity, TextView tvActualPrice, int quantity, double outletPrice, int position,
                                           Integer caseQuantity, Integer piceQuantity, Double caseCount, Double stockCount, double productItem) {
        AppLogger.debug("addProductStockValidation: orderQty %s", productItem);
        // products.get throws for a position outside the current list. A null row is only skipped.
        if (products.get(position) == null)
            return;
        RetailerProductsListModel product = products.get(position);
        int productId = products.get(position).getProductId();
        boolean isAvailable = false;
        for (int i = 0; i < selectedItems.size(); i++) {

            if (selectedItems.get(i) != null && selectedItems.get(i).getProductId() == productId) {
                SubmitRetailerPurchaseOrderDetailModel selectedItem = selectedItems.get(i);

                if (caseQuantity != null && piceQuantity != null) {
                    selectedItems.get(i).orderQty = (int) (caseQuantity * caseCount) + piceQuantity;
                    selectedItems.get(i).actualorderquantity = (int) (caseQuantity * caseCount) + piceQuantity;
                } else {
                    selectedItems.get(i).orderQty = (int) productItem;
                    selectedItems.get(i).actualorderquantity = (int) productItem;
                }
                selectedItems.get(i).total = total;
                selectedItems.get(i).caseQuantity = caseQuantity;
                selectedItems.get(i).peaceQuantity = piceQuantity;
                selectedItems.get(i).caseCount = caseCount;
                selectedItems.get(i).stockAvailability = stockCount;
                // Setting appliedOfferId to 0 means the next bind's offer recalculation, which
                // needs a nonzero id, no longer applies to this entry. A manual change therefore
                // drops the row out of offer pricing.
                selectedItems.get(i).hadOfferApplied = 1;
                selectedItems.get(i).appliedOfferId = 0;
                orderStore.saveRetailerCartItemFromRetailer(selectedItems.get(i));
                orderUpdateListener.onOrderUpdated(quantity, total, selectedItems);
                AppLogger.debug("addProductItem: selected list is %s", selectedItems.size());
                isAvailable = true;
            }
        }

        if (!isAvailable) {
            addNewProductItem(quantity, product, caseQuantity, piceQuantity, caseCount, stockCount, productItem);
        }
    }

    /**
     * Handles case and piece decrements. When both counts are zero, the matching entry is deleted
     * from orderStore and from the cart. Otherwise its quantity is recomputed as cases times
     * caseCount plus pieces and saved with the given amount. If no entry matches, nothing is added
     * and only the row's text changes.
     */
    private void removeCaseProductItem(Integer caseQuantity, Integer piceQuantity, double amount, double caseCount, int position) {
        if (products.get(position) == null)
            return;
        int productId = products.get(position).getProductId();
        for (int i = 0; i < selectedItems.size(); i++) {

            if (selectedItems.get(i) != null && selectedItems.get(i).getProductId() == productId) {
                // caseQuantity and piceQuantity are Integer and unbox here, so callers must pass
                // non-null counts.
                if (caseQuantity == 0 && piceQuantity == 0) {
                    orderStore.deleteRetailerCartItem(selectedItems.get(i).getProductId());
                    selectedItems.remove(i);
                } else {
                    AppLogger.debug("removeCaseProductItem: else %s", piceQuantity);
                    selectedItems.get(i).orderQty = (int) (caseQuantity * caseCount) + piceQuantity;
                    selectedItems.get(i).actualorderquantity = (int) (caseQuantity * caseCount) + piceQuantity;
                    selectedItems.get(i).peaceQuantity = piceQuantity;
                    selectedItems.get(i).caseQuantity = caseQuantity;
                    selectedItems.get(i).total = amount;
                    orderStore.saveRetailerCartItemFromRetailer(selectedItems.get(i));
                }
                orderUpdateListener.onOrderUpdated(currentQuantity, amount, selectedItems);
                AppLogger.debug("removeCaseProductItem: selected list is %s", selectedItems.size());
            }
        }
    }

    /**
     * Used by decrementQty, which passes the stock as stockCount and the new quantity as
     * productItem. The quantity is clamped at zero, written back, and priced at the field's price:
     * 2 at 10.0 gives a total of 20. The matching cart entry is deleted at zero or updated
     * otherwise. A row with no cart entry only has its text changed.
     */
    private void applyQuantity(TextView tvOrdQuantity, TextView tvOrdPrice, TextView tvActualPrice, double stockCount, double productItem, int position) {

        double outletPrice = Double.parseDouble(tvOrdPrice.getText().toString().trim());
        // The cap is skipped when stock is 0 and when moduleMode is 3. On refusal the field and
        // the cart keep their old values.
        if (stockCount != 0 && !moduleMode.equals(3)) {
            if (currentQuantity > stockCount) {
                Toast.makeText(context, "Stock cannot be more than " + (int) stockCount, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Turns a decrement from 0, which gives -1, back into 0 so that the entry is deleted
        // below.
        if (currentQuantity < 0) {
            currentQuantity = 0;
        }
        tvOrdQuantity.setText("" + currentQuantity);
        total = currentQuantity * outletPrice;
        tvActualPrice.setText("" + decimalFormat.format(total));
        // The field and the total are already updated before this check, so a null row still shows
        // the new numbers.
        if (products.get(position) == null)
            return;

        RetailerProductsListModel product = products.get(position);
        int productId = products.get(position).getProductId();
        for (int i = 0; i < selectedItems.size(); i++) {

            if (selectedItems.get(i) != null && selectedItems.get(i).getProductId() == productId) {
                SubmitRetailerPurchaseOrderDetailModel selectedItem = selectedItems.get(i);

                // A zero quantity deletes the entry both from orderStore and from the cart list. A
                // nonzero quantity rewrites it and marks it as no longer carrying an offer.
                if (currentQuantity == 0) {
                    orderStore.deleteRetailerCartItem(selectedItems.get(i).getProductId());
                    selectedItems.remove(i);
                } else {
                    selectedItems.get(i).orderQty = (int) productItem;
                    selectedItems.get(i).actualorderquantity = (int) productItem;
                    selectedItems.get(i).total = total;
                    selectedItems.get(i).hadOfferApplied = 1;
                    selectedItems.get(i).appliedOfferId = 0;
                    orderStore.saveRetailerCartItemFromRetailer(selectedItems.get(i));
                }
                orderUpdateListener.onOrderUpdated(currentQuantity, total, selectedItems);
                AppLogger.debug("addProductItem: selected list is %s", selectedItems.size());
            }
        }
    }


    /**
     * Copies an edited price into every cart entry for the row. Each entry is replaced in
     * orderStore by deleting and saving it again. The price-edit handlers call this after
     * updateItemTotals, so the entry has just been created or updated.
     */
    private void updateUnitPrice(Double outletPrice, int position) {
        if (products.get(position) == null)
            return;
        int productId = products.get(position).getProductId();
        for (int i = 0; i < selectedItems.size(); i++) {

            if (selectedItems.get(i) != null && selectedItems.get(i).getProductId() == productId) {
                SubmitRetailerPurchaseOrderDetailModel selectedItem = selectedItems.get(i);
                selectedItem.unitPrice = outletPrice;
                orderStore.deleteRetailerCartItem(selectedItems.get(i).getProductId());
                orderStore.saveRetailerCartItemFromRetailer(selectedItem);
                orderUpdateListener.onOrderUpdated(currentQuantity, total, selectedItems);
                AppLogger.debug("addProductItem: selected list is %s", selectedItems.size());

            }
        }
    }


    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Filtering matches the query, lowercased, against each product's name and, when present, its
     * description, as a substring. Matching rows keep their order from allProducts. Android's
     * Filter runs performFiltering off the main thread and publishResults on it.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<RetailerProductsListModel> filteredList;
                // An empty query returns allProducts itself, so products and allProducts then
                // refer to the same list.
                if (charString.isEmpty()) {

                    filteredList = allProducts;
                } else {
                    // Iterating through the Array list looking for matches
                    filteredList = new ArrayList<RetailerProductsListModel>();
                    for (RetailerProductsListModel row : allProducts) {
                        AppLogger.debug("performFiltering: %s", charString.toLowerCase());
                        if (!(row.getProductName().toLowerCase().contains(charString.toLowerCase())
                                || (row.getDiscription() != null && row.getDiscription().toLowerCase()
                                .contains(charString.toLowerCase())))) {
                            continue;
                        }
                        filteredList.add(row);

                    }
                }


                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // Both branches produce an ArrayList, which the cast relies on. Because the
                // handlers capture positions into this list when a row is bound,
                // notifyDataSetChanged is needed so that every row is bound again with its new
                // product.
                products = (ArrayList<RetailerProductsListModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };


    }

    @Override
    public long getItemId(int position) {


        // The ids are positions, so they change when the filter reorders or narrows the list.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only ever reused for the same
        // position. This limits which earlier listeners and visibility states a bind can inherit.
        return position;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated through data binding and is not attached to the parent, as
        // RecyclerView requires.
        LottieCardFormBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.retailer_flow_products_list_item1, parent, false);
        return new ProductViewHolder(binding);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Each bind first restores the plain-quantity layout, with the plus and minus buttons and
        // the quantity field shown and two text views hidden. The case branch below hides those
        // controls again for products sold by case.
        RetailerProductsListModel product = products.get(position);
        holder.binding.thirdImage.setVisibility(View.VISIBLE);
        holder.binding.sixthImage.setVisibility(View.VISIBLE);
        holder.binding.thirdInput.setVisibility(View.VISIBLE);
        holder.binding.ninthText.setVisibility(View.GONE);
        holder.binding.eighthText.setVisibility(View.GONE);

        String productDismisson = product.getDiscription();
        Integer unitType = product.getUnitType();
        // unitType chooses the unit label: 0 and 2 show "Piece", and 1 and 3 to 11 each have their
        // own label. Any other value leaves the label as it was.
        if (unitType == 0 || unitType == 2) {
            holder.binding.seventeenthText.setText("Piece");
        } else if (unitType == 1) {
            holder.binding.seventeenthText.setText("KG");
        } else if (unitType == 3) {
            holder.binding.seventeenthText.setText("Packet");
        } else if (unitType == 4) {
            holder.binding.seventeenthText.setText("File");
        } else if (unitType == 5) {
            holder.binding.seventeenthText.setText("Packed");
        } else if (unitType == 6) {
            holder.binding.seventeenthText.setText("Jar");
        } else if (unitType == 7) {
            holder.binding.seventeenthText.setText("Doz");
        } else if (unitType == 8) {
            holder.binding.seventeenthText.setText("Bag");
        } else if (unitType == 9) {
            holder.binding.seventeenthText.setText("Cartoon");
        } else if (unitType == 10) {
            holder.binding.seventeenthText.setText("Box");
        } else if (unitType == 11) {
            holder.binding.seventeenthText.setText("Litre");
        }

        // The description and its action button are shown only for a non-empty description, and
        // nothing here hides them again.
        if (productDismisson != null && !productDismisson.isEmpty()) {
            holder.binding.eleventhText.setVisibility(View.VISIBLE);
            holder.binding.secondAnimation.setVisibility(View.VISIBLE);
            holder.binding.eleventhText.setText(productDismisson);
        }
        if (product.ruFactor != 0) {
            holder.binding.fifthContainer.setVisibility(View.VISIBLE);
            holder.binding.twelfthText.setText(String.valueOf(product.ruFactor));
        }
        // The discount box appears only for a nonzero discountPercentage and is hidden otherwise.
        if (product.discountPercentage != 0) {
            holder.binding.thirdContainer.setVisibility(View.VISIBLE);
            holder.binding.fourthText.setText(String.valueOf(product.discountPercentage));
        } else {
            holder.binding.thirdContainer.setVisibility(View.GONE);
        }


        double stockCount = product.getStockCount();
        Double caseCount = product.getCaseCount();
        // When the setting is 2, the price field is enabled and given an editor action listener. A
        // TextView keeps a single editor action listener, so the assignment at the later check for
        // 2 replaces this one.
        if (AppUtils.getHtcmcInt(context, "retailerModule") == 2) {
            holder.binding.fourthInput.setEnabled(true);
            holder.binding.fourthInput.setOnEditorActionListener(new OfferEditorActionListener(this, holder, stockCount, caseCount, position, product));
        }
        AppLogger.debug("onBindViewHolder: ====> " + retailerPrice);

        // A nonzero caseCount switches the row to case and piece entry: the case and piece
        // containers appear, and the single quantity field and its buttons are hidden and made
        // unclickable.
        if (caseCount != null && caseCount != 0.0) {
            holder.binding.secondContainer.setVisibility(View.VISIBLE);
            holder.binding.fourthContainer.setVisibility(View.VISIBLE);
            holder.binding.thirdImage.setVisibility(View.GONE);
            holder.binding.sixthImage.setVisibility(View.GONE);
            holder.binding.thirdInput.setVisibility(View.GONE);
            holder.binding.thirdInput.setClickable(false);
            AppLogger.debug("onBindViewHolder: caseQty " + caseCount);
        }
        // A result of -1 means the product has no cart entry, and the row then shows zeros.
        int index = findSelectedIndex(product);

        if (index != -1) {
            SubmitRetailerPurchaseOrderDetailModel selectedItem = selectedItems.get(index);
            // A missing or zero actualorderquantity is filled from orderQty, so the offer
            // arithmetic below has a base quantity to work from.
            if (selectedItem.actualorderquantity == null || selectedItem.actualorderquantity == 0) {
                selectedItem.actualorderquantity = selectedItem.orderQty;
            }
            RetailerProductOffersListModel appliedOffer = null;
            // An offer is looked up only when the entry is marked as having one with a nonzero id.
            // If several offers share the id, the last one in the list wins.
            if (selectedItem.hadOfferApplied == 1 && selectedItem.appliedOfferId != 0) {

                for (RetailerProductOffersListModel productOffer : product.productOffers) {
                    if (productOffer.id == selectedItem.appliedOfferId) {
                        appliedOffer = productOffer;
                    }
                }
            }
            // The offer is applied only once the base quantity reaches the offer's orderQty.
            // Otherwise the stored totals and counts are shown as they are.
            if (appliedOffer != null && appliedOffer.orderQty <= selectedItem.actualorderquantity) {
                // schemeType 1 reduces the price by freeQty percent. With fullOffer 1 the
                // reduction covers every unit; otherwise it covers the largest multiple of the
                // offer's orderQty, and the remainder pays the full price. For 25 units at 4.0
                // with an offer orderQty of 10 and freeQty of 10, fullOffer gives 25 × 4 × 0.9 =
                // 90. Without fullOffer, 20 × 4 × 0.9 + 5 × 4 = 72 + 20 = 92.
                if (appliedOffer.schemeType == 1) {
                    int mod = (int) (selectedItem.getOrderQty() % appliedOffer.orderQty);
                    int non_offer_value = (selectedItem.getOrderQty() - mod);
                    int offer_value = selectedItem.getOrderQty() - non_offer_value;

                    double total1 = 0.0;
                    if (appliedOffer.fullOffer == 1) {
                        total1 = selectedItem.getOrderQty() * selectedItem.getUnitPrice() * (100.0 - appliedOffer.freeQty) / 100.0;
                    } else {
                        total1 = (non_offer_value * selectedItem.getUnitPrice() * (100.0 - appliedOffer.freeQty) / 100.0) + (offer_value * selectedItem.getUnitPrice());
                    }
                    selectedItem.total = total1;
                    holder.binding.firstText.setText(String.valueOf(total1));
                    holder.binding.thirdInput.setText(String.valueOf(selectedItem.getOrderQty()));
                } else if (appliedOffer.schemeType == 2) {
                    holder.binding.firstText.setText(String.valueOf(selectedItem.getTotal()));
                    int schemeOrdQty = (int) ((int) (selectedItem.actualorderquantity / appliedOffer.orderQty) * appliedOffer.freeQty);

                    selectedItem.orderQty = schemeOrdQty + selectedItem.actualorderquantity;
                    double total1 = selectedItem.actualorderquantity * selectedItem.getUnitPrice();
                    holder.binding.thirdInput.setText(String.valueOf(schemeOrdQty + selectedItem.actualorderquantity));
                    selectedItem.total = total1;
                    holder.binding.firstText.setText(String.valueOf(total1));
                } else {
                    holder.binding.firstText.setText(String.valueOf(selectedItem.getTotal()));
                    holder.binding.thirdInput.setText(String.valueOf(selectedItem.getOrderQty()));
                }
                // The recomputed entry is saved and dataChangedListener is called each time such a
                // row is bound. Rebinding, such as scrolling it back into view, therefore repeats
                // both steps.
                orderStore.saveRetailerCartItemFromRetailer(selectedItem);
                dataChangedListener.onDataChanged();
            } else {
                // Without an applying offer, the row shows the stored total, quantity, cases,
                // pieces and unit price from the cart entry.
                holder.binding.firstText.setText(String.valueOf(selectedItem.getTotal()));
                holder.binding.thirdInput.setText(String.valueOf(selectedItem.getOrderQty()));
                holder.binding.firstInput.setText(String.valueOf(selectedItem.getCaseQuantity()));
                holder.binding.secondInput.setText(String.valueOf(selectedItem.getPeaceQuantity()));
                holder.binding.fourthInput.setText(String.valueOf(selectedItem.getUnitPrice()));
            }
        } else {
            AppLogger.debug("onBindViewHolder: ========");
            // A product not in the cart shows 0 as both its total and its quantity. The plus and
            // minus handlers rely on that quantity field holding a number.
            holder.binding.firstText.setText(String.valueOf(0));
            holder.binding.thirdInput.setText(String.valueOf(0));
        }
        if (AppUtils.getHtcmcInt(context, "retailerModule") == 2) {
            holder.binding.fourthInput.setEnabled(true);
            holder.binding.fourthInput.setOnEditorActionListener(new ItemEditorActionListener(this, holder, stockCount, caseCount, position, product));
        }
        AppLogger.debug("onBindViewHolder: ====> " + retailerPrice);

        if (caseCount != null && caseCount != 0.0) {
            holder.binding.secondContainer.setVisibility(View.VISIBLE);
            holder.binding.fourthContainer.setVisibility(View.VISIBLE);
            holder.binding.thirdImage.setVisibility(View.GONE);
            holder.binding.sixthImage.setVisibility(View.GONE);
            holder.binding.thirdInput.setVisibility(View.GONE);
            holder.binding.thirdInput.setClickable(false);
            AppLogger.debug("onBindViewHolder: caseQty " + caseCount);
        }
        // The price field shows, in order of preference: a cart price that differs from the outlet
        // price, then a price derived from the discount when discount is nonzero, then the outlet
        // price. If discount is nonzero and the outlet price is 0, the field keeps whatever text
        // it already had.
        if (index != -1 && Double.compare(selectedItems.get(index).getUnitPrice(), product.getOutletPrice()) != 0) {
            holder.binding.fourthInput.setText(String.valueOf(selectedItems.get(index).getUnitPrice()));
        } else if (discount != 0) {
            if (product.getOutletPrice() != 0) {
                double offerPrice = product.getOutletPrice() - ((discount / product.getOutletPrice()) * 100.0);

                holder.binding.fourthInput.setText(decimalFormat.format(offerPrice));
            }
        } else {
            holder.binding.fourthInput.setText(String.valueOf(product.getOutletPrice()));
        }

        holder.binding.sixteenthText.setText(product.getProductName());
        holder.binding.sixthText.setText(String.valueOf(product.getPrice()));

        // Whatever the price field now holds is parsed into retailerPrice. An empty or non-numeric
        // field is caught here, and the previous value is kept.
        String retailerPriceStr = holder.binding.fourthInput.getText().toString();
        try {
            double number = Double.parseDouble(retailerPriceStr);
            retailerPrice = number;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        AppLogger.debug("onBindViewHolder: Retailer Price " + retailerPrice + " " + retailerPriceStr);
        double stock = stockCount;
        AppLogger.debug("onBindViewHolder: Stock " + stock);
        // The stock count is shown truncated to an int, and only when stockType is 1.
        if (stockType == 1) {
            holder.binding.fifteenthText.setVisibility(View.VISIBLE);
            holder.binding.fourteenthText.setVisibility(View.VISIBLE);
            holder.binding.fourteenthText.setText(String.valueOf((int) stock));
        } else {
            holder.binding.fifteenthText.setVisibility(View.GONE);
            holder.binding.fourteenthText.setVisibility(View.GONE);
        }

        // Glide loads the first product image. Tapping the image opens a dialog with every image,
        // and that listener is attached only when a first image exists.
        if (product.productsImages != null && !product.productsImages.isEmpty() &&
                product.productsImages.get(0).getImage() != null) {
            Glide.with(this.context)
                    .load(product.productsImages.get(0).getImage())
                    .into(holder.binding.seventhImage);

            holder.binding.seventhImage.setOnClickListener(v -> showProductImages(product, v));
        }

        holder.binding.card.setOnClickListener(v -> onItemClick(product, v));

        // productItem, finalStock and finalStock1 all hold the row's stock. They are effectively
        // final copies that the lambdas below can capture, together with the position at bind
        // time.
        double productItem = stock;
        holder.binding.sixthImage.setOnClickListener(view -> incrementQty(productItem, holder, position, view));
        holder.binding.thirdImage.setOnClickListener(view -> decrementQty(productItem, holder, position, view));
        double finalStock1 = stock;
        final Double finalCaseCount = caseCount;
        // The case field (firstInput) and its plus and minus buttons, and the piece field
        // (secondInput) and its plus and minus buttons, each go to their own handler. All of them
        // receive the stock, the caseCount and the captured position.
        holder.binding.firstInput.setOnEditorActionListener((v, actionId, event) -> handleCaseEdit(finalStock1, holder, finalCaseCount, position, v, actionId, event));
        holder.binding.secondImage.setOnClickListener(view -> incrementCase(productItem, holder, finalCaseCount, position, view));
        holder.binding.firstImage.setOnClickListener(view -> decrementCase(productItem, holder, finalCaseCount, position, view));
        double finalStock = stock;
        holder.binding.secondInput.setOnEditorActionListener((v, actionId, event) -> handlePeaceEdit(finalStock, holder, finalCaseCount, position, v, actionId, event));
        holder.binding.fifthImage.setOnClickListener(view -> incrementPeace(productItem, holder, finalCaseCount, position, view));
        holder.binding.fourthImage.setOnClickListener(view -> decrementPeace(productItem, holder, finalCaseCount, position, view));

        // The single quantity field accepts typed entry under the same gate the buttons use.
        // Otherwise it is made non-focusable and unclickable.
        if (moduleMode.equals(3) || (stock!=0 && stockType == 1) || stockType==0) {
            AppLogger.debug("onBindViewHolder:hasWareHouse %s", stockType);
            holder.binding.thirdInput.setOnEditorActionListener((v, actionId, event) -> handleQtyEdit(holder, finalStock, position, v, actionId, event));
        }else{
            holder.binding.thirdInput.setFocusable(false);
            holder.binding.thirdInput.setClickable(false);
        }

        // Each offer sets the offers icon's visibility in turn, so the last offer in the list
        // decides it. The icon is hidden when that last offer has schemeType 3.
        if (product.getProductOffers() != null && !product.getProductOffers().isEmpty()) {
            for (RetailerProductOffersListModel productOffers : product.getProductOffers()) {
                if (productOffers.schemeType == 3) {
                    holder.binding.firstAnimation.setVisibility(View.GONE);
                } else {
                    holder.binding.firstAnimation.setVisibility(View.VISIBLE);
                    holder.binding.firstAnimation.setOnClickListener(v -> onOffersClick(product, v));
                }
            }
        } else {
            holder.binding.firstAnimation.setVisibility(View.GONE);
        }
        holder.binding.secondAnimation.setOnClickListener(v -> onProductActionClick(product, v));
    }

    /** The row's price edit, as {@link OfferEditorActionListener} hands it on. */
    static boolean handlePriceEditor(ProductListAdapter owner, ProductViewHolder holder, double stockCount, Double caseCount, int position,
                                     RetailerProductsListModel product, TextView v, int actionId, KeyEvent event) {
        // The handler returns false on every path, so the keyboard action is not consumed and the
        // field keeps its default IME behaviour.
        return owner.applyPriceEdit(holder, stockCount, caseCount, position, product, v, actionId, event);
    }

    /** The row's price edit, as {@link ItemEditorActionListener} hands it on. */
    static boolean handlePriceEditorAlt(ProductListAdapter owner, ProductViewHolder holder, double stockCount, Double caseCount, int position,
                                        RetailerProductsListModel product, TextView v, int actionId, KeyEvent event) {
        return owner.applyPriceEditCopy(holder, stockCount, caseCount, position, product, v, actionId, event);
    }

    /**
     * Runs on Enter or the IME Done action. The typed quantity, cases times caseCount and pieces
     * are added into one unit count, checked against stock and multiplied by the price. For
     * example, 0 + 2 × 12 + 3 = 27 units at 5.0 gives 135. The cart entry is then updated through
     * the case path, and the new price is written to the entry, the product and retailerPrice.
     */
    private boolean applyPriceEdit(ProductViewHolder holder, double stockCount, Double caseCount, int position,
                                   RetailerProductsListModel product, TextView v, int actionId, KeyEvent event) {
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                (actionId == EditorInfo.IME_ACTION_DONE)) {
            currentQuantity = 0;
            if (!holder.binding.thirdInput.getText().toString().isEmpty()) {
                currentQuantity += Integer.parseInt(holder.binding.thirdInput.getText().toString().trim());
            }
            int caseQuantity = 0;
            if (!holder.binding.firstInput.getText().toString().isEmpty()) {
                caseQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
            }
            int piceQuantity = 0;
            if (!holder.binding.secondInput.getText().toString().isEmpty()) {
                piceQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
            }

            // A refused total leaves the fields, the cart and the shared values as they were.
            if (stockCount != 0 && !moduleMode.equals(3)) {
                if ((currentQuantity + (caseQuantity * caseCount) + piceQuantity) > stockCount) {
                    Toast.makeText(context, "Stock cannot be more than " + (int) stockCount, Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            total = ((currentQuantity + (caseQuantity * caseCount) + piceQuantity)
                    * Double.parseDouble(holder.binding.fourthInput.getText()
                    .toString().trim()));
            // itemCount leaves out the typed quantity field, and updateItemTotals receives the
            // case values, so the entry's orderQty is counted from cases and pieces alone.
            itemCount = (caseQuantity * caseCount) + piceQuantity;
            holder.binding.firstText.setText("" + decimalFormat.format(total));
            updateItemTotals(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, stockCount, position, caseQuantity, piceQuantity, caseCount);
            updateUnitPrice(Double.parseDouble(holder.binding.fourthInput.getText().toString().trim()), position);
            product.retailerPrice = Double.parseDouble(holder.binding.fourthInput.getText().toString());
            retailerPrice = Double.parseDouble(holder.binding.fourthInput.getText().toString());
            AppLogger.debug("onBindViewHolder: Edit outletPrice " + retailerPrice);
            holder.binding.fourthInput.clearFocus();
        }
        return false;
    }

    /**
     * Runs on Enter or the IME Done action and counts units by how the product is sold. A product
     * sold by case uses cases times caseCount plus pieces, and any other product uses the typed
     * quantity plus pieces. For example, 4 typed units at 2.5 gives 10.0, and 1 case of 6 plus 2
     * pieces gives 8 units. The row total, the cart entry and the stored price are then updated.
     */
    private boolean applyPriceEditCopy(ProductViewHolder holder, double stockCount, Double caseCount, int position,
                                       RetailerProductsListModel product, TextView v, int actionId, KeyEvent event) {
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                (actionId == EditorInfo.IME_ACTION_DONE)) {
            currentQuantity = 0;
            if (!holder.binding.thirdInput.getText().toString().isEmpty()) {
                currentQuantity += Integer.parseInt(holder.binding.thirdInput.getText().toString().trim());
            }
            int caseQuantity = 0;
            if (!holder.binding.firstInput.getText().toString().isEmpty()) {
                caseQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
            }
            int piceQuantity = 0;
            if (!holder.binding.secondInput.getText().toString().isEmpty()) {
                piceQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
            }

            boolean soldByCase = caseCount != null && caseCount != 0.0;
            // A case product's hidden quantity field repeats its cases and pieces, so it is not
            // counted again.
            double units = soldByCase ? caseQuantity * caseCount + piceQuantity : currentQuantity + piceQuantity;
            if (stockCount != 0 && !moduleMode.equals(3)) {
                if (units > stockCount) {
                    Toast.makeText(context, "Stock cannot be more than " + (int) stockCount, Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            total = (units
                    * Double.parseDouble(holder.binding.fourthInput.getText()
                    .toString().trim()));
            // itemCount becomes the orderQty of the cart entry: the case-based unit count for a
            // product sold by case, and the typed quantity otherwise.
            itemCount = soldByCase ? units : currentQuantity;
            holder.binding.firstText.setText("" + decimalFormat.format(total));
            // A product not sold by case passes null case values, so addProductStockValidation
            // takes orderQty from itemCount.
            if (soldByCase) {
                updateItemTotals(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, stockCount, position, caseQuantity, piceQuantity, caseCount);
            } else {
                updateItemTotals(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, stockCount, position, null, null, null);
            }
            // The price is written to the cart only after updateItemTotals, so an entry that was
            // just added also gets the edited price.
            updateUnitPrice(Double.parseDouble(holder.binding.fourthInput.getText().toString().trim()), position);
            product.retailerPrice = Double.parseDouble(holder.binding.fourthInput.getText().toString());
            retailerPrice = Double.parseDouble(holder.binding.fourthInput.getText().toString());
            AppLogger.debug("onBindViewHolder: Edit outletPrice " + retailerPrice);
            holder.binding.fourthInput.clearFocus();
        }
        return false;
    }

    /**
     * Adds one loose piece to the row and reprices it. For 1 case of 12 plus 3 pieces, the
     * increment makes 4 pieces, 16 units, and at 2.0 a total of 32.0. The cart entry is then
     * updated with the new piece count.
     */
    private void incrementPeace(double productItem, ProductViewHolder holder, Double caseCount, int position, View view) {
        if (moduleMode.equals(3)  || (productItem!=0 && stockType == 1) || stockType==0) {
            if (!holder.binding.secondInput.getText().toString().isEmpty()) {
                // When the piece field is empty, the increment starts from zero.
                currentQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
            } else {
                currentQuantity = 0;
            }
            currentQuantity += 1;
            int caseQuantity = 0;
            if (!holder.binding.firstInput.getText().toString().isEmpty()) {
                caseQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
            }
            // The stock cap needs a caseCount and a nonzero stock and is skipped when moduleMode
            // is 3. A refused step leaves the piece field unchanged.
            if (productItem != 0 && caseCount != null && !moduleMode.equals(3)) {
                if (((caseQuantity * caseCount) + currentQuantity) > productItem) {
                    Toast.makeText(context, "Stock cannot be more than " + (int) productItem, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            total = ((currentQuantity + (caseQuantity * caseCount))
                    * Double.parseDouble(holder.binding.fourthInput.getText()
                    .toString().trim()));
            itemCount = (caseQuantity * caseCount) + currentQuantity;
            holder.binding.firstText.setText("" + decimalFormat.format(total));

            holder.binding.secondInput.setText("" + currentQuantity);
            holder.binding.secondInput.clearFocus();
            // The new piece count is passed as the piece quantity, and the case quantity is passed
            // as read from the field.
            updateItemTotals(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, productItem, position, caseQuantity, currentQuantity, caseCount);
        } else {
            Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Removes one piece, clamped at zero, and needs no stock check since the count only falls. It
     * then reprices the row from both fields and lets removeCaseProductItem update the entry, or
     * delete it once cases and pieces are both zero. From 0 cases and 1 piece, the step leaves 0
     * and 0, and the entry is deleted.
     */
    private void decrementPeace(double productItem, ProductViewHolder holder, Double caseCount, int position, View view) {
        if (moduleMode.equals(3)  || (productItem!=0 && stockType == 1) || stockType==0) {
            int caseQuantity = 0;
            if (!holder.binding.secondInput.getText().toString().isEmpty()) {
                currentQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
                --currentQuantity;
            } else {
                currentQuantity = 0;
            }
            if (currentQuantity < 0) {
                currentQuantity = 0;
            }
            holder.binding.secondInput.setText("" + currentQuantity);
            // The price field must hold a number here, or parseDouble throws before the cart is
            // touched.
            double outletPrice = Double.parseDouble(holder.binding.fourthInput.getText().toString().trim());
            if (!holder.binding.firstInput.getText().toString().isEmpty()) {
                caseQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
            }
            int piceQuantity = 0;
            if (!holder.binding.secondInput.getText().toString().isEmpty()) {
                // The piece count is read back from the field just written, so it equals the
                // clamped currentQuantity.
                piceQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
            }
            double amount = ((caseCount * caseQuantity) + piceQuantity)
                    * outletPrice;
            holder.binding.firstText.setText("" + decimalFormat.format(amount));
            holder.binding.secondInput.clearFocus();

            itemCount = (caseQuantity * caseCount) + piceQuantity;


            removeCaseProductItem(caseQuantity, piceQuantity, amount, caseCount, position);
            AppLogger.debug("onBindViewHolder: minus Peace " + piceQuantity + " caseQty " + caseQuantity);
        } else {
            Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean handleQtyEdit(ProductViewHolder holder, double stockCount, int position, TextView v, int actionId, KeyEvent event) {
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                (actionId == EditorInfo.IME_ACTION_DONE)) {
            // An empty field counts as zero. parseInt throws on a non-numeric field, so a committed
            // quantity must be a whole number.
            String qtyText = holder.binding.thirdInput.getText().toString().trim();
            // The quantity is taken as typed. Unlike the plus button, there is no increment, and a
            // negative number passes through to the cart.
            currentQuantity = qtyText.isEmpty() ? 0 : Integer.parseInt(qtyText);
            AppLogger.debug("onBindViewHolder: qty %s", currentQuantity);
            // The cap applies only when stock is nonzero and moduleMode is not 3. A refused value
            // stays in the field, but neither the total nor the cart changes.
            if (stockCount != 0 && !moduleMode.equals(3)) {
                if (currentQuantity > stockCount) {
                    Toast.makeText(context, "Stock cannot be more than " + (int) stockCount, Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            holder.binding.thirdInput.setText("" + currentQuantity);
            double outletPrice = Double.parseDouble(holder.binding.fourthInput.getText().toString().trim());
            total = currentQuantity * outletPrice;
            itemCount = currentQuantity;
            holder.binding.firstText.setText("" + decimalFormat.format(total));
            // With null case values, orderQty comes from itemCount, which equals the typed
            // quantity.
            updateItemTotals(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, stockCount, position, null, null, null);
            holder.binding.thirdInput.clearFocus();
        }
        return false;
    }

    /**
     * Replaces the cart with a full read from orderStore and rebinds every row. It is handed to
     * showOffers as the completion callback, so whatever the offers screen stores is reflected in
     * the rows afterwards.
     */
    private void reloadSavedItems() {
        savedItems = orderStore.getRetailerCartItemsFull();
        selectedItems.clear();
        selectedItems.addAll(savedItems);
        notifyDataSetChanged();
    }

    /**
     * The product's offers and the product itself go to the offers listener, which must already be
     * set.
     */
    private void onOffersClick(RetailerProductsListModel product, View view) {
        offersListener.showOffers(
                product.getProductOffers(),
                product,
                this::reloadSavedItems
        );
    }

    private void onProductActionClick(RetailerProductsListModel product, View v) {
        itemActionListener.onProductAction(product);
    }

    /**
     * The product's images and name go into the dialog's arguments. The adapter's context must be
     * an AppCompatActivity, because the dialog is shown through its support fragment manager and
     * the cast would otherwise throw.
     */
    private void showProductImages(RetailerProductsListModel product, View v) {
        ProductImagesDialog productImagesDialog = new ProductImagesDialog();
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("productImagesList",
                product.productsImages);
        extras.putString("productName", product.productName);
        productImagesDialog.setArguments(extras);
        productImagesDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), productImagesDialog.getTag());
    }


    /**
     * Tapping the card only logs the shared quantity and total and changes nothing else.
     */
    private void onItemClick(RetailerProductsListModel product, View view) {
        int pId = product.getBrandId();
        AppLogger.debug("onBindViewHolder: click id " + currentQuantity + " amount " + total);
    }

    /**
     * Adds one unit to the typed quantity and reprices the row. The field must hold an integer,
     * which binding writes for both carted and uncarted rows. With a stock of 3, going from 3 to 4
     * is refused with a toast, and the field stays at 3.
     */
    private void incrementQty(double productItem, ProductViewHolder holder, int position, View view) {
        if (moduleMode.equals(3)  || (productItem!=0 && stockType == 1) || stockType==0) {
            currentQuantity = Integer.parseInt(holder.binding.thirdInput.getText().toString().trim());
            currentQuantity += 1;
            if (productItem != 0 && !moduleMode.equals(3)) {
                if (currentQuantity > productItem) {
                    Toast.makeText(context, "Stock cannot be more than " + (int) productItem, Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            holder.binding.thirdInput.setText("" + currentQuantity);
            total = currentQuantity * Double.parseDouble(holder.binding.fourthInput
                    .getText().toString().trim());
            itemCount = currentQuantity;
            holder.binding.firstText.setText("" + decimalFormat.format(total));
            // Null case values make orderQty come from itemCount, which is the new quantity.
            updateItemTotals(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, productItem, position, null, null, null);
        } else {
            Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes one unit off the typed quantity and hands over to applyQuantity. That method clamps
     * the value at zero, reprices the row and deletes or updates the cart entry. The stock goes in
     * as stockCount and the new quantity as productItem, which becomes orderQty.
     */
    private void decrementQty(double productItem, ProductViewHolder holder, int position, View view) {
        if (moduleMode.equals(3)  || (productItem!=0 && stockType == 1) || stockType==0) {
            currentQuantity = Integer.parseInt(holder.binding.thirdInput.getText().toString().trim());
            --currentQuantity;
            itemCount = currentQuantity;
            applyQuantity(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, productItem, currentQuantity, position);
        } else {
            Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Commits a typed case count on Enter or Done. The cases are read into currentQuantity, the
     * pieces are added, the total is checked against stock and priced, and the cart entry is
     * updated. For example, 3 cases of 12 with no pieces gives 36 units, and at 1.5 that is 54. An
     * empty case field counts as zero.
     */
    private boolean handleCaseEdit(double productItem, ProductViewHolder holder, Double caseCount, int position, TextView v, int actionId, KeyEvent event) {
        int piceQuantity = 0;
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                (actionId == EditorInfo.IME_ACTION_DONE)) {
            if (moduleMode.equals(3) || (productItem!=0 && stockType == 1) || stockType==0) {
                if (!holder.binding.firstInput.getText().toString().isEmpty()) {
                    currentQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
                } else {
                    currentQuantity = 0;
                }
                int caseQuantity = currentQuantity;

                if (!holder.binding.secondInput.getText().toString().isEmpty()) {
                    piceQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
                }
                // The cap needs a caseCount and a nonzero stock and is skipped when moduleMode is
                // 3. A refused entry stays in the field, but the cart keeps its old value.
                if (productItem != 0 && caseCount != null && !moduleMode.equals(3)) {
                    if (((caseQuantity * caseCount) + piceQuantity) > productItem) {
                        Toast.makeText(context, "Stock cannot be more than " + (int) productItem, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
                total = ((caseQuantity * caseCount) + piceQuantity)
                        * Double.parseDouble(holder.binding.fourthInput
                        .getText().toString().trim());
                itemCount = (caseQuantity * caseCount) + piceQuantity;
                AppLogger.debug("onEditorAction:CASE Qty productItem count " + itemCount);
                holder.binding.firstText.setText("" + decimalFormat.format(total));
                // Writing the parsed number back normalizes the field, so an empty entry shows as
                // "0".
                holder.binding.firstInput.setText("" + currentQuantity);
                holder.binding.firstInput.clearFocus();
                updateItemTotals(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, productItem, position, caseQuantity, piceQuantity, caseCount);
            } else {
                Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    /**
     * Adds one case to the row, starting from zero when the field is empty. The row is repriced
     * from cases times caseCount plus pieces, and the cart entry is updated. For example, going
     * from 1 to 2 cases of 6 with 3 pieces makes 15 units, and at 2.0 that is 30.
     */
    private void incrementCase(double productItem, ProductViewHolder holder, Double caseCount, int position, View view) {
        if (moduleMode.equals(3)  || (productItem!=0 && stockType == 1) || stockType==0) {
            if (!holder.binding.firstInput.getText().toString().isEmpty()) {
                // When the case field is empty, the increment starts from zero.
                currentQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
            } else {
                currentQuantity = 0;
            }
            currentQuantity += 1;
            int piceQuantity = 0;
            if (!holder.binding.secondInput.getText().toString().isEmpty()) {
                piceQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
            }
            // A refused step leaves the case field, the total and the cart unchanged.
            if (productItem != 0 && caseCount != null && !moduleMode.equals(3)) {
                if (((currentQuantity * caseCount) + piceQuantity) > productItem) {
                    Toast.makeText(context, "Stock cannot be more than " + (int) productItem, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            total = ((currentQuantity * caseCount) + piceQuantity)
                    * Double.parseDouble(holder.binding.fourthInput
                    .getText().toString().trim());
            itemCount = (currentQuantity * caseCount) + piceQuantity;

            holder.binding.firstText.setText("" + decimalFormat.format(total));
            holder.binding.firstInput.setText("" + currentQuantity);
            holder.binding.firstInput.clearFocus();
            updateItemTotals(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, productItem, position, currentQuantity, piceQuantity, caseCount);
        } else {
            Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Removes one case, clamped at zero, and needs no stock check. It reprices the row from both
     * fields and updates the entry through removeCaseProductItem, which deletes it once cases and
     * pieces are both zero.
     */
    private void decrementCase(double productItem, ProductViewHolder holder, Double caseCount, int position, View view) {
        if (moduleMode.equals(3)  || (productItem!=0 && stockType == 1) || stockType==0) {
            if (!holder.binding.firstInput.getText().toString().isEmpty()) {
                currentQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
                --currentQuantity;
            } else {
                currentQuantity = 0;
            }
            if (currentQuantity < 0) {
                currentQuantity = 0;
            }
            holder.binding.firstInput.setText("" + currentQuantity);
            // The price is parsed before the amount is computed, so a non-numeric price field
            // throws before the cart is changed.
            Double outletPrice = Double.valueOf(holder.binding.fourthInput.getText().toString().trim());
            int caseQuantity = 0;
            if (!holder.binding.firstInput.getText().toString().isEmpty()) {
                caseQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
            }
            int piceQuantity = 0;
            if (!holder.binding.secondInput.getText().toString().isEmpty()) {
                piceQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
            }
            AppLogger.debug("onBindViewHolder: minus caseQty " + caseQuantity + " peaceQty " + piceQuantity);
            Double amount = ((caseCount * caseQuantity) + piceQuantity)
                    * outletPrice;
            holder.binding.firstText.setText("" + decimalFormat.format(amount));
            holder.binding.firstInput.clearFocus();
            itemCount = (caseQuantity * caseCount) + piceQuantity;
            removeCaseProductItem(caseQuantity, piceQuantity, amount, caseCount, position);
        } else {
            Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Commits a typed piece count on Enter or Done. The count is added to cases times caseCount,
     * checked against stock, priced and passed to the cart. An empty field counts as zero. For 2
     * cases of 10 and 5 pieces, there are 25 units, and at 4.0 that is 100.
     */
    private boolean handlePeaceEdit(double productItem, ProductViewHolder holder, Double caseCount, int position,
                                    TextView v, int actionId, KeyEvent event) {
        int caseQuantity = 0;
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                (actionId == EditorInfo.IME_ACTION_DONE)) {
            if (moduleMode.equals(3)  || (productItem!=0 && stockType == 1) || stockType==0) {
                if (!holder.binding.secondInput.getText().toString().isEmpty()) {
                    currentQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
                } else {
                    currentQuantity = 0;
                }
                int piceQuantity = currentQuantity;
                if (!holder.binding.firstInput.getText().toString().isEmpty()) {
                    caseQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
                }
                // As for cases, a refused entry stays in the field, but the cart keeps its old
                // value.
                if (productItem != 0 && caseCount != null && !moduleMode.equals(3)) {
                    if (((caseQuantity * caseCount) + piceQuantity) > productItem) {
                        Toast.makeText(context, "Stock cannot be more than " + (int) productItem, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
                total = ((caseQuantity * caseCount) + piceQuantity) * Double.parseDouble(holder.binding.fourthInput.getText().toString().trim());
                itemCount = (caseQuantity * caseCount) + piceQuantity;
                AppLogger.debug("onEditorAction:PIECE Qty productItem count " + itemCount);
                holder.binding.firstText.setText("" + decimalFormat.format(total));
                holder.binding.secondInput.setText("" + currentQuantity);
                holder.binding.secondInput.clearFocus();
                updateItemTotals(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, productItem, position, caseQuantity, piceQuantity, caseCount);
            } else {
                Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    /**
     * Returns the first cart entry with the product's id, or -1. Comparing intValue() results
     * matches ids by value rather than by Integer identity.
     */
    private int findSelectedIndex(RetailerProductsListModel product) {
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i) != null
                    && selectedItems.get(i).getProductId().intValue() == product.getProductId().intValue()) {
                return i;
            }
        }
        return -1;
    }

    public void setItemActionListener(ProductActionListener l) {
        itemActionListener = l;
    }

    public void setOffersListener(OffersListener l) {
        offersListener = l;
    }

    /**
     * Binding calls this listener whenever a carted row with an applying offer is bound, so it
     * must be set before such rows appear.
     */
    public void setDataChangedListener(DataChangedListener l) {
        dataChangedListener = l;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public LottieCardFormBinding binding;

        public ProductViewHolder(LottieCardFormBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Every call passes the shared currentQuantity as totalItems, the row's amount as totalAmount,
     * and the whole cart list as orderedItems.
     */
    public interface OrderUpdateListener {
        void onOrderUpdated(Integer totalItems, Double totalAmount, ArrayList<SubmitRetailerPurchaseOrderDetailModel> orderedItems);
    }

    public interface DataChangedListener {
        void onDataChanged();
    }

    public interface ProductActionListener {
        void onProductAction(RetailerProductsListModel product);
    }

    /**
     * The adapter passes the product's offers, the product, and a callback that reloads the cart
     * from orderStore and rebinds every row.
     */
    public interface OffersListener {
        void showOffers(List<RetailerProductOffersListModel> offers,
                        RetailerProductsListModel product, CompletionCallback onComplete);
    }

    /**
     * Run by the offers listener when it finishes, so the adapter can reload the cart that the
     * listener may have changed.
     */
    public interface CompletionCallback {
        void onComplete();
    }
}
