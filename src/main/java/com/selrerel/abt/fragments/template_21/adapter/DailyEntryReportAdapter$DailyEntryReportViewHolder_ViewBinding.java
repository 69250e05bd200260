/*
 * Wires the five TextView fields of a DailyEntryReportViewHolder to views in a row layout by id,
 * and clears them again on unbind. Each lookup uses Utils.findRequiredViewAsType, which fails with
 * the quoted field name if the id is missing or the view has a different type.
 */
package com.selrerel.abt.fragments.template_21.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.newtel.abt.onthego.R;

public class DailyEntryReportAdapter$DailyEntryReportViewHolder_ViewBinding implements Unbinder {
  private DailyEntryReportAdapter.DailyEntryReportViewHolder target;

  public DailyEntryReportAdapter$DailyEntryReportViewHolder_ViewBinding(
      DailyEntryReportAdapter.DailyEntryReportViewHolder target, View source) {
    this.target = target;

    target.tvCompetitorName = Utils.findRequiredViewAsType(source, R.id.tvCompetitorName, "field 'tvCompetitorName'", TextView.class);
    target.tvPressureCookerQty = Utils.findRequiredViewAsType(source, R.id.tvPressureCookerQty, "field 'tvPressureCookerQty'", TextView.class);
    target.tvStainlessSteelQty = Utils.findRequiredViewAsType(source, R.id.tvStainlessSteelQty, "field 'tvStainlessSteelQty'", TextView.class);
    target.tvSetsQuantity = Utils.findRequiredViewAsType(source, R.id.tvSetsQuantity, "field 'tvSetsQuantity'", TextView.class);
    target.tvNonStickQty = Utils.findRequiredViewAsType(source, R.id.tvNonStickQty, "field 'tvNonStickQty'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyEntryReportAdapter.DailyEntryReportViewHolder target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompetitorName = null;
    target.tvPressureCookerQty = null;
    target.tvStainlessSteelQty = null;
    target.tvSetsQuantity = null;
    target.tvNonStickQty = null;
  }
}
