/*
 * Lists agent tracking records by outlet and gives rows a bounce animation the first time they
 * come into view. The records are copied at construction. Each bind fills the outlet label and
 * name, then the location (or hides its block), then the formatted time. It ends by calling
 * animateItem, which uses lastAnimatedPosition so that each position animates at most once.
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

import com.selrerel.abt.manager.model.ManagerAgentsTrackingDetailsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.geo.TimeUtils;

import app.databinding.LinearTextQuadBinding;

public class LocationTrackingAdapter extends RecyclerView.Adapter<LocationTrackingAdapter.LocationTrackingViewHolder> {

    private List<ManagerAgentsTrackingDetailsModel> items;
    private Context context;

    public LocationTrackingAdapter(Context context, List<ManagerAgentsTrackingDetailsModel> data){
        this.context = context;
        // Copies the caller's list, so later adds or removes on it don't show here.
        this.items = new ArrayList<ManagerAgentsTrackingDetailsModel>(data);
    }

    // Animates only rows beyond the furthest one animated so far.
    private void animateItem(View view, int position) {
        // Example: after rows 0 to 5 have animated, binding row 3 again does nothing, while row 6
        // animates and becomes the new mark.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    /**
     * Starts at -1 so that row 0 animates on its first bind. It only grows for the adapter's
     * lifetime, so scrolling back up never animates again.
     */
    private int lastAnimatedPosition = -1;

    @Override
    public void onBindViewHolder(LocationTrackingAdapter.LocationTrackingViewHolder holder, int i) {
        ManagerAgentsTrackingDetailsModel data = items.get(i);

        // The label comes from a string resource and is the same for every row.
        holder.binding.textView2.setText(R.string.outlet_name_temp12);
        holder.binding.textView1.setText(data.outletName);

        if (data.location != null && !data.location.isEmpty()) {
            holder.binding.textView3.setText(data.location);
        } else {
            // With no location, the whole location block is hidden, not just its text.
            holder.binding.linearLayout1.setVisibility(View.GONE);
        }

        if (data.updatedDate != null) {
            // A null date leaves the fourth text as it was.
            holder.binding.textView4.setText(TimeUtils.formatDateTimeDmy(data.updatedDate));
        }

        // The animation runs on the row's root view after all texts are set.
        animateItem(holder.itemView, i);
    }

    @Override
    public LocationTrackingAdapter.LocationTrackingViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        LinearTextQuadBinding binding = DataBindingUtil.inflate(inflater, R.layout.manager_location_tracking_list_item, parent, false);
        return new LocationTrackingAdapter.LocationTrackingViewHolder(binding);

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
        // Each position reports its own view type, so a holder is reused only for the same
        // position.
        return position;
    }

    public class LocationTrackingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LinearTextQuadBinding binding;

        public LocationTrackingViewHolder(LinearTextQuadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
