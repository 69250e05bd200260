/*
 * Assigns the two text views of a TopSaleReportsQtyAdapter row holder and clears them on unbind.
 * It looks up the same ids as the amount holder's binding, because both adapters inflate one row
 * layout.
 */
package com.selrerel.abt.fragments.template_12.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.newtel.abt.onthego.R;

public class TopSaleReportsQtyAdapter$TopSaleReportsQtyHolder_ViewBinding implements Unbinder {
  private TopSaleReportsQtyAdapter.TopSaleReportsQtyHolder target;

  public TopSaleReportsQtyAdapter$TopSaleReportsQtyHolder_ViewBinding(TopSaleReportsQtyAdapter.TopSaleReportsQtyHolder target,
      View source) {
    this.target = target;

    // This throws IllegalStateException if either id is missing under source or the view is not a
    // TextView. The field tvSaleAmountNQty receives the view with id tvTopSaleAmount.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvTopSaleProductName, "field 'tvProductName'", TextView.class);
    target.tvSaleAmountNQty = Utils.findRequiredViewAsType(source, R.id.tvTopSaleAmount, "field 'tvSaleAmountNQty'", TextView.class);
  }

  @Override
  public void unbind() {
    TopSaleReportsQtyAdapter.TopSaleReportsQtyHolder target = this.target;
    // target is cleared first, so a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvSaleAmountNQty = null;
  }
}
