/*
 * Holds a contact form's cancel button, its name, email and phone inputs, and the LinearLayout
 * button bar. The constructor hands the component, root and local field count to ViewDataBinding
 * before storing each view, and the final fields keep those references for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ContactFormBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final LinearLayout buttonBar;

  /**
   * The three TextInputEditText parameters share a type, so their order here decides which field
   * receives the name, email and phone views.
   */
  protected ContactFormBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button cancelButton, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText phoneInput,
      @NonNull LinearLayout buttonBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.buttonBar = buttonBar;
  }
}
