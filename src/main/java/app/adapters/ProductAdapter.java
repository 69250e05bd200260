/*
 * Each row is a plain CheckBox created in code, not inflated from a layout. A bind writes the
 * product's name and selected flag into the box. A change listener then writes every tick back
 * into that same model object. The selection therefore lives in the models, not in the views.
 */
package app.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.fragments.model.StoreMasterDataRegionModel;

import java.util.List;

/**
 * The dealer form's product list: one check box a product; ticking one marks the product selected.
 * getSelectedItems hands back the list with each product's selected flag.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    private final Context context;
    private final List<StoreMasterDataRegionModel> products;

    public ProductAdapter(Context context, List<StoreMasterDataRegionModel> products) {
        this.context = context;
        this.products = products;
    }

    /**
     * Returns the adapter's own list unfiltered. Callers keep the products whose isSelected is
     * true.
     */
    public List<StoreMasterDataRegionModel> getSelectedItems() {
        return products;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No layout params are set, so the layout manager's default params apply when the row is
        // added.
        return new ProductViewHolder(new CheckBox(context));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        StoreMasterDataRegionModel product = products.get(position);
        // Cleared before setChecked. Otherwise the recycled box's old listener would fire and
        // write this product's state into the product the box showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(product.getName());
        holder.checkBox.setChecked(product.isSelected());
        // Attached last, so only the user's taps update the model, not the bind itself.
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> product.setSelected(checked));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ProductViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        ProductViewHolder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }
}
