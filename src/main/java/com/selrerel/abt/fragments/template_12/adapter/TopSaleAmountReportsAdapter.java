/*
 * Lists top-selling products by amount in a RecyclerView, one row per model with the product name
 * and its amount as text. onCreateViewHolder inflates the shared top sale row layout, and the
 * holder binds its two text views through ButterKnife. onBindViewHolder then writes the model at
 * that position into them. The list is fixed after construction, since no method here changes it.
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

import com.selrerel.abt.fragments.template_12.model.TopSaleAmountAnalysisReportInfoListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class TopSaleAmountReportsAdapter extends RecyclerView.Adapter<TopSaleAmountReportsAdapter.TopSaleReportsHolder> {
    private List<TopSaleAmountAnalysisReportInfoListModel> models;
    private Context context;

    public TopSaleAmountReportsAdapter(Context con, List<TopSaleAmountAnalysisReportInfoListModel> mData) {
        context = con;
        // The list is copied, so changes the caller later makes to mData do not alter the rows or
        // the count.
        models = new ArrayList<>(mData);
    }


    @Override
    public void onBindViewHolder(TopSaleReportsHolder viewHolder, int i) {

        TopSaleAmountAnalysisReportInfoListModel model=models.get(i);
        viewHolder.tvProductName.setText(model.getProductName());
        // The amount goes through String.valueOf, so no rounding or currency sign is added, unlike
        // in the SKU adapter.
        viewHolder.tvSaleAmountNQty.setText(String.valueOf(model.getAmount()));

    }

    @Override
    public TopSaleReportsHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.top_sale_reports_list_item, viewGroup, false);
        return new TopSaleReportsHolder(view);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the current position, not derived from the model.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class TopSaleReportsHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvTopSaleProductName)
        TextView tvProductName;
        @BindView(R.id.tvTopSaleAmount)
        TextView tvSaleAmountNQty;


        public TopSaleReportsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
