/*
 * Keeps two final TextViews handed in by a subclass, first then second, after the ViewDataBinding
 * setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
