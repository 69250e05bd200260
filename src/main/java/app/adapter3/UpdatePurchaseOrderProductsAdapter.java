/*
 * Shows a filterable list of catalogue products in which each row lets the user set a plain
 * quantity, or cases and pieces, plus an edited price for one line of an existing purchase order.
 * Binding a row looks up its cart line by product id, applies any qualifying offer to that line's
 * quantity and total, and falls back to the quantities already on the order when the product has
 * no cart line. Each tap, or Enter in a field, reads the row's fields, checks them against stock
 * and leaves the result in the shared fields currentQuantity, currentCount and currentTotal. It
 * then calls the method that updates, adds or deletes the cart line, and each such change is saved
 * to cartStore and reported to selectionListener. The offer, remove and totals listeners have to
 * be set through their setters before the rows that use them are bound or tapped.
 */
package app.adapter3;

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

import com.bumptech.glide.Glide;

import util.AppUtils;

import com.selrerel.abt.retailer.model.PurchaseOrderDetailModel;
import com.selrerel.abt.retailer.model.RetailerProductOffersListModel;
import com.selrerel.abt.retailer.model.RetailerProductsListModel;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.geo.AbtMcDatabase;

import app.databinding.LottieCardFormBinding;

import app.dialog.ProductImagesDialog;

/**
 * Adapter for editing the product lines of an existing purchase order. It keeps two lists.
 * productList is the filtered view of allProducts. selectedItems holds the cart lines, keyed by
 * productId, and each change to them is mirrored into AbtMcDatabase.
 */
public class UpdatePurchaseOrderProductsAdapter extends RecyclerView.Adapter<UpdatePurchaseOrderProductsAdapter.ProductViewHolder> implements Filterable {
    private static final String TAG = UpdatePurchaseOrderProductsAdapter.class.getSimpleName();

    /**
     * The list the rows show, and the one every position indexes; the filter replaces it, and each
     * handler looks up its product in it by the position it captured.
     */
    private List<RetailerProductsListModel> productList;
    /**
     * The unfiltered products, kept as a separate copy of the constructor's list, which every
     * search filters from.
     */
    private List<RetailerProductsListModel> allProducts;
    private int lastPosition = -1;
    /**
     * Line total of the row last edited. Handlers set it before calling recalculateItem or
     * removeProductItem, and those paths copy it into the cart line and pass it to
     * selectionListener.
     */
    private double currentTotal;
    /**
     * Scratch count shared by the handlers. Depending on which one ran last, it holds the plain
     * quantity, the typed case count or the piece count, and it is also passed to
     * selectionListener as the item count.
     */
    private int currentQuantity;
    private Context context;
    /**
     * Cart lines for this order, seeded from the constructor's list; this same list object is
     * handed to selectionListener on every change.
     */
    public ArrayList<SubmitRetailerPurchaseOrderDetailModel> selectedItems = new ArrayList<>();
    private final AbtMcDatabase cartStore;
    /**
     * Refers to the constructor's list until reloadFromCart replaces it with what the store
     * returns.
     */
    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> savedItems;
    /**
     * Units of the row last edited; validateStockAndAdd uses it as the line quantity when no case
     * and piece counts are passed.
     */
    private double currentCount;
    private SelectionListener selectionListener;
    /**
     * Read once when the adapter is built; the value 3 skips every stock limit in the handlers.
     */
    private final Integer retailerModuleType;
    /**
     * Price of the row last bound or edited.
     */
    private double retailerPrice = 0;
    /**
     * With 1, the stock count is shown and empty stock blocks the buttons; with 0, the empty-stock
     * guard never blocks.
     */
    private Integer warehouseFlag;
    /**
     * Formats totals with at most two decimals and no trailing zeros, so 7.5 shows as "7.5" and
     * 10.0 as "10".
     */
    private final DecimalFormat priceFormat = new DecimalFormat("##.##");

    /**
     * Detail lines already saved on the order, copied from the constructor argument; rows with no
     * cart line show their quantities, and new cart lines take their id.
     */
    private ArrayList<PurchaseOrderDetailModel> existingOrderDetails;

    private OfferSelectListener offerListener;
    private ItemRemoveListener removeListener;
    private TotalsListener totalsListener;

    /**
     * Receives the item count, the total and the adapter's own selectedItems list after each cart
     * change; the count is whatever the calling path holds, such as currentQuantity or the shared
     * unit count.
     */
    public interface SelectionListener {
        void onSelectionChanged(Integer totalItems, Double totalPrice, ArrayList<SubmitRetailerPurchaseOrderDetailModel> items);
    }

    /**
     * The product list is copied twice so that filtering never touches the caller's list.
     * selectedItems, however, adds the same line objects as nList, so editing a cart line changes
     * the caller's objects as well.
     */
    public UpdatePurchaseOrderProductsAdapter(Context context,
                                              List<RetailerProductsListModel> products,
                                              ArrayList<SubmitRetailerPurchaseOrderDetailModel> nList,
                                              Integer warehouseFlag,
                                              ArrayList<PurchaseOrderDetailModel> existingDetails,
                                              SelectionListener listener) {

        this.context = context;
        this.productList = new ArrayList<>(products);
        this.selectionListener = listener;
        this.cartStore = new AbtMcDatabase(this.context);
        this.allProducts = new ArrayList<>(products);
        this.savedItems = nList;
        this.selectedItems.addAll(nList);
        this.warehouseFlag = warehouseFlag;
        this.existingOrderDetails = new ArrayList<>(existingDetails);
        retailerModuleType = AppUtils.getIntPreference(this.context, "retailerModule");

        StringBuilder sb = new StringBuilder();
        sb.append("UpdatePurchaseOrderProductsAdapter: main list size ");
        sb.append(selectedItems.size());
    }


