/*
 * Lists brand rows showing name, ranking and sales figure. The constructor copies the given list,
 * while setItems swaps in the caller's list and rebinds every row. Binding writes each non-null
 * field into its own text view of a shared row layout. Item ids and view types both equal the
 * position.
 */
package surveyreport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.rm_survey.model.ReportBrandsDetailRMSurveyModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SevenRowBinding;

public class BrandsDetailAdapter extends RecyclerView.Adapter<BrandsDetailAdapter.BrandsDetailHolder> {

    private List<ReportBrandsDetailRMSurveyModel> brandItems;
    private Context context;

    public BrandsDetailAdapter(Context context, List<ReportBrandsDetailRMSurveyModel> items) {
        this.context = context;
        // A copy, so later changes to the caller's list do not reach this adapter until setItems
        // is called.
        brandItems = new ArrayList<>(items);
    }

    public void setItems(List<ReportBrandsDetailRMSurveyModel> items) {
        String itemCount = items.size() + "";
        // Keeps the caller's list itself, not a copy; notifyDataSetChanged makes every visible row
        // bind again from it.
        brandItems = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BrandsDetailAdapter.BrandsDetailHolder holder, int position) {

        ReportBrandsDetailRMSurveyModel item = brandItems.get(position);

        // A null field skips both calls, leaving the view as the layout or an earlier bind of this
        // holder left it.
        if (item.brandName != null){
            holder.binding.textOne.setVisibility(View.VISIBLE);
            holder.binding.textOne.setText(item.brandName);
        }

        if (item.ranking != null){
            holder.binding.textTwo.setVisibility(View.VISIBLE);
            // String.valueOf turns the value into text first; a plain int handed to setText would
            // pick the resource-id overload instead.
            holder.binding.textTwo.setText(String.valueOf(item.ranking));
        }

        if (item.salesFigure != null){
            holder.binding.textThree.setVisibility(View.VISIBLE);
            holder.binding.textThree.setText(String.valueOf(item.salesFigure));
        }
    }

    @Override
    public BrandsDetailAdapter.BrandsDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row layout is shared with the other survey adapters; this adapter fills only
        // textOne, textTwo and textThree.
        SevenRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.style_and_brand_wise_survey_list_item, parent, false);

        return new BrandsDetailAdapter.BrandsDetailHolder(binding);
    }

    @Override
    public int getItemCount() {
        return brandItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position; onCreateViewHolder ignores viewType.
        return position;
    }


    public class BrandsDetailHolder extends RecyclerView.ViewHolder{

        /**
         * Kept so onBindViewHolder reaches the row's views without findViewById.
         */
        public SevenRowBinding binding;

        public BrandsDetailHolder(SevenRowBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

}
