/*
 * Holds two MaterialCardView references and a ConstraintLayout for one layout, each set once by
 * the constructor and fixed after that because all three fields are final.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardPairBinding extends ViewDataBinding {
  public final MaterialCardView cardView5;

  public final MaterialCardView cardView6;

  public final ConstraintLayout constraintLayout5;

  protected CardPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView5, MaterialCardView cardView6, ConstraintLayout constraintLayout5) {
    // The superclass must be built first; it keeps _root, which getRoot() then returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.constraintLayout5 = constraintLayout5;
  }
}
