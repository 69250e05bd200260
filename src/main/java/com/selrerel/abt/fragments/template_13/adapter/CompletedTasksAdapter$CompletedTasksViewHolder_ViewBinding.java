/*
 * Connects the eleven view fields of a CompletedTasksAdapter row holder to the views in its item
 * layout, and clears them on unbind. Each lookup goes by resource id and expected type and throws
 * when the view is absent or of another type, so the row layout must contain all eleven ids. After
 * unbind the holder's fields are null. A second unbind throws IllegalStateException because target
 * was already cleared.
 */
package com.selrerel.abt.fragments.template_13.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.newtel.abt.onthego.R;

public class CompletedTasksAdapter$CompletedTasksViewHolder_ViewBinding implements Unbinder {
    private CompletedTasksAdapter.CompletedTasksViewHolder target;

    /**
     * ButterKnife.bind in the holder's constructor reaches this class, passing the row view as
     * source.
     */
    public CompletedTasksAdapter$CompletedTasksViewHolder_ViewBinding(CompletedTasksAdapter.CompletedTasksViewHolder target, View source) {
        this.target = target;

        // Several ids differ from the field names: linearViewTodayPlannerListItem fills
        // linearViewTodayPlanner, and startdate, enddate, starttime and endtime fill tvStartDate,
        // tvEndDate, tvStartTime and tvEndTime.
        target.linearViewTodayPlanner = Utils.findRequiredViewAsType(source, R.id.linearViewTodayPlannerListItem, "field 'linearViewTodayPlanner'", LinearLayout.class);
        target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tvTodayPlannerTaskType, "field 'tvTaskType'", TextView.class);
        target.linearViewTaskInstructions = Utils.findRequiredViewAsType(source, R.id.linearViewTaskInstructions, "field 'linearViewTaskInstructions'", LinearLayout.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.startdate, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.enddate, "field 'tvEndDate'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.starttime, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.endtime, "field 'tvEndTime'", TextView.class);
        target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tvTaskTitleTodayPlanner, "field 'tvTaskTitle'", TextView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvClientNameTodayPlanner, "field 'tvClientName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatusTodayPlanner, "field 'tvStatus'", TextView.class);
        target.tvTaskCategory = Utils.findRequiredViewAsType(source, R.id.tvTaskCategoryTodayPlanner, "field 'tvTaskCategory'", TextView.class);
    }

    @Override
    public void unbind() {
        CompletedTasksAdapter.CompletedTasksViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearViewTodayPlanner = null;
        target.tvTaskType = null;
        target.linearViewTaskInstructions = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvTaskTitle = null;
        target.tvClientName = null;
        target.tvStatus = null;
        target.tvTaskCategory = null;
    }
}
