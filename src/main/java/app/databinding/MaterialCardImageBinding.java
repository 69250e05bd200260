/*
 * Holds a MaterialCardView, two ImageViews, a RelativeLayout root and a title TextView as public
 * final fields, set once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView titleText;

  /**
   * The arguments run card, first image, root, second image, title, so the root layout sits
   * between the two ImageViews and a call must follow that order.
   */
  protected MaterialCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView imageView1, RelativeLayout rootLayout,
      ImageView imageView2, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView1 = imageView1;
    this.rootLayout = rootLayout;
    this.imageView2 = imageView2;
    this.titleText = titleText;
  }
}
