/*
 * Holds final references to the views of one input form: buttons, image views, Material text
 * fields with their containers, linear layouts, a spinner and a text view. A subclass supplies
 * every view through the protected constructor. The constructor first hands the binding component,
 * root and local field count to ViewDataBinding, then stores each view exactly once. Screen code
 * reads the public fields instead of searching the view tree. Nothing here reacts to input or
 * changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, with a protected constructor, so instances come only from a subclass that has already
 * located the views in the inflated root.
 */
public abstract class ButtonsInputFormBinding extends ViewDataBinding {
  public final Button numberPlateButton;

  public final Button endKmButton;

  public final Button mailApprovalButton;

  public final Button startKmButton;

  public final Button submitButton;

  public final TextInputEditText amountInput;

  public final TextInputEditText descriptionInput;

  public final TextInputEditText fromInput;

  public final TextInputEditText hiringDateInput;

  public final TextInputEditText toInput;

  public final ImageView numberPlateImage;

  public final ImageView endKmImage;

  public final ImageView mailApprovalImage;

  public final ImageView startKmImage;

  public final LinearLayout formContainer;

  public final LinearLayout layoutB;

  public final LinearLayout layoutC;

  public final LinearLayout layoutD;

  public final LinearLayout layoutE;

  public final LinearLayout layoutF;

  public final Spinner spinnerA;

  public final TextInputLayout amountLayout;

  public final TextInputLayout descriptionLayout;

  public final TextInputLayout fromLayout;

  public final TextInputLayout hiringDateLayout;

  public final TextInputLayout toLayout;

  public final TextView textA;

  /**
   * Parameter order is the contract with the subclass. Neighbouring parameters share types (five
   * Buttons, five TextInputEditTexts, four ImageViews, six LinearLayouts, five TextInputLayouts),
   * so a swapped argument still compiles but leaves a field pointing at the wrong view.
   */
  protected ButtonsInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button numberPlateButton, Button endKmButton, Button mailApprovalButton, Button startKmButton, Button submitButton,
      TextInputEditText amountInput, TextInputEditText descriptionInput, TextInputEditText fromInput,
      TextInputEditText hiringDateInput, TextInputEditText toInput, ImageView numberPlateImage, ImageView endKmImage,
      ImageView mailApprovalImage, ImageView startKmImage, LinearLayout formContainer, LinearLayout layoutB,
      LinearLayout layoutC, LinearLayout layoutD, LinearLayout layoutE, LinearLayout layoutF,
      Spinner spinnerA, TextInputLayout amountLayout, TextInputLayout descriptionLayout,
      TextInputLayout fromLayout, TextInputLayout hiringDateLayout, TextInputLayout toLayout,
      TextView textA) {
    // Java requires the superclass call first; the three values pass through unchanged, and the
    // view fields are set only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPlateButton = numberPlateButton;
    this.endKmButton = endKmButton;
    this.mailApprovalButton = mailApprovalButton;
    this.startKmButton = startKmButton;
    this.submitButton = submitButton;
    this.amountInput = amountInput;
    this.descriptionInput = descriptionInput;
    this.fromInput = fromInput;
    this.hiringDateInput = hiringDateInput;
    this.toInput = toInput;
    this.numberPlateImage = numberPlateImage;
    this.endKmImage = endKmImage;
    this.mailApprovalImage = mailApprovalImage;
    this.startKmImage = startKmImage;
    this.formContainer = formContainer;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.spinnerA = spinnerA;
    this.amountLayout = amountLayout;
    this.descriptionLayout = descriptionLayout;
    this.fromLayout = fromLayout;
    this.hiringDateLayout = hiringDateLayout;
    this.toLayout = toLayout;
    this.textA = textA;
  }
}
