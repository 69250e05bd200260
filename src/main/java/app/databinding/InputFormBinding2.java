/*
 * Gives screen code direct access to the views of an input form: eleven TextInputEditText fields,
 * eleven TextInputLayout fields, one list, a submit button and the root layout. The protected
 * constructor receives all twenty-five views after the three arguments meant for the data binding
 * base class, and stores each in a final field. Because the edit texts share one type, as do the
 * layouts, a subclass must pass them in declared order; the compiler cannot catch a swap between
 * two of them. No inflate helper is declared here, so the layout resource is chosen elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding2 extends ViewDataBinding {
  /**
   * Typed as MaterialButton rather than a plain Button, so callers can use its material-specific
   * setters without a cast.
   */
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * First of eleven edit texts numbered fieldOne to fieldEleven; they are told apart only by name
   * and constructor position.
   */
  @NonNull
  public final TextInputEditText fieldOne;

  @NonNull
  public final TextInputEditText fieldTwo;

  @NonNull
  public final TextInputEditText fieldThree;

  @NonNull
  public final TextInputEditText fieldFour;

  @NonNull
  public final TextInputEditText fieldFive;

  @NonNull
  public final TextInputEditText fieldSix;

  @NonNull
  public final TextInputEditText fieldSeven;

  @NonNull
  public final TextInputEditText fieldEight;

  @NonNull
  public final TextInputEditText fieldNine;

  @NonNull
  public final TextInputEditText fieldTen;

  @NonNull
  public final TextInputEditText fieldEleven;

  /**
   * The only list in this form. Its adapter and layout manager are not set here, and a
   * RecyclerView shows no items until the owning screen attaches both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * First of eleven text-input layouts; like the edit texts, they line up with their fields purely
   * by order.
   */
  @NonNull
  public final TextInputLayout layoutOne;

  @NonNull
  public final TextInputLayout layoutTwo;

  @NonNull
  public final TextInputLayout layoutThree;

  @NonNull
  public final TextInputLayout layoutFour;

  @NonNull
  public final TextInputLayout layoutFive;

  @NonNull
  public final TextInputLayout layoutSix;

  @NonNull
  public final TextInputLayout layoutSeven;

  @NonNull
  public final TextInputLayout layoutEight;

  @NonNull
  public final TextInputLayout layoutNine;

  @NonNull
  public final TextInputLayout layoutTen;

  @NonNull
  public final TextInputLayout layoutEleven;

  /**
   * Takes the eleven edit texts before the list and the eleven layouts after it. That positional
   * order is the only thing linking each argument to its field. For example, passing the second
   * layout first would leave layoutOne holding the second widget.
   */
  protected InputFormBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton submitButton,
      @NonNull ConstraintLayout rootLayout, @NonNull TextInputEditText fieldOne,
      @NonNull TextInputEditText fieldTwo, @NonNull TextInputEditText fieldThree,
      @NonNull TextInputEditText fieldFour, @NonNull TextInputEditText fieldFive,
      @NonNull TextInputEditText fieldSix, @NonNull TextInputEditText fieldSeven,
      @NonNull TextInputEditText fieldEight, @NonNull TextInputEditText fieldNine,
      @NonNull TextInputEditText fieldTen, @NonNull TextInputEditText fieldEleven,
      @NonNull RecyclerView recyclerView, @NonNull TextInputLayout layoutOne,
      @NonNull TextInputLayout layoutTwo, @NonNull TextInputLayout layoutThree,
      @NonNull TextInputLayout layoutFour, @NonNull TextInputLayout layoutFive,
      @NonNull TextInputLayout layoutSix, @NonNull TextInputLayout layoutSeven,
      @NonNull TextInputLayout layoutEight, @NonNull TextInputLayout layoutNine,
      @NonNull TextInputLayout layoutTen, @NonNull TextInputLayout layoutEleven) {
    // The base class must record the binding component, root view and local field count before the
    // twenty-five view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.fieldFive = fieldFive;
    this.fieldSix = fieldSix;
    this.fieldSeven = fieldSeven;
    this.fieldEight = fieldEight;
    this.fieldNine = fieldNine;
    this.fieldTen = fieldTen;
    this.fieldEleven = fieldEleven;
    this.recyclerView = recyclerView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.layoutNine = layoutNine;
    this.layoutTen = layoutTen;
    this.layoutEleven = layoutEleven;
  }
}
