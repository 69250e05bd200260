/*
 * Binds the views of the today-planner detail fragment by id into its fields. These are one
 * container LinearLayout, seven TextInputEditText fields for the task times, type, title, client,
 * status and category, one ImageView for drive-in, and four Buttons to start, end with a report,
 * cancel and reschedule a task. Each lookup throws if its view is absent or has another type, so
 * the layout must define all thirteen ids. unbind nulls every field and throws if it is called a
 * second time.
 */
package com.selrerel.abt.fragments.template_13;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

public class TodayPlannerDetailFragment_ViewBinding implements Unbinder {
  private TodayPlannerDetailFragment target;

  @UiThread
  public TodayPlannerDetailFragment_ViewBinding(TodayPlannerDetailFragment target, View source) {
    this.target = target;

    target.linearTodayPlannerDetail = Utils.findRequiredViewAsType(source, R.id.linearLayoutTodayPlannerDetail, "field 'linearTodayPlannerDetail'", LinearLayout.class);
    target.editTaskStartTime = Utils.findRequiredViewAsType(source, R.id.edTaskStartTime, "field 'editTaskStartTime'", TextInputEditText.class);
    target.editTaskEndTime = Utils.findRequiredViewAsType(source, R.id.edTaskEndTime, "field 'editTaskEndTime'", TextInputEditText.class);
    target.editTaskType = Utils.findRequiredViewAsType(source, R.id.edTaskType, "field 'editTaskType'", TextInputEditText.class);
    // The drive-in control is bound as an ImageView, so the view with that id in the layout must
    // be an ImageView or a subclass of it.
    target.buttonDriveIn = Utils.findRequiredViewAsType(source, R.id.btnDriveIn, "field 'buttonDriveIn'", ImageView.class);
    target.editTaskTitle = Utils.findRequiredViewAsType(source, R.id.edTaskTitle, "field 'editTaskTitle'", TextInputEditText.class);
    target.editClientName = Utils.findRequiredViewAsType(source, R.id.edClientName, "field 'editClientName'", TextInputEditText.class);
    target.editCurrentStatus = Utils.findRequiredViewAsType(source, R.id.edCurrentStatus, "field 'editCurrentStatus'", TextInputEditText.class);
    target.editTaskCategory = Utils.findRequiredViewAsType(source, R.id.edTaskCategory, "field 'editTaskCategory'", TextInputEditText.class);
    // This and the next three action controls are bound as Buttons; giving any of them another
    // view type in the layout makes the lookup throw.
    target.buttonStartTask = Utils.findRequiredViewAsType(source, R.id.btnStartTask, "field 'buttonStartTask'", Button.class);
    target.buttonEndTaskNCreateReport = Utils.findRequiredViewAsType(source, R.id.btnEndTaskNCreateReport, "field 'buttonEndTaskNCreateReport'", Button.class);
    target.buttonCancelTask = Utils.findRequiredViewAsType(source, R.id.btnCancelTask, "field 'buttonCancelTask'", Button.class);
    target.buttonRescheduleTask = Utils.findRequiredViewAsType(source, R.id.btnRescheduleTask, "field 'buttonRescheduleTask'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayPlannerDetailFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its fragment reference first, then clears each field set in the
    // constructor.
    this.target = null;

    target.linearTodayPlannerDetail = null;
    target.editTaskStartTime = null;
    target.editTaskEndTime = null;
    target.editTaskType = null;
    target.buttonDriveIn = null;
    target.editTaskTitle = null;
    target.editClientName = null;
    target.editCurrentStatus = null;
    target.editTaskCategory = null;
    target.buttonStartTask = null;
    target.buttonEndTaskNCreateReport = null;
    target.buttonCancelTask = null;
    target.buttonRescheduleTask = null;
  }
}
