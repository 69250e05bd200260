/*
 * Holds direct references to the views of one form: three text inputs, a linear layout and three
 * input layouts. A subclass passes the views into the protected constructor. That constructor
 * hands the first three arguments to ViewDataBinding and stores the rest in final fields, which
 * callers then read without any lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

abstract public class AddressFormBinding4 extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etCompetitorPrice;

  @NonNull
  public final TextInputEditText etNewProductsComments;

  @NonNull
  public final TextInputEditText etPromotionPrice;

  @NonNull
  public final LinearLayout layoutCompetitorDetails;

  @NonNull
  public final TextInputLayout inputLayoutOne;

  @NonNull
  public final TextInputLayout inputLayoutTwo;

  @NonNull
  public final TextInputLayout inputLayoutThree;

  protected AddressFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etCompetitorPrice, TextInputEditText etNewProductsComments,
      TextInputEditText etPromotionPrice, LinearLayout layoutCompetitorDetails, TextInputLayout inputLayoutOne,
      TextInputLayout inputLayoutTwo, TextInputLayout inputLayoutThree) {
    // The binding component, root view and observed field count go to ViewDataBinding before any
    // view field is set. The views are stored exactly as given, with no null checks, so the
    // @NonNull marks are a promise the subclass must keep.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompetitorPrice = etCompetitorPrice;
    this.etNewProductsComments = etNewProductsComments;
    this.etPromotionPrice = etPromotionPrice;
    this.layoutCompetitorDetails = layoutCompetitorDetails;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
  }
}
