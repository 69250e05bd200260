/*
 * Fills the eight view fields of a sales report row holder from the row that
 * SaleReportDetailsEntityAdapter inflates, and sets them to null on unbind. ButterKnife.bind in
 * the holder's constructor finds this class by name and calls the constructor once per holder.
 * unbind works once, since target is cleared first and a later call throws IllegalStateException.
 */
package com.selrerel.abt.fragments.template_18.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.newtel.abt.onthego.R;

public class SaleReportDetailsEntityAdapter$SaleReportEntityViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; its null value is the guard's sign that the bindings
   * were cleared.
   */
  private SaleReportDetailsEntityAdapter.SaleReportEntityViewHolder target;

  @UiThread
  public SaleReportDetailsEntityAdapter$SaleReportEntityViewHolder_ViewBinding(
      SaleReportDetailsEntityAdapter.SaleReportEntityViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is missing from source
    // or the view has another class.
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tvBrandName, "field 'tvBrandName'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tvOrderQuantity, "field 'tvOrderQuantity'", TextView.class);
    target.tvOrderRate = Utils.findRequiredViewAsType(source, R.id.tvOrderRate, "field 'tvOrderRate'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderAmount, "field 'tvOrderAmount'", TextView.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", LinearLayout.class);
    // Bound even though sales rows never show the block, because onBindViewHolder needs this field
    // to hide it.
    target.linearLayoutStock = Utils.findRequiredViewAsType(source, R.id.linearViewStock, "field 'linearLayoutStock'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleReportDetailsEntityAdapter.SaleReportEntityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrandName = null;
    target.tvProductName = null;
    target.tvOrderQuantity = null;
    target.tvOrderRate = null;
    target.tvOrderAmount = null;
    target.viewBackground = null;
    target.viewForeground = null;
    target.linearLayoutStock = null;
  }
}
