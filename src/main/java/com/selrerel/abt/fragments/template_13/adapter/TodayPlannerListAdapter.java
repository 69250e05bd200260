/*
 * Shows agent tasks as RecyclerView rows, one per AgentTasksModel. Each row shows the task type,
 * title, client name, status, category, and start and end dates and times. The constructor copies
 * the caller's list into items, which drives counting and binding, keeps a second copy in
 * allItems, and stores a TaskClickListener. onBindViewHolder maps numeric codes to string
 * resources and colours, formats timestamps with formatDate and AppUtils, and gives each row a
 * click handler that passes its model to the listener. Rows bounce in the first time a position
 * further down than any earlier one is bound.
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

import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrerel.abt.fragments.template_13.model.AgentTasksModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TodayPlannerListAdapter extends RecyclerView.Adapter<TodayPlannerListAdapter.TodayPlannerListViewHolder> {
    /**
     * May be null. Row clicks then do nothing, because the click handler checks it on every tap.
     */
    private TaskClickListener listener;
    private Context context;
    private List<AgentTasksModel> items;
    private final List<AgentTasksModel> allItems;
    private int lastAnimatedPosition = -1;

    private static final String TAG = TodayPlannerListAdapter.class.getSimpleName();

    public TodayPlannerListAdapter(Context context, List<AgentTasksModel> data, TaskClickListener taskClickListener) {
        this.context = context;
        items = new ArrayList<>(data);
        allItems = new ArrayList<>();
        // Filled from data rather than from items, but both start with the same elements.
        allItems.addAll(data);

        listener = taskClickListener;

    }

    // Formats a timestamp as e.g. "5 Jan '18"
    private String formatDate(Long time) {
        // The Calendar uses the device's default time zone, so the date shown is the local date. A
        // null time throws a NullPointerException when it is unboxed.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        StringBuffer sb = new StringBuffer();

        // A four-digit year has its first two digits replaced by a space and apostrophe, so 2018
        // becomes " '18". A year of any other length is appended as it is.
        StringBuilder strBuilder = new StringBuilder(String.valueOf(year));
        if (strBuilder.length() == 4) {
            strBuilder.replace(0, 2, " '");
        }

        // Calendar.MONTH is zero-based, so 0 is January. Each branch appends the day, the month
        // abbreviation and the shortened year. For example, 5 January 2018 gives "5 Jan '18". The
        // toString calls here discard their result; the text is returned from sb below.
        if (month == 0) {
            sb.append(day).append(" Jan").append(strBuilder).toString();
        } else if (month == 1) {
            sb.append(day).append(" Feb").append(strBuilder).toString();
        } else if (month == 2) {
            sb.append(day).append(" Mar").append(strBuilder).toString();
        } else if (month == 3) {
            sb.append(day).append(" Apr").append(strBuilder).toString();
        } else if (month == 4) {
            sb.append(day).append(" May").append(strBuilder).toString();
        } else if (month == 5) {
            sb.append(day).append(" Jun").append(strBuilder).toString();
        } else if (month == 6) {
            sb.append(day).append(" Jul").append(strBuilder).toString();
        } else if (month == 7) {
            sb.append(day).append(" Aug").append(strBuilder).toString();
        } else if (month == 8) {
            sb.append(day).append(" Sep").append(strBuilder).toString();
        } else if (month == 9) {
            sb.append(day).append(" Oct").append(strBuilder).toString();
        } else if (month == 10) {
            sb.append(day).append(" Nov").append(strBuilder).toString();
        } else if (month == 11) {
            sb.append(day).append(" Dec").append(strBuilder).toString();
        } else {
            // A month value outside 0 to 11 produces an empty date string.
            return "";
        }

        return sb.toString();
    }

    private String formatTime(Long time) {
        return AppUtils.formatTimeWithSeconds(time);
    }

    private void animateItem(View v, int position) {
        // Only positions beyond the highest one bounced so far will animate. With rows 0 to 4
        // shown, rebinding row 2 does nothing, while row 5 bounces and becomes the new highest.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            v.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(TodayPlannerListAdapter.TodayPlannerListViewHolder holder, int position) {
        final AgentTasksModel model = items.get(position);

        // The task type is compared with equals against the boxed literal, so a null type throws
        // here. Codes 1, 2 and 3 map to visit, call and "Others"; any other code leaves the text
        // as it is.
        if (model.getTaskType().equals(1)) {
            holder.tvTaskType.setText(R.string.task_type_visit);
        } else if (model.getTaskType().equals(2)) {
            holder.tvTaskType.setText(R.string.task_type_call);
        } else if (model.getTaskType().equals(3)) {
            holder.tvTaskType.setText("Others");
        }

        // The date and time views for each end are both derived from the same timestamp: the start
        // date and start time both come from getStartTime.
        holder.tvStartDate.setText(formatDate(model.getStartTime()));
        holder.tvEndDate.setText(formatDate(model.getEndTime()));

        holder.tvStartTime.setText(formatTime(model.getStartTime()));
        holder.tvEndTime.setText(formatTime(model.getEndTime()));

        // The task instructions section is hidden on every row of this list.
        holder.linearViewTaskInstructions.setVisibility(View.GONE);

        holder.tvTaskTitle.setText(model.getTaskTitle());

        String clientName = model.getClientName();

        // Only a null client name hides the client name section. A non-null name is written into
        // the text view.
        if (clientName != null) {
            holder.tvClientName.setText(clientName);
        } else {
            holder.linearViewClientName.setVisibility(View.GONE);

        }

        // Status 0 and 1 set only the text. Status 2 and 9 turn the text gray, and 3 and 4 turn it
        // red. Any other status leaves both the text and the colour unchanged.
        if (model.getStatus() == 0) {
            holder.tvStatus.setText(R.string.status_not_started);
        } else if (model.getStatus() == 1) {
            holder.tvStatus.setText(R.string.task_status_start);
        } else if (model.getStatus() == 2) {
            holder.tvStatus.setTextColor(Color.GRAY);
            holder.tvStatus.setText(R.string.task_status_completed);
        } else if (model.getStatus() == 3) {
            holder.tvStatus.setTextColor(Color.RED);
            holder.tvStatus.setText(R.string.task_status_cancel);
        } else if (model.getStatus() == 4) {
            holder.tvStatus.setTextColor(Color.RED);
            holder.tvStatus.setText(R.string.task_status_reschedule);
        } else if (model.getStatus() == 9) {
            holder.tvStatus.setTextColor(Color.GRAY);
            holder.tvStatus.setText(R.string.task_status_expired);
        }

        // Category codes 1 to 11 each select a report string resource. Any other code leaves the
        // category text as it is.
        if (model.getTaskCategory() == 1) {
            holder.tvTaskCategory.setText(R.string.task_category_source_report);
        } else if (model.getTaskCategory() == 2) {
            holder.tvTaskCategory.setText(R.string.task_category_document_report);
        } else if (model.getTaskCategory() == 3) {
            holder.tvTaskCategory.setText(R.string.task_category_credit_clarition_report);
        } else if (model.getTaskCategory() == 4) {
            holder.tvTaskCategory.setText(R.string.task_category_existing_deepening_report);
        } else if (model.getTaskCategory() == 5) {
            holder.tvTaskCategory.setText(R.string.task_category_existing_monitoring_report);
        } else if (model.getTaskCategory() == 6) {
            holder.tvTaskCategory.setText(R.string.task_category_existing_collection_report);
        } else if (model.getTaskCategory() == 7) {
            holder.tvTaskCategory.setText(R.string.task_category_sa_sourcing_report);
        } else if (model.getTaskCategory() == 8) {
            holder.tvTaskCategory.setText(R.string.task_category_sa_documentation_report);
        } else if (model.getTaskCategory() == 9) {
            holder.tvTaskCategory.setText(R.string.task_category_sa_follow_up_report);
        } else if (model.getTaskCategory() == 10) {
            holder.tvTaskCategory.setText(R.string.task_category_office_work_report);
        } else if (model.getTaskCategory() == 11) {
            holder.tvTaskCategory.setText(R.string.task_category_new_follow_up_report);
        }


        // A new handler is created on each bind and captures this bind's model, so a tap reports
        // the task the row currently shows.
        holder.linearViewTodayPlanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onTaskSelected(model);

                }
            }
        });

        // Runs after all fields are filled, so the row bounces with its final content.
        this.animateItem(holder.itemView, position);

    }


    @Override
    public TodayPlannerListAdapter.TodayPlannerListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent still
        // supplies the layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.today_planner_list_item, parent, false);
        TodayPlannerListAdapter.TodayPlannerListViewHolder holder = new TodayPlannerListAdapter.TodayPlannerListViewHolder(v);

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has its own view type, so a holder is reused only for the same position
        // and is never shared between different rows.
        return position;
    }

    public class TodayPlannerListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.linearViewTodayPlannerListItem)
        LinearLayout linearViewTodayPlanner;

        @BindView(R.id.tvTodayPlannerTaskType)
        TextView tvTaskType;

        @BindView(R.id.tvTaskTitleTodayPlanner)
        TextView tvTaskTitle;

        @BindView(R.id.tvClientNameTodayPlanner)
        TextView tvClientName;

        @BindView(R.id.linearViewClientName)
        LinearLayout linearViewClientName;

        @BindView(R.id.tvStatusTodayPlanner)
        TextView tvStatus;

        @BindView(R.id.startdate)
        TextView tvStartDate;

        @BindView(R.id.enddate)
        TextView tvEndDate;

        @BindView(R.id.starttime)
        TextView tvStartTime;

        @BindView(R.id.endtime)
        TextView tvEndTime;

        @BindView(R.id.tvTaskCategoryTodayPlanner)
        TextView tvTaskCategory;

        @BindView(R.id.linearViewTaskInstructions)
        LinearLayout linearViewTaskInstructions;

        public TodayPlannerListViewHolder(View itemView) {
            super(itemView);


            // Fills the twelve @BindView fields through the matching generated ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        @Override

        public void onClick(View view) {

        }
    }

    /**
     * Callback for a tapped row. It receives the AgentTasksModel that was bound to that row.
     */
    public interface TaskClickListener {
        void onTaskSelected(AgentTasksModel model);
    }
}
