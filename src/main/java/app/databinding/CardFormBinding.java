/*
 * Gives a card form's views to callers as final, typed fields: the card, a title, two text inputs
 * with their input layouts, and two icons. The constructor stores the views that a subclass
 * passes, and callers use the fields afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CardFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The views are stored as given, after super records the component, root and observed-field
   * count. The two inputs, layouts and icons come in same-typed pairs, so swapping a pair would
   * compile but bind the wrong views.
   */
  protected CardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextInputEditText firstInput, TextInputEditText secondInput,
      ImageView firstIcon, ImageView secondIcon, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.titleText = titleText;
  }
}
