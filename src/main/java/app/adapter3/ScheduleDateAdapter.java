/*
 * Lists scheduled-task dates, with each row showing a date and a nested list of that date's tasks.
 * Binding a row that has tasks builds a fresh AgentTasksAdapter for them and sets it on the row's
 * nested list. It then hands the tasks and that adapter to the listener, so the caller can work
 * with the nested list of each bound date. Rows are read from a copy of the constructor's list.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.schedule_tasks.model.AgentScheduleTasksByDateDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import reportlist.TaskScheduleAdapter;

import app.databinding.ListRowBinding;

public class ScheduleDateAdapter extends RecyclerView.Adapter<ScheduleDateAdapter.DateViewHolder>{
    private TaskScheduleAdapter.OnTaskStatusActionListener pendingListener = null;
    private int selectedPosition = 0;
    private Context context;
    /**
     * Rows shown; getItemCount and binding read only this list.
     */
    private List<AgentScheduleTasksByDateDataModel> dates;
    private List<AgentScheduleTasksByDateDataModel> filteredDates;
    private final List<AgentScheduleTasksByDateDataModel> allDates;
    private ScheduleDateAdapter.OnTasksBoundListener listener;

    public ScheduleDateAdapter(Context context, List<AgentScheduleTasksByDateDataModel> dates, ScheduleDateAdapter.OnTasksBoundListener listener) {
        this.context = context;
        this.dates = new ArrayList<>(dates);
        allDates = new ArrayList<>();
        allDates.addAll(dates);
        filteredDates = new ArrayList<>(dates);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        AgentScheduleTasksByDateDataModel model = dates.get(position);
        String taskDate = model.getTaskDateValue();

        // A null date leaves the row's date text as it was.
        if (taskDate != null) {
            holder.binding.firstText.setText(taskDate);
        }

        // A null or empty task list leaves the nested list as it was.
        if (model.getTasks() != null && !model.getTasks().isEmpty()) {
            holder.binding.itemList.setVisibility(View.VISIBLE);
            List<AgentScheduleTasksModel> tasks = model.getTasks();
            if (tasks != null) {
                // A new nested adapter is created on every bind of the row. A listener that keeps
                // one therefore holds a different instance after each rebind.
                AgentTasksAdapter agentTasksAdapter = new AgentTasksAdapter(context, tasks);
                holder.binding.itemList.setAdapter(agentTasksAdapter);
                if (listener != null) {
                    listener.onTasksBound(tasks, agentTasksAdapter);
                }
            }
        }
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.task_scedule_by_date_list_item, parent, false);

        return new ScheduleDateAdapter.DateViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the row at the same
        // position.
        return position;
    }

    public class DateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ListRowBinding binding;

        public DateViewHolder(ListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Called on each bind of a row with tasks, after the nested adapter has been set on its list.
     */
    public interface OnTasksBoundListener {
        void onTasksBound(List<AgentScheduleTasksModel> tasks, AgentTasksAdapter agentTasksAdapter);
    }
}
