/*
 * Holds typed references to a simple row: a title, a container layout, label, value and status
 * texts, and a button. The constructor forwards the binding component, root and local field count
 * to ViewDataBinding and stores all six views in final fields.
 */
package app.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleRowBinding extends ViewDataBinding {

    public final TextView titleText;
    public final LinearLayout container;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView statusText;

  /**
   * Annotated non-null, so callers may use the button without a null check.
   */
  @NonNull
  public final android.widget.Button checkEligibilityView;

    protected SimpleRowBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, LinearLayout container, TextView labelText, TextView valueText, TextView statusText, android.widget.Button checkEligibilityView) {
        super(bindingComponent, root, localFieldCount);
    this.checkEligibilityView = checkEligibilityView;
        this.titleText = titleText;
        this.container = container;
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
    }
}
