/*
 * Holds references to three material cards, a constraint layout and a title text view from one
 * inflated layout. The constructor passes the component, root and field count to ViewDataBinding
 * and then stores each view as it was given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardGroupBinding extends ViewDataBinding {
  public final MaterialCardView firstCard;

  public final MaterialCardView secondCard;

  public final MaterialCardView thirdCard;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  /**
   * Views are stored exactly as passed, with no lookup or check, so a null argument stays null in
   * its final field for the life of the binding.
   */
  protected CardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard,
      ConstraintLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }
}
