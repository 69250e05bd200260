/*
 * Gives a form's views to callers as final, typed public fields: a save button, a constraint root,
 * five text inputs with five input layouts, two linear containers and two searchable spinners. The
 * type has no methods beyond its constructor. A subclass supplies the views once through that
 * constructor, and callers then read and fill the form through the fields.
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

public abstract class AddressFormBinding extends ViewDataBinding {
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
   * SearchableSpinner is a library widget rather than the platform Spinner, so its own selection
   * and search behaviour applies here.
   */
  @NonNull
  public final SearchableSpinner firstSpinner;

  @NonNull
  public final SearchableSpinner secondSpinner;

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

  protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, ConstraintLayout rootLayout, TextInputEditText firstInput,
      TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput,
      TextInputEditText fifthInput, LinearLayout firstContainer, LinearLayout secondContainer,
      SearchableSpinner firstSpinner, SearchableSpinner secondSpinner,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout,
      TextInputLayout fifthInputLayout) {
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
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthInputLayout = fifthInputLayout;
  }
}
