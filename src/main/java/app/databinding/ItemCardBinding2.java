/*
 * Abstract binding for a card item with three text inputs, each paired by name with its own input
 * layout, plus icon and status images, a title and two linear layouts. A concrete subclass hands
 * all twelve references to the protected constructor, which keeps them in public final fields for
 * adapters or screens to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemCardBinding2 extends ViewDataBinding {
  public final ImageView iconImage;
  public final MaterialCardView cardView;
  public final TextInputEditText firstInput;
  public final TextInputEditText secondInput;
  public final TextInputEditText thirdInput;
  public final LinearLayout firstRow;
  public final TextInputLayout firstInputLayout;
  public final TextInputLayout secondInputLayout;
  public final TextInputLayout thirdInputLayout;
  public final ImageView statusImage;
  public final TextView titleText;
  public final LinearLayout footerLayout;

  /**
   * Six parameters share the TextInputEditText or TextInputLayout types, so a subclass that swaps
   * two of them still compiles but binds the wrong views. The argument order must follow this
   * signature.
   */
  protected ItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, MaterialCardView cardView, TextInputEditText firstInput,
      TextInputEditText secondInput, TextInputEditText thirdInput, LinearLayout firstRow,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      TextInputLayout thirdInputLayout, ImageView statusImage, TextView titleText,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.firstRow = firstRow;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
  }
}
