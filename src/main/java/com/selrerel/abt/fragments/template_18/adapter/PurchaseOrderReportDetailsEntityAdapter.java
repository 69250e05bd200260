/*
 * Lists purchase-order report lines in a RecyclerView, showing brand, SKU name, stock
 * availability, quantity, rate and amount per row. onCreateViewHolder inflates each row, and the
 * holder's constructor binds its views. onBindViewHolder then writes one model's values into them
 * and hides the stock block when the model has none. items is the only state; getItemCount reads
 * it, and setItems, removeItem and insertItem change it before notifying RecyclerView.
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

import com.selrerel.abt.fragments.template_18.model.PurchaseOrderReportDetailsEntityModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderReportDetailsEntityAdapter extends RecyclerView.Adapter<PurchaseOrderReportDetailsEntityAdapter.PurchaseOrderEntityViewHolder> {

    private List<PurchaseOrderReportDetailsEntityModel> items;
    private Context context;

    public PurchaseOrderReportDetailsEntityAdapter(Context context, List<PurchaseOrderReportDetailsEntityModel> items) {
        this.context = context;
        // Copied, so changes to the caller's list reach the rows only through setItems or the edit
        // methods.
        this.items = new ArrayList<>(items);
    }

    @NonNull
    @Override
    public PurchaseOrderEntityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.retail_distributor_skus_list_item, parent, false);

        return new PurchaseOrderEntityViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is reused only for
        // the same index.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseOrderEntityViewHolder holder, final int position) {
        PurchaseOrderReportDetailsEntityModel item = items.get(position);
        holder.tvBrandName.setText(item.getBrandName());
        holder.tvProductName.setText(item.getSkuName());
        // The pattern #.## keeps at most two decimals and drops trailing zeros; for example, 12.0
        // shows as 12 and 3.456 as 3.46.
        DecimalFormat df = new DecimalFormat("#.##");

        // Only a non-null availability is written, and only then is its block shown.
        if (item.getStockAvailability() != null) {
            holder.tvStockAvailability.setText(String.valueOf(item.getStockAvailability()));
            holder.linearLayoutStock.setVisibility(View.VISIBLE);
        } else {
            // The block is made visible again above when a reused holder gets a row with stock.
            holder.linearLayoutStock.setVisibility(View.GONE);
        }
        holder.tvOrderQuantity.setText(String.valueOf(item.getQuantity()));
        // The rate is shown as returned, with no rounding; only the amount below goes through df.
        holder.tvOrderRate.setText("₹ " + item.getRate());
        holder.tvOrderAmount.setText("₹ " + df.format(item.getAmount()));
    }

    public void setItems(List<PurchaseOrderReportDetailsEntityModel> items) {
        new StringBuilder().append(items.size()).append("");
        // Keeps the caller's list itself, so later removeItem and insertItem calls change that
        // list too.
        this.items = items;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // The list changes before the notify call. Removing position 1 of 3 rows leaves 2, and the
        // old last row then sits at position 1. An out-of-range position throws
        // IndexOutOfBoundsException.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void insertItem(PurchaseOrderReportDetailsEntityModel d, int position) {
        // Position may be 0 through size; size appends at the end.
        items.add(position, d);
        notifyItemInserted(position);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }


    public class PurchaseOrderEntityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tvBrandName)
        TextView tvBrandName;
        @BindView(R.id.tvProductName)
        TextView tvProductName;
        @BindView(R.id.tvStockAvailability)
        TextView tvStockAvailability;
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
        public PurchaseOrderEntityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }


}
