/*
 * Shows daily competitor report entries in a RecyclerView, one row per
 * DailyCompetitorReportEntityModel, with a competitor name and four quantity counts. Rows are
 * inflated from competitor_info_list_item, and their TextViews are bound through ButterKnife in
 * the holder. onBindViewHolder turns the competitor id into a name string resource and writes each
 * count as text. setItems replaces the list and redraws every row.
 */
package com.selrerel.abt.fragments.template_21.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrerel.abt.fragments.template_21.model.DailyCompetitorReportEntityModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class DailyEntryReportAdapter extends RecyclerView.Adapter<DailyEntryReportAdapter.DailyEntryReportViewHolder> {

    private List<DailyCompetitorReportEntityModel> items;
    private Context context;

    public DailyEntryReportAdapter(Context context, List<DailyCompetitorReportEntityModel> items) {
        this.context = context;
        // Copies the list, so later additions or removals in the caller's list do not change the
        // rows until setItems is called.
        this.items = new ArrayList<>(items);
    }

    public void setItems(List<DailyCompetitorReportEntityModel> items) {
        new StringBuilder().append(items.size()).append("");
        // Unlike the constructor, this keeps the caller's list itself, so changes the caller makes
        // to it later show up on the next bind.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public DailyEntryReportAdapter.DailyEntryReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //LayoutInflater的from(Context context)方法，解析一个布局xml文件，context就是需要加载该布局视图的上下文对象，一般为Activity，从Context中获取了LayoutInflater实例
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.competitor_info_list_item, parent, false);//infalte layout
        return new DailyEntryReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DailyEntryReportViewHolder holder, int position) {
        //1.First Get item's model at Current Position
        DailyCompetitorReportEntityModel model = items.get(position);


        // Only ids 1, 2 and 3 have a name. Any other id leaves the name view with whatever text it
        // already had.
        if (model.getCompetitorId()==1)
            holder.tvCompetitorName.setText(context.getString(R.string.Wonder_chef_temp21));
        else if (model.getCompetitorId()==2)
            holder.tvCompetitorName.setText(context.getString(R.string.prestige_temp21));
        else if (model.getCompetitorId()==3)
            holder.tvCompetitorName.setText(context.getString(R.string.vinod_temp21));

        //3. Next Set Model data for each view
        holder.tvPressureCookerQty.setText(String.valueOf(model.getCoockerCount()));
        // Counts are converted with String.valueOf, so a count of 0 shows as "0" rather than an
        // empty cell.
        holder.tvStainlessSteelQty.setText(String.valueOf(model.getSteelCount()));
        holder.tvSetsQuantity.setText(String.valueOf(model.getSetsCount()));
        holder.tvNonStickQty.setText(String.valueOf(model.getNonStickCount()));
    }

    @Override
    public int getItemCount() {  //get number of items
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an entry's id changes whenever the list shifts.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the same position.
        return position;
    }



    public class DailyEntryReportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.tvCompetitorName)
        TextView tvCompetitorName;

        @BindView(R.id.tvPressureCookerQty)
        TextView tvPressureCookerQty;

        @BindView(R.id.tvStainlessSteelQty)
        TextView tvStainlessSteelQty;

        @BindView(R.id.tvSetsQuantity)
        TextView tvSetsQuantity;

        @BindView(R.id.tvNonStickQty)
        TextView tvNonStickQty;

        public DailyEntryReportViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields by id from the inflated row, through the matching
            // ViewBinding class.
            ButterKnife.bind(this, itemView);

        }


        @Override
        public void onClick(View view) {

        }
    }

}
