/*
 * Shows product-receiving rows in a RecyclerView with brand, SKU name, ordered quantity and
 * received quantity. onCreateViewHolder inflates a row, and the holder's constructor binds its
 * views; onBindViewHolder then copies one model's values into them. items is the only state.
 * getItemCount reads it, and setItems, removeItem and insertItem change it before notifying
 * RecyclerView.
 */
package com.selrerel.abt.fragments.template_18.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrerel.abt.fragments.template_18.model.ProductReceivingStockModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class ProductReceivingStockAdapter extends RecyclerView.Adapter<ProductReceivingStockAdapter.ProductReceivingStockViewHolder> {

    private List<ProductReceivingStockModel> items;
    private Context context;

    public ProductReceivingStockAdapter(Context context, List<ProductReceivingStockModel> items) {
        this.context = context;
        // Copied, so later changes to the caller's list don't alter the rows.
        this.items = new ArrayList<>(items);
    }

    @NonNull
    @Override
    public ProductReceivingStockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_receiving_stock_list_item, parent, false);

        return new ProductReceivingStockViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so after an insert or a removal every later row's id shifts by
        // one.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a holder only for the same
        // position index.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductReceivingStockViewHolder holder, final int position) {
        ProductReceivingStockModel item = items.get(position);
        holder.tvBrandName.setText(item.getBrandName());
        holder.tvSKUName.setText(item.getSkuName());
        holder.tvPOQuantity.setText(String.valueOf(item.getOrderQuantity()));
        holder.tvReceivedQty.setText(String.valueOf(item.getQuantity()));
    }

    public void setItems(List<ProductReceivingStockModel> items) {
        new StringBuilder().append(items.size()).append("");
        // The caller's list is kept as is, without copying, so removeItem and insertItem then
        // change that same list.
        this.items = items;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // The data changes before the notify call. Removing position 2 of 5 rows leaves 4, and the
        // old row 3 is then bound at position 2. A position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void insertItem(ProductReceivingStockModel d, int position) {
        // Position may range from 0 to size; a position equal to size appends after the last row.
        items.add(position, d);
        notifyItemInserted(position);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ProductReceivingStockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tvBrandName)
        TextView tvBrandName;
        @BindView(R.id.tvSKUName)
        TextView tvSKUName;
        @BindView(R.id.tvPOQuantity)
        TextView tvPOQuantity;
        @BindView(R.id.tvReceivedQty)
        TextView tvReceivedQty;
        @BindView(R.id.view_background)
        RelativeLayout viewBackground;
        @BindView(R.id.view_foreground)
        public LinearLayout viewForeground;
        public ProductReceivingStockViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }


}
