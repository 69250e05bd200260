/*
 * Fills the nine view fields of a purchase-order report row holder from its inflated row, and sets
 * them back to null on unbind. These include the stock block that onBindViewHolder shows or hides.
 * ButterKnife.bind in the holder's constructor locates this class by name and calls the
 * constructor once per holder. unbind can succeed once, because target is cleared first and a
 * second call throws IllegalStateException.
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

public class PurchaseOrderReportDetailsEntityAdapter$PurchaseOrderEntityViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what the guard in unbind checks.
   */
  private PurchaseOrderReportDetailsEntityAdapter.PurchaseOrderEntityViewHolder target;

  @UiThread
  public PurchaseOrderReportDetailsEntityAdapter$PurchaseOrderEntityViewHolder_ViewBinding(
      PurchaseOrderReportDetailsEntityAdapter.PurchaseOrderEntityViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when its id is missing from source
    // or the view is of another class, so the inflated layout must hold all nine ids.
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tvBrandName, "field 'tvBrandName'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvStockAvailability = Utils.findRequiredViewAsType(source, R.id.tvStockAvailability, "field 'tvStockAvailability'", TextView.class);
    target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tvOrderQuantity, "field 'tvOrderQuantity'", TextView.class);
    target.tvOrderRate = Utils.findRequiredViewAsType(source, R.id.tvOrderRate, "field 'tvOrderRate'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderAmount, "field 'tvOrderAmount'", TextView.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", LinearLayout.class);
    // The field name differs from the layout id linearViewStock; the quoted string is the field
    // name that appears in the error message.
    target.linearLayoutStock = Utils.findRequiredViewAsType(source, R.id.linearViewStock, "field 'linearLayoutStock'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderReportDetailsEntityAdapter.PurchaseOrderEntityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrandName = null;
    target.tvProductName = null;
    target.tvStockAvailability = null;
    target.tvOrderQuantity = null;
    target.tvOrderRate = null;
    target.tvOrderAmount = null;
    target.viewBackground = null;
    target.viewForeground = null;
    target.linearLayoutStock = null;
  }
}
