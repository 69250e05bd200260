/*
 * Binds the row views of the stock-out adapter's holder. The constructor finds seven views in the
 * inflated row by id and stores them in the holder's fields, and unbind clears those fields again.
 * ButterKnife.bind in the holder's constructor reaches this class through its name, so the name
 * must match the holder's nested class.
 */
package com.selrerel.abt.fragments.template_18.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.newtel.abt.onthego.R;

public class StockOutDetailsEntityAdapter$StockOutDetailsEntity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder's fields; it is null after unbind.
   */
  private StockOutDetailsEntityAdapter.StockOutDetailsEntity target;

  public StockOutDetailsEntityAdapter$StockOutDetailsEntity_ViewBinding(StockOutDetailsEntityAdapter.StockOutDetailsEntity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the given
    // class; the quoted string names the field in that error.
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tvBrandName, "field 'tvBrandName'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvStockAvailability = Utils.findRequiredViewAsType(source, R.id.tvStockAvailability, "field 'tvStockAvailability'", TextView.class);
    target.tvTransferQuantity = Utils.findRequiredViewAsType(source, R.id.tvTransferQuantity, "field 'tvTransferQuantity'", TextView.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", LinearLayout.class);
    target.linearLayoutViewStock = Utils.findRequiredViewAsType(source, R.id.linearViewStock, "field 'linearLayoutViewStock'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockOutDetailsEntityAdapter.StockOutDetailsEntity target = this.target;
    // A second call to unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrandName = null;
    target.tvStoreName = null;
    target.tvStockAvailability = null;
    target.tvTransferQuantity = null;
    target.viewBackground = null;
    target.viewForeground = null;
    target.linearLayoutViewStock = null;
  }
}
