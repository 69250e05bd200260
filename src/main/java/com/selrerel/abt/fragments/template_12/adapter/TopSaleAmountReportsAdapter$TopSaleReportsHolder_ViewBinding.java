/*
 * Assigns the two text views of a TopSaleAmountReportsAdapter row holder from the row layout, and
 * clears them again on unbind, which may run only once.
 */
package com.selrerel.abt.fragments.template_12.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.newtel.abt.onthego.R;

public class TopSaleAmountReportsAdapter$TopSaleReportsHolder_ViewBinding implements Unbinder {
  private TopSaleAmountReportsAdapter.TopSaleReportsHolder target;

  public TopSaleAmountReportsAdapter$TopSaleReportsHolder_ViewBinding(TopSaleAmountReportsAdapter.TopSaleReportsHolder target,
      View source) {
    this.target = target;

    // Both lookups throw IllegalStateException if the id is missing under source or the view is
    // not a TextView.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvTopSaleProductName, "field 'tvProductName'", TextView.class);
    target.tvSaleAmountNQty = Utils.findRequiredViewAsType(source, R.id.tvTopSaleAmount, "field 'tvSaleAmountNQty'", TextView.class);
  }

  @Override
  public void unbind() {
    TopSaleAmountReportsAdapter.TopSaleReportsHolder target = this.target;
    // target is cleared before the fields, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvSaleAmountNQty = null;
  }
}
