/*
 * Keeps final references to a summary card's root ConstraintLayout, its MaterialCardView and two
 * TextViews. The protected constructor sets them once, after ViewDataBinding receives the binding
 * component, root view and local field count. Being abstract, it is only ever used through a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MaterialCardView card, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.card = card;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
