/*
 * Holds the check box and label text of a row as final fields, set once by the constructor from
 * the views a subclass passes.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView labelText;

  protected CheckBoxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.labelText = labelText;
  }
}
