/*
 * Holds final references to a MaterialCardView, an ImageView and eight TextViews from one card
 * layout, set by the constructor after the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class StatsCardBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final ImageView imageView11;

  public final TextView textView28;

  public final TextView textView29;

  public final TextView textView3;

  public final TextView textView30;

  public final TextView textView4;

  public final TextView textView41;

  public final TextView textView5;

  public final TextView textView51;

  /**
   * The eight TextView parameters sit side by side and are matched by position. Their order
   * follows the field names sorted as strings, e.g. textView3 before textView30, so a misplaced
   * one still compiles.
   */
  protected StatsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView imageView11, TextView textView28, TextView textView29,
      TextView textView3, TextView textView30, TextView textView4, TextView textView41,
      TextView textView5, TextView textView51) {
    // The superclass comes first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView11 = imageView11;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView3 = textView3;
    this.textView30 = textView30;
    this.textView4 = textView4;
    this.textView41 = textView41;
    this.textView5 = textView5;
    this.textView51 = textView51;
  }
}
