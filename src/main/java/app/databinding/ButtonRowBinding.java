/*
 * Keeps typed references to the views of a row: an outer layout, two buttons, two inner linear
 * layouts and five labels. A subclass builds it through the protected constructor. That
 * constructor passes the binding component, root and observed field count to ViewDataBinding, then
 * stores each view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ButtonRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  protected ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, Button firstButton, Button secondButton, LinearLayout firstLayout,
      LinearLayout secondLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, TextView fifthLabel) {
    // Views are stored in argument order with no checks. Swapping two arguments of the same type,
    // such as the two buttons, would still compile and would silently exchange the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
  }
}
