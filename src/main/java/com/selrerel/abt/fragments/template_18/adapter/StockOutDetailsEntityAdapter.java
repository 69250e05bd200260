/*
 * Feeds a list of stock-out transfer lines into a RecyclerView, with one row per entity showing
 * brand, SKU name, stock availability and quantity. onCreateViewHolder inflates each row, the
 * ButterKnife holder wires its views, and onBindViewHolder fills them. updateEntities swaps the
 * whole list. removeItem and insertItem edit the list in place and report only the position that
 * changed.
 */
package com.selrerel.abt.fragments.template_18.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.AppUtils;

import com.selrerel.abt.fragments.template_18.model.StockOutTransferDetailsEntity;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StockOutDetailsEntityAdapter extends RecyclerView.Adapter<StockOutDetailsEntityAdapter.StockOutDetailsEntity> {

    private Context context;
    private List<StockOutTransferDetailsEntity> entities;
    private String template;

    public StockOutDetailsEntityAdapter(Context context, List<StockOutTransferDetailsEntity> entities) {
        this.context = context;
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // updateEntities is called.
        this.entities = new ArrayList<>(entities);
        // Read once here; every bind compares this value with "12".
        template = AppUtils.getHtcmcString(this.context, "template");
    }

    public void updateEntities(List<StockOutTransferDetailsEntity> entityList) {
        new StringBuilder().append(entityList.size()).append("");
        // Unlike the constructor, this keeps the caller's list itself, so removeItem and
        // insertItem then change that list too.
        this.entities = entityList;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(StockOutDetailsEntity holder, int position) {
        StockOutTransferDetailsEntity entity = entities.get(position);
        holder.tvBrandName.setText(entity.getBrandName());
        holder.tvStoreName.setText(entity.getSkuName());
        new DecimalFormat("#.##");
        // For the template value "12" the stock section is set to GONE; any other value leaves its
        // visibility unchanged.
        if(template.equals("12")){
            holder.linearLayoutViewStock.setVisibility(View.GONE);
        }
        holder.tvStockAvailability.setText(String.valueOf(entity.getStockAvailability()));
        holder.tvTransferQuantity.setText(String.valueOf(entity.getQuantity()));

    }

    @Override
    public StockOutDetailsEntity onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_out_skus_list_item, parent, false);
        return new StockOutDetailsEntity(view);
    }

    /**
     * The position must be within 0..size-1 or List.remove throws; notifyItemRemoved updates only
     * that row.
     */
    public void removeItem(int position) {
        entities.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The position may equal size, which appends; the other rows after it shift down by one.
     */
    public void insertItem(StockOutTransferDetailsEntity entity, int position) {
        entities.add(position, entity);
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position reports its own view type, e.g. rows 0 and 3 are types 0 and 3, so a holder
     * made for one position is not offered to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class StockOutDetailsEntity extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvBrandName)
        TextView tvBrandName;
        @BindView(R.id.tvStoreName)
        TextView tvStoreName;
        @BindView(R.id.tvStockAvailability)
        TextView tvStockAvailability;
        @BindView(R.id.tvTransferQuantity)
        TextView tvTransferQuantity;
        @BindView(R.id.view_background)
        RelativeLayout viewBackground;
        @BindView(R.id.view_foreground)
        public LinearLayout viewForeground;
        @BindView(R.id.linearViewStock)
        LinearLayout linearLayoutViewStock;

        public StockOutDetailsEntity(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
        }
    }

}
