/*
 * Lists fast-moving style rows showing style name, rating and comment. The constructor copies the
 * given list, while setItems swaps in the caller's list and rebinds every row. Binding puts each
 * non-null field into textSix, textFive or textFour of the shared survey row layout. Item ids and
 * view types both equal the position.
 */
package surveyreport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.rm_survey.model.ReportFastMovingDetailRMSurveyModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SevenRowBinding;

public class FastMovingAdapter extends RecyclerView.Adapter<FastMovingAdapter.FastMovingHolder> {

    private List<ReportFastMovingDetailRMSurveyModel> fastMovingItems;
    private Context context;

    public FastMovingAdapter(Context context, List<ReportFastMovingDetailRMSurveyModel> items) {
        this.context = context;
        // A copy, so the caller's later changes stay invisible until setItems.
        fastMovingItems = new ArrayList<>(items);
    }

    public void setItems(List<ReportFastMovingDetailRMSurveyModel> items) {
        String itemCount = items.size() + "";
        // Stores the caller's list itself; notifyDataSetChanged then rebinds every visible row
        // from it.
        fastMovingItems = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FastMovingAdapter.FastMovingHolder holder, int position) {

        ReportFastMovingDetailRMSurveyModel item = fastMovingItems.get(position);

        // A null field makes no call, so the view keeps whatever visibility and text it already
        // had.
        if (item.styleName != null){
            holder.binding.textSix.setVisibility(View.VISIBLE);
            holder.binding.textSix.setText(item.styleName);
        }

        if (item.rating != null){
            holder.binding.textFive.setVisibility(View.VISIBLE);
            holder.binding.textFive.setText(item.rating);
        }

        if (item.comment != null){
            holder.binding.textFour.setVisibility(View.VISIBLE);
            holder.binding.textFour.setText(item.comment);
        }
    }

    @Override
    public FastMovingAdapter.FastMovingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Same layout as the other survey adapters; only textFour to textSix are filled here.
        SevenRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.style_and_brand_wise_survey_list_item, parent, false);

        return new FastMovingAdapter.FastMovingHolder(binding);
    }

    @Override
    public int getItemCount() {
        return fastMovingItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A separate view type per position means a holder is reused only for its own position;
        // viewType is not read when creating holders.
        return position;
    }


    public class FastMovingHolder extends RecyclerView.ViewHolder{

        /**
         * Lets onBindViewHolder reach the row's views directly.
         */
        public SevenRowBinding binding;

        public FastMovingHolder(SevenRowBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

}
