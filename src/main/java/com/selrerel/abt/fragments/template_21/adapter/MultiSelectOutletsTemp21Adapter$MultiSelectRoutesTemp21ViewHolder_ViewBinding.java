/*
 * Wires the checkbox, name text and container layout of a MultiSelectRoutesTemp21ViewHolder to
 * views in an outlet row by id, and nulls them on unbind. A missing id or a view of the wrong type
 * makes the lookup fail with the quoted field name.
 */
package com.selrerel.abt.fragments.template_21.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.newtel.abt.onthego.R;

public class MultiSelectOutletsTemp21Adapter$MultiSelectRoutesTemp21ViewHolder_ViewBinding implements Unbinder {
  private MultiSelectOutletsTemp21Adapter.MultiSelectRoutesTemp21ViewHolder target;

  public MultiSelectOutletsTemp21Adapter$MultiSelectRoutesTemp21ViewHolder_ViewBinding(
      MultiSelectOutletsTemp21Adapter.MultiSelectRoutesTemp21ViewHolder target, View source) {
    this.target = target;

    target.chkSelected = Utils.findRequiredViewAsType(source, R.id.chkSelected, "field 'chkSelected'", CheckBox.class);
    target.tvRouteOutletName = Utils.findRequiredViewAsType(source, R.id.tvRouteOutletName, "field 'tvRouteOutletName'", TextView.class);
    // The layout id linearViewOutlet fills the field linearLayoutOutlet; the two names differ.
    target.linearLayoutOutlet = Utils.findRequiredViewAsType(source, R.id.linearViewOutlet, "field 'linearLayoutOutlet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MultiSelectOutletsTemp21Adapter.MultiSelectRoutesTemp21ViewHolder target = this.target;
    // A second unbind throws. The target reference is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkSelected = null;
    target.tvRouteOutletName = null;
    target.linearLayoutOutlet = null;
  }
}