    /**
     * Counts the filtered list, so a search shrinks the number of rows.
     */
    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                List<RetailerProductsListModel> result;
                // An empty query yields allProducts itself rather than a copy, so productList then
                // refers to the same list object as allProducts.
                if (query.isEmpty()) {
                    result = allProducts;
                } else {
                    List<RetailerProductsListModel> filtered = new ArrayList<>();
                    for (RetailerProductsListModel productsListModel : allProducts) {
                        new StringBuilder().append("performFiltering: ").append(query.toLowerCase());
                        // Matching is a case-insensitive substring test on the name or the
                        // description, so "OIL" and "oil" both match a product named "Olive Oil".
                        // Both values are read without a null check, so every product needs a name
                        // and a description.
                        if (productsListModel.getProductName().toLowerCase().contains(query.toLowerCase()) || productsListModel.getDiscription().toLowerCase().contains(query.toLowerCase())) {
                            filtered.add(productsListModel);
                        }
                    }
                    result = filtered;
                }
                FilterResults results = new FilterResults();
                results.values = result;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Takes the list that performFiltering built.
                productList = (ArrayList<RetailerProductsListModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Giving every position its own view type means RecyclerView only reuses a holder for that
     * same position, so view state left by an earlier bind stays with the same row.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        RetailerProductsListModel model = productList.get(position);
        // Puts the single-quantity controls back to visible before the case check further down may
        // hide them again.
        holder.binding.thirdImage.setVisibility(View.VISIBLE);
        holder.binding.sixthImage.setVisibility(View.VISIBLE);
        holder.binding.thirdInput.setVisibility(View.VISIBLE);
        holder.binding.ninthText.setVisibility(View.GONE);
        holder.binding.eighthText.setVisibility(View.GONE);

        String description = model.getDiscription();
        Integer unitType = model.getUnitType();

        // Maps unitType codes to the unit label. Codes 0 and 2 both read "Piece", and any code
        // outside 0 to 11 leaves the label as it was. The Integer is unboxed, so it must not be
        // null.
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

        // A non-empty description shows both the text and secondAnimation, whose click at the end
        // of this method goes to removeListener; an empty description changes neither view.
        if (description != null && !description.isEmpty()) {
            holder.binding.eleventhText.setVisibility(View.VISIBLE);
            holder.binding.secondAnimation.setVisibility(View.VISIBLE);
            holder.binding.eleventhText.setText(description);
        }

        // The ruFactor and discount boxes are shown only when their values are non-zero.
        if (model.ruFactor != 0) {
            holder.binding.fifthContainer.setVisibility(View.VISIBLE);
            holder.binding.twelfthText.setText(String.valueOf(model.ruFactor));
        } else {
            holder.binding.fifthContainer.setVisibility(View.GONE);
        }

        if (model.discountPercentage != 0) {
            holder.binding.thirdContainer.setVisibility(View.VISIBLE);
            holder.binding.fourthText.setText(String.valueOf(model.discountPercentage));
        } else {
            holder.binding.thirdContainer.setVisibility(View.GONE);
        }

        // qty is the product's stock and caseQty its case size; the row's handlers below capture
        // both values.
        double qty = model.getStockCount();
        Double caseQty = model.getCaseCount();

        // The module preference is read again on every bind, and the value 2 enables the price
        // field. setOnEditorActionListener keeps only one listener, so the one set further down
        // for the same value replaces this one and decides how a price edit is handled.
        if (AppUtils.getIntPreference(context, "retailerModule") == 2) {
            holder.binding.fourthInput.setEnabled(true);
            holder.binding.fourthInput.setOnEditorActionListener(new QuantityEditorListener(this, holder, qty, caseQty, position, model));
        }

        StringBuilder sb = new StringBuilder();
        sb.append("onBindViewHolder: ====> ");
        sb.append(retailerPrice);

        // A non-zero case size switches the row to case and piece entry: the case containers
        // appear, and the single-quantity buttons and field are hidden.
        if (caseQty != null && caseQty != 0.0) {
            holder.binding.secondContainer.setVisibility(View.VISIBLE);
            holder.binding.fourthContainer.setVisibility(View.VISIBLE);
            holder.binding.thirdImage.setVisibility(View.GONE);
            holder.binding.sixthImage.setVisibility(View.GONE);
            holder.binding.thirdInput.setVisibility(View.GONE);
            holder.binding.thirdInput.setClickable(false);

            StringBuilder str = new StringBuilder();
            str.append("onBindViewHolder: caseQty ");
            str.append(caseQty);
        } else {
            holder.binding.secondContainer.setVisibility(View.GONE);
            holder.binding.fourthContainer.setVisibility(View.GONE);
            holder.binding.thirdInput.setClickable(true);
        }

        // Index of this product's cart line, or -1 when it has none; both the offer display and
        // the later field filling depend on it.
        int itemIndex = findSelectedIndex(model);
        if (itemIndex != -1) {
            SubmitRetailerPurchaseOrderDetailModel itemModel = selectedItems.get(itemIndex);
            Integer actualQty = itemModel.actualorderquantity;
            // A line with no actual quantity, or with zero, takes its order quantity as the actual
            // one, so the offer arithmetic below has a base.
            if (actualQty == null || actualQty == 0) {
                itemModel.actualorderquantity = itemModel.orderQty;
            }

            // Look up the offer that was applied to this cart item, if any
            RetailerProductOffersListModel offerModel = null;
            // An offer is looked up only when the line is marked as having one and names a
            // non-zero offer id; if several offers share that id, the last one wins.
            if (itemModel.hadOfferApplied == 1 && itemModel.appliedOfferId != 0) {
                for (RetailerProductOffersListModel offer : model.productOffers) {
                    if (offer.id == itemModel.appliedOfferId) {
                        offerModel = offer;
                    }
                }
            }

            // The offer applies only when the quantity bought reaches the offer's minimum; below
            // that, the row falls back to the plain display.
            if (offerModel != null && offerModel.orderQty <= itemModel.actualorderquantity) {
                if (offerModel.schemeType == 1) {
                    // Percentage discount on full multiples of the offer quantity (or on everything for a full offer)
                    int qtyModVal = (int) (itemModel.getOrderQty() % offerModel.orderQty);
                    int qtyMod = itemModel.getOrderQty() - qtyModVal;
                    int extraQty = itemModel.getOrderQty() - qtyMod;

                    double newTotal;
                    if (offerModel.fullOffer == 1) {
                        newTotal = (itemModel.getOrderQty() * itemModel.getUnitPrice() * (100 - offerModel.freeQty)) / 100.0;
                    } else {
                        newTotal = (qtyMod * itemModel.getUnitPrice() * (100 - offerModel.freeQty)) / 100.0 + extraQty * itemModel.getUnitPrice();
                    }

                    itemModel.total = newTotal;
                    if (newTotal != 0) {
                        holder.binding.firstText.setText(String.valueOf(newTotal));
                    } else {
                        holder.binding.firstContainer.setVisibility(View.GONE);
                    }
                    holder.binding.thirdInput.setText(String.valueOf(itemModel.getOrderQty()));
                } else if (offerModel.schemeType == 2) {
                    // Free quantity added per full multiple of the offer quantity
                    if (itemModel.getTotal() != 0) {
                        holder.binding.firstText.setText(String.valueOf(itemModel.getTotal()));
                    } else {
                        holder.binding.firstContainer.setVisibility(View.GONE);
                    }

                    // Free units are computed from actualorderquantity, not orderQty, so binding
                    // the row again does not add them twice. Example: 7 bought, minimum 3 and
                    // freeQty 1 give 2 free units, an orderQty of 9, and a total of 7 times the
                    // unit price, since free units are not charged.
                    int totalFreeQty = (int) (itemModel.actualorderquantity / offerModel.orderQty);
                    int freeQtyTotal = (int) (totalFreeQty * offerModel.freeQty);
                    int newQty = freeQtyTotal + itemModel.actualorderquantity;
                    itemModel.orderQty = newQty;
                    double newTotal = itemModel.actualorderquantity * itemModel.getUnitPrice();
                    holder.binding.thirdInput.setText(String.valueOf(newQty));
                    itemModel.total = newTotal;
                    if (newTotal != 0) {
                        holder.binding.firstText.setText(String.valueOf(newTotal));
                    } else {
                        holder.binding.firstContainer.setVisibility(View.GONE);
                    }
                } else {
                    if (itemModel.getTotal() != 0) {
                        holder.binding.firstText.setText(String.valueOf(itemModel.getTotal()));
                    } else {
                        holder.binding.firstContainer.setVisibility(View.GONE);
                    }
                    holder.binding.thirdInput.setText(String.valueOf(itemModel.getOrderQty()));
                }
                // Each bind of a row with a qualifying offer saves the line to the store and calls
                // totalsListener, which must already be set by then.
                cartStore.saveRetailerCartItemFromRetailer(itemModel);
                totalsListener.onTotalsChanged();
            } else {
                // Without a qualifying offer, the row shows the line's stored total, its
                // quantities and its unit price.
                if (itemModel.getTotal() != 0) {
                    holder.binding.firstText.setText(String.valueOf(itemModel.getTotal()));
                } else {
                    holder.binding.firstContainer.setVisibility(View.GONE);
                }
                holder.binding.thirdInput.setText(String.valueOf(itemModel.getOrderQty()));
                holder.binding.firstInput.setText(String.valueOf(itemModel.getCaseQuantity()));
                holder.binding.secondInput.setText(String.valueOf(itemModel.getPeaceQuantity()));
                holder.binding.fourthInput.setText(String.valueOf(itemModel.getUnitPrice()));
            }
        } else {
            // A product with no cart line starts at zero.
            holder.binding.thirdInput.setText(String.valueOf(0));
        }
        // Quantities already on the order fill the three inputs above when the product has no
        // cart line.
        for (PurchaseOrderDetailModel existingModel : existingOrderDetails) {
            StringBuilder sb12 = new StringBuilder();
            sb12.append("onBindViewHolder: model ");
            sb12.append(existingModel.product);
            if (itemIndex == -1 && Objects.equals(existingModel.productId, model.productId)) {
                holder.binding.firstInput.setText(existingModel.caseQuantity);
                holder.binding.secondInput.setText(existingModel.peaceQuantity);
                // The order quantity is printed without decimals, so 3.0 shows as "3".
                holder.binding.thirdInput.setText(String.format("%.0f", existingModel.orderQty));
            }
        }

        if (AppUtils.getIntPreference(context, "retailerModule") == 2) {
            holder.binding.fourthInput.setEnabled(true);
            holder.binding.fourthInput.setOnEditorActionListener(new DeliveryEditorActionListener(this, holder, qty, caseQty, position, model));
        }

        StringBuilder sb2 = new StringBuilder();
        sb2.append("onBindViewHolder: ====> ");
        sb2.append(retailerPrice);

        if (caseQty != null && caseQty != 0.0) {
            holder.binding.secondContainer.setVisibility(View.VISIBLE);
            holder.binding.fourthContainer.setVisibility(View.VISIBLE);
            holder.binding.thirdImage.setVisibility(View.GONE);
            holder.binding.sixthImage.setVisibility(View.GONE);
            holder.binding.thirdInput.setVisibility(View.GONE);
            holder.binding.thirdInput.setClickable(false);

            StringBuilder str = new StringBuilder();
            str.append("onBindViewHolder: caseQty ");
            str.append(caseQty);
        }

        // The price field shows the cart unit price when the product is in the cart, and the
        // catalogue outlet price otherwise.
        if (itemIndex != -1) {
            holder.binding.fourthInput.setText(String.valueOf(selectedItems.get(itemIndex).getUnitPrice()));
        } else {
            holder.binding.fourthInput.setText(String.valueOf(model.getOutletPrice()));
        }
        holder.binding.sixteenthText.setText(model.getProductName());
        holder.binding.sixthText.setText(String.valueOf(model.getPrice()));

        // retailerPrice is parsed from whatever the price field now shows; text that is not a
        // number leaves the earlier value in place.
        String outletPrice = holder.binding.fourthInput.getText().toString();
        try {
            retailerPrice = Double.parseDouble(outletPrice);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        StringBuilder sb3 = new StringBuilder();
        sb3.append("onBindViewHolder: Retailer Price ");
        sb3.append(retailerPrice);
        sb3.append(" ");
        sb3.append(outletPrice);

        StringBuilder sb4 = new StringBuilder();
        sb4.append("onBindViewHolder: Stock ");
        sb4.append(qty);
        // With warehouse stock, the count is shown truncated, so 12.7 shows as "12".
        if (warehouseFlag == 1) {
            holder.binding.fifteenthText.setVisibility(View.VISIBLE);
            holder.binding.fourteenthText.setVisibility(View.VISIBLE);
            holder.binding.fourteenthText.setText(String.valueOf((int) qty));
        } else {
            holder.binding.fifteenthText.setVisibility(View.GONE);
            holder.binding.fourteenthText.setVisibility(View.GONE);
        }

        // Only the first image is loaded into the row; tapping it opens the dialog with all of the
        // product's images.
        if (model.productsImages != null && !model.productsImages.isEmpty()) {
            String imageUrl = model.productsImages.get(0).getImage();
            if (imageUrl != null) {
                Glide.with(context).load(imageUrl).into(holder.binding.seventhImage);
                holder.binding.seventhImage.setOnClickListener(view -> showProductImages(model, view));
            }
        }
        holder.binding.card.setOnClickListener(view -> onProductClick(model, view));
        // Each handler captures qty, caseQty and position from this bind, so it acts on the
        // product that sat at this position when the row was bound.
        holder.binding.sixthImage.setOnClickListener(view -> incrementOrderQuantity(qty, holder, position, view));
        holder.binding.thirdImage.setOnClickListener(view -> decrementOrderQuantity(qty, holder, position, view));
        holder.binding.firstInput.setOnEditorActionListener((view, i, keyEvent) -> onCaseQuantityEditorAction(qty, holder, caseQty, position, view, i, keyEvent));
        holder.binding.secondImage.setOnClickListener(view -> incrementCaseQuantity(qty, holder, caseQty, position, view));
        holder.binding.firstImage.setOnClickListener(view -> decrementCaseQuantity(qty, holder, caseQty, position, view));
        holder.binding.secondInput.setOnEditorActionListener((view, i, keyEvent) -> onPeaceQuantityEditorAction(qty, holder, caseQty, position, view, i, keyEvent));
        holder.binding.fifthImage.setOnClickListener(view -> incrementPeaceQuantity(qty, holder, caseQty, position, view));
        holder.binding.fourthImage.setOnClickListener(view -> decrementPeaceQuantity(qty, holder, caseQty, position, view));
        // The quantity field can be typed in when the module type is 3, when warehouse stock is
        // non-zero, or when warehouseFlag is 0; otherwise it is made neither focusable nor
        // clickable.
        if (retailerModuleType == 3 || (qty != 0 && warehouseFlag == 1) || warehouseFlag == 0) {
            StringBuilder sb5 = new StringBuilder();
            sb5.append("onBindViewHolder:hasWareHouse ");
            sb5.append(warehouseFlag);
            holder.binding.thirdInput.setOnEditorActionListener((view, i, keyEvent) -> onQuantityEditorAction(holder, qty, position, view, i, keyEvent));
            holder.binding.thirdInput.setFocusableInTouchMode(true);
        } else {
            holder.binding.thirdInput.setFocusable(false);
            holder.binding.thirdInput.setClickable(false);
        }
        // Each offer sets the badge in turn, so the last offer decides the result: offers of
        // scheme types 1 then 3 hide the badge, while types 3 then 1 show it.
        if (model.getProductOffers() != null && !model.getProductOffers().isEmpty()) {
            for (RetailerProductOffersListModel offerModel : model.getProductOffers()) {
                if (offerModel.schemeType == 3) {
                    holder.binding.firstAnimation.setVisibility(View.GONE);
                } else {
                    holder.binding.firstAnimation.setVisibility(View.VISIBLE);
                    holder.binding.firstAnimation.setOnClickListener(view -> onOffersClick(model, view));
                }
            }
        } else {
            holder.binding.firstAnimation.setVisibility(View.GONE);
        }
        holder.binding.secondAnimation.setOnClickListener(view -> onRemoveClick(model, view));
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LottieCardFormBinding binding = DataBindingUtil.
                inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.retailer_flow_products_list_item1, viewGroup, false);
        return new ProductViewHolder(binding);
    }

