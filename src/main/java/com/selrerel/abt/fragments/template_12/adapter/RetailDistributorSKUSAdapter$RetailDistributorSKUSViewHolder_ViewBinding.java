/*
 * Wires each view field of a RetailDistributorSKUSAdapter row holder to its widget in the row
 * layout, and later drops those references again. The constructor looks up nine views under the
 * given source view by id, checks each view's type and assigns it to the matching holder field.
 * ButterKnife.bind in the holder's constructor is what creates this object. unbind may run at most
 * once, and afterwards every holder field is null.
 */
package com.selrerel.abt.fragments.template_12.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.newtel.abt.onthego.R;

public class RetailDistributorSKUSAdapter$RetailDistributorSKUSViewHolder_ViewBinding implements Unbinder {
  private RetailDistributorSKUSAdapter.RetailDistributorSKUSViewHolder target;

  /**
   * Each lookup throws IllegalStateException, naming the field from the quoted string, if the id
   * is absent under source or the view has a different class. The row layout must therefore
   * contain all nine ids with these exact widget types.
   */
  public RetailDistributorSKUSAdapter$RetailDistributorSKUSViewHolder_ViewBinding(
      RetailDistributorSKUSAdapter.RetailDistributorSKUSViewHolder target, View source) {
    this.target = target;

    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tvBrandName, "field 'tvBrandName'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvStockAvailability = Utils.findRequiredViewAsType(source, R.id.tvStockAvailability, "field 'tvStockAvailability'", TextView.class);
    target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tvOrderQuantity, "field 'tvOrderQuantity'", TextView.class);
    target.tvOrderRate = Utils.findRequiredViewAsType(source, R.id.tvOrderRate, "field 'tvOrderRate'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderAmount, "field 'tvOrderAmount'", TextView.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", LinearLayout.class);
    target.linearLayoutStock = Utils.findRequiredViewAsType(source, R.id.linearViewStock, "field 'linearLayoutStock'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RetailDistributorSKUSAdapter.RetailDistributorSKUSViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null before clearing
    // the fields.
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
