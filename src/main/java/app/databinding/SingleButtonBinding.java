/*
 * Holds two Button references, actionButton and button, each stored once by the constructor after
 * ViewDataBinding records the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * android.widget.Button is the same class as the imported Button; the fully qualified name
   * changes nothing.
   */
  @NonNull
  public final android.widget.Button button;

  protected SingleButtonBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button actionButton, android.widget.Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.actionButton = actionButton;
  }
}
