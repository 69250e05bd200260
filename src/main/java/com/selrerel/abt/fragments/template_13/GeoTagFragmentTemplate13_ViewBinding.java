/*
 * Connects the fragment's seven view fields to the views in the inflated layout, each looked up by
 * its id. The constructor does the lookup, and unbind sets all seven back to null when the
 * fragment's view is destroyed.
 */
package com.selrerel.abt.fragments.template_13;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

public class GeoTagFragmentTemplate13_ViewBinding implements Unbinder {
  private GeoTagFragmentTemplate13 target;

  /**
   * findRequiredViewAsType throws when an id is missing from the layout or has a different view
   * type, so binding fails at once.
   */
  public GeoTagFragmentTemplate13_ViewBinding(GeoTagFragmentTemplate13 target, View source) {
    this.target = target;

    target.linearLayoutGeoTag = Utils.findRequiredViewAsType(source, R.id.linearViewGeoTagTemp13, "field 'linearLayoutGeoTag'", LinearLayout.class);
    target.spnGeoTagType = Utils.findRequiredViewAsType(source, R.id.spn_geo_tag_temp13, "field 'spnGeoTagType'", Spinner.class);
    target.linearLayoutCoordinates = Utils.findRequiredViewAsType(source, R.id.linearViewCoordinates, "field 'linearLayoutCoordinates'", LinearLayout.class);
    target.editLatitudeGeoTag = Utils.findRequiredViewAsType(source, R.id.edLatitudeGeoTag, "field 'editLatitudeGeoTag'", TextInputEditText.class);
    target.editLongitudeGeoTag = Utils.findRequiredViewAsType(source, R.id.edLongitudeGeoTag, "field 'editLongitudeGeoTag'", TextInputEditText.class);
    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edRemarks, "field 'editRemarks'", TextInputEditText.class);
    target.buttonSubmitGeoTag = Utils.findRequiredViewAsType(source, R.id.btnSubmitGeoTag, "field 'buttonSubmitGeoTag'", Button.class);
  }

  @Override
  public void unbind() {
    GeoTagFragmentTemplate13 target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer points at the fragment.
    this.target = null;

    target.linearLayoutGeoTag = null;
    target.spnGeoTagType = null;
    target.linearLayoutCoordinates = null;
    target.editLatitudeGeoTag = null;
    target.editLongitudeGeoTag = null;
    target.editRemarks = null;
    target.buttonSubmitGeoTag = null;
  }
}
