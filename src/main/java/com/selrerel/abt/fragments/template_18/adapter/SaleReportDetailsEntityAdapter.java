/*
 * Lists sales report lines in a RecyclerView with brand, SKU name, quantity, rate and amount per
 * row, reusing the purchase-order row layout. onCreateViewHolder inflates the row, and its holder
 * binds the views. onBindViewHolder copies one model into them and hides the layout's stock block
 * on every row. items is the only state; getItemCount reads it, and setItems, removeItem and
 * insertItem change it and then notify RecyclerView.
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

import com.selrerel.abt.fragments.template_18.model.SalesReportDetailsEntityModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SaleReportDetailsEntityAdapter extends RecyclerView.Adapter<SaleReportDetailsEntityAdapter.SaleReportEntityViewHolder> {

    private List<SalesReportDetailsEntityModel> items;
    private Context context;

    public SaleReportDetailsEntityAdapter(Context context, List<SalesReportDetailsEntityModel> items) {
        this.context = context;
        // Copied, so the caller's list can change without affecting the rows.
        this.items = new ArrayList<>(items);
    }

    @NonNull
    @Override
    public SaleReportEntityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.retail_distributor_skus_list_item, parent, false);

        return new SaleReportEntityViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so the ids after an inserted or removed row shift by one.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for the same index.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull SaleReportEntityViewHolder holder, final int position) {
        SalesReportDetailsEntityModel item = items.get(position);
        holder.tvBrandName.setText(item.getBrandName());
        holder.tvProductName.setText(item.getSkuName());
        DecimalFormat df = new DecimalFormat("#.##");
        // Hidden on each bind; no stock value is read from the sales model.
        holder.linearLayoutStock.setVisibility(View.GONE);
        holder.tvOrderQuantity.setText(String.valueOf(item.getQuantity()));
        holder.tvOrderRate.setText("₹ " + item.getRate());
        // DecimalFormat #.## rounds to at most two decimals without trailing zeros; for example,
        // 250.0 shows as 250 and 99.999 as 100.
        holder.tvOrderAmount.setText("₹ " + df.format(item.getAmount()));
    }

    public void setItems(List<SalesReportDetailsEntityModel> items) {
        new StringBuilder().append(items.size()).append("");
        // The caller's list is stored without copying, so later removeItem and insertItem calls
        // change it.
        this.items = items;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // List first, notify second. Removing position 0 from 3 rows shifts the other two up to
        // positions 0 and 1. A position outside the list throws IndexOutOfBoundsException.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void insertItem(SalesReportDetailsEntityModel d, int position) {
        // Position can be 0 through size; size appends after the last row.
        items.add(position, d);
        notifyItemInserted(position);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }


    public class SaleReportEntityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tvBrandName)
        TextView tvBrandName;
        @BindView(R.id.tvProductName)
        TextView tvProductName;
        @BindView(R.id.tvOrderQuantity)
        TextView tvOrderQuantity;
        @BindView(R.id.tvOrderRate)
        TextView tvOrderRate;
        @BindView(R.id.tvOrderAmount)
        TextView tvOrderAmount;
        @BindView(R.id.view_foreground)
        public LinearLayout viewForeground;
        @BindView(R.id.linearViewStock)
        LinearLayout linearLayoutStock;
        @BindView(R.id.view_background)
        RelativeLayout viewBackground;
        public SaleReportEntityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }


}
