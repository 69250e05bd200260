/*
 * Shows agents as a checkbox list for picking, with one agent optionally ticked up front. The
 * selected state lives on each model. Binds read it into the checkbox, clicks write it back
 * through onCheckboxToggled, and getSelectedAgents returns the whole list so callers can read the
 * flags. selectedAgentId is used up on the first bind of the matching agent.
 */
package app.adapters.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.manager.model.ManagerAgentsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CheckBoxRowBinding;

public class ManagerAgentsAdapter extends RecyclerView.Adapter<ManagerAgentsAdapter.ManagerAgentsViewHolder> {

    private List<ManagerAgentsModel> agents;
    private Context context;
    private String selectedAgentId;

    public ManagerAgentsAdapter(Context context, List<ManagerAgentsModel> data, String selectedAgentId){
        this.context = context;
        // The list is copied, but the model objects are shared with the caller, so selection flags
        // set here also appear on the caller's objects.
        this.agents = new ArrayList<ManagerAgentsModel>(data);
        this.selectedAgentId = selectedAgentId;

    }

    private void onCheckboxToggled(int position, View view) {
        // The tag holds the bound model, so the flag is set on it and on the list entry at the
        // captured position. Both refer to the same object, because the tag was set from that
        // position.
        var box = (CheckBox) view;
        ((ManagerAgentsModel) box.getTag()).setSelected(box.isChecked());
        agents.get(position).setSelected(box.isChecked());
    }

    public List<ManagerAgentsModel> getSelectedAgents(){
        // Returns every agent, ticked or not; callers filter on isSelected.
        return agents;
    }

    @Override
    public void onBindViewHolder(ManagerAgentsAdapter.ManagerAgentsViewHolder holder, int i) {
        ManagerAgentsModel item = agents.get(i);

        holder.binding.labelText.setText(item.getName());
        // Setting the checked state in code fires no click, so binding never writes to the models
        // through onCheckboxToggled.
        holder.binding.checkBox.setChecked(agents.get(i).isSelected());
        holder.binding.checkBox.setTag(agents.get(i));

        // Pre-selects the agent passed in at construction.
        if (selectedAgentId != null && agents.get(i).getId().equals(selectedAgentId)) {
            new StringBuilder().append("onBindViewHolder: selected agent id ").append(selectedAgentId);
            holder.binding.checkBox.setChecked(true);
            agents.get(i).setSelected(true);
            // Clearing the id makes the preselection happen only once; later binds of that row
            // keep whatever the user chose.
            selectedAgentId = null;
        }

        // The position is captured at bind time and used to find the model on click.
        holder.binding.checkBox.setOnClickListener(view -> onCheckboxToggled(i, view));
    }

    @Override
    public ManagerAgentsAdapter.ManagerAgentsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        CheckBoxRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.manager_agents_checkbox_list_item, parent, false);
        return new ManagerAgentsAdapter.ManagerAgentsViewHolder(binding);

    }

    @Override
    public int getItemCount() {
        return agents.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a holder is reused only for the same
        // position.
        return position;
    }

    public class ManagerAgentsViewHolder extends RecyclerView.ViewHolder {

        public CheckBoxRowBinding binding;

        public ManagerAgentsViewHolder(CheckBoxRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
