/*
 * Binds a detail card: a MaterialCardView, three icons, and eleven text views for title, subtitle,
 * description, status, amount, price, quantity, category, location, note and code. The constructor
 * passes the component, root and local field count to ViewDataBinding and then assigns each of the
 * fifteen views to its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DetailCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  /**
   * The icons have only ordinal names, so which icon is which follows from the argument order the
   * subclass uses.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView codeText;

  /**
   * Eleven TextView parameters sit side by side. Swapping two at the call site compiles without
   * error and only shows up as text appearing in the wrong place on the card.
   */
  protected DetailCardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialCardView cardView, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText,
      @NonNull TextView statusText, @NonNull TextView amountText, @NonNull TextView priceText,
      @NonNull TextView quantityText, @NonNull TextView categoryText,
      @NonNull TextView locationText, @NonNull TextView noteText, @NonNull TextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.categoryText = categoryText;
    this.locationText = locationText;
    this.noteText = noteText;
    this.codeText = codeText;
  }
}
