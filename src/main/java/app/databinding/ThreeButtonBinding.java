/*
 * Holds three buttons and their constraint root as final fields, set once by the constructor from
 * the views a subclass passes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The three buttons share a type, so their order here decides which widget each field names. A
   * swap compiles but wires the wrong button.
   */
  protected ThreeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.rootLayout = rootLayout;
  }
}
