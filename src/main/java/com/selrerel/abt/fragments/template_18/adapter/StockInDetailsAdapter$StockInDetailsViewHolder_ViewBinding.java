/*
 * Fills the four text fields of a stock-in details row holder from its inflated row, and nulls
 * them on unbind. ButterKnife.bind in the holder's constructor finds this class by name and calls
 * this constructor. unbind can succeed once, as the cleared target makes a second call throw.
 */
package com.selrerel.abt.fragments.template_18.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.newtel.abt.onthego.R;

public class StockInDetailsAdapter$StockInDetailsViewHolder_ViewBinding implements Unbinder {
  private StockInDetailsAdapter.StockInDetailsViewHolder target;

  @UiThread
  public StockInDetailsAdapter$StockInDetailsViewHolder_ViewBinding(
      StockInDetailsAdapter.StockInDetailsViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if its id is missing or the view
    // is not a TextView.
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tvBrandName, "field 'tvBrandName'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    // The layout id tvSKUName feeds the field tvSkuName; the quoted name in the error message
    // follows the field.
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSKUName, "field 'tvSkuName'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockInDetailsAdapter.StockInDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrandName = null;
    target.tvStoreName = null;
    target.tvSkuName = null;
    target.tvQty = null;
  }
}
