/*
 * Wires the twelve views of one today planner row into the fields of a TodayPlannerListViewHolder
 * and clears them again. The constructor looks up each view by id under the row's root. Each view
 * is required to exist and to be a LinearLayout or TextView as declared, otherwise construction
 * fails. unbind sets every field back to null and drops the holder reference. A holder can
 * therefore be unbound only once; a second call throws.
 */
package com.selrerel.abt.fragments.template_13.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.newtel.abt.onthego.R;

public class TodayPlannerListAdapter$TodayPlannerListViewHolder_ViewBinding implements Unbinder {
    private TodayPlannerListAdapter.TodayPlannerListViewHolder target;

    public TodayPlannerListAdapter$TodayPlannerListViewHolder_ViewBinding(TodayPlannerListAdapter.TodayPlannerListViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row layout or the view has a different
        // class. The quoted field name appears in that error.
        target.linearViewTodayPlanner = Utils.findRequiredViewAsType(source, R.id.linearViewTodayPlannerListItem, "field 'linearViewTodayPlanner'", LinearLayout.class);
        target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tvTodayPlannerTaskType, "field 'tvTaskType'", TextView.class);
        target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tvTaskTitleTodayPlanner, "field 'tvTaskTitle'", TextView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvClientNameTodayPlanner, "field 'tvClientName'", TextView.class);
        target.linearViewClientName = Utils.findRequiredViewAsType(source, R.id.linearViewClientName, "field 'linearViewClientName'", LinearLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatusTodayPlanner, "field 'tvStatus'", TextView.class);
        target.tvTaskCategory = Utils.findRequiredViewAsType(source, R.id.tvTaskCategoryTodayPlanner, "field 'tvTaskCategory'", TextView.class);
        // The four date and time fields use the plain ids startdate, enddate, starttime and
        // endtime, unlike the suffixed ids of the other views.
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.startdate, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.enddate, "field 'tvEndDate'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.starttime, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.endtime, "field 'tvEndTime'", TextView.class);
        target.linearViewTaskInstructions = Utils.findRequiredViewAsType(source, R.id.linearViewTaskInstructions, "field 'linearViewTaskInstructions'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TodayPlannerListAdapter.TodayPlannerListViewHolder target = this.target;
        // A null target means the bindings were already cleared by an earlier unbind call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared in the same order they were assigned.
        target.linearViewTodayPlanner = null;
        target.tvTaskType = null;
        target.tvTaskTitle = null;
        target.tvClientName = null;
        target.linearViewClientName = null;
        target.tvStatus = null;
        target.tvTaskCategory = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.linearViewTaskInstructions = null;
    }
}
