/*
 * Abstract binding for a numeric keypad layout with ten digit buttons, a clear button and their
 * container. All of them are given once to the protected constructor and exposed as public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class KeypadBinding extends ViewDataBinding {
  public final Button key1Button;
  public final Button key2Button;
  public final Button key3Button;
  public final Button key4Button;
  public final Button key5Button;
  public final Button key6Button;
  public final Button key7Button;
  public final Button key8Button;
  public final Button key9Button;
  public final Button key0Button;
  public final Button clearButton;
  public final ConstraintLayout keypadContainer;

  /**
   * All eleven Button parameters share one type, so the compiler cannot catch a subclass that
   * passes them out of order. Note that key0Button comes after key9Button here, not first.
   */
  protected KeypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button key1Button, Button key2Button, Button key3Button, Button key4Button, Button key5Button,
      Button key6Button, Button key7Button, Button key8Button, Button key9Button, Button key0Button,
      Button clearButton, ConstraintLayout keypadContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key1Button = key1Button;
    this.key2Button = key2Button;
    this.key3Button = key3Button;
    this.key4Button = key4Button;
    this.key5Button = key5Button;
    this.key6Button = key6Button;
    this.key7Button = key7Button;
    this.key8Button = key8Button;
    this.key9Button = key9Button;
    this.key0Button = key0Button;
    this.clearButton = clearButton;
    this.keypadContainer = keypadContainer;
  }
}
