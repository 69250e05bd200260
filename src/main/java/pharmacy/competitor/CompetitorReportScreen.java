/*
 * Adapts a product list into RecyclerView rows where a user enters a quantity and, in some modes,
 * feedback. A numeric mode string picks which inputs show. Text watchers attached on each bind
 * write non-empty edits into a caller-supplied map keyed by product ID and report the text to a
 * listener. Each watcher is kept in its EditText's tag so the next bind of a recycled row can
 * detach it first.
 */
package pharmacy.competitor;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.reports.model.ProductsBean;

import in.newtel.abt.onthego.R;

import java.util.List;
import java.util.Map;

public class CompetitorReportScreen extends RecyclerView.Adapter<CompetitorReportScreen.ProductViewHolder> {
    /**
     * Log tag for the debug output of bind and the watchers.
     */
    private static final String TAG = "b";

    /**
     * Rows in display order; outside mode 4 the quantity watcher writes typed text back into these
     * items.
     */
    private List<ProductsBean> products;
    /**
     * Parsed with Integer.valueOf at every use: 1 is quantity only, 2 or 5 packs, 3 or 6 adds
     * feedback, 4 adds rate and amount; other numbers change no visibility.
     */
    private String quantityMode;
    /**
     * Shared with the caller and changed in place. Entries are added or updated only for non-empty
     * text, and clearing a field leaves its entry as it was.
     */
    private Map<Integer, ProductsBean> selectedProducts;
    private ItemClickListener listener;

    /**
     * Called after each edit; the quantity watcher passes an empty feedback and the feedback
     * watcher an empty quantity.
     */
    public interface ItemClickListener {
        void onInputChanged(String quantity, String feedback);
    }

