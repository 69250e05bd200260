/*
 * Lists campaigns as buttons, each labelled with its campaign name, and hands a tapped campaign to
 * OnCampaignClickListener. The constructor copies the given list, and with a null listener taps do
 * nothing.
 */
package reportlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.schedule_tasks.model.CampaignsByOutletIdBaseResponse;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ButtonLayoutBinding;

public class CampaignAdapter extends RecyclerView.Adapter<CampaignAdapter.CampaignViewHolder> {
    private List<CampaignsByOutletIdBaseResponse.Data> campaigns;
    private OnCampaignClickListener listener;

    public interface OnCampaignClickListener {
        void onCampaignSelected(CampaignsByOutletIdBaseResponse.Data campaign);
    }

    public CampaignAdapter(List<CampaignsByOutletIdBaseResponse.Data> campaigns, OnCampaignClickListener listener) {
        // A copy, so edits to the caller's list after construction do not reach the rows.
        this.campaigns = new ArrayList<>(campaigns);
        this.listener = listener;
    }

    public static class CampaignViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ButtonLayoutBinding binding;

        public CampaignViewHolder(ButtonLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * The tapped view is not used; only the campaign is passed on.
     */
    private void onCampaignClick(CampaignsByOutletIdBaseResponse.Data campaign, View v) {
        if (listener != null) {
            listener.onCampaignSelected(campaign);
        }
    }

    @Override
    public void onBindViewHolder(CampaignViewHolder holder, final int position) {
        final CampaignsByOutletIdBaseResponse.Data campaign = campaigns.get(position);

        // Set the campaign name on the action button
        holder.binding.actionButton.setText(campaign.getCampaignName());

        // The lambda captures the campaign object rather than the position, so the callback gets
        // the item bound to this row.
        holder.binding.actionButton.setOnClickListener(v -> onCampaignClick(campaign,v));
    }

    @Override
    public CampaignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ButtonLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.campaign_row_layout, parent, false);
        return new CampaignViewHolder(binding);
    }

    @Override
    public int getItemCount()
    {
        return campaigns.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, but all of them inflate the same campaign row
        // layout.
        return position;
    }
}
