/*
 * Holds a cancel button, a confirm button and their ConstraintLayout root in public final fields.
 * The protected constructor sets each one once, after ViewDataBinding receives the root view,
 * binding component and observed-variable count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding2 extends ViewDataBinding {

  public final Button cancelButton;

  public final Button confirmButton;

  public final ConstraintLayout rootLayout;

  protected TwoButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
  }
}
