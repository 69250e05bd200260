/*
 * Shows scheduled tasks as detail cards with a status label, client name, report name and start
 * and end times, and passes a tapped card's task to a ReportClickListener. The adapter copies the
 * list once when built and never changes it afterwards. onBindViewHolder maps the numeric status
 * to a string resource and shows or hides rows depending on which fields are present. Each
 * position has its own view type, so a holder is only rebound to the same task.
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

import com.selrerel.abt.beans.AgentScheduleTasksModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {

    private Context context;
    private List<AgentScheduleTasksModel> reports = null;
    private ReportClickListener listener;

    public ReportAdapter( Context context,
            List<AgentScheduleTasksModel> reports,
            ReportClickListener listener) {
        this.context = context;
        // The copy means later changes to the caller's list do not alter the cards.
        this.reports = new ArrayList<>(reports);
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(final ReportViewHolder holder, int position) {
        final AgentScheduleTasksModel report = reports.get(position);

        // Codes without a case here, such as 5, leave the label as it is.
        switch (report.getStatus()) {
        case 0:
            holder.binding.locationView.setText(R.string.status_not_started);
            break;
        case 1:
            holder.binding.locationView.setText(R.string.task_status_start);
            break;
        case 2:
            holder.binding.locationView.setText(R.string.task_status_completed);
            break;
        case 3:
            holder.binding.locationView.setText(R.string.task_status_cancel);
            break;
        case 4:
            holder.binding.locationView.setText(R.string.task_status_reschedule);
            break;
        case 8:
            holder.binding.locationView.setText(R.string.task_status_expired);
            break;
        case 9:
            holder.binding.locationView.setText(R.string.leave_for_client_btn_task_schedule);
            break;
            case 11:
                holder.binding.locationView.setText(R.string.task_status_quotation_sent);
                break;
            case 12:
                holder.binding.locationView.setText(R.string.task_status_quotation_approved);
                break;
            case 13:
                holder.binding.locationView.setText(R.string.task_status_quotation_rejected);
                break;
        case 51:
            holder.binding.locationView.setText(R.string.task_status_ended);
            break;
        }

        String clientName = report.getClientName();
        // A null or empty client name leaves the field as it is.
        if (clientName != null && !clientName.isEmpty()) {
            holder.binding.amountView.setText(clientName);
        }

        String checkListName = report.getReportName();
        // The row is only made visible here and never hidden, so the layout decides what shows
        // when there is no report name.
        if (checkListName != null && !checkListName.isEmpty()) {
                holder.binding.seventhRow.setVisibility(View.VISIBLE);
                holder.binding.timeView.setText(report.getReportName());
        }

        if(report.getStartTime()!=null){
            // A null start time hides the whole row instead of leaving it blank; the end time
            // below does the same with its row.
            holder.binding.remarksView.setText(AppUtils.formatDateTimeFull(report.getStartTime()));
        }else {
            holder.binding.eighthRow.setVisibility(View.GONE);
        }

        if(report.getEndTime()!=null){
            holder.binding.statusView.setText(AppUtils.formatDateTimeFull(report.getEndTime()));
        }else {
            holder.binding.sixthRow.setVisibility(View.GONE);
        }


        // These two rows are hidden on every card.
        holder.binding.ninthRow.setVisibility(View.GONE);
        holder.binding.fifthRow.setVisibility(View.GONE);

        // Only the tenth row reacts to taps; the handler captures this position's task.
        holder.binding.tenthRow.setOnClickListener(view -> {
            notifyClick(report, view);
        });
    }


    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DetailCardBinding2 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.view_tasks_report_list_item, parent, false);
        return new ReportViewHolder(binding);
    }

    private void notifyClick(AgentScheduleTasksModel report, View view) {
        // With no listener set, taps are ignored.
        if (listener != null) {
            StringBuilder stringBuilder=new StringBuilder();
            stringBuilder.append("onBindViewHolder: click listener ");
            stringBuilder.append(report.getReportId());
            listener.onReportClick(report);
        }
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A view type per position keeps a holder from being reused for a different task.
        return position;
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public DetailCardBinding2 binding;

        public ReportViewHolder(DetailCardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Implemented by the screen that should react when a card is tapped.
     */
    public interface ReportClickListener {
        void onReportClick(AgentScheduleTasksModel reportModel);
    }
}