    /**
     * Holds the data binding through which the adapter reaches all of a row's views.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public LottieCardFormBinding binding;

        public ProductViewHolder(LottieCardFormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Creates a cart line for a product not yet in the cart. As validateStockAndAdd passes them,
     * totalProductsCount is the shared currentQuantity, caseQty1 is the case size, and tempQty is
     * the stock, which becomes stockAvailability.
     */
    private void addNewProductItem(int totalProductsCount, RetailerProductsListModel model, Integer caseQty, Integer peaceQty, Double caseQty1, Double tempQty, double tempCurrentCount) {
        StringBuilder sb = new StringBuilder();
        sb.append("addNewProductItem: orderQty ");
        sb.append(tempCurrentCount);
        final SubmitRetailerPurchaseOrderDetailModel orderDetailModel = new SubmitRetailerPurchaseOrderDetailModel();

        // The new line takes the id of the order detail for the same product, so an edited product
        // keeps its detail id. With no match the id is left unset; with several matches the last
        // one wins.
        for (PurchaseOrderDetailModel existingModel : existingOrderDetails) {
            if (Objects.equals(existingModel.productId, model.productId)) {
                orderDetailModel.id = existingModel.id;
            }
        }

        orderDetailModel.categoryId = model.getCategoryId();
        orderDetailModel.category = model.getCategoryName();
        orderDetailModel.subCategoryId = model.getSubCategoryId();
        orderDetailModel.subCategory = model.getSubCategoryName();
        orderDetailModel.brandId = model.getBrandId();
        orderDetailModel.brand = model.getBrandName();
        orderDetailModel.productId = model.getProductId();
        orderDetailModel.product = model.getProductName();
        orderDetailModel.hsnCode = model.getHsmNumber();

        // With case and piece counts, the quantity is cases times case size plus pieces,
        // truncated, so 2 cases of 12 and 5 pieces give 29. Otherwise the shared unit count is
        // truncated, so 4.0 gives 4.
        if (caseQty != null && peaceQty != null) {
            orderDetailModel.orderQty = (int) (caseQty * caseQty1) + peaceQty;
            orderDetailModel.actualorderquantity = (int) (caseQty * caseQty1) + peaceQty;
        } else {
            orderDetailModel.orderQty = (int) tempCurrentCount;
            orderDetailModel.actualorderquantity = (int) tempCurrentCount;
        }
        orderDetailModel.uom = model.getUom() != null ? model.getUom().doubleValue() : null;
        // The catalogue outlet price is stored here; after a price edit, updateUnitPrice replaces
        // it.
        orderDetailModel.unitPrice = model.getOutletPrice();
        // currentTotal must already hold the row's total, because the handler sets it before this
        // method runs.
        orderDetailModel.total = currentTotal;
        orderDetailModel.isSet = 0;
        orderDetailModel.imagePath = model.getImage();
        orderDetailModel.unitType = model.getUnitType();
        orderDetailModel.productHasSlNo = model.hasSlNo;
        orderDetailModel.skuCode = model.getClientSkuCode();
        orderDetailModel.discountPercentage = model.discountPercentage;
        orderDetailModel.caseQuantity = caseQty;
        orderDetailModel.peaceQuantity = peaceQty;
        orderDetailModel.caseCount = caseQty1;
        orderDetailModel.stockAvailability = tempQty;
        // The line is added to the list before it is saved and reported, so the listener already
        // sees it in selectedItems.
        selectedItems.add(orderDetailModel);
        cartStore.saveRetailerCartItemFromRetailer(orderDetailModel);
        selectionListener.onSelectionChanged(totalProductsCount, currentTotal, selectedItems);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("addProductItem: selected list is ");
        sb2.append(selectedItems.size());
    }

