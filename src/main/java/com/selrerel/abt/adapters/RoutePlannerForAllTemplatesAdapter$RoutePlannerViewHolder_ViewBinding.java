/*
 * Connects a route planner row's views to its view holder. The constructor looks up each view by
 * id in the inflated row and assigns it to the matching holder field, and unbind later clears
 * those fields. findRequiredViewAsType fails when a view is missing or has a different type, and
 * the quoted field name identifies the field that failed. The holder is kept in target so unbind
 * can reach it, and setting target to null makes a second unbind throw.
 */
package com.selrerel.abt.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.newtel.abt.onthego.R;

public class RoutePlannerForAllTemplatesAdapter$RoutePlannerViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; null once unbind has run.
     */
    private RoutePlannerForAllTemplatesAdapter.RoutePlannerViewHolder target;

    public RoutePlannerForAllTemplatesAdapter$RoutePlannerViewHolder_ViewBinding(RoutePlannerForAllTemplatesAdapter.RoutePlannerViewHolder target, View source) {
        this.target = target;

        target.linearViewRoutePlanner = Utils.findRequiredViewAsType(source, R.id.linearViewRoutePlannerListItem, "field 'linearViewRoutePlanner'", LinearLayout.class);
        target.tvClientId = Utils.findRequiredViewAsType(source, R.id.tvClientIdRoutePlanner, "field 'tvClientId'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTimeTodayPlanner, "field 'tvStartTime'", TextView.class);
        // The end-time container is bound as well as its text, so the adapter can hide the whole
        // end-time section.
        target.linearLayoutTaskEndTime = Utils.findRequiredViewAsType(source, R.id.linearViewTaskEndTime, "field 'linearLayoutTaskEndTime'", LinearLayout.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTimeTodayPlanner, "field 'tvEndTime'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistanceRoutePlanner, "field 'tvDistance'", TextView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvClientNameRoutePlanner, "field 'tvClientName'", TextView.class);
        target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tvStatusRoutePlanner, "field 'tvTaskStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        RoutePlannerForAllTemplatesAdapter.RoutePlannerViewHolder target = this.target;
        // Unbinding twice is treated as an error rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearViewRoutePlanner = null;
        target.tvClientId = null;
        target.tvStartTime = null;
        target.linearLayoutTaskEndTime = null;
        target.tvEndTime = null;
        target.tvDistance = null;
        target.tvClientName = null;
        target.tvTaskStatus = null;
    }
}
