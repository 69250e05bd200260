/*
 * Holds typed references to a panel's seven buttons and its ConstraintLayout, so screen code can
 * reach them without looking views up. The constructor first runs the base ViewDataBinding setup
 * and then stores each view it is given in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {

  public final Button button1;
  public final Button button2;
  public final Button button3;
  public final Button button4;
  public final Button button5;
  public final Button button6;
  public final Button button7;
  public final ConstraintLayout rootLayout;

  /**
   * button1 to button7 are seven arguments of the same type in a row. A subclass that passes them
   * out of order still compiles, but each field then points at the wrong button.
   */
  protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Button button1, Button button2, Button button3, Button button4, Button button5, Button button6,
    Button button7, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.rootLayout = rootLayout;
  }
}
