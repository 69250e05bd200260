/*
 * Shows products as order-entry rows where a typed quantity times the rate fills the amount field,
 * and saving turns the row into an SKU line. submitSku validates quantity and rate, builds a
 * RetailDistributorSKUSModel, appends it to selectedSkus and hands the whole list to
 * SkuSubmitListener, then clears the row and removes the product from the list. Rows bounce in
 * once as new positions are first bound.
 */
package rc;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.fragments.template_12.model.ProductsModel;
import com.selrerel.abt.fragments.template_12.model.RetailDistributorSKUSModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.TargetFormBinding;

public class RetailerProductAdapter extends RecyclerView.Adapter<RetailerProductAdapter.ProductViewHolder> {

    private static final String TAG = "g";
    private Context context;
    private List<ProductsModel> products;
    private final List<ProductsModel> allProducts;
    /**
     * Only ever appended to here; the listener receives this same growing list after each save.
     */
    private List<RetailDistributorSKUSModel> selectedSkus = new ArrayList<>();
    private SkuSubmitListener listener;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate first.
     */
    private int lastAnimatedPosition = -1;

    public RetailerProductAdapter(Context context, List<ProductsModel> products, SkuSubmitListener listener) {
        this.context = context;
        this.products = new ArrayList<>(products);
        this.allProducts = new ArrayList<>();
        allProducts.addAll(products);
        this.listener = listener;
    }

    public interface SkuSubmitListener {
        void onSkuSubmitted(List<RetailDistributorSKUSModel> skus);
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TargetFormBinding layoutBinding = (TargetFormBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.retailer_products_list_item, parent, false);
        return new ProductViewHolder(layoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ProductViewHolder holder, final int position) {
        final ProductsModel product = products.get(position);
        // The rate field starts as the retailer price and supplies the rate used for both the
        // shown amount and the saved SKU.
        holder.binding.inputTwo.setText(String.valueOf(product.getRetailerPrice()));
        holder.binding.titleText.setText(product.getProductName());

        DecimalFormat decimalFormat = new DecimalFormat("#.##");

        holder.binding.inputOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes amount as rate times quantity on each quantity edit, with at most two
                // decimals: rate 12.5 and quantity 3 show 37.5, rate 10 and quantity 3 show 30. If
                // either text does not parse, such as an empty quantity, the amount is left as it
                // was.
                String rate = Objects.requireNonNull(holder.binding.inputTwo.getText()).toString();
                String quntity = Objects.requireNonNull(holder.binding.inputOne.getText()).toString();
                try {
                    Double multiply = Double.valueOf(rate) * Double.valueOf(quntity);
                    new StringBuilder().append("afterTextChanged: ").append(multiply);
                    holder.binding.inputFive.setText(String.valueOf(decimalFormat.format(multiply)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        holder.binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time; removeProduct rebinds later rows, so
                // it is refreshed when rows shift.
                submitSku(holder, product, position, view);
            }
        });

        animateItem(holder.itemView, position);
    }

    private void submitSku(RetailerProductAdapter.ProductViewHolder holder, ProductsModel product, int position, View view) {
        // With no listener, saving does nothing at all.
        if (listener != null) {
            String orderQty = Objects.requireNonNull(holder.binding.inputOne.getText()).toString();
            String rate = Objects.requireNonNull(holder.binding.inputTwo.getText()).toString();
            String amount = Objects.requireNonNull(holder.binding.inputFive.getText()).toString();
            String stock = Objects.requireNonNull(holder.binding.inputFour.getText()).toString();
            String scheme = Objects.requireNonNull(holder.binding.inputThree.getText()).toString();
            // Stock and scheme default to 0 when empty or not whole numbers, and never block
            // saving.
            Integer stockInt = 0;
            Integer schemeInt = 0;
            try {
                stockInt = Integer.valueOf(stock);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                schemeInt = Integer.valueOf(scheme);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Clear previous errors
            holder.binding.layoutOne.setErrorEnabled(false);

            // The quantity is checked for emptiness; rate and quantity must then parse, else an
            // error is shown, and the amount is computed from them.
            if (orderQty.length() == 0) {
                holder.binding.layoutOne.setError("Please Enter Order Qty");
                holder.binding.inputOne.requestFocus();
            } else {

                Double rateValue;
                Integer qtyValue;
                try {
                    // Rate must parse as a decimal and quantity as a whole number, so a quantity
                    // of 2.5 or an empty rate shows the error and returns without saving.
                    rateValue = Double.valueOf(rate);
                    qtyValue = Integer.valueOf(orderQty);
                } catch (NumberFormatException e) {
                    holder.binding.layoutOne.setError("Please Enter Valid Order Qty and Rate");
                    holder.binding.inputOne.requestFocus();
                    return;
                }

                RetailDistributorSKUSModel sku = new RetailDistributorSKUSModel();
                sku.setBrandId(product.getBrandId());
                // Brand name is saved empty; only the brand id comes from the product.
                sku.setBrandName("");
                sku.setProductId(product.getProductId());
                sku.setProductName(product.getProductName());
                sku.setRate(rateValue);
                sku.setOrderQuantity(qtyValue);
                // Amount is recomputed from the parsed values instead of read from the amount
                // field, e.g. rate 12.5 and quantity 4 give 50.0.
                sku.setAmount(Double.valueOf(rateValue * qtyValue));
                sku.setSchemeQuantity(schemeInt);
                sku.setStock(stockInt);
                selectedSkus.add(sku);
                new StringBuilder().append("onBindViewHolder:  stock ").append(stockInt).append(" scheme ").append(schemeInt);
                // The listener gets the cumulative list, so the second save passes two SKUs.
                listener.onSkuSubmitted(selectedSkus);

                // Reset input fields and remove item
                holder.binding.inputTwo.setText("");
                // Clearing the quantity fires the watcher, whose parse of empty text fails and is
                // caught, so the amount is blanked only by the next line.
                holder.binding.inputOne.setText("");
                holder.binding.inputFive.setText("");
                holder.binding.inputThree.setText("");
                holder.binding.inputFour.setText("");
                removeProduct(position);
            }
        }
    }

    private void removeProduct(int position) {
        products.remove(position);
        notifyItemRemoved(position);
        // Rebinding from the removed position onward gives later rows their new bind-time
        // positions, which their save buttons use.
        notifyItemRangeChanged(position, products.size());
    }

    private void animateItem(View itemView, int position) {
        // Only positions past the furthest one animated bounce, so scrolling back or rebinding
        // after a removal does not animate.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TargetFormBinding binding;

        public ProductViewHolder(TargetFormBinding layoutBinding) {
            super(layoutBinding.getRoot());
            binding = layoutBinding;
        }

        @Override
        public void onClick(View v) {
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and shift as products are removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position.
        return position;
    }
}
