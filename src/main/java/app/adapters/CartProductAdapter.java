/*
 * Lists the products in a cart with their name and quantity. Tapping a row's title text removes
 * that product and shows a Snackbar whose UNDO action puts it back at the same index.
 * removeProduct and restoreProduct change the list first and then send the matching item-removed
 * or item-inserted notice, so the count RecyclerView sees matches the list. The constructor works
 * on a copy of the given list, while setProducts keeps the list it is handed.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReportRowBinding;

import com.google.android.material.snackbar.Snackbar;
import com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class CartProductAdapter extends RecyclerView.Adapter<CartProductAdapter.ProductViewHolder> {

    private List<SalesReportDetailsEntityUpdatedModel> products;


    public CartProductAdapter(Context context,List<SalesReportDetailsEntityUpdatedModel> products) {
        // A copy, so removing and restoring rows here does not change the caller's list.
        this.products = new ArrayList<>(products);
    }

    private void onRemoveClicked(SalesReportDetailsEntityUpdatedModel product, int position, View view) {
        removeProduct(view, product, position);
    }

    public void setProducts(List<SalesReportDetailsEntityUpdatedModel> products) {
        // Unlike the constructor, this keeps the caller's list, so later removals and undos change
        // that list too.
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, final int position) {
        final SalesReportDetailsEntityUpdatedModel product = products.get(position);
        holder.binding.valueText.setText(product.getProductName());
        holder.binding.statusText.setText(String.valueOf(product.getQuantity()));

        // The listener captures the product and the position from this bind and passes both on for
        // removal.
        holder.binding.titleText.setOnClickListener(v -> {
            onRemoveClicked(product, position, v);
        });
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The ReportRowBinding is inflated from stock_in_added_products_list_item; attachToParent
        // is false because RecyclerView attaches the row.
        ReportRowBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.stock_in_added_products_list_item , parent, false);
        return new ProductViewHolder(binding);

    }


    public class ProductViewHolder extends RecyclerView.ViewHolder{

        public ReportRowBinding binding;
        public ProductViewHolder(ReportRowBinding binding) {
            super(binding.getRoot());
            this.binding= binding;
        }
    }



    public void removeProduct(View view, final SalesReportDetailsEntityUpdatedModel purchaseProduct, final int position) {
        // The list shrinks before the notice so the count RecyclerView reads after
        // notifyItemRemoved matches the data.
        products.remove(position);
        notifyItemRemoved(position);

        Snackbar snackbar = Snackbar.make(view, purchaseProduct.getProductName() + " removed from cart!", Snackbar.LENGTH_LONG);
        // UNDO reinserts the same product object at the index it was removed from.
        snackbar.setAction("UNDO", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restoreProduct(purchaseProduct, position);
            }
        });

        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();

    }

    public void restoreProduct(final SalesReportDetailsEntityUpdatedModel purchaseProduct, final int position) {
        // Inserting shifts every later product up by one; for example, restoring at 1 in a list of
        // three makes the old index 1 become 2.
        products.add(position, purchaseProduct);
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, so it is not stable across removals.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder from one
        // position for another.
        return position;
    }


}
