/*
 * Keeps references to a row made of a constraint root, an icon, title and subtitle text views, a
 * content layout and an action button. The subclass passes each view to the protected constructor,
 * which forwards the binding arguments to ViewDataBinding and stores the views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ConstraintLayout rootLayout;

  public final ImageView icon;

  public final TextView titleText;

  public final LinearLayout contentLayout;

  public final TextView subtitleText;

  protected ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout rootLayout, ImageView icon, TextView titleText,
      LinearLayout contentLayout, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
  }
}
