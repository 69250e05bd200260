/*
 * Exposes the views of a form layout: a button, four text inputs each with a TextInputLayout, two
 * row containers, two plain spinners and one searchable spinner. There is no inflate method here,
 * so an instance comes only from a subclass that passes in views it has already found. All fields
 * are final and set once, so a caller can keep them for the binding's whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ConstrainedFormBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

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
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final Spinner spinnerOne;

  /**
   * The only SearchableSpinner, placed between the two plain spinners in both the field list and
   * the parameter list; code that needs library-specific calls must use this field.
   */
  @NonNull
  public final SearchableSpinner searchSpinner;

  @NonNull
  public final Spinner spinnerTwo;

  @NonNull
  public final TextInputLayout inputLayoutOne;

  @NonNull
  public final TextInputLayout inputLayoutTwo;

  @NonNull
  public final TextInputLayout inputLayoutThree;

  @NonNull
  public final TextInputLayout inputLayoutFour;

  /**
   * Arguments are positional. inputOne to inputFour share a type, as do the four TextInputLayouts,
   * the two rows and the two plain spinners, so passing them out of order compiles but binds each
   * field to the wrong view.
   */
  protected ConstrainedFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout rootLayout, TextInputEditText inputOne,
      TextInputEditText inputTwo, TextInputEditText inputThree, TextInputEditText inputFour,
      LinearLayout rowOne, LinearLayout rowTwo, Spinner spinnerOne, SearchableSpinner searchSpinner,
      Spinner spinnerTwo, TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo,
      TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour) {
    // Java requires the base constructor to run first; it receives the binding component, root
    // view and local field count before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.spinnerOne = spinnerOne;
    this.searchSpinner = searchSpinner;
    this.spinnerTwo = spinnerTwo;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.inputLayoutFour = inputLayoutFour;
  }
}