    /**
     * Reads the price field and passes the shared fields on, so callers must set currentQuantity,
     * currentCount and currentTotal first. The price field must hold a number, or parsing throws
     * NumberFormatException.
     */
    private void recalculateItem(TextView quantityTextView, TextView priceTextView,
                                 TextView totalTextView, double totalProductsCount, int position, Integer caseQty, Integer peaceQty, Double tempQty) {
        double price = Double.parseDouble(priceTextView.getText().toString().trim());

        // The arguments change role here: currentQuantity becomes totalProductsCount, the stock
        // becomes qty, the case size becomes tempQty, and currentCount becomes tempCurrentCount.
        validateStockAndAdd(quantityTextView, totalTextView, currentQuantity, price, position, caseQty, peaceQty, tempQty, totalProductsCount, currentCount);
    }

    /**
     * Updates every cart line for the product at position, or creates one through
     * addNewProductItem when none matches. Stock limits are checked by the handlers before they
     * reach this method.
     */
    private void validateStockAndAdd(TextView totalTextView, TextView totalPriceTextView,
                                     int totalProductsCount, double price, int position, Integer caseQty, Integer peaceQty, Double tempQty, Double qty, double tempCurrentCount) {

        StringBuilder sb = new StringBuilder();
        sb.append("addProductStockValidation: orderQty ");
        sb.append(tempCurrentCount);
        boolean match = false;
        if (productList.get(position) != null) {
            RetailerProductsListModel model = productList.get(position);
            int productId = productList.get(position).getProductId();
            for (int i = 0; i < selectedItems.size(); i++) {
                if (selectedItems.get(i) != null) {
                    if (selectedItems.get(i).getProductId() == productId) {
                        SubmitRetailerPurchaseOrderDetailModel duplicateModel = selectedItems.get(i);
                        // Follows the same quantity rule as addNewProductItem: case and piece
                        // counts when both are given, otherwise the shared unit count.
                        if (caseQty != null && peaceQty != null) {
                            selectedItems.get(i).orderQty = (int) (caseQty * tempQty) + peaceQty;
                            selectedItems.get(i).actualorderquantity = (int) (caseQty * tempQty) + peaceQty;
                        } else {
                            selectedItems.get(i).orderQty = (int) tempCurrentCount;
                            selectedItems.get(i).actualorderquantity = (int) tempCurrentCount;
                        }
                        selectedItems.get(i).total = currentTotal;
                        selectedItems.get(i).caseQuantity = caseQty;
                        selectedItems.get(i).peaceQuantity = peaceQty;
                        selectedItems.get(i).caseCount = tempQty;
                        selectedItems.get(i).stockAvailability = qty;
                        // Marking the line as having an offer, but with id 0, means the next bind
                        // finds no offer to apply, so the edited quantity and total are shown as
                        // saved.
                        selectedItems.get(i).hadOfferApplied = 1;
                        selectedItems.get(i).appliedOfferId = 0;

                        cartStore.saveRetailerCartItemFromRetailer(selectedItems.get(i));
                        selectionListener.onSelectionChanged(totalProductsCount, currentTotal, selectedItems);
                        StringBuilder sb22 = new StringBuilder();
                        sb22.append("addProductItem: selected list is ");
                        sb22.append(selectedItems.size());
                        match = true;
                    }
                }
            }
            // addNewProductItem runs only after the whole list has been scanned, so a product
            // already in the cart is never added a second time.
            if (!match) {
                addNewProductItem(totalProductsCount, model, caseQty, peaceQty, tempQty, qty, tempCurrentCount);
            }
        }

    }

