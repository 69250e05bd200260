/*
 * Holds typed references to four buttons and their ConstraintLayout root. The constructor passes
 * root and field count to ViewDataBinding and then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FourButtonBinding2 extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The four buttons are passed in order first to fourth, followed by the root layout, and nothing
   * is checked for null.
   */
  protected FourButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.rootLayout = rootLayout;
  }
}
