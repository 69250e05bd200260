/*
 * Holds the views of a retailer onboarding screen: a name input and its TextInputLayout, four
 * searchable spinners, four LinearLayout sections, a submit button and the ConstraintLayout root.
 * A screen gets an instance through the static inflate methods, which inflate the onboarding
 * fragment layout via ViewDataBinding.inflateInternal. Because this class is abstract, the object
 * returned is a concrete subclass, and it fills every public final field through the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public abstract class RetailerOnboardingBinding extends ViewDataBinding {

  public final Button submitButton;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText nameInput;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  public final SearchableSpinner spinnerOne;

  public final SearchableSpinner spinnerTwo;

  public final SearchableSpinner spinnerThree;

  public final SearchableSpinner spinnerFour;

  public final TextInputLayout inputLayout;

  /**
   * The four spinners share one type, so their order in the call decides which field receives
   * which spinner.
   */
  protected RetailerOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, TextInputEditText nameInput,
      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
      LinearLayout sectionFour, SearchableSpinner spinnerOne, SearchableSpinner spinnerTwo,
      SearchableSpinner spinnerThree, SearchableSpinner spinnerFour, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.spinnerFour = spinnerFour;
    this.inputLayout = inputLayout;
  }

  /**
   * Supplies DataBindingUtil's default component so callers need not pass one; otherwise the
   * result is the same as the four-argument form.
   */
  public static RetailerOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetailerOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding for the inflated view tree. attachToRoot decides whether that tree is
    // added to root now or whether root only lends layout parameters.
    return inflateInternal(inflater, R.layout.fragment_retailer_onboarding, root, attachToRoot, component);
  }
}
