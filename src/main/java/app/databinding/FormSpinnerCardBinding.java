/*
 * Exposes the views of a form inside a MaterialCardView: five Material text inputs, five
 * TextInputLayout containers, two drop-down spinners, a LinearLayout and a button. The protected
 * constructor passes the binding component, root view and local field count to ViewDataBinding,
 * then fixes each reference in a final field. A field therefore never points at a different view
 * later. Only a concrete subclass can create an instance.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormSpinnerCardBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * The entered text is read from these TextInputEditText fields. The TextInputLayout fields are
   * the Material containers that draw the floating hint and any error message set on them.
   */
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final TextInputEditText fifthInput;

  @NonNull
  public final LinearLayout container;

  /**
   * Both spinners are the platform android.widget.Spinner, not the SearchableSpinner that other
   * bindings in this package use, so they show a plain drop-down.
   */
  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final TextInputLayout fourthInputLayout;

  @NonNull
  public final TextInputLayout fifthInputLayout;

  @NonNull
  public final MaterialCardView card;

  protected FormSpinnerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextInputEditText firstInput, TextInputEditText secondInput,
      TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput,
      LinearLayout container, Spinner firstSpinner, Spinner secondSpinner,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout,
      TextInputLayout fifthInputLayout, MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.container = container;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthInputLayout = fifthInputLayout;
    this.card = card;
  }
}
