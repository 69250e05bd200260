/*
 * Shows scheduled agent tasks in a RecyclerView, one row per task with client, times, distance and
 * status. Rows are inflated from route_planner_list_item, and ButterKnife binds their views in the
 * view holder. onBindViewHolder fills each row from the task at that position and sends a tap on
 * the row to the OnRouteClickListener given at construction. A row plays a bounce animation when
 * it is bound at a position beyond any earlier animated one. The task list is copied once in the
 * constructor and is only read afterwards.
 */
package com.selrerel.abt.adapters;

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

import com.selrerel.abt.beans.AgentScheduleTasksModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class RoutePlannerForAllTemplatesAdapter extends RecyclerView.Adapter<RoutePlannerForAllTemplatesAdapter.RoutePlannerViewHolder> {
    private Context context;
    private List<AgentScheduleTasksModel> items;
    private OnRouteClickListener listener;
    /**
     * Highest position animated so far; -1 means none, so position 0 animates on its first bind.
     */
    private int lastAnimatedPosition = -1;

    public RoutePlannerForAllTemplatesAdapter(Context context, List<AgentScheduleTasksModel> oneWeekTemplatesData,
                                              OnRouteClickListener listener) {
        this.context = context;
        // Copied, so later changes to the caller's list do not alter what the adapter shows.
        this.items = new ArrayList<>(oneWeekTemplatesData);
        List<AgentScheduleTasksModel> arrayList = new ArrayList<AgentScheduleTasksModel>();
        arrayList.addAll(items);
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder created for one
        // position is recycled only for that same position.
        return position;
    }


    @Override
    public RoutePlannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_planner_list_item, parent, false);
        return new RoutePlannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RoutePlannerViewHolder holder, final int position) {
        final AgentScheduleTasksModel data = this.items.get(position);

        // A null distance leaves the text view as it was; otherwise a value such as 12.5 is shown
        // as "12.5 KM".
        if (data.getDistance() != null) {
            holder.tvDistance.setText(data.getDistance() + " " + "KM");
        }

        holder.tvClientId.setText(data.getClientId());


        // Codes 0 and 1 only set the text; 2, 3, 4 and 8 also turn it red, and 9 turns it gray.
        // For example, status 3 shows the cancel string in red, and an unlisted code such as 5
        // leaves the status view unchanged.
        int status = data.getStatus();
        if(status == 0){
            holder.tvTaskStatus.setText(R.string.status_not_started);

        }else if(status ==1){
            holder.tvTaskStatus.setText(R.string.task_status_start);

        }else if(status ==2){
            holder.tvTaskStatus.setText(R.string.task_status_completed);
            holder.tvTaskStatus.setTextColor(Color.RED);

        }else if(status ==3){
            holder.tvTaskStatus.setText(R.string.task_status_cancel);
            holder.tvTaskStatus.setTextColor(Color.RED);

        }else if(status ==4){
            holder.tvTaskStatus.setText(R.string.task_status_reschedule);
            holder.tvTaskStatus.setTextColor(Color.RED);

        }else if(status ==8){
            holder.tvTaskStatus.setText(R.string.task_status_expired);
            holder.tvTaskStatus.setTextColor(Color.RED);

        }else if(status ==9){
            holder.tvTaskStatus.setText(R.string.leave_for_client_btn_task_schedule);
            holder.tvTaskStatus.setTextColor(Color.GRAY);

        }

        holder.tvStartTime.setText(AppUtils.formatDateTimeFull(data.getStartTime()));

        // Without an end time the whole end-time section is hidden rather than left blank.
        if (data.getEndTime() != null) {
            holder.tvEndTime.setText(AppUtils.formatDateTimeFull(data.getEndTime()));
        }else {
            holder.linearLayoutTaskEndTime.setVisibility(View.GONE);
        }

        holder.tvClientName.setText(data.getClientName());

        // The lambda captures this row's task, so a tap reports the task bound at this position.
        holder.linearViewRoutePlanner.setOnClickListener(view -> dispatchClick(data, view));

        runEntryAnimation(holder.itemView, position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The fields are package-private so the ViewBinding class in this package can assign them.
     */
    public class RoutePlannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.linearViewRoutePlannerListItem)
        LinearLayout linearViewRoutePlanner;
        @BindView(R.id.tvClientIdRoutePlanner)
        TextView tvClientId;
        @BindView(R.id.tvStartTimeTodayPlanner)
        TextView tvStartTime;
        @BindView(R.id.tvEndTimeTodayPlanner)
        TextView tvEndTime;
        @BindView(R.id.tvDistanceRoutePlanner)
        TextView tvDistance;
        @BindView(R.id.tvClientNameRoutePlanner)
        TextView tvClientName;
        @BindView(R.id.tvStatusRoutePlanner)
        TextView tvTaskStatus;

        @BindView(R.id.linearViewTaskEndTime)
        LinearLayout linearLayoutTaskEndTime;




        public RoutePlannerViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class; binding fails if
            // a view is missing from the layout.
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {

        }
    }

    private void runEntryAnimation(View view, int position) {
        // Only positions past the last animated one animate. Scrolling down through 0 to 5 bounces
        // each row, but scrolling back to 2 does not, since 2 is not greater than 5.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    private void dispatchClick(AgentScheduleTasksModel route, View v) {
        // Taps are ignored when no listener was given.
        if (listener != null) {
            listener.onRouteSelected(route);
        }
    }

    /**
     * Callback that receives the task of the tapped row.
     */
    public interface OnRouteClickListener {
        void onRouteSelected(AgentScheduleTasksModel route);
    }
}
