/*
 * Shows a read-only list of product sizes with their MRP, reusing the quantity-entry row layout.
 * The order section of that layout is hidden once per holder, and no clicks are handled.
 */
package app.adapter4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer_module.model.RetailerProductsListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class SizeListAdapter extends RecyclerView.Adapter<SizeListAdapter.SizeListViewHolder> {
    /**
     * The constructor replaces this initializer, and a null list leads getItemCount to report zero
     * rows.
     */
    private List<RetailerProductsListModel> sizes = new ArrayList<>();

    public SizeListAdapter(List<RetailerProductsListModel> sizes) {
        this.sizes = sizes;
    }

    @Override
    public SizeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pretailer_item_size, parent, false);
        return new SizeListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (this.sizes == null) {
            return 0;
        }
        return this.sizes.size();
    }

    @Override
    public void onBindViewHolder(SizeListViewHolder holder, final int position) {
        holder.bind(position);
    }

    class SizeListViewHolder extends RecyclerView.ViewHolder {
        private TextView sizeNameView;
        private TextView mrpView;
        private LinearLayout nonsetLayout;

        public SizeListViewHolder(View view) {
            super(view);
            sizeNameView = view.findViewById(R.id.size_name);
            nonsetLayout = view.findViewById(R.id.layout_nonsetOrder);
            // Hidden in the constructor, not in bind, since every row of this list hides it and
            // holders are reused.
            nonsetLayout.setVisibility(View.GONE);
            mrpView = view.findViewById(R.id.tvMRP);
        }

        public void bind(final int position) {
            final RetailerProductsListModel product = sizes.get(position);
            sizeNameView.setText(product.getSize());
            // Shows the product's price appended to an empty string, so it keeps Java's default
            // double text, e.g. 250.0.
            mrpView.setText(product.getPrice() + "");
        }
    }
}
