/*
 * Shows dynamic reports as labeled checkboxes, and each tap is written into the report's selected
 * flag, so the model objects hold the choice. The constructor copies the incoming list, while
 * setReports adopts the list it is given and refreshes every row.
 */
package reportlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckBoxRowBinding;

import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class ReportCheckboxAdapter
    extends RecyclerView.Adapter<ReportCheckboxAdapter.ReportViewHolder> {
  private Context context;
  private List<AddScheduleTaskFormDynamicReportModel> reports;

  public ReportCheckboxAdapter(
      final Context context, final List<AddScheduleTaskFormDynamicReportModel> reports) {
    this.context = context;
    // Because only the list is copied, the report objects are shared and the caller can read their
    // selected flags.
    this.reports = new ArrayList<>(reports);
  }

  @Override
  public ReportCheckboxAdapter.ReportViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

    CheckBoxRowBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.getContext()),
            R.layout.manager_agents_checkbox_list_item,
            viewGroup,
            false);
    return new ReportViewHolder(binding);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    // Each position is its own view type, so a holder created for one position is never rebound to
    // another.
    return position;
  }

  @Override
  public void onBindViewHolder(final ReportViewHolder holder, final int position) {
    AddScheduleTaskFormDynamicReportModel report = reports.get(position);

    holder.binding.labelText.setText(report.getReportName());
    // The click handler reads this tagged report back.
    holder.binding.checkBox.setTag(reports.get(position));

    // The checkbox state is restored on bind from the model's selected flag.
    holder.binding.checkBox.setChecked(report.isSelected());
    // A click listener, so setting the checked state during bind does not write back to the model.
    holder.binding.checkBox.setOnClickListener(view -> onCheckChanged(position, view));
  }

  private void onCheckChanged(int position, View view) {
    AddScheduleTaskFormDynamicReportModel report =
        (AddScheduleTaskFormDynamicReportModel) ((CheckBox) view).getTag();
    report.setSelected(((CheckBox) view).isChecked());
    // The tagged report and the entry at the bound position are both updated with the box's state
    // after the click.
    reports.get(position).setSelected(((CheckBox) view).isChecked());
  }

  @Override
  public int getItemCount() {
    return reports.size();
  }

  public static class ReportViewHolder extends RecyclerView.ViewHolder {
    public CheckBoxRowBinding binding;

    public ReportViewHolder(CheckBoxRowBinding ib) {
      super(ib.getRoot());
      this.binding = ib;
    }
  }

  public void setReports(List<AddScheduleTaskFormDynamicReportModel> reports) {
    // This keeps the given list by reference, unlike the constructor's copy.
    this.reports = reports;
    notifyDataSetChanged();
  }
}
