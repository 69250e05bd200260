/*
 * Shows each item's serial number as a plain label in a data-bound row whose checkbox is hidden on
 * every bind, so the list offers no selection.
 */
package app.adapters3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.parts_inventory.model.AgentApprovalStockTransferProductSlNoDetailModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CheckBoxRowBinding;

public class SlNoCheckboxAdapter extends RecyclerView.Adapter<SlNoCheckboxAdapter.CheckboxViewHolder> {
    private List<AgentApprovalStockTransferProductSlNoDetailModel> items;

    public class CheckboxViewHolder extends RecyclerView.ViewHolder {
        public CheckBoxRowBinding binding;

        public CheckboxViewHolder(CheckBoxRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private Context context;

    public SlNoCheckboxAdapter(Context context, List<AgentApprovalStockTransferProductSlNoDetailModel> items) {
        this.context = context;
        // Copies the caller's list, so later adds or removals there do not change what this
        // adapter shows.
        this.items = new ArrayList<>(items);
    }

    @Override
    public CheckboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBoxRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.manager_agents_checkbox_list_item, parent, false);
        return new CheckboxViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CheckboxViewHolder holder, int position) {
        AgentApprovalStockTransferProductSlNoDetailModel item = items.get(position);

        holder.binding.labelText.setText(item.slNo);
        holder.binding.checkBox.setVisibility(View.GONE);

    }

    @Override
    public long getItemId(int position) {
        // Ids are simply the position, so an item's id changes if its position does.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only rebinds a holder to the
        // position it was created for and never shares one between rows.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
