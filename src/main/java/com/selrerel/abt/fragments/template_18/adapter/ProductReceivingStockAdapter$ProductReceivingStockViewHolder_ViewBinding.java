/*
 * Fills the six view fields of a product-receiving row holder from its inflated row, and sets them
 * back to null on unbind. ButterKnife.bind in the holder's constructor finds this class by name
 * and runs the constructor once per holder. unbind can succeed only once, because a second call
 * meets a cleared target and throws.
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

public class ProductReceivingStockAdapter$ProductReceivingStockViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; its null value is how unbind tells that the bindings are
   * already cleared.
   */
  private ProductReceivingStockAdapter.ProductReceivingStockViewHolder target;

  @UiThread
  public ProductReceivingStockAdapter$ProductReceivingStockViewHolder_ViewBinding(
      ProductReceivingStockAdapter.ProductReceivingStockViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent from source or
    // the view is of another class, so the row layout must hold all six ids.
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tvBrandName, "field 'tvBrandName'", TextView.class);
    target.tvSKUName = Utils.findRequiredViewAsType(source, R.id.tvSKUName, "field 'tvSKUName'", TextView.class);
    target.tvPOQuantity = Utils.findRequiredViewAsType(source, R.id.tvPOQuantity, "field 'tvPOQuantity'", TextView.class);
    target.tvReceivedQty = Utils.findRequiredViewAsType(source, R.id.tvReceivedQty, "field 'tvReceivedQty'", TextView.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductReceivingStockAdapter.ProductReceivingStockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call stops at the check above.
    this.target = null;

    target.tvBrandName = null;
    target.tvSKUName = null;
    target.tvPOQuantity = null;
    target.tvReceivedQty = null;
    target.viewBackground = null;
    target.viewForeground = null;
  }
}
