/*
 * Shows stock-in transfer lines in a RecyclerView, one row per model with brand, SKU name, source
 * store and quantity. onCreateViewHolder inflates the row, and the holder binds its four views;
 * onBindViewHolder writes one model into them. The list copied in the constructor is the only
 * state. Nothing in this class changes it afterwards, so the rows stay as first given.
 */
package com.selrerel.abt.fragments.template_18.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrerel.abt.fragments.template_18.model.StockInTransferDetailsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class StockInDetailsAdapter extends RecyclerView.Adapter<StockInDetailsAdapter.StockInDetailsViewHolder> {

    private List<StockInTransferDetailsModel> items;
    private Context context;

    public StockInDetailsAdapter(Context context, List<StockInTransferDetailsModel> items) {
        this.context = context;
        // The copy is the adapter's own, so edits to the caller's list never reach these rows.
        this.items = new ArrayList<>(items);
    }

    @NonNull
    @Override
    public StockInDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_in_details_list_item, parent, false);
        return new StockInDetailsViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position index.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same index.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull StockInDetailsViewHolder holder, int position) {
        StockInTransferDetailsModel item = items.get(position);
        holder.tvBrandName.setText(item.getBrandName());
        holder.tvSkuName.setText(item.getSkuName());
        holder.tvStoreName.setText(item.getFromStoreId());
        holder.tvQty.setText(String.valueOf(item.getQuantity()));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class StockInDetailsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvBrandName)
        TextView tvBrandName;
        @BindView(R.id.tvStoreName)
        TextView tvStoreName;
        @BindView(R.id.tvSKUName)
        TextView tvSkuName;
        @BindView(R.id.tvQty)
        TextView tvQty;

        public StockInDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }

}
