/*
 * Fills a RecyclerView from a private copy of the report list made at construction; no method
 * changes that copy, so showing other reports needs a new adapter. onCreateViewHolder inflates one
 * data-bound row per holder, and onBindViewHolder rewrites that row's texts and tap handler each
 * time a holder is reused for another position.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryRowBinding;

import com.selrerel.abt.dynamic_form.model.DynamicFormReportsByDateModel;

import in.newtel.abt.onthego.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists the dynamic form reports of a date: report name, outlet, date and remarks. Tapping a row hands
 * its report id to the listener.
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {

    public interface ReportClickListener {
        void onReportClick(Integer reportId);
    }

    private final Context context;
    private final List<DynamicFormReportsByDateModel> reports;
    private final String reportName;
    private final ReportClickListener listener;

    public ReportAdapter(Context context, List<DynamicFormReportsByDateModel> reports, String reportName,
            ReportClickListener listener) {
        this.context = context;
        // Because the list is copied, later changes to the caller's list neither appear in the
        // rows nor change getItemCount.
        this.reports = new ArrayList<>(reports);
        this.reportName = reportName;
        this.listener = listener;
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        SummaryRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dynamic_form_report_view_list_item, parent, false);
        return new ReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        DynamicFormReportsByDateModel report = reports.get(position);
        // The name is the constructor's, so every row shows the same one.
        holder.binding.textView3.setText(reportName);
        holder.binding.textView1.setText(report.getOutletId());
        // A null date leaves the field empty. Locale.ENGLISH keeps the AM/PM marker in English
        // whatever the device locale.
        holder.binding.textView2.setText(report.getReportDate() == null ? ""
                : new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(new Date(report.getReportDate())));
        holder.binding.textView4.setText(report.getRemarks());
        // The handler is set again on every bind, replacing the one from the holder's previous
        // row, so a tap reports the id of the report bound last.
        holder.binding.getRoot().setOnClickListener(v -> listener.onReportClick(report.getReportId()));
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    static class ReportViewHolder extends RecyclerView.ViewHolder {
        final SummaryRowBinding binding;

        ReportViewHolder(SummaryRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
