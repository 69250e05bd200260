/*
 * Binds one form layout in two ways. Eight views are found by id under the root and go into public
 * non-final fields, and ten more, including the binding of an included layout, come in through the
 * constructor and go into final fields. The constructor calls the superclass first, then runs the
 * lookups, then stores the arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class DualRowFormBinding extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public android.widget.LinearLayout activityDetailsLayout;
  public android.widget.Button btnSubmitMarketingTracker;
  public com.google.android.material.textfield.TextInputEditText etActivityNumber;
  public com.google.android.material.textfield.TextInputEditText etOtherActivityName;
  public android.widget.LinearLayout rootLayout;
  /**
   * Declared as a plain Spinner, while spinner2 below is a SearchableSpinner; the view with this
   * id must be a Spinner, or the assignment in the constructor throws ClassCastException.
   */
  public android.widget.Spinner spinnerActivityName;
  public com.google.android.material.textfield.TextInputLayout tilActivityNumber;
  public com.google.android.material.textfield.TextInputLayout tilOtherActivityName;

  public final Button button;

  public final ConstraintLayout constraintLayout;

  public final TextInputEditText editTextNumber;

  public final TextInputEditText editTextNumber2;

  /**
   * Points to the binding of the included layout, so its views are reached through this object,
   * e.g. storeSelector.spinner.
   */
  public final SpinnerGridBinding storeSelector;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout3;

  public final SearchableSpinner spinner2;

  public final TextInputLayout textInputLayout;

  public final TextInputLayout textInputLayout2;

  /**
   * Takes ten view parameters after the usual three, matched by position. editTextNumber and
   * editTextNumber2 share a type, as do the two TextInputLayouts, so swapping either pair still
   * compiles.
   */
  protected DualRowFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout constraintLayout, TextInputEditText editTextNumber,
      TextInputEditText editTextNumber2, SpinnerGridBinding storeSelector,
      LinearLayout linearLayout, LinearLayout linearLayout3, SearchableSpinner spinner2,
      TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each lookup searches _root and its descendants once and yields null if the id is absent, so
    // these eight fields can be null, while the final fields hold whatever was passed in.
    this.activityDetailsLayout = _root.findViewById(in.newtel.abt.onthego.R.id.activityDetailsLayout);
    this.btnSubmitMarketingTracker = _root.findViewById(in.newtel.abt.onthego.R.id.btnSubmitMarketingTracker);
    this.etActivityNumber = _root.findViewById(in.newtel.abt.onthego.R.id.etActivityNumber);
    this.etOtherActivityName = _root.findViewById(in.newtel.abt.onthego.R.id.etOtherActivityName);
    this.rootLayout = _root.findViewById(in.newtel.abt.onthego.R.id.rootLayout);
    this.spinnerActivityName = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerActivityName);
    this.tilActivityNumber = _root.findViewById(in.newtel.abt.onthego.R.id.tilActivityNumber);
    this.tilOtherActivityName = _root.findViewById(in.newtel.abt.onthego.R.id.tilOtherActivityName);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.editTextNumber = editTextNumber;
    this.editTextNumber2 = editTextNumber2;
    // Stored without a check, so a null here would make any access through storeSelector throw
    // NullPointerException.
    this.storeSelector = storeSelector;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.spinner2 = spinner2;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
  }
}
