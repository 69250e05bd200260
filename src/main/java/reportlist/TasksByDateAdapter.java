/*
 * Lists task dates, each row showing its date and a nested vertical list of that date's tasks run
 * by a new TaskScheduleAdapter. configure sets the mode for the nested adapters and must be called
 * before rows are bound to take effect. After each nested adapter is attached,
 * OnTasksBoundListener receives the task list and that adapter. parentId is read once from
 * preferences when the adapter is built.
 */
package reportlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.schedule_tasks.model.AgentScheduleTasksByDateDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.EmptyListBinding;

import util.AppUtils;

public class TasksByDateAdapter extends RecyclerView.Adapter<TasksByDateAdapter.TasksByDateViewHolder> {
    private Context context;
    private List<AgentScheduleTasksByDateDataModel> items;
    private final List<AgentScheduleTasksByDateDataModel> originalItems;
    private List<AgentScheduleTasksByDateDataModel> filteredItems;
    private final String parentId;
    private OnTasksBoundListener listener;
    /**
     * The mode handed to nested adapters, set by configure. It is separate from RecyclerView's
     * view type, which here equals the position.
     */
    private int viewType = 0;
    private TaskScheduleAdapter.OnTaskStatusActionListener taskListener = null;
    private TaskScheduleAdapter.OnDateRangeSelectedListener taskCallback = null;

    public TasksByDateAdapter(Context context, TaskScheduleAdapter.OnDateRangeSelectedListener callback, List<AgentScheduleTasksByDateDataModel> items, OnTasksBoundListener listener) {
        this.context = context;
        // A copy that drives binding and the item count, so later edits to the caller's list do
        // not reach the rows.
        this.items = new ArrayList<>(items);
        originalItems = new ArrayList<>();
        originalItems.addAll(items);
        // Initially, filteredItems is the same as items
        this.filteredItems = new ArrayList<>(items);
        // Read only at construction, so a later change to the preference is not seen.
        this.parentId = AppUtils.getStringPreference(context, "parentId");
        this.listener = listener;
        this.taskCallback = callback;
    }

    public class TasksByDateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public EmptyListBinding binding;

        public TasksByDateViewHolder(EmptyListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {
        }
    }

    @Override
    public void onBindViewHolder(TasksByDateViewHolder holder, int position) {
        final AgentScheduleTasksByDateDataModel item = items.get(position);
        if (item.getTaskDate() != null) {
            String taskDate = item.getTaskDateValue();
            if(taskDate != null)
                holder.binding.emptyText.setText(taskDate);
        }

        // A date with no tasks skips the nested setup entirely, so its inner list keeps the
        // layout's starting visibility.
        if (!item.getTasks().isEmpty()) {
            holder.binding.itemList.setVisibility(View.VISIBLE);
            List<AgentScheduleTasksModel> taskList = item.getTasks();
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.binding.itemList.setLayoutManager(layoutManager);
            if (taskList != null) {
                TaskScheduleAdapter adapter;
                // The longer constructor is used only when a status action listener is set and
                // either the mode is 21 or 23 or parentId matches the fixed value. For example,
                // configure(21, null) still gives the shorter constructor. Both forms get the
                // shared date range callback and the row's date value.
                if ((viewType == 23 || viewType == 21 || parentId.equals("acme")) && taskListener != null)
                    adapter = new TaskScheduleAdapter(context, taskCallback, taskList, item.taskDateValue,this.viewType,0,this.taskListener);
                else
                    adapter = new TaskScheduleAdapter(context, taskCallback,taskList, item.taskDateValue,0);

                // A new layout manager and adapter are made on every bind, so nothing from an
                // earlier row's nested list is kept.
                holder.binding.itemList.setAdapter(adapter);
                if (listener != null)
                    listener.onTasksBound(taskList, adapter);
            }
        }
    }

    @Override
    public TasksByDateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EmptyListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.task_scedule_by_date_new_list_item, parent, false);
        return new TasksByDateViewHolder(binding);
    }

    /**
     * Only stores the values; rows already bound keep their nested adapters until they are bound
     * again.
     */
    public void configure(int viewType,TaskScheduleAdapter.OnTaskStatusActionListener listener) {
        this.viewType = viewType;
        taskListener = listener;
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
        return position;
    }

    /**
     * Called once for each bind of a row that has tasks, after its nested adapter is attached.
     */
    public
    interface OnTasksBoundListener {
        void onTasksBound(List<AgentScheduleTasksModel> taskList, TaskScheduleAdapter taskAdapter);
    }
}
