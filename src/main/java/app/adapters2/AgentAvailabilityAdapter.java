/*
 * Binds AgentAvailabilityList entries to inflated rows through ButtonRowBinding. onBindViewHolder
 * fills the labels, derives a status, and uses it to choose which views show. It then wires the
 * two buttons to the listener with true or false. Each visibility is set both ways on every bind,
 * because holders are reused across rows in different states.
 */
package app.adapters2;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonRowBinding;

import com.selrerel.abt.beans.AgentAvailabilityList;

import in.newtel.abt.onthego.R;

import java.util.List;

/**
 * Rows of the agent availability screen: agent, city and date of each entry; a pending entry (status 0) offers
 * accept and reject, which go to the listener; an accepted (1) or rejected (2) one shows its status and remark.
 */
public class AgentAvailabilityAdapter extends RecyclerView.Adapter<AgentAvailabilityAdapter.ViewHolder> {

    /**
     * isAvailability is true from the first button and false from the second. The adapter changes
     * neither the item nor the list.
     */
    public interface AgentAvailabilityListener {
        void onAvailabilityChanged(AgentAvailabilityList item, boolean isAvailability);
    }

    private final Context context;
    private final List<AgentAvailabilityList> items;
    private final AgentAvailabilityListener listener;

    public AgentAvailabilityAdapter(Context context, List<AgentAvailabilityList> items, AgentAvailabilityListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ButtonRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.agent_availability_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AgentAvailabilityList item = items.get(position);
        ButtonRowBinding binding = holder.binding;
        binding.fifthLabel.setText(item.getAgentId());
        binding.secondLabel.setText(item.getCityName());
        // A null date gives an empty text. Otherwise the date is shown as zero-padded
        // day-month-year with a four-digit year.
        binding.firstLabel.setText(item.getAvlbDate() == null ? ""
                : DateFormat.format("dd-MM-yyyy", item.getAvlbDate()));
        // A null status counts as 0, so an entry without a status shows as pending, with its
        // buttons.
        int status = item.getStatus() == null ? 0 : item.getStatus();
        boolean pending = status == 0;
        binding.layout.setVisibility(pending ? View.VISIBLE : View.GONE);
        binding.firstButton.setVisibility(pending ? View.VISIBLE : View.GONE);
        binding.secondButton.setVisibility(pending ? View.VISIBLE : View.GONE);
        // Any status other than 0 or 1 reads "Rejected". Status 3, for example, shows "Rejected"
        // but keeps its remark hidden, since the remark views appear only for exactly 2.
        binding.fourthLabel.setText(pending ? "Pending" : status == 1 ? "Accepted" : "Rejected");
        binding.secondLayout.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        binding.thirdLabel.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        // Set on every bind, hidden or not, so a reused holder never keeps another row's remark.
        binding.thirdLabel.setText(item.getRemark());
        // Listeners are also set on hidden buttons. A GONE view takes no taps, so they only fire
        // while the row is pending.
        binding.firstButton.setOnClickListener(v -> listener.onAvailabilityChanged(item, true));
        binding.secondButton.setOnClickListener(v -> listener.onAvailabilityChanged(item, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ButtonRowBinding binding;

        ViewHolder(ButtonRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
