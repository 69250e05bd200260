/*
 * Holds final references to a stats card: one MaterialCardView and five value TextViews, all
 * supplied by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardStatsBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  public final TextView valueFive;

  /**
   * The five TextView parameters are stored in the order given; swapping two of them compiles but
   * exposes the wrong view under a name.
   */
  protected CardStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView valueOne, TextView valueTwo, TextView valueThree,
      TextView valueFour, TextView valueFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
  }
}
