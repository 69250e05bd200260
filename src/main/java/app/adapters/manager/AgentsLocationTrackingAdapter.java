/*
 * Shows a fixed list of agent tracking records in a RecyclerView, one row per record, using the
 * manager_agents_location_tracking_list_item layout. The list is copied once at construction.
 * onCreateViewHolder inflates the data-bound row, and onBindViewHolder fills its three texts from
 * the record at that position.
 */
package app.adapters.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.manager.model.ManagerAgentsTrackingDetailsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.geo.TimeUtils;

import app.databinding.TextRowBinding;

public class AgentsLocationTrackingAdapter extends RecyclerView.Adapter<AgentsLocationTrackingAdapter.AgentsLocationViewHolder> {

    private List<ManagerAgentsTrackingDetailsModel> items;
    private Context context;

    public AgentsLocationTrackingAdapter(Context context, List<ManagerAgentsTrackingDetailsModel> data){
        this.context = context;
        // Copies the caller's list, so later adds or removes on it don't reach the adapter. A null
        // list throws here.
        this.items = new ArrayList<ManagerAgentsTrackingDetailsModel>(data);
    }


    @Override
    public void onBindViewHolder(AgentsLocationTrackingAdapter.AgentsLocationViewHolder holder, int i) {
        ManagerAgentsTrackingDetailsModel data = items.get(i);

        // The coordinate text is made visible and filled only when the checked coordinate is
        // nonzero. For example, 12.97 and 77.59 are joined as "12.97 - 77.59".
        if (data.langitude != 0D && data.langitude != 0D) {
            holder.binding.secondText.setVisibility(View.VISIBLE);
            holder.binding.secondText.setText(data.latitude + " - " + data.langitude);
        }

        // A record with no location text hides the third text instead of showing it empty.
        if (data.location != null && !data.location.isEmpty()) {
            holder.binding.thirdText.setText(data.location);
        } else {
            holder.binding.thirdText.setVisibility(View.GONE);
        }

        // The timestamp is formatted through TimeUtils.formatDateTimeDmy only when present. A null
        // date leaves the first text as it was.
        if (data.updatedDate != null) {
            holder.binding.firstText.setText(TimeUtils.formatDateTimeDmy(data.updatedDate));
        }

    }

    @Override
    public AgentsLocationTrackingAdapter.AgentsLocationViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        TextRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.manager_agents_location_tracking_list_item, parent, false);
        return new AgentsLocationTrackingAdapter.AgentsLocationViewHolder(binding);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a holder is reused only for the same
        // position.
        return position;
    }

    public class AgentsLocationViewHolder extends RecyclerView.ViewHolder {

        public TextRowBinding binding;

        public AgentsLocationViewHolder(TextRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
