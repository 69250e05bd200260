/*
 * Shows distributor SKU order lines in a RecyclerView, one row per model with brand, product,
 * optional stock, quantity, rate and amount. onCreateViewHolder inflates the row layout, the
 * holder binds its widgets through ButterKnife, and onBindViewHolder fills them from the model at
 * that position. The models list is what getItemCount, binding, removeItem and insertItem all read
 * or change, and each change is followed by a notify call so the list redraws.
 */
package com.selrerel.abt.fragments.template_12.adapter;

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

import com.selrerel.abt.fragments.template_12.model.RetailDistributorSKUSModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RetailDistributorSKUSAdapter extends RecyclerView.Adapter<RetailDistributorSKUSAdapter.RetailDistributorSKUSViewHolder> {
    /**
     * After the constructor this is a private copy, but after setModels it is the caller's own
     * list.
     */
    private List<RetailDistributorSKUSModel> models;
    private Context context;

    public RetailDistributorSKUSAdapter(Context con, List<RetailDistributorSKUSModel> mData) {
        context = con;
        // Copying keeps later changes to mData out of the adapter.
        models = new ArrayList<>(mData);
    }

    public void setModels(List<RetailDistributorSKUSModel> models) {
        int count = models.size();
        String str = count + "";
        // The caller's list is kept as is, not copied, so removeItem and insertItem change that
        // same list. A list that rejects changes makes them throw UnsupportedOperationException.
        this.models = models;
        notifyDataSetChanged();
    }


    /**
     * A null stock hides the stock row, and a row with stock makes it visible again, so a recycled
     * holder shows the stock row for later rows that have stock.
     */
    @Override
    public void onBindViewHolder(RetailDistributorSKUSViewHolder viewHolder, int i) {
        RetailDistributorSKUSModel model = models.get(i);
        viewHolder.tvBrandName.setText(String.valueOf(model.getBrandName()));
        viewHolder.tvProductName.setText(model.getProductName());
        // The pattern "#.##" prints at most two decimals and drops trailing zeros, so 100.0 shows
        // as "100" and 3.456 as "3.46".
        DecimalFormat formatter = new DecimalFormat("#.##");
        if (model.getStock() != null) {
            viewHolder.tvStockAvailability.setText(String.valueOf(model.getStock()));
            viewHolder.linearLayoutStock.setVisibility(View.VISIBLE);
        } else {
            viewHolder.linearLayoutStock.setVisibility(View.GONE);
        }
        viewHolder.tvOrderQuantity.setText(String.valueOf(model.getOrderQuantity()));
        // The rate is shown in its plain string form; only the amount below goes through the
        // formatter.
        viewHolder.tvOrderRate.setText("₹ " + model.getRate());
        viewHolder.tvOrderAmount.setText("₹ " + formatter.format(model.getAmount()));
    }

    @Override
    public RetailDistributorSKUSViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.retail_distributor_skus_list_item, viewGroup, false);
        return new RetailDistributorSKUSViewHolder(view);
    }

    public void removeItem(int position) {
        // The item is removed before notifying so the RecyclerView sees the new count. A position
        // outside 0..size-1 throws IndexOutOfBoundsException.
        models.remove(position);
        notifyItemRemoved(position);
    }

    public void insertItem(RetailDistributorSKUSModel model, int position) {
        // A position equal to the current size appends; a larger or negative position throws
        // IndexOutOfBoundsException.
        models.add(position, model);
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's current position, so it changes when rows before it are removed or
        // inserted.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class RetailDistributorSKUSViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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

        @BindView(R.id.view_background)
        RelativeLayout viewBackground;
        @BindView(R.id.view_foreground)
        public LinearLayout viewForeground;
        @BindView(R.id.linearViewStock)
        LinearLayout linearLayoutStock;


        public RetailDistributorSKUSViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; this throws if any bound id is missing
            // from the inflated layout.
            ButterKnife.bind(this, itemView);

        }


        @Override
        public void onClick(View v) {

        }
    }
}
