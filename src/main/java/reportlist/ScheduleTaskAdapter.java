/*
 * Shows an agent's scheduled tasks as cards with a status label, start and end times, title,
 * client name and an optional quotation PDF button. A bounce animation plays when a card first
 * appears further down the list. Taps on the card and on the PDF button both make the same call to
 * OnTaskSelectedListener with the task. The constructor copies the task list, and
 * lastAnimatedPosition is the only state that changes while binding.
 */
package reportlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.beans.AgentScheduleTasksModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DetailCardBinding2;

import util.AppUtils;

public class ScheduleTaskAdapter extends RecyclerView.Adapter<ScheduleTaskAdapter.TaskViewHolder> {
    private Context context;
    private List<AgentScheduleTasksModel> tasks;
    private OnTaskSelectedListener listener;
    // Last position that was animated
    private int lastAnimatedPosition = -1;


        public interface OnTaskSelectedListener {
        void onTaskSelected(AgentScheduleTasksModel task);
    }

    public ScheduleTaskAdapter(Context context, List<AgentScheduleTasksModel> tasks, OnTaskSelectedListener listener) {
        this.context = context;
        this.tasks = new ArrayList<>(tasks);
        this.listener = listener;
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public DetailCardBinding2 binding;

        public TaskViewHolder(DetailCardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }
    }
    /**
     * Has the same effect as onTaskClick; the view is not used.
     */
    private void onQuotationClick(AgentScheduleTasksModel models,View v)
    {
        if (listener!=null) {
            listener.onTaskSelected(models);

        }
    }

    private void onTaskClick(AgentScheduleTasksModel models,View v) {
        if (listener!=null) {
            listener.onTaskSelected(models);
        }
    }

    /**
     * Animates only a position beyond the highest one already animated, so each new card bounces
     * once while scrolling down and nothing replays when scrolling back. For example, after
     * positions 0 to 5 have shown, binding 3 again plays nothing, while binding 6 bounces and
     * records 6.
     */
    private void animateItem(View itemView, int position) {
        if (position > lastAnimatedPosition) { // Only animate new items
            Animation bounce = AnimationUtils.loadAnimation(context, R.anim.bounce);
            itemView.startAnimation(bounce);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, final int position) {
        final AgentScheduleTasksModel models = tasks.get(position);
        // Maps the numeric status to a label. A code with no case here, such as 5 or 10, leaves
        // the label text as it was.
        switch (models.getStatus()) {
            case 0:
                holder.binding.tvStatusTodayPlanner.setText(R.string.status_not_started);
                break;
            case 1:
                holder.binding.tvStatusTodayPlanner.setText(R.string.task_status_start);
                break;
            case 2:
                holder.binding.tvStatusTodayPlanner.setText(R.string.task_status_completed);
                break;
            case 3:
                holder.binding.tvStatusTodayPlanner.setText(R.string.task_status_cancel);
                break;
            case 4:
                holder.binding.tvStatusTodayPlanner.setText(R.string.task_status_reschedule);
                break;
            case 8:
                holder.binding.tvStatusTodayPlanner.setText(R.string.task_status_expired);
                break;
            case 9:
                holder.binding.tvStatusTodayPlanner.setText(R.string.leave_for_client_btn_task_schedule);
                break;
            case 11:
                holder.binding.tvStatusTodayPlanner.setText(R.string.task_status_quotation_sent);
                break;
            case 12:
                holder.binding.tvStatusTodayPlanner.setText(R.string.task_status_quotation_approved);

                break;
            case 13:
                holder.binding.tvStatusTodayPlanner.setText(R.string.task_status_quotation_rejected);
                break;
        }
        // This section is only ever made visible, never hidden, so rows without a report name keep
        // whatever visibility the layout starts with.
        if(models.getReportName() != null && !models.getReportName().isEmpty()){
            holder.binding.linearViewTaskReportName.setVisibility(View.VISIBLE);
            holder.binding.tvTaskReportName.setText(models.getReportName());
        }
        // Each time block is hidden when its value is null; only non-null values are formatted
        // through AppUtils.formatDateTimeFull.
        if(models.getStartTime() != null )
            holder.binding.tvStartTimeTodayPlanner.setText(AppUtils.formatDateTimeFull(models.getStartTime()));
        else
            holder.binding.linearViewTaskStartTime.setVisibility(View.GONE);
        if(models.getEndTime() != null )
            holder.binding.tvEndTimeTodayPlanner.setText(AppUtils.formatDateTimeFull(models.getEndTime()));
        else
            holder.binding.linearViewTaskEndTime.setVisibility(View.GONE);

        if(models.getTaskTitle() != null && !models.getTaskTitle().isEmpty())
            holder.binding.tvTaskTitleTodayPlanner.setText(models.getTaskTitle());
        else
            holder.binding.linearViewTaskTitle.setVisibility(View.GONE);

        // The duration block is hidden on every card.
        holder.binding.linearViewTaskDuration.setVisibility(View.GONE);
        holder.binding.tvClientNameTodayPlanner.setText(models.getClientName());

        // Set visibility based on criteria
        if (models.getQuotationReportId() > 0)
            holder.binding.buttonQuotationPDF.setVisibility(View.VISIBLE);

        // The handler is set even when the button stays hidden, but a hidden view receives no
        // taps.
        holder.binding.buttonQuotationPDF.setOnClickListener(v -> onQuotationClick(models,v));
        holder.binding.linearViewTodayPlannerListItem.setOnClickListener(v -> onTaskClick(models,v));
        // Runs after all fields are set, so the bounce starts on a fully bound card.
        animateItem(holder.itemView, position);
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DetailCardBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_tasks_report_list_item, parent, false);
        return new TaskViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // With one view type per position, a holder is reused only for that position, so the
        // visibility changes above do not carry over to other tasks.
        return position;
    }

}
