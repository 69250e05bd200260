/*
 * Keeps final references to a cancel button, a confirm button and a ConstraintLayout root. After
 * the required super call to ViewDataBinding, the constructor stores each argument and attaches no
 * click listeners itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final Button confirmButton;

  public final ConstraintLayout rootLayout;

  protected TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
  }
}
