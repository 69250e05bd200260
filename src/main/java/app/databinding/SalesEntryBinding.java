/*
 * Gives a sales entry form's views to callers as final, typed fields: a save button, a constraint
 * root, five text inputs with five input layouts, two linear containers and a brand spinner. The
 * constructor stores each view a subclass passes, once, after super records the component, root
 * and observed-field count. Callers then read and fill the form through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SalesEntryBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final ConstraintLayout rootLayout;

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
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  /**
   * The only spinner here is a library SearchableSpinner, not the platform Spinner.
   */
  @NonNull
  public final SearchableSpinner brandSpinner;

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

  /**
   * Views are stored unchanged in the fields of the same name. Subclasses must keep this order.
   * The five inputs and the five layouts are same-typed runs, so a swap would compile but make the
   * screen read the wrong field.
   */
  protected SalesEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, ConstraintLayout rootLayout, TextInputEditText firstInput,
      TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput,
      TextInputEditText fifthInput, LinearLayout firstContainer, LinearLayout secondContainer,
      SearchableSpinner brandSpinner, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout,
      TextInputLayout fourthInputLayout, TextInputLayout fifthInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.rootLayout = rootLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.brandSpinner = brandSpinner;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthInputLayout = fifthInputLayout;
  }
}
