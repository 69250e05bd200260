/*
 * Lists style rows showing style name, issue and comments. The constructor copies the given list,
 * while setItems swaps in the caller's list and refreshes every row. Unlike the other survey
 * adapters, each bind sets every view to VISIBLE or GONE, so a row's layout depends only on its
 * own item. Item ids and view types both equal the position.
 */
package surveyreport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.rm_survey.model.ReportStylesDetailRMSurveyModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SevenRowBinding;

public class StylesDetailAdapter extends RecyclerView.Adapter<StylesDetailAdapter.StylesDetailHolder> {

    private List<ReportStylesDetailRMSurveyModel> styleItems;
    private Context context;

    public StylesDetailAdapter(Context context, List<ReportStylesDetailRMSurveyModel> items) {
        this.context = context;
        // A copy, isolating the adapter from later changes to the caller's list until setItems.
        styleItems = new ArrayList<>(items);
    }

    public void setItems(List<ReportStylesDetailRMSurveyModel> items) {
        String itemCount = items.size() + "";
        // Stores the caller's list directly; notifyDataSetChanged rebinds every visible row from
        // it.
        styleItems = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(StylesDetailAdapter.StylesDetailHolder holder, int position) {

        ReportStylesDetailRMSurveyModel item = styleItems.get(position);

        // A null field hides its view.
        if (item.styleName != null){
            holder.binding.textSix.setVisibility(View.VISIBLE);
            holder.binding.textSix.setText(item.styleName);
        } else {
            // Setting GONE, not INVISIBLE, frees the space so the row shrinks; for example, a null
            // issueName with the other two set shows two lines.
            holder.binding.textSix.setVisibility(View.GONE);
        }

        if (item.issueName != null){
            holder.binding.textFive.setVisibility(View.VISIBLE);
            holder.binding.textFive.setText(item.issueName);
        } else {
            holder.binding.textFive.setVisibility(View.GONE);
        }

        if (item.comments != null){
            holder.binding.textFour.setVisibility(View.VISIBLE);
            holder.binding.textFour.setText(item.comments);
        } else {
            holder.binding.textFour.setVisibility(View.GONE);
        }
    }

    @Override
    public StylesDetailAdapter.StylesDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The shared survey row layout; only textFour to textSix are used here.
        SevenRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.style_and_brand_wise_survey_list_item, parent, false);

        return new StylesDetailAdapter.StylesDetailHolder(binding);
    }

    @Override
    public int getItemCount() {
        return styleItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are reused only for the same position; viewType
        // is not read when holders are created.
        return position;
    }


    public class StylesDetailHolder extends RecyclerView.ViewHolder{

        /**
         * Lets each bind reach the three text views without a lookup.
         */
        public SevenRowBinding binding;

        public StylesDetailHolder(SevenRowBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
