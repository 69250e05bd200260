/*
 * Shows task report cards. Each optional detail row appears only when its field has a value, and
 * the card's buttons depend on the report type, a stored customer-feedback flag, a stored parent
 * id and the report's quotation id. Taps on the card and its three buttons all go to one
 * ActionListener, which tells them apart by an action code from 1 to 4. The stored values are read
 * once, in the constructor.
 */
package reportlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailCardBinding2;
import util.AppUtils;

import com.selrerel.abt.schedule_tasks.model.ViewTasksReportModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class ViewTasksReportAdapter
    extends RecyclerView.Adapter<ViewTasksReportAdapter.ReportViewHolder> {
  private Context context;
  private List<ViewTasksReportModel> reports;
  private ActionListener listener;
  private String reportType, parentId;
  private Integer customerFeedbackFlag;

  public ViewTasksReportAdapter(
      final Context context,
      final List<ViewTasksReportModel> reports,
      final String type,
      final ActionListener listener) {
    this.context = context;
    // Only the list is copied; the report objects stay shared with the caller.
    this.reports = new ArrayList<>(reports);
    this.reportType = type;
    this.listener = listener;
    // Both stored values are read once here, so changes made to them later do not reach an adapter
    // that already exists.
    parentId = AppUtils.getStoredString(context, "parentId");
    customerFeedbackFlag =
        AppUtils.getStoredInt(context, "customerFeedback");
  }

  @Override
  public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    DetailCardBinding2 binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()), R.layout.view_tasks_report_list_item, parent,
            false);

    return new ReportViewHolder(binding);
  }

  @Override
  public int getItemViewType(int position) {
    // With position as the view type, a holder is only rebound at its own position.
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public void onBindViewHolder(ReportViewHolder holder, final int position) {
    ViewTasksReportModel report = reports.get(position);

    String status = report.getTaskStatus();
    // A null status leaves the text view as it was.
    if (status != null) {
      holder.binding.tvStatusTodayPlanner.setText(status);
    }

    String remarks = report.getClientPhNo();
    if (remarks != null && !remarks.isEmpty()) {
      // The phone, report name, asset serial and asset model rows are only made visible in this
      // method and are never hidden here.
      holder.binding.linearViewClientPhoneNumber.setVisibility(View.VISIBLE);

      holder.binding.tvClientPhoneNumberTodayPlanner.setText(remarks);
    }

    if (report.getReportName() != null && !report.getReportName().isEmpty()) {
      holder.binding.linearViewTaskReportName.setVisibility(View.VISIBLE);
      holder.binding.tvTaskReportName.setText(report.getReportName());
    }

    if (report.assetSlNo != null && !report.assetSlNo.isEmpty()) {
      holder.binding.linearViewAssetSLNumber.setVisibility(View.VISIBLE);
      holder.binding.tvAssetSlNumber.setText(report.assetSlNo);
    }

    if (report.assetModel != null && !report.assetModel.isEmpty()) {
      holder.binding.linearViewAssetModel.setVisibility(View.VISIBLE);
      holder.binding.tvAssetModel.setText(report.assetModel);
    }

    // A missing start or end time hides its whole row instead of showing an empty value.
    if (report.getTaskStartTime() != null) {
      holder.binding.tvStartTimeTodayPlanner.setText(
          AppUtils.formatDateTimeFull(report.getTaskStartTime()));
    } else {
      holder.binding.linearViewTaskStartTime.setVisibility(View.GONE);
    }

    if (report.getTaskEndTime() != null) {
      holder.binding.tvEndTimeTodayPlanner.setText(
          AppUtils.formatDateTimeFull(report.getTaskEndTime()));

    } else {
      holder.binding.linearViewTaskEndTime.setVisibility(View.GONE);
    }

    // An empty or null title hides the title row.
    if (report.getTaskTitle() != null && !report.getTaskTitle().isEmpty()) {
      holder.binding.tvTaskTitleTodayPlanner.setText(report.getTaskTitle());
    } else {
      holder.binding.linearViewTaskTitle.setVisibility(View.GONE);
    }

    if (report.getTimeSpent() != null && !report.getTimeSpent().isEmpty()) {
      holder.binding.tvTaskDuration.setText(report.getTimeSpent());
    } else {
      holder.binding.linearViewTaskDuration.setVisibility(View.GONE);
    }

    holder.binding.tvClientNameTodayPlanner.setText(report.getClientName());

    // For customer feedback, the feedback button needs a stored flag equal to 1 and the update
    // button needs a positive quotation id; for example, flag 1 with id 0 shows only the feedback
    // button.
    if (this.reportType.equals("CustomerFeedback")) {
      if (this.customerFeedbackFlag == 1) {
        holder.binding.btnFeedback.setVisibility(View.VISIBLE);
      }

      if (report.quotationReportId > 0) {
        holder.binding.btnUpdateQuotation.setVisibility(View.VISIBLE);
      }
    } else {
      // For other report types, the PDF button needs a positive quotation id and a stored parent
      // id different from the fixed value.
      int quotationStatus = report.quotationReportId;
      if (!this.parentId.equals("Owner@SampleOrg")
          && quotationStatus > 0) {
        holder.binding.buttonQuotationPDF.setVisibility(View.VISIBLE);
      }
    }

    // Each control reports its own action code to the listener
    holder.binding.buttonQuotationPDF.setOnClickListener(view -> onActionTwo(report, view));

    // Listeners are set on every button whether or not it is visible; the feedback button sends
    // code 3.
    holder.binding.btnFeedback.setOnClickListener(view -> onActionThree(report, view));

    // The update-quotation button sends code 4.
    holder.binding.btnUpdateQuotation.setOnClickListener(view -> onActionFour(report, view));

    // A tap anywhere on the card sends code 1.
    holder.binding.linearViewTodayPlannerListItem.setOnClickListener(view -> onActionOne(report, view));
  }

  private void onActionOne(ViewTasksReportModel report, View view) {
    // A null listener silently drops the tap, here and in the other three handlers.
    if (listener != null) listener.onItemAction(report, 1);
  }

  private void onActionTwo(ViewTasksReportModel report, View view) {
    if (listener != null) listener.onItemAction(report, 2);
  }

  private void onActionThree(ViewTasksReportModel report, View view) {
    if (listener != null) listener.onItemAction(report, 3);
  }

  private void onActionFour(ViewTasksReportModel report, View view) {
    if (listener != null) listener.onItemAction(report, 4);
  }

  @Override
  public int getItemCount() {
    return reports.size();
  }

  public interface ActionListener {
    /**
     * actionId tells which control was tapped: 1 the card, 2 the quotation PDF, 3 feedback, 4
     * update quotation.
     */
    void onItemAction(ViewTasksReportModel item, int actionId);
  }

  public static class ReportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public DetailCardBinding2 binding;

    public ReportViewHolder(DetailCardBinding2 ib) {
      super(ib.getRoot());
      this.binding = ib;
    }

    @Override
    public void onClick(final View view) {}
  }
}