    /**
     * Returns the first cart line with the product's id, or -1. Comparing intValue() results
     * avoids the reference comparison that == would do on two Integer objects.
     */
    private int findSelectedIndex(RetailerProductsListModel mainModel) {
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i) != null) {
                if (selectedItems.get(i).getProductId().intValue() == mainModel.getProductId().intValue()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The row's price edit, as {@link QuantityEditorListener} hands it on. */
    static boolean applyPriceEditA(UpdatePurchaseOrderProductsAdapter owner, ProductViewHolder holder, double qty, Double caseQty, int position,
                                   RetailerProductsListModel model, TextView v, int actionId, KeyEvent event) {
        // Both price handlers return false in every path, so the editor keeps its default handling
        // of the action.
        return owner.onPriceEditorActionA(holder, qty, caseQty, position, model, v, actionId, event);
    }

    /** The row's price edit, as {@link DeliveryEditorActionListener} hands it on. */
    static boolean applyPriceEditB(UpdatePurchaseOrderProductsAdapter owner, ProductViewHolder holder, double qty, Double caseQty, int position,
                                   RetailerProductsListModel model, TextView v, int actionId, KeyEvent event) {
        return owner.onPriceEditorActionB(holder, qty, caseQty, position, model, v, actionId, event);
    }

    /**
     * Handles Enter or Done in the price field; any other action is ignored.
     */
    private boolean onPriceEditorActionA(UpdatePurchaseOrderProductsAdapter.ProductViewHolder holder, double qty, Double caseQty, int position, RetailerProductsListModel model, TextView v, int actionId, KeyEvent event) {
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
            currentQuantity = 0;
            // An empty quantity field counts as zero.
            if (!holder.binding.thirdInput.getText().toString().isEmpty()) {
                currentQuantity = currentQuantity + Integer.parseInt(holder.binding.thirdInput.getText().toString().trim());
            }

            int caseQuantity = 0;
            if (!holder.binding.firstInput.getText().toString().isEmpty()) {
                caseQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
            }

            int peaceQuantity = 0;
            if (!holder.binding.secondInput.getText().toString().isEmpty()) {
                peaceQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
            }
            // The stock limit applies only when stock is non-zero and the module type is not 3.
            // Here the units add the plain quantity, the cases times the case size, and the
            // pieces.
            if (qty != 0.0 && retailerModuleType != 3 && (currentQuantity + caseQuantity * caseQty + peaceQuantity) > qty) {
                Toast.makeText(context, "Stock cannot be more than " + (int) qty, Toast.LENGTH_SHORT).show();
                return false;
            } else {

                // Example: quantity 0, 2 cases of 12, 3 pieces and price 5 give 27 units and a
                // total of 135; currentCount leaves out the plain quantity field.
                currentTotal = currentQuantity + caseQty * caseQuantity + peaceQuantity;
                currentTotal = currentTotal * Double.parseDouble(holder.binding.fourthInput.getText().toString().trim());
                currentCount = (caseQty * caseQuantity + peaceQuantity);
                if (currentTotal != 0) {
                    holder.binding.firstText.setText(priceFormat.format(currentTotal) + "");
                } else {
                    holder.binding.firstContainer.setVisibility(View.GONE);
                }
                // updateUnitPrice runs after recalculateItem, so a line that recalculateItem has
                // just created is already in the list and takes the edited price instead of the
                // outlet price.
                recalculateItem(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, qty, position, caseQuantity, peaceQuantity, caseQty);
                updateUnitPrice(Double.parseDouble(holder.binding.fourthInput.getText().toString().trim()), position);
                // The edited price is kept on the product model as well as in the shared field.
                model.retailerPrice = Double.parseDouble(holder.binding.fourthInput.getText().toString());
                retailerPrice = Double.parseDouble(holder.binding.fourthInput.getText().toString());
                StringBuilder sb = new StringBuilder();
                sb.append("onBindViewHolder: Edit outletPrice ");
                sb.append(retailerPrice);
                holder.binding.fourthInput.clearFocus();
                return false;
            }
        }
        return false;
    }


    /**
     * Works like onPriceEditorActionA, except for how units are counted and which counts are
     * passed on.
     */
    private boolean onPriceEditorActionB(UpdatePurchaseOrderProductsAdapter.ProductViewHolder holder, double qty, Double caseQty, int position, RetailerProductsListModel model, TextView v, int actionId, KeyEvent event) {
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
            currentQuantity = 0;
            if (!holder.binding.thirdInput.getText().toString().isEmpty()) {
                currentQuantity = currentQuantity + Integer.parseInt(holder.binding.thirdInput.getText().toString().trim());
            }

            int caseQuantity = 0;
            if (!holder.binding.firstInput.getText().toString().isEmpty()) {
                caseQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
            }

            int peaceQuantity = 0;
            if (!holder.binding.secondInput.getText().toString().isEmpty()) {
                peaceQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
            }
            // Units are cases times case size plus pieces when the product has a case size, and
            // otherwise the quantity field plus pieces. For example, 4 with no pieces at price 2.5
            // gives 10, shown as "10".
            double units;
            if (caseQty != null && caseQty != 0.0) {
                units = caseQty * caseQuantity + peaceQuantity;
            } else {
                units = currentQuantity + peaceQuantity;
            }
            if (qty != 0.0 && retailerModuleType != 3 && units > qty) {
                Toast.makeText(context, "Stock cannot be more than " + (int) qty, Toast.LENGTH_SHORT).show();
                return false;
            } else {

                currentTotal = units;
                currentTotal = currentTotal * Double.parseDouble(holder.binding.fourthInput.getText().toString().trim());
                currentCount = units;
                if (currentTotal != 0) {
                    holder.binding.firstText.setText(priceFormat.format(currentTotal) + "");
                } else {
                    holder.binding.firstContainer.setVisibility(View.GONE);
                }
                // Without a case size, passing null case and piece counts makes
                // validateStockAndAdd use currentCount as the line quantity.
                if (caseQty != null && caseQty != 0.0) {
                    recalculateItem(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, qty, position, caseQuantity, peaceQuantity, caseQty);
                } else {
                    recalculateItem(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, qty, position, null, null, null);
                }
                updateUnitPrice(Double.parseDouble(holder.binding.fourthInput.getText().toString().trim()), position);
                model.retailerPrice = Double.parseDouble(holder.binding.fourthInput.getText().toString());
                retailerPrice = Double.parseDouble(holder.binding.fourthInput.getText().toString());
                StringBuilder sb = new StringBuilder();
                sb.append("onBindViewHolder: Edit outletPrice ");
                sb.append(retailerPrice);
                holder.binding.fourthInput.clearFocus();
                return false;
            }
        }
        return false;
    }

    private void incrementPeaceQuantity(double qty, UpdatePurchaseOrderProductsAdapter.ProductViewHolder holder, Double caseQty, int position, View v) {
        // The empty-stock guard stops the action only when the module type is not 3, warehouseFlag
        // is not 0, and either warehouseFlag is not 1 or stock is zero. Example: flag 1 with zero
        // stock blocks, while flag 0 or module type 3 never blocks. The case, piece and plus/minus
        // handlers repeat this guard.
        if (retailerModuleType != 3 && (qty == 0
                || warehouseFlag != 1)) {
            if (warehouseFlag != 0) {
                Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // An empty field starts from zero.
        if (!holder.binding.secondInput.getText().toString().isEmpty()) {
            currentQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
        } else {
            currentQuantity = 0;
        }
        currentQuantity = currentQuantity + 1;

        int caseQuantity = 0;
        if (!holder.binding.firstInput.getText().toString().isEmpty()) {
            caseQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
        }
        // The stock limit is skipped when the product has no case size.
        if (qty != 0.0 && caseQty != null && retailerModuleType != 3 && (currentQuantity + caseQty * caseQuantity) > qty) {
            Toast.makeText(context, "Stock cannot be more than " + (int) qty, Toast.LENGTH_SHORT).show();
        } else {
            // Example: 3 pieces become 4; with 1 case of 12 and price 2, the row has 16 units and
            // a total of 32.
            currentTotal = currentQuantity + caseQty * caseQuantity;
            currentTotal = currentTotal * Double.parseDouble(holder.binding.fourthInput.getText().toString().trim());
            currentCount = (caseQty * caseQuantity + currentQuantity);
            if (currentTotal != 0) {
                holder.binding.firstText.setText(priceFormat.format(currentTotal) + "");
            } else {
                holder.binding.firstContainer.setVisibility(View.GONE);
            }
            holder.binding.secondInput.setText(currentQuantity + "");
            holder.binding.secondInput.clearFocus();
            // The new piece count goes in as peaceQty, so the cart line's quantity is built from
            // cases and pieces.
            recalculateItem(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, qty, position, caseQuantity, currentQuantity, caseQty);
        }

    }

    /**
     * Removes one piece, never going below zero, and only updates an existing cart line; a product
     * with no line stays out of the cart.
     */
    private void decrementPeaceQuantity(double qty, UpdatePurchaseOrderProductsAdapter.ProductViewHolder holder, Double caseQty, int position, View v) {
        if (retailerModuleType != 3 && (qty == 0
                || warehouseFlag != 1)) {
            if (warehouseFlag != 0) {
                Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (!holder.binding.secondInput.getText().toString().isEmpty()) {
            currentQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
            currentQuantity = currentQuantity - 1;
        } else {
            currentQuantity = 0;
        }
        if (currentQuantity < 0) {
            currentQuantity = 0;
        }
        // The clamped count is written back first and then read again along with the case field,
        // so the total uses the value shown.
        holder.binding.secondInput.setText(currentQuantity + "");

        Double price = Double.valueOf(holder.binding.fourthInput.getText().toString().trim());
        int caseQuantity = 0;
        if (!holder.binding.firstInput.getText().toString().isEmpty()) {
            caseQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
        }

        int peaceQuantity = 0;
        if (!holder.binding.secondInput.getText().toString().isEmpty()) {
            peaceQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
        }
        Double total = caseQuantity * caseQty + peaceQuantity;
        total = total * price;
        if (total != 0) {
            holder.binding.firstText.setText(priceFormat.format(total) + "");
        } else {
            holder.binding.firstContainer.setVisibility(View.GONE);
        }
        holder.binding.secondInput.clearFocus();
        currentCount = (caseQty * caseQuantity + peaceQuantity);
        // currentQuantity holds the piece count here, and updateSelectedItem passes it on to
        // selectionListener.
        updateSelectedItem(caseQuantity, peaceQuantity, total, caseQty, position);
        StringBuilder sb = new StringBuilder();
        sb.append("onBindViewHolder: minus Peace ");
        sb.append(peaceQuantity);
        sb.append(" caseQty ");
        sb.append(caseQuantity);
    }

    /**
     * Applies a typed quantity on Enter or Done. The field is parsed without an empty check, so it
     * must hold a number.
     */
    private boolean onQuantityEditorAction(UpdatePurchaseOrderProductsAdapter.ProductViewHolder holder, double qty, int position, TextView v, int actionId, KeyEvent event) {
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
            currentQuantity = Integer.parseInt(holder.binding.thirdInput.getText().toString().trim());
            StringBuilder sb = new StringBuilder();
            sb.append("onBindViewHolder: qty ");
            sb.append(currentQuantity);
            if (qty != 0.0 && retailerModuleType != 3 && currentQuantity > qty) {
                Toast.makeText(context, "Stock cannot be more than " + (int) qty, Toast.LENGTH_SHORT).show();
                return false;
            } else {
                holder.binding.thirdInput.setText(currentQuantity + "");
                // Example: 5 at price 3 gives 15. Null case and piece counts then make the cart
                // line's quantity equal to currentCount, here 5.
                currentTotal = currentQuantity * Double.parseDouble(holder.binding.fourthInput.getText().toString().trim());
                currentCount = currentQuantity;
                if (currentTotal != 0) {
                    holder.binding.firstText.setText(priceFormat.format(currentTotal) + "");
                } else {
                    holder.binding.firstContainer.setVisibility(View.GONE);
                }
                recalculateItem(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, qty, position, null, null, null);
                holder.binding.thirdInput.clearFocus();
                return false;
            }
        }
        return false;
    }

    /**
     * Given to offerListener as the refresh callback. When called, it refills selectedItems,
     * keeping the same list object, with the store's lines and rebinds every row, so offers saved
     * to the store appear.
     */
    private void reloadFromCart() {
        savedItems = cartStore.getRetailerCartItemsFull();
        selectedItems.clear();
        selectedItems.addAll(savedItems);
        notifyDataSetChanged();
    }

    private void onOffersClick(RetailerProductsListModel model, View view) {
        // offerListener must be set before any offer badge is tapped.
        offerListener.onOfferSelected(model.getProductOffers(), model, this::reloadFromCart);
    }

    private void onRemoveClick(RetailerProductsListModel model, View view) {
        // removeListener must be set before any remove control is tapped.
        removeListener.onRemove(model);
    }

    private void showProductImages(RetailerProductsListModel model, View view) {
        ProductImagesDialog newFragment = new ProductImagesDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("productImagesList", model.productsImages);
        args.putString("productName", model.productName);
        newFragment.setArguments(args);
        // The context must be an AppCompatActivity, because it is cast to reach the fragment
        // manager.
        newFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), newFragment.getTag());
    }

    private void onProductClick(RetailerProductsListModel model, View view) {
        int id = model.getBrandId();
        StringBuilder sb = new StringBuilder();
        sb.append("onBindViewHolder: click id ");
        sb.append(currentQuantity);
        sb.append(" amount ");
        sb.append(currentTotal);
    }

    private void incrementOrderQuantity(double qty, UpdatePurchaseOrderProductsAdapter.ProductViewHolder holder, int position, View v) {
        if (retailerModuleType != 3 && (qty == 0 || warehouseFlag != 1)) {
            if (warehouseFlag != 0) {
                Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Adds one unit to the quantity field, which is parsed without an empty check.
        currentQuantity = Integer.parseInt(holder.binding.thirdInput.getText().toString().trim());
        currentQuantity = currentQuantity + 1;
        // Going over stock shows a message and leaves both the field and the cart unchanged.
        if (qty != 0.0 && retailerModuleType != 3 && currentQuantity > qty) {
            Toast.makeText(context, "Stock cannot be more than " + (int) qty, Toast.LENGTH_SHORT).show();
        } else {

            holder.binding.thirdInput.setText(currentQuantity + "");
            currentTotal = currentQuantity * Double.parseDouble(holder.binding.fourthInput.getText().toString().trim());
            currentCount = currentQuantity;
            if (currentTotal != 0) {
                // Unlike the other handlers, this one shows the total container again once the
                // total is non-zero.
                holder.binding.firstContainer.setVisibility(View.VISIBLE);
                holder.binding.firstText.setText(priceFormat.format(currentTotal) + "");
            } else {
                holder.binding.firstContainer.setVisibility(View.GONE);
            }
            recalculateItem(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, qty, position, null, null, null);
        }
    }

    private void decrementOrderQuantity(double qty, UpdatePurchaseOrderProductsAdapter.ProductViewHolder holder, int position, View v) {
        if (retailerModuleType != 3 && (qty == 0 || warehouseFlag != 1)) {
            if (warehouseFlag != 0) {
                Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Removes one unit; removeProductItem then clamps the count, applies the stock limit and
        // deletes the line at zero.
        currentQuantity = Integer.parseInt(holder.binding.thirdInput.getText().toString().trim());
        currentQuantity = currentQuantity - 1;
        // The count before clamping goes to removeProductItem as tempCount.
        currentCount = currentQuantity;
        removeProductItem(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, qty, currentQuantity, position);
    }

    private boolean onCaseQuantityEditorAction(double qty, UpdatePurchaseOrderProductsAdapter.ProductViewHolder holder, Double caseQty, int position, TextView v, int actionId, KeyEvent event) {

        // Applies a typed case count on Enter or Done.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
            if (retailerModuleType != 3 && (qty == 0
                    || warehouseFlag != 1)) {
                if (warehouseFlag != 0) {
                    Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            if (!holder.binding.firstInput.getText().toString().isEmpty()) {
                currentQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
            } else {
                currentQuantity = 0;
            }
            // currentQuantity holds the case count here.
            int caseQty_ = currentQuantity;


            int peaceQ = 0;
            if (!holder.binding.secondInput.getText().toString().isEmpty()) {
                peaceQ = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
            }
            if (qty != 0.0 && caseQty != null && retailerModuleType != 3 && (caseQty_ * caseQty + peaceQ) > qty) {
                Toast.makeText(context, "Stock cannot be more than " + (int) qty, Toast.LENGTH_SHORT).show();
                return false;
            } else {

                // Example: 3 cases of 6, 2 pieces and price 1.5 give 20 units and a total of 30.
                currentTotal = caseQty * caseQty_ + peaceQ;
                currentTotal = currentTotal * Double.parseDouble(holder.binding.fourthInput.getText().toString().trim());
                currentCount = (caseQty * caseQty_ + peaceQ);
                StringBuilder sb = new StringBuilder();
                sb.append("onEditorAction:CASE Qty productItem count ");
                sb.append(currentCount);
                if (currentTotal != 0) {
                    holder.binding.firstText.setText(priceFormat.format(currentTotal) + "");
                } else {
                    holder.binding.firstContainer.setVisibility(View.GONE);
                }
                holder.binding.firstInput.setText(currentQuantity + "");
                holder.binding.firstInput.clearFocus();
                recalculateItem(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, qty, position, caseQty_, peaceQ, caseQty);
                return false;
            }
        }
        return false;
    }

    private void incrementCaseQuantity(double qty, UpdatePurchaseOrderProductsAdapter.ProductViewHolder holder, Double caseQty, int position, View v) {
        if (retailerModuleType != 3 && (qty == 0
                || warehouseFlag != 1)) {
            if (warehouseFlag != 0) {
                Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!holder.binding.firstInput.getText().toString().isEmpty()) {
            currentQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
        } else {
            currentQuantity = 0;
        }
        // Adds one case, so an empty field becomes 1.
        currentQuantity = currentQuantity + 1;

        int caseQuantity = currentQuantity;

        int peaceQuantity = 0;
        if (!holder.binding.secondInput.getText().toString().isEmpty()) {
            peaceQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
        }
        // The limit counts the whole cases plus the pieces; for example, 2 cases of 12 with 1
        // piece against a stock of 24 is refused.
        if (qty != 0.0 && caseQty != null && retailerModuleType != 3 && (caseQuantity * caseQty + peaceQuantity) > qty) {
            Toast.makeText(context, "Stock cannot be more than " + (int) qty, Toast.LENGTH_SHORT).show();
        } else {

            currentTotal = caseQuantity * caseQty + peaceQuantity;
            currentTotal = currentTotal * Double.parseDouble(holder.binding.fourthInput.getText().toString().trim());
            currentCount = (caseQty * caseQuantity + peaceQuantity);
            if (currentTotal != 0) {
                holder.binding.firstText.setText(priceFormat.format(currentTotal) + "");
            } else {
                holder.binding.firstContainer.setVisibility(View.GONE);
            }
            holder.binding.firstInput.setText(currentQuantity + "");
            holder.binding.firstInput.clearFocus();
            recalculateItem(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, qty, position, caseQuantity, peaceQuantity, caseQty);
        }
    }

    /**
     * Removes one case, never going below zero, and only updates an existing cart line.
     */
    private void decrementCaseQuantity(double qty, UpdatePurchaseOrderProductsAdapter.ProductViewHolder holder, Double caseQty, int position, View v) {
        if (retailerModuleType != 3 && (qty == 0
                || warehouseFlag != 1)) {
            if (warehouseFlag != 0) {
                Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (!holder.binding.firstInput.getText().toString().isEmpty()) {
            currentQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
            currentQuantity = currentQuantity - 1;
        } else {
            currentQuantity = 0;
        }
        if (currentQuantity < 0) {
            currentQuantity = 0;
        }
        holder.binding.firstInput.setText(currentQuantity + "");

        Double price = Double.valueOf(holder.binding.fourthInput.getText().toString().trim());
        int caseQuantity = 0;
        if (!holder.binding.firstInput.getText().toString().isEmpty()) {
            caseQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
        }

        int peaceQuantity = 0;
        if (!holder.binding.secondInput.getText().toString().isEmpty()) {
            peaceQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
        }
        StringBuilder sb = new StringBuilder();
        sb.append("onBindViewHolder: minus caseQty ");
        sb.append(caseQuantity);
        sb.append(" peaceQty ");
        sb.append(peaceQuantity);
        Double total = caseQuantity * caseQty + peaceQuantity;
        total = total * price;
        if (total != 0) {
            holder.binding.firstText.setText(priceFormat.format(total) + "");
        } else {
            holder.binding.firstContainer.setVisibility(View.GONE);
        }
        holder.binding.firstInput.clearFocus();
        currentCount = (caseQty * caseQuantity + peaceQuantity);
        // When both the case and piece counts reach zero, updateSelectedItem deletes the line from
        // the store and from the list.
        updateSelectedItem(caseQuantity, peaceQuantity, total, caseQty, position);
    }

    private boolean onPeaceQuantityEditorAction(double qty, UpdatePurchaseOrderProductsAdapter.ProductViewHolder holder, Double caseQty, int position, TextView v, int actionId, KeyEvent event) {

        // Applies a typed piece count on Enter or Done, checking it against stock together with
        // the cases.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {

            if (retailerModuleType != 3 && (qty == 0
                    || warehouseFlag != 1)) {
                if (warehouseFlag != 0) {
                    Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }


            if (!holder.binding.secondInput.getText().toString().isEmpty()) {
                currentQuantity = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
            } else {
                currentQuantity = 0;
            }
            int peaceQuantity = currentQuantity;

            int caseQuantity = 0;
            if (!holder.binding.firstInput.getText().toString().isEmpty()) {
                caseQuantity = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());
            }
            if (qty != 0.0 && caseQty != null && retailerModuleType != 3 && (caseQuantity * caseQty + peaceQuantity) > qty) {
                Toast.makeText(context, "Stock cannot be more than " + (int) qty, Toast.LENGTH_SHORT).show();
                return false;
            } else {

                currentTotal = caseQuantity * caseQty + peaceQuantity;
                currentTotal = currentTotal * Double.parseDouble(holder.binding.fourthInput.getText().toString().trim());
                currentCount = (caseQty * caseQuantity + peaceQuantity);
                StringBuilder sb = new StringBuilder();
                sb.append("onEditorAction:PIECE Qty productItem count ");
                sb.append(currentCount);
                if (currentTotal != 0) {
                    holder.binding.firstText.setText(priceFormat.format(currentTotal) + "");
                } else {
                    holder.binding.firstContainer.setVisibility(View.GONE);
                }
                holder.binding.secondInput.setText(currentQuantity + "");
                holder.binding.secondInput.clearFocus();
                recalculateItem(holder.binding.thirdInput, holder.binding.fourthInput, holder.binding.firstText, qty, position, caseQuantity, peaceQuantity, caseQty);
                return false;
            }
        }
        return false;
    }

    /**
     * Sets an existing cart line from a case count (itemQty), a piece count (measurementQty) and
     * the case size, which arrives as totalProductsCount. Example: 1 case of 12 and 5 pieces give
     * an orderQty of 17. The offer fields are left as they were.
     */
    private void updateSelectedItem(Integer itemQty, Integer measurementQty, double total, double totalProductsCount, int position) {

        if (productList.get(position) != null) {

            int productId = productList.get(position).getProductId();
            StringBuilder sb = new StringBuilder();
            sb.append("removeCaseProductItem: productId ");
            sb.append(productId);
            sb.append(" modelList ");
            sb.append(selectedItems.size());
            for (int i = 0; i < selectedItems.size(); i++) {
                if (selectedItems.get(i) != null) {

                    if (selectedItems.get(i).getProductId() == productId) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("removeCaseProductItem: currentProductId ");
                        sb2.append(selectedItems.get(i).getProductId());
                        sb2.append(" current ");
                        sb2.append(productId);
                        // Zero cases and zero pieces delete the line from the store and from
                        // selectedItems.
                        if (itemQty == 0 && measurementQty == 0) {
                            cartStore.deleteRetailerCartItem(selectedItems.get(i).getProductId());
                            selectedItems.remove(i);
                        } else {
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append("removeCaseProductItem: else ");
                            sb3.append(measurementQty);
                            selectedItems.get(i).orderQty = (int) (itemQty * totalProductsCount) + measurementQty;
                            selectedItems.get(i).actualorderquantity = (int) (itemQty * totalProductsCount) + measurementQty;
                            selectedItems.get(i).peaceQuantity = measurementQty;
                            selectedItems.get(i).caseQuantity = itemQty;
                            selectedItems.get(i).total = total;
                            cartStore.saveRetailerCartItemFromRetailer(selectedItems.get(i));
                        }
                        // The listener is told after each matching line, with currentQuantity as
                        // the item count.
                        selectionListener.onSelectionChanged(currentQuantity, total, selectedItems);
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append("removeCaseProductItem: selected list is ");
                        sb4.append(selectedItems.size());
                    }
                }
            }
        }

    }

    /**
     * Applies a decremented plain quantity. totalTextView is the quantity field, priceTextView the
     * price field and totalPriceTextView the total text; totalProductsCount is the stock, and
     * tempCount is the count before clamping.
     */
    private void removeProductItem(TextView totalTextView, TextView priceTextView,
                                   TextView totalPriceTextView, double totalProductsCount, double tempCount, int position) {

        double price = Double.parseDouble(priceTextView.getText().toString().trim());
        StringBuilder sb = new StringBuilder();
        sb.append("removeProductItem: price ");
        sb.append(price);
        if (totalProductsCount != 0.0 && retailerModuleType != 3 && currentQuantity > totalProductsCount) {
            Toast.makeText(context, "Stock cannot be more than " + (int) totalProductsCount, Toast.LENGTH_SHORT).show();
            return;
        }
        // Decrementing from 0 gives -1, which is clamped to 0 and takes the delete branch below;
        // tempCount keeps -1 but is read only in the other branch.
        if (currentQuantity < 0) {
            currentQuantity = 0;
        }
        totalTextView.setText(currentQuantity + "");
        // Example: 3 at price 4, decremented, gives 2 and a total of 8, shown as "8".
        currentTotal = currentQuantity * price;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("removeProductItem: total ");
        sb2.append(currentTotal);
        sb2.append(" count ");
        sb2.append(currentQuantity);
        totalPriceTextView.setText(priceFormat.format(currentTotal) + "");
        if (productList.get(position) != null) {

            int productId = productList.get(position).getProductId();
            for (int i = 0; i < selectedItems.size(); i++) {
                if (selectedItems.get(i) != null) {

                    if (selectedItems.get(i).getProductId() == productId) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("removeProductItem: product count desc ");
                        sb3.append(currentQuantity);
                        sb3.append(" size ");
                        sb3.append(selectedItems.size());
                        if (currentQuantity == 0) {
                            cartStore.deleteRetailerCartItem(selectedItems.get(i).getProductId());
                            selectedItems.remove(i);
                        } else {
                            StringBuilder sb4 = new StringBuilder();
                            sb4.append("removeProductItem: else ");
                            sb4.append(tempCount);
                            sb4.append(" total ");
                            sb4.append(currentTotal);
                            selectedItems.get(i).orderQty = (int) tempCount;
                            selectedItems.get(i).actualorderquantity = (int) tempCount;
                            selectedItems.get(i).total = currentTotal;
                            // As in validateStockAndAdd, an offer id of 0 means the next bind
                            // applies no offer.
                            selectedItems.get(i).hadOfferApplied = 1;
                            selectedItems.get(i).appliedOfferId = 0;

                            cartStore.saveRetailerCartItemFromRetailer(selectedItems.get(i));
                        }
                        selectionListener.onSelectionChanged(currentQuantity, currentTotal, selectedItems);
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append("addProductItem: selected list is ");
                        sb5.append(selectedItems.size());
                    }
                }
            }
        }
    }

    /**
     * Sets the edited price, which arrives as totalProductsCount, as the unit price of each cart
     * line for the product at position. The line total is not recomputed here, because the handler
     * has already stored it.
     */
    private void updateUnitPrice(Double totalProductsCount, int position) {
        if (productList.get(position) != null) {

            int productId = productList.get(position).getProductId();
            for (int i = 0; i < selectedItems.size(); i++) {
                if (selectedItems.get(i) != null) {
                    if (selectedItems.get(i).getProductId() == productId) {
                        SubmitRetailerPurchaseOrderDetailModel model = selectedItems.get(i);
                        model.unitPrice = totalProductsCount;

                        // The stored row is deleted by product id and then saved again from the
                        // updated model.
                        cartStore.deleteRetailerCartItem(selectedItems.get(i).getProductId());
                        cartStore.saveRetailerCartItemFromRetailer(model);
                        selectionListener.onSelectionChanged(currentQuantity, currentTotal, selectedItems);
                        StringBuilder sb = new StringBuilder();
                        sb.append("addProductItem: selected list is ");
                        sb.append(selectedItems.size());
                    }
                }
            }
        }

    }

    /**
     * Receives the product whose remove control was tapped.
     */
    public interface ItemRemoveListener {
        void onRemove(RetailerProductsListModel item);
    }

    /**
     * Receives the product's offers, the product itself, and a callback that reloads the cart from
     * the store.
     */
    public interface OfferSelectListener {
        void onOfferSelected(List<RetailerProductOffersListModel> items, RetailerProductsListModel model, RefreshCallback callback);
    }

    /**
     * Called each time binding applies a qualifying offer to a cart line.
     */
    public interface TotalsListener {
        void onTotalsChanged();
    }

    /**
     * Callback that the adapter hands to offerListener, bound here to reloadFromCart.
     */
    public interface RefreshCallback {
        void onRefresh();
    }

    public void setRemoveListener(ItemRemoveListener listener) {
        // Must be set before any row's remove control is tapped.
        removeListener = listener;
    }

    public void setOfferListener(OfferSelectListener listener) {
        offerListener = listener;
    }

    public void setTotalsListener(TotalsListener listener) {
        // Must be set before a row with a qualifying offer is bound.
        this.totalsListener = listener;
    }
}
