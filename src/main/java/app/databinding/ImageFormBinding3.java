/*
 * Exposes the views of a form as final, non-null fields: three text inputs, two images, a spinner,
 * two buttons and the linear and text-input layouts around them. A subclass supplies each view to
 * the protected constructor. That constructor hands the component, root and local field count to
 * the data binding base class, then stores the views. No inflate helper is declared here, so the
 * layout resource is chosen elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ImageFormBinding3 extends ViewDataBinding {
  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final TextInputEditText inputThree;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextInputLayout layoutFour;

  @NonNull
  public final TextInputLayout layoutFive;

  /**
   * The argument order is fixed: buttons, root layout, the three edit texts, two images, three
   * linear layouts, the spinner, then two text-input layouts. Swapping two views of the same type
   * would compile but bind the wrong widget to the field.
   */
  protected ImageFormBinding3(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button buttonOne, @NonNull Button buttonTwo,
      @NonNull ConstraintLayout rootLayout, @NonNull TextInputEditText inputOne,
      @NonNull TextInputEditText inputTwo, @NonNull TextInputEditText inputThree,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout layoutThree, @NonNull Spinner spinner,
      @NonNull TextInputLayout layoutFour, @NonNull TextInputLayout layoutFive) {
    // The base binding must know its component, root view and local field count before the fields
    // are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.rootLayout = rootLayout;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.spinner = spinner;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
  }
}
