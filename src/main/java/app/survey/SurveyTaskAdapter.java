package app.survey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.survey_reports.model.SurveyTaskListModel;

import in.newtel.abt.onthego.R;

import java.util.List;

/**
 * The survey tasks of the agent: one row per planned store, a tap hands the task to the listener.
 */
public class SurveyTaskAdapter extends RecyclerView.Adapter<SurveyTaskAdapter.SurveyTaskViewHolder> {

    public interface OnTaskClickListener {
        void onTaskClick(SurveyTaskListModel task);
    }

    private final Context context;
    private final List<SurveyTaskListModel> tasks;
    private final OnTaskClickListener listener;

    public SurveyTaskAdapter(Context context, List<SurveyTaskListModel> tasks, OnTaskClickListener listener) {
        this.context = context;
        this.tasks = tasks;
        this.listener = listener;
    }

    @Override
    public SurveyTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SurveyTaskViewHolder(LayoutInflater.from(context).inflate(R.layout.survey_task_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SurveyTaskViewHolder holder, int position) {
        SurveyTaskListModel task = tasks.get(position);
        holder.storeNameText.setText(task.getStoreName());
        holder.addressText.setText(task.getAddress());
        holder.planDateText.setText(task.getPlanDate());
        holder.itemView.setOnClickListener(v -> listener.onTaskClick(task));
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    static class SurveyTaskViewHolder extends RecyclerView.ViewHolder {
        final TextView storeNameText, addressText, planDateText;

        SurveyTaskViewHolder(View itemView) {
            super(itemView);
            storeNameText = itemView.findViewById(R.id.storeNameText);
            addressText = itemView.findViewById(R.id.addressText);
            planDateText = itemView.findViewById(R.id.planDateText);
        }
    }
}
