/*
 * Keeps the views of a single labelled text field in public final fields: the edit text, its
 * TextInputLayout, a LinearLayout container, and title and message TextViews. The protected
 * constructor passes the root view, binding component and observed-variable count to
 * ViewDataBinding, then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextFieldBinding extends ViewDataBinding {

  public final TextInputEditText input;

  public final LinearLayout container;

  public final TextInputLayout inputLayout;

  public final TextView titleView;

  public final TextView messageView;

  protected TextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText input, LinearLayout container, TextInputLayout inputLayout,
      TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.container = container;
    this.inputLayout = inputLayout;
    this.titleView = titleView;
    this.messageView = messageView;
  }
}
