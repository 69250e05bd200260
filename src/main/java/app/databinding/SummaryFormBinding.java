/*
 * Holds the views of a summary and delivery form. One group holds a submit button, two inputs with
 * their layouts, seven sections, one spinner and four labels; a second group covers brand,
 * product, dispatch and delivery quantities, a reason spinner and an actions area. All thirty-one
 * fields are public final and set once by the protected constructor, which receives them as
 * arguments after the root view, binding component and observed-variable count.
 */
package app.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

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

  /**
   * spinner is the only Spinner in the first group; reasonSpinner in the annotated group is a
   * separate field with its own argument.
   */
  public final Spinner spinner;

  public final TextInputLayout inputLayoutOne;

  public final TextInputLayout inputLayoutTwo;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  @NonNull
  public final android.widget.LinearLayout brandLayout;

  @NonNull
  public final android.widget.TextView brandText;

  @NonNull
  public final android.widget.TextView productText;

  @NonNull
  public final android.widget.LinearLayout dispatchInfoLayout;

  @NonNull
  public final android.widget.TextView dispatchQuantityText;

  @NonNull
  public final android.widget.TextView totalText;

  @NonNull
  public final android.widget.LinearLayout deliveryQuantityLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout dispatchQuantityLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText dispatchedQuantityInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout deliveredQuantityInputLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText deliveredQuantityInput;

  @NonNull
  public final android.widget.LinearLayout reasonLayout;

  @NonNull
  public final android.widget.Spinner reasonSpinner;

  @NonNull
  public final android.widget.LinearLayout deliveryActionsLayout;

  /**
   * The parameter list puts the first group of views before the annotated group, matching field
   * declaration order, while the body assigns the annotated group first. The assignment order has
   * no effect, because each statement only copies one reference.
   */
  protected SummaryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText firstInput, TextInputEditText secondInput,
      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
      LinearLayout sectionFour, LinearLayout sectionFive, LinearLayout sectionSix,
      LinearLayout sectionSeven, Spinner spinner, TextInputLayout inputLayoutOne,
      TextInputLayout inputLayoutTwo, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, android.widget.LinearLayout brandLayout, android.widget.TextView brandText, android.widget.TextView productText, android.widget.LinearLayout dispatchInfoLayout, android.widget.TextView dispatchQuantityText, android.widget.TextView totalText, android.widget.LinearLayout deliveryQuantityLayout, com.google.android.material.textfield.TextInputLayout dispatchQuantityLayout, com.google.android.material.textfield.TextInputEditText dispatchedQuantityInput, com.google.android.material.textfield.TextInputLayout deliveredQuantityInputLayout, com.google.android.material.textfield.TextInputEditText deliveredQuantityInput, android.widget.LinearLayout reasonLayout, android.widget.Spinner reasonSpinner, android.widget.LinearLayout deliveryActionsLayout) {
    // The super call must stay first; it sets up the base binding before any field is written.
    super(_bindingComponent, _root, _localFieldCount);
    // The annotated fields are assigned first. Reordering these statements is harmless, since no
    // statement reads another field.
    this.brandLayout = brandLayout;
    this.brandText = brandText;
    this.productText = productText;
    this.dispatchInfoLayout = dispatchInfoLayout;
    this.dispatchQuantityText = dispatchQuantityText;
    this.totalText = totalText;
    this.deliveryQuantityLayout = deliveryQuantityLayout;
    this.dispatchQuantityLayout = dispatchQuantityLayout;
    this.dispatchedQuantityInput = dispatchedQuantityInput;
    this.deliveredQuantityInputLayout = deliveredQuantityInputLayout;
    this.deliveredQuantityInput = deliveredQuantityInput;
    this.reasonLayout = reasonLayout;
    this.reasonSpinner = reasonSpinner;
    this.deliveryActionsLayout = deliveryActionsLayout;
    // The first group follows. Each of the thirty-one final fields must be assigned exactly once
    // before the constructor ends, or the class does not compile.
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
