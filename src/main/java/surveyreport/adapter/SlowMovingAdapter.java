/*
 * Lists slow-moving style rows showing style name, issue and comments. The constructor copies the
 * given list, while setItems swaps in the caller's list and refreshes every row. Binding writes
 * each non-null field into textSix, textFive or textFour of the shared survey row layout. Item ids
 * and view types both equal the position.
 */
package surveyreport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.rm_survey.model.ReportSlowMovingRMSurveyModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SevenRowBinding;

public class SlowMovingAdapter extends RecyclerView.Adapter<SlowMovingAdapter.SlowMovingHolder> {

    private List<ReportSlowMovingRMSurveyModel> slowMovingItems;
    private Context context;

    public SlowMovingAdapter(Context context, List<ReportSlowMovingRMSurveyModel> items) {
        this.context = context;
        // A copy, so the caller's later edits are not seen until setItems.
        slowMovingItems = new ArrayList<>(items);
    }

    public void setItems(List<ReportSlowMovingRMSurveyModel> items) {
        String itemCount = items.size() + "";
        // Keeps the caller's list, not a copy; notifyDataSetChanged rebinds every visible row from
        // it.
        slowMovingItems = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SlowMovingAdapter.SlowMovingHolder holder, int position) {

        ReportSlowMovingRMSurveyModel item = slowMovingItems.get(position);

        // A null field skips its view, which keeps the state from the layout or from an earlier
        // bind of this holder.
        if (item.styleName != null){
            holder.binding.textSix.setVisibility(View.VISIBLE);
            holder.binding.textSix.setText(item.styleName);
        }

        if (item.issueName != null){
            holder.binding.textFive.setVisibility(View.VISIBLE);
            holder.binding.textFive.setText(item.issueName);
        }

        if (item.comments != null){
            holder.binding.textFour.setVisibility(View.VISIBLE);
            holder.binding.textFour.setText(item.comments);
        }
    }

    @Override
    public SlowMovingAdapter.SlowMovingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The shared survey row layout; this adapter fills only textFour to textSix.
        SevenRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.style_and_brand_wise_survey_list_item, parent, false);

        return new SlowMovingAdapter.SlowMovingHolder(binding);
    }

    @Override
    public int getItemCount() {
        return slowMovingItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Distinct view types per position limit holder reuse to the same position;
        // onCreateViewHolder does not branch on viewType.
        return position;
    }


    public class SlowMovingHolder extends RecyclerView.ViewHolder{

        /**
         * Holds the binding so binds reach the row's views directly.
         */
        public SevenRowBinding binding;

        public SlowMovingHolder(SevenRowBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
