/*
 * Holds typed references to the views of the fragment_add_service_contract layout: text inputs
 * paired by name with input layouts, plain and searchable spinners, rows, icons, an add button and
 * a title. The class is abstract. Callers get an instance from inflate, which inflates the layout
 * and returns the binding object the data binding library creates for it. That object's
 * constructor fills every field once. The fields are final, so a reference never changes after
 * construction, but it stays tied to the view tree it was inflated with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public abstract class AddServiceContractFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final TextInputEditText inputThree;

  @NonNull
  public final TextInputEditText inputFour;

  @NonNull
  public final TextInputEditText inputFive;

  @NonNull
  public final TextInputEditText inputSix;

  @NonNull
  public final TextInputEditText inputSeven;

  @NonNull
  public final TextInputEditText inputEight;

  @NonNull
  public final TextInputEditText inputNine;

  @NonNull
  public final TextInputEditText inputTen;

  @NonNull
  public final TextInputEditText inputEleven;

  @NonNull
  public final TextInputEditText inputTwelve;

  @NonNull
  public final TextInputEditText inputThirteen;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final Spinner spinnerOne;

  @NonNull
  public final Spinner spinnerTwo;

  /**
   * These two fields use the library SearchableSpinner type and are separate from the two
   * android.widget.Spinner fields above, so code that reads a selection must use the right field.
   */
  @NonNull
  public final SearchableSpinner searchSpinnerOne;

  @NonNull
  public final SearchableSpinner searchSpinnerTwo;

  @NonNull
  public final TextInputLayout inputLayoutOne;

  @NonNull
  public final TextInputLayout inputLayoutTwo;

  @NonNull
  public final TextInputLayout inputLayoutThree;

  @NonNull
  public final TextInputLayout inputLayoutFour;

  @NonNull
  public final TextInputLayout inputLayoutFive;

  @NonNull
  public final TextInputLayout inputLayoutSix;

  @NonNull
  public final TextInputLayout inputLayoutSeven;

  @NonNull
  public final TextInputLayout inputLayoutEight;

  @NonNull
  public final TextInputLayout inputLayoutNine;

  @NonNull
  public final TextInputLayout inputLayoutTen;

  @NonNull
  public final TextInputLayout inputLayoutEleven;

  @NonNull
  public final TextInputLayout inputLayoutTwelve;

  @NonNull
  public final TextInputLayout inputLayoutThirteen;

  @NonNull
  public final TextView titleText;

  protected AddServiceContractFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addButton, ConstraintLayout rootLayout,
      TextInputEditText inputOne, TextInputEditText inputTwo, TextInputEditText inputThree,
      TextInputEditText inputFour, TextInputEditText inputFive, TextInputEditText inputSix,
      TextInputEditText inputSeven, TextInputEditText inputEight, TextInputEditText inputNine,
      TextInputEditText inputTen, TextInputEditText inputEleven, TextInputEditText inputTwelve,
      TextInputEditText inputThirteen, ImageView iconStart, ImageView iconEnd, LinearLayout rowOne,
      LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive,
      Spinner spinnerOne, Spinner spinnerTwo, SearchableSpinner searchSpinnerOne,
      SearchableSpinner searchSpinnerTwo, TextInputLayout inputLayoutOne,
      TextInputLayout inputLayoutTwo, TextInputLayout inputLayoutThree,
      TextInputLayout inputLayoutFour, TextInputLayout inputLayoutFive,
      TextInputLayout inputLayoutSix, TextInputLayout inputLayoutSeven,
      TextInputLayout inputLayoutEight, TextInputLayout inputLayoutNine,
      TextInputLayout inputLayoutTen, TextInputLayout inputLayoutEleven,
      TextInputLayout inputLayoutTwelve, TextInputLayout inputLayoutThirteen, TextView titleText) {
    // Java requires the superclass to be set up before any field is written. _localFieldCount
    // tells ViewDataBinding how many observable local fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.rootLayout = rootLayout;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.inputFive = inputFive;
    this.inputSix = inputSix;
    this.inputSeven = inputSeven;
    this.inputEight = inputEight;
    this.inputNine = inputNine;
    this.inputTen = inputTen;
    this.inputEleven = inputEleven;
    this.inputTwelve = inputTwelve;
    this.inputThirteen = inputThirteen;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.searchSpinnerOne = searchSpinnerOne;
    this.searchSpinnerTwo = searchSpinnerTwo;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.inputLayoutFour = inputLayoutFour;
    this.inputLayoutFive = inputLayoutFive;
    this.inputLayoutSix = inputLayoutSix;
    this.inputLayoutSeven = inputLayoutSeven;
    this.inputLayoutEight = inputLayoutEight;
    this.inputLayoutNine = inputLayoutNine;
    this.inputLayoutTen = inputLayoutTen;
    this.inputLayoutEleven = inputLayoutEleven;
    this.inputLayoutTwelve = inputLayoutTwelve;
    this.inputLayoutThirteen = inputLayoutThirteen;
    this.titleText = titleText;
  }

  /**
   * This convenience form passes DataBindingUtil's default component, which is null unless the app
   * has registered one. For example, inflate(inflater, container, false) builds the views with
   * container's layout params but does not add them to container. With root null, the layout
   * params of the layout's root element are dropped.
   */
  @NonNull
  public static AddServiceContractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although marked deprecated, this is still the path the three-argument form takes. It inflates
   * R.layout.fragment_add_service_contract through inflateInternal and casts the result to this
   * class, so the layout id and the return type must stay matched.
   */
  @NonNull
  @Deprecated
  public static AddServiceContractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddServiceContractFragmentBinding>inflateInternal(inflater, R.layout.fragment_add_service_contract, root, attachToRoot, component);
  }
}
