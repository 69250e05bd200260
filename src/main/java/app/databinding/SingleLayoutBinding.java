/*
 * Wraps one LinearLayout from an inflated layout in a final field set by the constructor, after
 * the base class records the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  protected SingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }
}
