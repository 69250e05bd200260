/*
 * Lists top-selling products by quantity in a RecyclerView. It reuses the amount report's row
 * layout, so the second text view holds the order quantity instead of an amount. Holders bind
 * their views through ButterKnife when created, and onBindViewHolder copies the model at each
 * position into them. The rows come from a copy taken at construction and are not changed
 * afterwards by any method here.
 */
package com.selrerel.abt.fragments.template_12.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrerel.abt.fragments.template_12.model.TopSaleQuantityAnalysisReportInfoListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class TopSaleReportsQtyAdapter extends RecyclerView.Adapter<TopSaleReportsQtyAdapter.TopSaleReportsQtyHolder> {
    private List<TopSaleQuantityAnalysisReportInfoListModel> models;
    private Context context;

    public TopSaleReportsQtyAdapter(Context con, List<TopSaleQuantityAnalysisReportInfoListModel> mData) {
        context = con;
        // Copying keeps the rows and the count independent of later changes to mData.
        models = new ArrayList<>(mData);
    }


    @Override
    public void onBindViewHolder(TopSaleReportsQtyHolder viewHolder, int i) {

        TopSaleQuantityAnalysisReportInfoListModel model=models.get(i);
        viewHolder.tvProductName.setText(model.getProductName());
        // The quantity is written, as its String.valueOf text, into the view with id
        // tvTopSaleAmount.
        viewHolder.tvSaleAmountNQty.setText(String.valueOf(model.getOrderQuantity()));

    }

    @Override
    public TopSaleReportsQtyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.top_sale_reports_list_item, viewGroup, false);
        return new TopSaleReportsQtyHolder(view);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the current position, so a row's id follows its place in the list rather than
        // its data.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class TopSaleReportsQtyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvTopSaleProductName)
        TextView tvProductName;
        @BindView(R.id.tvTopSaleAmount)
        TextView tvSaleAmountNQty;


        public TopSaleReportsQtyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
