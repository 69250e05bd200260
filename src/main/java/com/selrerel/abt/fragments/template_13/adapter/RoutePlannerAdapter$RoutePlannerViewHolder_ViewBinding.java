/*
 * Wires the six views of one route planner row into the fields of a RoutePlannerViewHolder and
 * later clears them. The constructor looks up each view by id under the row's root view. Each view
 * must be present and of the stated type. unbind then sets every field back to null and drops its
 * link to the holder.
 */
package com.selrerel.abt.fragments.template_13.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.newtel.abt.onthego.R;

public class RoutePlannerAdapter$RoutePlannerViewHolder_ViewBinding implements Unbinder {
    private RoutePlannerAdapter.RoutePlannerViewHolder target;

    public RoutePlannerAdapter$RoutePlannerViewHolder_ViewBinding(RoutePlannerAdapter.RoutePlannerViewHolder target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType fails with an exception if the id is not found or
        // the view has another type. The quoted field name is used in that error message.
        target.linearViewRoutePlanner = Utils.findRequiredViewAsType(source, R.id.linearViewRoutePlannerListItem, "field 'linearViewRoutePlanner'", LinearLayout.class);
        target.tvClientId = Utils.findRequiredViewAsType(source, R.id.tvClientIdRoutePlanner, "field 'tvClientId'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTimeTodayPlanner, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTimeTodayPlanner, "field 'tvEndTime'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistanceRoutePlanner, "field 'tvDistance'", TextView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvClientNameRoutePlanner, "field 'tvClientName'", TextView.class);
    }

    @Override
    public void unbind() {
        RoutePlannerAdapter.RoutePlannerViewHolder target = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearViewRoutePlanner = null;
        target.tvClientId = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvDistance = null;
        target.tvClientName = null;
    }
}
