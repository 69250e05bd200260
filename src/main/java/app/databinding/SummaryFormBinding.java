package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds a summary form with two inputs, seven sections, one spinner and four labels. It has no
 * root layout field.
 */
public abstract class SummaryFormBinding extends ViewDataBinding {

  public final Button submitButton;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  public final LinearLayout sectionFive;

  public final LinearLayout sectionSix;

  public final LinearLayout sectionSeven;

  public final Spinner spinner;

  public final TextInputLayout inputLayoutOne;

  public final TextInputLayout inputLayoutTwo;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  /**
   * The seven LinearLayout and four TextView parameters each form a run of one type, so each one's
   * position alone decides which field it fills.
   */
  protected SummaryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText firstInput, TextInputEditText secondInput,
      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
      LinearLayout sectionFour, LinearLayout sectionFive, LinearLayout sectionSix,
      LinearLayout sectionSeven, Spinner spinner, TextInputLayout inputLayoutOne,
      TextInputLayout inputLayoutTwo, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.spinner = spinner;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
