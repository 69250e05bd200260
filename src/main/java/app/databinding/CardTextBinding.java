/*
 * Gives typed access to a MaterialCardView, a LinearLayout container and three text views for
 * title, subtitle and footer. The constructor hands the binding component, root view and local
 * field count to ViewDataBinding first and then stores each view it received; none is looked up by
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView footerText;

  /**
   * The mapping from parameters to fields is positional. Because all three TextView parameters
   * share a type, passing them in another order compiles and silently stores them under the wrong
   * names.
   */
  protected CardTextBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout container, @NonNull MaterialCardView cardView,
      @NonNull TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.cardView = cardView;
    this.footerText = footerText;
  }
}
