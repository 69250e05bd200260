package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base holder for a three-field address form inside one LinearLayout.
 */
abstract public class AddressFormBinding4 extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editTextOne;

  @NonNull
  public final TextInputEditText editTextTwo;

  @NonNull
  public final TextInputEditText editTextThree;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextInputLayout inputLayoutOne;

  @NonNull
  public final TextInputLayout inputLayoutTwo;

  @NonNull
  public final TextInputLayout inputLayoutThree;

  /**
   * Same-typed parameters in a row mean a wrong order in a subclass still compiles and binds the
   * wrong fields.
   */
  protected AddressFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editTextOne, TextInputEditText editTextTwo,
      TextInputEditText editTextThree, LinearLayout layout, TextInputLayout inputLayoutOne,
      TextInputLayout inputLayoutTwo, TextInputLayout inputLayoutThree) {
    // The local field count is handed to ViewDataBinding as is.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextOne = editTextOne;
    this.editTextTwo = editTextTwo;
    this.editTextThree = editTextThree;
    this.layout = layout;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
  }
}
