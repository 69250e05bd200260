/*
 * Lists report task entries as tappable cards showing the domain name with start and end times,
 * and hands a tapped entry to a listener. Entries are copied at construction. Each bind formats
 * both times through AppUtils.formatDateTimeFull and wires the card view to handleItemClick, which
 * calls OnTaskSelectedListener.
 */
package app.adapters.reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.selrerel.abt.fragments.template_13.model.BMGFReportDetailsDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CardSummaryBinding2;

public class ReportDetailsAdapter extends RecyclerView.Adapter<ReportDetailsAdapter.ReportDetailsViewHolder> {

    private List<BMGFReportDetailsDataModel> details;
    private Context context;

    public interface OnTaskSelectedListener {
        void onTaskSelected(BMGFReportDetailsDataModel detail);
    }

    private OnTaskSelectedListener listener;

    public ReportDetailsAdapter(Context context, List<BMGFReportDetailsDataModel> data, OnTaskSelectedListener listener){
        this.context = context;
        // Copies the caller's list, so later adds or removes on it don't show here.
        this.details = new ArrayList<>(data);
        this.listener = listener;
    }

    private void handleItemClick(BMGFReportDetailsDataModel detail, View view) {

        // The listener is called without a null check, so one must be passed to the constructor.
        listener.onTaskSelected(detail);
    }

    @Override
    public void onBindViewHolder(ReportDetailsAdapter.ReportDetailsViewHolder holder, int i) {
        BMGFReportDetailsDataModel data = details.get(i);
        new StringBuilder().append("onBindViewHolder: ").append(data.taskCategoryName);

        holder.binding.valueText.setText(data.taskDomainName);
        // The start time goes to the footer text and the end time to the subtitle text.
        holder.binding.footerText.setText(AppUtils.formatDateTimeFull(data.taskStartTime));
        holder.binding.subtitleText.setText(AppUtils.formatDateTimeFull(data.taskEndTime));


        // The lambda captures this row's model, so a tap reports the entry bound at that time.
        holder.binding.cardView.setOnClickListener(view -> handleItemClick(data, view));
    }

    @Override
    public ReportDetailsAdapter.ReportDetailsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        CardSummaryBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.bmgf_report_details_list_item, parent, false);
        return new ReportDetailsAdapter.ReportDetailsViewHolder(binding);

    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a holder is reused only for the same
        // position.
        return position;
    }

    public class ReportDetailsViewHolder extends RecyclerView.ViewHolder {

        public CardSummaryBinding2 binding;

        public ReportDetailsViewHolder(CardSummaryBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