    public CompetitorReportScreen(List<ProductsBean> products, String strQuantityMode, Map<Integer, ProductsBean> selectedProducts, ItemClickListener listener) {
        this.products = products;
        this.quantityMode = strQuantityMode;
        this.selectedProducts = selectedProducts;
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // The position equal to the list size gets type 1, every other position 0;
        // onCreateViewHolder does not read the type.
        return (position == products.size()) ? 1 : 0;

    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, final int position) {
        final ProductsBean product = products.get(position);
        Log.d(TAG, "onBindViewHolder: "+product.getProductName());


            // Holders are recycled, so the watchers from the previous bind are detached before any
            // setText. Otherwise setting this product's text would fire them and store it under
            // the earlier position's product.
            if (holder.quantityInput.getTag() instanceof TextWatcher) {
                holder.quantityInput.removeTextChangedListener((TextWatcher) holder.quantityInput.getTag());
            }
            if (holder.feedbackInput.getTag() instanceof TextWatcher) {
                holder.feedbackInput.removeTextChangedListener((TextWatcher) holder.feedbackInput.getTag());
            }
            holder.titleView.setText(product.getProductName());
            // Text is filled in before the new watchers are attached, so populating a row does not
            // itself add entries to selectedProducts.
            holder.quantityInput.setText(product.getProductQuantity());

            if (Integer.valueOf(quantityMode) == 1) {//only quantity
                holder.feedbackInput.setVisibility(View.GONE);
            } else if (Integer.valueOf(quantityMode) == 2 || Integer.valueOf(quantityMode) == 5) { //only no of packs
                // Modes 2 and 5 only relabel the quantity field; the value is still stored as the
                // quantity.
                holder.quantityLayout.setHint("No of Packs");
                holder.feedbackInput.setVisibility(View.GONE);
            } else if (Integer.valueOf(quantityMode) == 3 || Integer.valueOf(quantityMode) == 6) {//quantity and feedback
                holder.feedbackInput.setVisibility(View.VISIBLE);
                holder.feedbackInput.setText(product.getProductFeedback());
            } else if (Integer.valueOf(quantityMode) == 4) {//quantity and amount
                holder.feedbackInput.setVisibility(View.GONE);
                holder.rateLabel.setVisibility(View.VISIBLE);
                holder.amountLabel.setVisibility(View.VISIBLE);
                // The unit price is shown here; the line amount appears only after the quantity is
                // edited.
                holder.priceView.setText(product.getProductPrice());
            }

            TextWatcher quantityWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    ProductsBean productsBean;

                    // Amount is price times quantity: price "12.5" and quantity "4" give 50.0,
                    // shown in amountView and stored in the bean's feedback slot. An empty or
                    // non-integer quantity throws NumberFormatException, which is caught, so
                    // nothing is stored, though the listener is still called.
                    if (Integer.valueOf(quantityMode) == 4) {

                        try {
                            int quantity = Integer.valueOf(holder.quantityInput.getText().toString());
                            double toatlAmt = Double.valueOf(product.getProductPrice()) * quantity;

                            Log.d(TAG, "afterTextChanged: toatlAmt " + toatlAmt);

                            holder.currencyView.setVisibility(View.VISIBLE);
                            holder.amountView.setText(String.valueOf(toatlAmt));

                            // In this mode the product list itself is not updated, only the map
                            // entry keyed by product ID.
                            productsBean = selectedProducts.get(products.get(position).getProductId());
                            String quantityStr = holder.quantityInput.getText().toString();
                            if (productsBean == null && !quantityStr.isEmpty()) {
                                productsBean = new ProductsBean(products.get(position).getProductId(), products.get(position).getProductName(), quantityStr, String.valueOf(toatlAmt));
                                selectedProducts.put(products.get(position).getProductId(), productsBean);

                            } else if (productsBean != null && !quantityStr.isEmpty()) {
                                productsBean.setProductQuantity(quantityStr);
                                // In mode 4 the feedback field carries the computed amount as
                                // text, matching the constructor call above.
                                productsBean.setProductFeedback(String.valueOf(toatlAmt));

                                selectedProducts.put(products.get(position).getProductId(), productsBean);
                            }
                        } catch (NumberFormatException  ne) {
                         ne.printStackTrace();
                        }
                    } else {
                        // Writing back to the list lets a later bind restore the typed quantity
                        // when the row is recycled.
                        products.get(position).setProductQuantity(holder.quantityInput.getText().toString());

                        Log.d(TAG, "afterTextChanged: productId " + products.get(position).getProductId());
                        Log.d(TAG, "afterTextChanged: productName " + products.get(position).getProductName());
                        Log.d(TAG, "onTextChanged: quantity " + holder.quantityInput.getText().toString());

                        productsBean = selectedProducts.get(products.get(position).getProductId());
                        String quantityStr = holder.quantityInput.getText().toString();
                        // A missing entry is created with empty feedback; an existing one keeps
                        // its feedback and only its quantity changes.
                        if (productsBean == null && !quantityStr.isEmpty()) {
                            productsBean = new ProductsBean(products.get(position).getProductId(), products.get(position).getProductName(), quantityStr, "");
                            selectedProducts.put(products.get(position).getProductId(), productsBean);

                        } else if (productsBean != null && !quantityStr.isEmpty()) {
                            productsBean.setProductQuantity(quantityStr);
                            selectedProducts.put(products.get(position).getProductId(), productsBean);
                        }
                    }


                    // Reached in every mode, including after a caught parse failure.
                    listener.onInputChanged(holder.quantityInput.getText().toString(), "");

                }
            };
            holder.quantityInput.addTextChangedListener(quantityWatcher);
            // The tag keeps this watcher reachable for removal on the next bind of this holder.
            holder.quantityInput.setTag(quantityWatcher);

            TextWatcher feedbackWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // position is the one captured at bind time; it stays correct because the
                    // watcher is removed before the holder is bound again.
                    ProductsBean productsBean = selectedProducts.get(products.get(position).getProductId());
                    String feedbackStr = holder.feedbackInput.getText().toString();
                    if (productsBean == null && !feedbackStr.isEmpty()) {
                        // A new entry made from feedback alone has an empty quantity; unlike the
                        // quantity path, feedback is never written back to the products list.
                        productsBean = new ProductsBean(products.get(position).getProductId(), products.get(position).getProductName(), "", feedbackStr);
                        selectedProducts.put(products.get(position).getProductId(), productsBean);
                    } else if (productsBean != null && !feedbackStr.isEmpty()) {
                        productsBean.setProductFeedback(feedbackStr);
                        selectedProducts.put(products.get(position).getProductId(), productsBean);
                    }
                    Log.d(TAG, "onTextChanged: feedback " + holder.feedbackInput.getText().toString());
                    listener.onInputChanged("", holder.feedbackInput.getText().toString());
                }
            };
            holder.feedbackInput.addTextChangedListener(feedbackWatcher);
            holder.feedbackInput.setTag(feedbackWatcher);
        }


    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.products_list_row, parent, false);
        return new ProductViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Looks up each child view once per inflated row so later binds reuse the references.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder  {
        public TextView titleView, priceView, amountView, currencyView;
        public EditText quantityInput, feedbackInput;
        public LinearLayout rateLabel, amountLabel, productLayout, noOfPacksLabel;
        public TextInputLayout feedbackLayout, quantityLayout;


        public ProductViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvProductTitle);
            priceView = view.findViewById(R.id.tvProductPrice);
            amountView = view.findViewById(R.id.tvProductAmount);
            currencyView = view.findViewById(R.id.tvRsAmtSymbol);
            quantityInput = view.findViewById(R.id.edQuantity);
            feedbackInput = view.findViewById(R.id.edFeedback);
            rateLabel = view.findViewById(R.id.rateLabel);
            amountLabel = view.findViewById(R.id.amountLabel);
            productLayout = view.findViewById(R.id.linearProduct);
            noOfPacksLabel = view.findViewById(R.id.noOfPacksLabel);
            feedbackLayout = view.findViewById(R.id.textInputFeedback);
            quantityLayout = view.findViewById(R.id.textInputQuantity);


        }




    }
}
