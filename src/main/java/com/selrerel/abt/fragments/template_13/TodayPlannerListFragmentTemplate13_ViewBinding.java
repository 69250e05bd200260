/*
 * Connects the three view fields of TodayPlannerListFragmentTemplate13 to views in its inflated
 * layout, and clears them again on unbind. The constructor looks up each view by id and expected
 * type, and throws if a view is missing or of another type. unbind nulls the fields and works once
 * per binding: a second call finds target already null and throws IllegalStateException.
 */
package com.selrerel.abt.fragments.template_13;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.newtel.abt.onthego.R;

public class TodayPlannerListFragmentTemplate13_ViewBinding implements Unbinder {
    private TodayPlannerListFragmentTemplate13 target;

    public TodayPlannerListFragmentTemplate13_ViewBinding(TodayPlannerListFragmentTemplate13 target, View source) {
        this.target = target;

        target.btnAddNewTask = Utils.findRequiredViewAsType(source, R.id.btnAddNewTask, "field 'btnAddNewTask'", FloatingActionButton.class);
        target.recyclerViewTodayPlanner = Utils.findRequiredViewAsType(source, R.id.recyclerViewTodayPlanner, "field 'recyclerViewTodayPlanner'", RecyclerView.class);
        // The id linearViewTodayPlanner fills the field linearLayoutTodayPlanner, and that view
        // must be a RelativeLayout.
        target.linearLayoutTodayPlanner = Utils.findRequiredViewAsType(source, R.id.linearViewTodayPlanner, "field 'linearLayoutTodayPlanner'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TodayPlannerListFragmentTemplate13 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnAddNewTask = null;
        target.recyclerViewTodayPlanner = null;
        target.linearLayoutTodayPlanner = null;
    }
}
