/*
 * Lists report counts per agent, one row per T23AgentReportCountModel showing the agent name,
 * report date and count. A tap on a row goes to an optional OnReportClickListener. The constructor
 * copies the list once, and onBindViewHolder fills a recycled row and registers its click handler
 * again for the model now in it.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReportCountListItemBinding;

import com.selrerel.abt.fragments.template_23.model.T23AgentReportCountModel;

import java.util.ArrayList;
import java.util.List;

public class AgentReportCountAdapter extends RecyclerView.Adapter<AgentReportCountAdapter.ReportCountViewHolder>
{
    private Context context;
    private List<T23AgentReportCountModel> models;

    private OnReportClickListener listener;

    public AgentReportCountAdapter(Context mContext, List<T23AgentReportCountModel> list, OnReportClickListener listener)
    {
        this.context = mContext;
        // Copies the list, so items added to the caller's list afterwards do not appear.
        this.models = new ArrayList<>(list);

        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ReportCountViewHolder holder, int position)
    {
        T23AgentReportCountModel countModel = models.get(position);
        holder.binding.agentNameText.setText(countModel.agentName);
        holder.binding.reportDateText.setText(countModel.reportDate);
        // String.valueOf turns the count into text, because setText with an int argument would
        // instead look up a string resource by that id.
        holder.binding.reportCountText.setText(String.valueOf(countModel.reportCount));

        // The lambda captures this row's model and replaces the previous handler, so a recycled
        // row never reports the item it showed before.
        holder.binding.itemContainer.setOnClickListener(view -> notifyItemClicked(countModel, view));
    }

    /**
     * With a null listener a tap does nothing; the view argument is not used.
     */
    private void notifyItemClicked(T23AgentReportCountModel countModel, View v)
    {
        if (listener != null)
        {
            listener.onReportClick(countModel);
        }
    }

    @Override
    public ReportCountViewHolder onCreateViewHolder(ViewGroup group, int type)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(group.getContext());
        ReportCountListItemBinding reportCountListItemBinding = ReportCountListItemBinding.inflate(layoutInflater, group, false);
        return new ReportCountViewHolder(reportCountListItemBinding);
    }

    @Override
    public int getItemCount()
    {
        return models.size();
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Position doubles as view type, so a holder is reused only at its own position.
        return position;
    }

    public class ReportCountViewHolder extends RecyclerView.ViewHolder
    {
        public ReportCountListItemBinding binding;

        public ReportCountViewHolder(ReportCountListItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface OnReportClickListener
    {
        void onReportClick(T23AgentReportCountModel countModel);
    }
}
