/*
 * Binds the route planner fragment's container layout and RecyclerView by id into its fields, and
 * throws at bind time if either view is missing or has another type. unbind detaches the fragment
 * and nulls both fields, and a second call throws IllegalStateException.
 */
package com.selrerel.abt.fragments.template_13;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.newtel.abt.onthego.R;

public class RoutePlannerFragmentTemplate13_ViewBinding implements Unbinder {
  private RoutePlannerFragmentTemplate13 target;

  @UiThread
  public RoutePlannerFragmentTemplate13_ViewBinding(RoutePlannerFragmentTemplate13 target,
      View source) {
    this.target = target;

    target.linearLayoutRoutePlanner = Utils.findRequiredViewAsType(source, R.id.linearViewRoutePlannerTemp13, "field 'linearLayoutRoutePlanner'", LinearLayout.class);
    target.recyclerViewRoutePlanner = Utils.findRequiredViewAsType(source, R.id.recyclerViewRoutePlanner, "field 'recyclerViewRoutePlanner'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutePlannerFragmentTemplate13 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding stops referring to the fragment before the view fields are cleared.
    this.target = null;

    target.linearLayoutRoutePlanner = null;
    target.recyclerViewRoutePlanner = null;
  }
}
