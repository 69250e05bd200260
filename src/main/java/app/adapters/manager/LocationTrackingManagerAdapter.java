/*
 * Lists agents with their last known location and time, using the same row layout as
 * LocationTrackingAdapter and bouncing rows in as they first appear. The models are copied at
 * construction. Each bind sets the agent name, then the location (or hides its block), then the
 * location time as the model returns it. animateItem then animates the row if its position is past
 * lastAnimatedPosition.
 */
package app.adapters.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.manager.model.LocationTrackingManagerDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LinearTextQuadBinding;

public class LocationTrackingManagerAdapter extends RecyclerView.Adapter<LocationTrackingManagerAdapter.LocationTrackingManagerViewHolder> {

    private List<LocationTrackingManagerDataModel> items;
    private Context context;

    public LocationTrackingManagerAdapter(Context context, List<LocationTrackingManagerDataModel> data){
        this.context = context;
        // Copies the caller's list, so later adds or removes on it don't show here.
        this.items = new ArrayList<>(data);
    }


    // Animates only rows beyond the furthest one animated so far.
    private void animateItem(View view, int position) {
        // Example: once rows 0 to 4 have animated, rebinding row 2 does nothing, while row 5
        // animates and raises the mark to 5.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    /**
     * Starts at -1 so that row 0 animates. It never decreases, so each position bounces at most
     * once.
     */
    private int lastAnimatedPosition = -1;

    @Override
    public void onBindViewHolder(LocationTrackingManagerAdapter.LocationTrackingManagerViewHolder holder, int i) {
        LocationTrackingManagerDataModel data = items.get(i);

        holder.binding.textView1.setText(data.getAgentName());

        if (data.getLocation() != null && !data.getLocation().isEmpty()) {
            holder.binding.textView3.setText(data.getLocation());
        } else {
            // With no location, the whole location block is hidden, not just its text.
            holder.binding.linearLayout1.setVisibility(View.GONE);
        }

        if (data.getLocationTime() != null) {
            // The time is shown exactly as the model supplies it, with no formatting here. A null
            // time leaves the text unchanged.
            holder.binding.textView4.setText(data.getLocationTime());
        }

        // The animation runs on the row's root view after all texts are set.
        animateItem(holder.itemView, i);
    }

    @Override
    public LocationTrackingManagerAdapter.LocationTrackingManagerViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        LinearTextQuadBinding binding = DataBindingUtil.inflate(inflater, R.layout.manager_location_tracking_list_item, parent, false);
        return new LocationTrackingManagerAdapter.LocationTrackingManagerViewHolder(binding);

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

    public class LocationTrackingManagerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LinearTextQuadBinding binding;

        public LocationTrackingManagerViewHolder(LinearTextQuadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
