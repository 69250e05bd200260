/*
 * Holds final references to a dialog layout's views: two buttons, a root constraint layout, a list
 * and a message text view. A concrete subclass sets them once through the protected constructor,
 * and callers read them directly as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView messageText;

  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, ConstraintLayout rootLayout,
      RecyclerView itemList, TextView messageText) {
    // Only the binding component, the root view and the count of observable variables go to the
    // base class. The widget references below stay in this class's own fields, and nothing checks
    // that rootLayout is the same object as the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
    this.itemList = itemList;
    this.messageText = messageText;
  }
}
