/*
 * Inflates a sales_agent_performance_item row for each model in the list it was given. Each row
 * shows the agent's name and a target / achievement line, and a click listener reports the model's
 * agent id, month and year. The adapter keeps the caller's list itself rather than a copy, so
 * changes to that list appear only after the caller notifies the adapter.
 */
package lf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.beans.OneAssistAgentPerformanceModel;

import java.util.List;

import in.newtel.abt.onthego.R;

/**
 * One row per agent of the sales dashboard's performance list: the agent, target and achievement;
 * a tap hands the row's agent, month and year to the listener.
 */
public class SalesAgentPerformanceAdapter extends RecyclerView.Adapter<SalesAgentPerformanceAdapter.ViewHolder> {

    public interface OnAgentClickListener {
        void onAgentClick(String agentId, int month, int year);
    }

    private final Context context;
    private final List<OneAssistAgentPerformanceModel> items;
    private final OnAgentClickListener listener;

    public SalesAgentPerformanceAdapter(Context context, List<OneAssistAgentPerformanceModel> items, OnAgentClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sales_agent_performance_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OneAssistAgentPerformanceModel model = items.get(position);
        holder.nameText.setText(model.getAgentName());
        // Reads as target, then achievement, then percent: target 100, achievement 80 and 80
        // percent show "100 / 80 (80%)".
        holder.achievementText.setText(model.getTarget() + " / " + model.getAchievement()
                + " (" + model.getAchievementPercent() + "%)");
        // The listener is set anew on every bind, so a recycled row reports the agent it now
        // shows.
        holder.itemView.setOnClickListener(v -> listener.onAgentClick(model.getAgentId(), model.getMonth(), model.getYear()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView achievementText;

        ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.agentNameText);
            achievementText = view.findViewById(R.id.agentAchievementText);
        }
    }
}
