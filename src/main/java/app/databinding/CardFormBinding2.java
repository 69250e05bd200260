/*
 * Holds direct references to the views of a card form: a submit button, two text inputs with their
 * TextInputLayout wrappers, two spinners, a linear container and the card itself. A concrete
 * subclass passes these views to the protected constructor, which stores each one in a public
 * final field so callers can reach them without id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CardFormBinding2 extends ViewDataBinding {

  public final Button submitButton;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final LinearLayout container;

  public final Spinner spinnerOne;

  public final Spinner spinnerTwo;

  public final TextInputLayout inputLayoutOne;

  public final TextInputLayout inputLayoutTwo;

  public final MaterialCardView cardView;

  /**
   * Each view argument is stored as given, without a null check, so a field is null exactly when
   * the caller passed null for it.
   */
  protected CardFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText firstInput, TextInputEditText secondInput,
      LinearLayout container, Spinner spinnerOne, Spinner spinnerTwo,
      TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.container = container;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.cardView = cardView;
  }
}
