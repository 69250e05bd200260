/*
 * Wraps a single MaterialCardView reference; the constructor forwards its first three arguments to
 * ViewDataBinding and then stores the card.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardViewBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  protected CardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
