/*
 * Feeds AgentTasksModel rows into a RecyclerView through the today_planner_list_item layout. The
 * constructor copies the given list. onCreateViewHolder inflates a row whose views
 * CompletedTasksViewHolder binds. onBindViewHolder maps the numeric task type, status and category
 * codes to string resources and formats the start and end times. A bounce animation plays at most
 * once per position, tracked in lastAnimatedPosition across binds.
 */
package com.selrerel.abt.fragments.template_13.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.AppUtils;

import com.selrerel.abt.fragments.template_13.model.AgentTasksModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class CompletedTasksAdapter extends RecyclerView.Adapter<CompletedTasksAdapter.CompletedTasksViewHolder> {

    /**
     * The adapter's own copy, so later changes to the caller's list are not seen here; allTasks
     * holds a second, independent copy.
     */
    private List<AgentTasksModel> tasks;
    private final List<AgentTasksModel> allTasks;
    private Context context;
    /**
     * The highest position animated so far; -1 means none, so position 0 animates on its first
     * bind.
     */
    private int lastAnimatedPosition = -1;

    public CompletedTasksAdapter(Context context, List<AgentTasksModel> tasks) {
        this.context = context;
        this.tasks = new ArrayList<>(tasks);
        this.allTasks = new ArrayList<>();
        this.allTasks.addAll(tasks);

    }

    @Override
    public CompletedTasksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.today_planner_list_item, parent, false);

        return new CompletedTasksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CompletedTasksViewHolder holder, int position) {

        // getTaskType() and getStatus() are compared with equals on the returned object, so each
        // must be non-null for a row to bind. A type other than 1 or 2 leaves tvTaskType with its
        // existing text.
        AgentTasksModel task = tasks.get(position);

        if (task.getTaskType().equals(1)) {
            holder.tvTaskType.setText(R.string.task_type_visit);
        } else if (task.getTaskType().equals(2)) {
            holder.tvTaskType.setText(R.string.task_type_call);
        }

        holder.tvStartTime.setText(AppUtils.formatDateTimeFull(task.getStartTime()));
        holder.tvEndTime.setText(AppUtils.formatDateTimeFull(task.getEndTime()));
        holder.tvTaskTitle.setText(task.getTaskTitle());
        holder.tvClientName.setText(task.getClientName());

        // Statuses 2 and 9 are drawn gray and 3 and 4 red; 0 and 1 set only the text and keep the
        // current color. A code outside these six leaves the existing text.
        if (task.getStatus().equals(0)) {
            holder.tvStatus.setText(R.string.status_not_started);
        } else if (task.getStatus().equals(1)) {
            holder.tvStatus.setText(R.string.task_status_start);
        } else if (task.getStatus().equals(2)) {
            holder.tvStatus.setTextColor(Color.GRAY);
            holder.tvStatus.setText(R.string.task_status_completed);
        } else if (task.getStatus().equals(3)) {
            holder.tvStatus.setTextColor(Color.RED);
            holder.tvStatus.setText(R.string.task_status_cancel);
        } else if (task.getStatus().equals(4)) {
            holder.tvStatus.setTextColor(Color.RED);
            holder.tvStatus.setText(R.string.task_status_reschedule);
        } else if (task.getStatus().equals(9)) {
            holder.tvStatus.setTextColor(Color.GRAY);
            holder.tvStatus.setText(R.string.task_status_expired);
        }

        // Categories 1 to 10 each map to one report label; any other value leaves tvTaskCategory
        // unchanged.
        if (task.getTaskCategory() == 1) {
            holder.tvTaskCategory.setText(R.string.task_category_source_report);
        } else if (task.getTaskCategory() == 2) {
            holder.tvTaskCategory.setText(R.string.task_category_document_report);
        } else if (task.getTaskCategory() == 3) {
            holder.tvTaskCategory.setText(R.string.task_category_credit_clarition_report);
        } else if (task.getTaskCategory() == 4) {
            holder.tvTaskCategory.setText(R.string.task_category_existing_deepening_report);
        } else if (task.getTaskCategory() == 5) {
            holder.tvTaskCategory.setText(R.string.task_category_existing_monitoring_report);
        } else if (task.getTaskCategory() == 6) {
            holder.tvTaskCategory.setText(R.string.task_category_existing_collection_report);
        } else if (task.getTaskCategory() == 7) {
            holder.tvTaskCategory.setText(R.string.task_category_sa_sourcing_report);
        } else if (task.getTaskCategory() == 8) {
            holder.tvTaskCategory.setText(R.string.task_category_sa_documentation_report);
        } else if (task.getTaskCategory() == 9) {
            holder.tvTaskCategory.setText(R.string.task_category_sa_follow_up_report);
        } else if (task.getTaskCategory() == 10) {
            holder.tvTaskCategory.setText(R.string.task_category_office_work_report);
        }

        // These calls set the final text. The times written above with formatDateTimeFull are
        // replaced by formatClockTime, and the dates go to their own views. The instructions block
        // is hidden in every row.
        holder.tvStartDate.setText(AppUtils.formatDateShortMonth(task.getStartTime()));
        holder.tvEndDate.setText(AppUtils.formatDateShortMonth(task.getEndTime()));
        holder.tvStartTime.setText(AppUtils.formatClockTime(task.getStartTime()));
        holder.tvEndTime.setText(AppUtils.formatClockTime(task.getEndTime()));
        holder.linearViewTaskInstructions.setVisibility(View.GONE);

        animateItem(holder.itemView, position);
    }

    /**
     * For example, if the first screen binds positions 0 to 5, each animates and
     * lastAnimatedPosition ends at 5. Scrolling down to 6 animates it, but scrolling back to 3
     * does not, because 3 is not above 6.
     */
    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the index itself, so ids follow position rather than task identity.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. A holder is therefore reused
        // only for the same position, and onCreateViewHolder runs for each new position.
        return position;
    }

    // ViewHolder Class
    public class CompletedTasksViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.linearViewTodayPlannerListItem)
        LinearLayout linearViewTodayPlanner;

        @BindView(R.id.tvTodayPlannerTaskType)
        TextView tvTaskType;

        @BindView(R.id.linearViewTaskInstructions)
        LinearLayout linearViewTaskInstructions;

        @BindView(R.id.startdate)
        TextView tvStartDate;

        @BindView(R.id.enddate)
        TextView tvEndDate;

        @BindView(R.id.starttime)
        TextView tvStartTime;

        @BindView(R.id.endtime)
        TextView tvEndTime;

        @BindView(R.id.tvTaskTitleTodayPlanner)
        TextView tvTaskTitle;

        @BindView(R.id.tvClientNameTodayPlanner)
        TextView tvClientName;

        @BindView(R.id.tvStatusTodayPlanner)
        TextView tvStatus;

        @BindView(R.id.tvTaskCategoryTodayPlanner)
        TextView tvTaskCategory;

        public CompletedTasksViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {

        }

    }
}
