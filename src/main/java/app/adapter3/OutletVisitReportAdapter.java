/*
 * Lists dynamic-form reports as buttons named after each report and paints a button green when a
 * matching entry exists among the already-submitted reports. A tap hands the report's model to the
 * OnReportClickListener. Both lists are copied at construction, and every bind scans the whole
 * submitted list against the bound report.
 */
package app.adapter3;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SingleButtonBinding;

public class OutletVisitReportAdapter extends RecyclerView.Adapter<OutletVisitReportAdapter.ReportViewHolder> {
    private static final String TAG = "l";
    private Context context;
    private List<DynamicFormListModel> reports;
    private List<DynamicFormListModel> submittedReports;
    private OnReportClickListener listener;

    public interface OnReportClickListener {
        void onReportClick(DynamicFormListModel item);
    }

    public OutletVisitReportAdapter(Context context, List<DynamicFormListModel> reports,
                                    List<DynamicFormListModel> submittedReports,
                                    OnReportClickListener listener) {
        this.context = context;
        this.reports = new ArrayList<>(reports);
        // Copied like reports, so the submitted state is fixed at construction until a new adapter
        // is built.
        this.submittedReports = new ArrayList<>(submittedReports);
        this.listener = listener;
    }

    public static class ReportViewHolder extends RecyclerView.ViewHolder {
        public SingleButtonBinding binding;

        public ReportViewHolder(@NonNull SingleButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.outlet_visit_dynamic_reports_list_item, parent, false);
        return new ReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
        DynamicFormListModel item = reports.get(position);
        holder.binding.button.setText(item.getReportName());
        if(submittedReports != null && submittedReports.size() > 0){
            // highlight reports that already have a submission
            for(DynamicFormListModel submitItem : submittedReports){
                // A submitted entry matches only if its submittedReportId is nonzero and one of
                // these holds: both share the same nonzero reportId; or its reportId is 0 and its
                // staticReportId is 999, and then its checkListReportId must equal the row's
                // checkListReportTypeId; or its reportId is 0 and its staticReportId equals the
                // row's. For example, a submission with submittedReportId 12 and reportId 5
                // highlights the row whose reportId is 5. The loop doesn't stop at the first
                // match, and further matches repaint the same color.
                if(submitItem.submittedReportId != 0 && ((submitItem.getReportId() != 0 && submitItem.getReportId().equals(item.getReportId())) || ((submitItem.getReportId() == 0 && submitItem.staticReportId == 999) ? submitItem.checkListReportId.equals(item.checkListReportTypeId) : ((submitItem.getReportId() == 0 && submitItem.staticReportId.equals(item.staticReportId)))))){
                    holder.binding.button.setBackgroundColor(context.getResources().getColor(R.color.green_300));
                }
            }
        }

        // The lambda holds the bound item, so a click reports that model.
        holder.binding.button.setOnClickListener(view -> handleItemClick(item, view));
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so RecyclerView never recycles a holder into a
        // different position's type.
        return position;
    }

    /**
     * The view is unused. The listener is called directly, so a non-null listener must have been
     * passed to the constructor.
     */
    private void handleItemClick(DynamicFormListModel item, View view) {
        Log.w(TAG, "onBindViewHolder: " + item.getReportName());
        listener.onReportClick(item);
    }
}
