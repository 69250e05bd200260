/*
 * Binds an item detail layout: title, detail and value TextViews, an icon ImageView, an action
 * Button and two layouts. Each view is passed in once and kept in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {

  public final Button actionButton;
  public final ConstraintLayout rootLayout;
  public final ImageView iconImage;
  public final TextView titleText;
  public final LinearLayout contentLayout;
  public final TextView detailText;
  public final TextView valueText;

  /**
   * titleText, detailText and valueText are all TextViews, and contentLayout sits between the
   * first and the other two in the argument list. When changing this signature, check each
   * position against the field it feeds.
   */
  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Button actionButton, ConstraintLayout rootLayout, ImageView iconImage, TextView titleText,
    LinearLayout contentLayout, TextView detailText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.detailText = detailText;
    this.valueText = valueText;
  }
}
