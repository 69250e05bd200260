/*
 * Holds two text inputs, their two input layouts and the container that groups them as final
 * fields. The fields are set once by the constructor from the views a subclass passes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputPairBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  /**
   * firstInput and secondInput share a type, as do the two layouts, so swapping either pair would
   * compile but wire the wrong views.
   */
  protected InputPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstInput, TextInputEditText secondInput, LinearLayout container,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.container = container;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
  }
}
