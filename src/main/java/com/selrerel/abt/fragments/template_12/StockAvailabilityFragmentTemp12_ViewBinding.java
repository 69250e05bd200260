/*
 * Binds each annotated view field of StockAvailabilityFragmentTemp12 to its view in the inflated
 * layout, looked up by id and checked by type, and sets all of them back to null on unbind.
 * ButterKnife.bind in the fragment's onCreateView creates this object and returns it as the
 * fragment's Unbinder.
 */
package com.selrerel.abt.fragments.template_12;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

public class StockAvailabilityFragmentTemp12_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private StockAvailabilityFragmentTemp12 target;

  public StockAvailabilityFragmentTemp12_ViewBinding(StockAvailabilityFragmentTemp12 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout or
    // the view is not of the given class; the quoted field name goes into that message.
    target.linearLayoutStockAvailability = Utils.findRequiredViewAsType(source, R.id.linearViewStackAvailabilityTemp12, "field 'linearLayoutStockAvailability'", LinearLayout.class);
    target.spnStockAvailabilityReport = Utils.findRequiredViewAsType(source, R.id.spn_stock_availability_temp12, "field 'spnStockAvailabilityReport'", Spinner.class);
    target.editYogiThreePillsFreeSample = Utils.findRequiredViewAsType(source, R.id.edYogiThreePillsFreeSample, "field 'editYogiThreePillsFreeSample'", TextInputEditText.class);
    target.editYogiFifteenPills = Utils.findRequiredViewAsType(source, R.id.edYogiFifteenPills, "field 'editYogiFifteenPills'", TextInputEditText.class);
    target.editYogiSeventyPills = Utils.findRequiredViewAsType(source, R.id.edYogiSeventyPills, "field 'editYogiSeventyPills'", TextInputEditText.class);
    target.editYogiOneFortyPills = Utils.findRequiredViewAsType(source, R.id.edYogiOneFortyPills, "field 'editYogiOneFortyPills'", TextInputEditText.class);
    target.editYogiGulvelHundredGM = Utils.findRequiredViewAsType(source, R.id.edYogiGulvelHundredGM, "field 'editYogiGulvelHundredGM'", TextInputEditText.class);
    target.editYogiGulvelTwoHundredGM = Utils.findRequiredViewAsType(source, R.id.edYogiGulvelTwoHundredGM, "field 'editYogiGulvelTwoHundredGM'", TextInputEditText.class);
    target.editYogiGulvelFourHundredGM = Utils.findRequiredViewAsType(source, R.id.edYogiGulvelFourHundredGM, "field 'editYogiGulvelFourHundredGM'", TextInputEditText.class);
    target.editYogiPravalTwoFiftyGM = Utils.findRequiredViewAsType(source, R.id.edYogiPravalTwoFiftyGM, "field 'editYogiPravalTwoFiftyGM'", TextInputEditText.class);
    target.editYogiPravalFiveHundredGM = Utils.findRequiredViewAsType(source, R.id.edYogiPravalFiveHundredGM, "field 'editYogiPravalFiveHundredGM'", TextInputEditText.class);
    target.editYogiPravalThousandGM = Utils.findRequiredViewAsType(source, R.id.edYogiPravalThousandGM, "field 'editYogiPravalThousandGM'", TextInputEditText.class);
    target.editYogiAdulsaCoughSyrup = Utils.findRequiredViewAsType(source, R.id.edYogiAdulsaCoughSyrup, "field 'editYogiAdulsaCoughSyrup'", TextInputEditText.class);
    target.editYogiAloeVeraGelTenGM = Utils.findRequiredViewAsType(source, R.id.edYogiAloeVeraGelTenGM, "field 'editYogiAloeVeraGelTenGM'", TextInputEditText.class);
    target.editYogiAloeVeraGelSixtyGM = Utils.findRequiredViewAsType(source, R.id.edYogiAloeVeraGelSixtyGM, "field 'editYogiAloeVeraGelSixtyGM'", TextInputEditText.class);
    target.editYogiAloeVeraGelOneFiftyGM = Utils.findRequiredViewAsType(source, R.id.edYogiAloeVeraGelOneFiftyGM, "field 'editYogiAloeVeraGelOneFiftyGM'", TextInputEditText.class);
    target.editYogiFaceWashTenGMSample = Utils.findRequiredViewAsType(source, R.id.edYogiFaceWashTenGMSample, "field 'editYogiFaceWashTenGMSample'", TextInputEditText.class);
    target.editYogiFaceWashTwentyFiveGM = Utils.findRequiredViewAsType(source, R.id.edYogiFaceWashTwentyFiveGM, "field 'editYogiFaceWashTwentyFiveGM'", TextInputEditText.class);
    target.editYogiFaceWashFiftyGM = Utils.findRequiredViewAsType(source, R.id.edYogiFaceWashFiftyGM, "field 'editYogiFaceWashFiftyGM'", TextInputEditText.class);
    target.editYogiShikakaiTenMl = Utils.findRequiredViewAsType(source, R.id.edYogiShikakaiTenMl, "field 'editYogiShikakaiTenMl'", TextInputEditText.class);
    target.editYogiShikakaiHundredMl = Utils.findRequiredViewAsType(source, R.id.edYogiShikakaiHundredMl, "field 'editYogiShikakaiHundredMl'", TextInputEditText.class);
    // The fragment's setupListeners relies on this assignment having succeeded before it attaches
    // the click listener.
    target.buttonSubmitGeoTag = Utils.findRequiredViewAsType(source, R.id.btnSubmitGeoTag, "field 'buttonSubmitGeoTag'", Button.class);
  }

  @Override
  public void unbind() {
    StockAvailabilityFragmentTemp12 target = this.target;
    // A second unbind on the same instance throws; the fragment calls unbind once per view in
    // onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeated call fails at the check
    // above.
    this.target = null;

    // After these assignments the fragment's pending network callbacks see null views, which
    // loadClients' response handler checks for.
    target.linearLayoutStockAvailability = null;
    target.spnStockAvailabilityReport = null;
    target.editYogiThreePillsFreeSample = null;
    target.editYogiFifteenPills = null;
    target.editYogiSeventyPills = null;
    target.editYogiOneFortyPills = null;
    target.editYogiGulvelHundredGM = null;
    target.editYogiGulvelTwoHundredGM = null;
    target.editYogiGulvelFourHundredGM = null;
    target.editYogiPravalTwoFiftyGM = null;
    target.editYogiPravalFiveHundredGM = null;
    target.editYogiPravalThousandGM = null;
    target.editYogiAdulsaCoughSyrup = null;
    target.editYogiAloeVeraGelTenGM = null;
    target.editYogiAloeVeraGelSixtyGM = null;
    target.editYogiAloeVeraGelOneFiftyGM = null;
    target.editYogiFaceWashTenGMSample = null;
    target.editYogiFaceWashTwentyFiveGM = null;
    target.editYogiFaceWashFiftyGM = null;
    target.editYogiShikakaiTenMl = null;
    target.editYogiShikakaiHundredMl = null;
    target.buttonSubmitGeoTag = null;
  }
}
