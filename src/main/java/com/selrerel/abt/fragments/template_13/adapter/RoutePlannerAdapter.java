/*
 * Feeds a RecyclerView with route planner rows, one per RoutePlannerModel. Each row shows the
 * client id and name, the formatted start and end times, and the distance in kilometres. The
 * constructor copies the caller's list into items, which drives both the item count and binding,
 * and keeps a second copy in allItems. onCreateViewHolder inflates a row and lets Butter Knife
 * fill the holder's fields. onBindViewHolder then writes the model's values into them and bounces
 * the row the first time a position further down than any earlier one is shown.
 */
package com.selrerel.abt.fragments.template_13.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrerel.abt.fragments.template_13.model.RoutePlannerModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class RoutePlannerAdapter extends RecyclerView.Adapter<RoutePlannerAdapter.RoutePlannerViewHolder> {
    private Context context;
    private List<RoutePlannerModel> items;
    private final List<RoutePlannerModel> allItems;
    /**
     * Highest position that has been animated so far. It starts at -1 so that position 0 animates
     * on its first bind.
     */
    private int lastAnimatedPosition = -1;

    public RoutePlannerAdapter(Context context, List<RoutePlannerModel> data) {
        this.context = context;
        // The list is copied, so later changes to the caller's list do not change the rows. A null
        // list throws a NullPointerException here.
        items = new ArrayList<>(data);
        allItems = new ArrayList<>();
        allItems.addAll(items);

    }

    private void animateItem(View v, int position) {
        // Only positions beyond the highest one animated so far will bounce. For example, after
        // rows 0 to 5 were shown, the value is 5. Rebinding row 3 while scrolling back does
        // nothing, while row 6 bounces and raises the value to 6.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            v.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(RoutePlannerAdapter.RoutePlannerViewHolder holder, int position) {
        RoutePlannerModel model = items.get(position);
        // When the distance is null, this text view is not touched in this bind.
        if (model.getDistance()!=null) {
            // A distance of 12.5 is shown as "12.5 KM".
            holder.tvDistance.setText(model.getDistance() + " " + "KM");
        }
        holder.tvClientId.setText(model.getClientId());
        holder.tvStartTime.setText(AppUtils.formatDateTimeFull(model.getStartTime()));
        holder.tvEndTime.setText(AppUtils.formatDateTimeFull(model.getEndTime()));
        holder.tvClientName.setText(model.getClientName());

        this.animateItem(holder.itemView, position);

    }

    @Override
    public RoutePlannerAdapter.RoutePlannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the row's layout parameters are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_planner_list_item, parent, false);
        RoutePlannerAdapter.RoutePlannerViewHolder holder = new RoutePlannerAdapter.RoutePlannerViewHolder(v);

        return holder;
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
        // Each position gets its own view type. RecyclerView only reuses a holder for a row with
        // the same view type, so holders are not shared between different positions.
        return position;
    }

    public class RoutePlannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.linearViewRoutePlannerListItem)
        LinearLayout linearViewRoutePlanner;

        @BindView(R.id.tvClientIdRoutePlanner)
        TextView tvClientId;

        @BindView(R.id.tvStartTimeTodayPlanner)
        TextView tvStartTime;

        @BindView(R.id.tvEndTimeTodayPlanner)
        TextView tvEndTime;

        @BindView(R.id.tvDistanceRoutePlanner)
        TextView tvDistance;

        @BindView(R.id.tvClientNameRoutePlanner)
        TextView tvClientName;

        public RoutePlannerViewHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields through the matching generated ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        @Override

        public void onClick(View view) {

        }
    }
}
