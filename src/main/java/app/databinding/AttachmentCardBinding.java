/*
 * Abstract data-binding holder for a card layout. It keeps eight view references, which a subclass
 * hands in through the protected constructor, as public final fields that callers read directly
 * instead of looking views up by id. Nothing here inflates the layout or binds data; that work
 * belongs to ViewDataBinding and the concrete subclass.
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

public abstract class AttachmentCardBinding extends ViewDataBinding {
  public final ImageView iconImage;
  public final MaterialCardView cardView;
  public final TextInputEditText nameInput;
  public final LinearLayout rowLayout;
  public final TextInputLayout inputLayout;
  public final ImageView statusImage;
  public final TextView titleText;
  public final TextView subtitleText;

  /**
   * Each widget argument is stored as given with no null check, so a null passed here stays null
   * for the binding's lifetime.
   */
  protected AttachmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, MaterialCardView cardView, TextInputEditText nameInput,
      LinearLayout rowLayout, TextInputLayout inputLayout, ImageView statusImage,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.nameInput = nameInput;
    this.rowLayout = rowLayout;
    this.inputLayout = inputLayout;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
