/*
 * Keeps a list-item card's views in public final fields: the card, an image, a nested RecyclerView
 * and four text labels. The protected constructor first hands the root view, binding component and
 * observed-variable count to ViewDataBinding and then stores each view as passed, so a concrete
 * subclass must supply every view at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListItemBinding extends ViewDataBinding {

  public final MaterialCardView cardView;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  protected CardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView imageView, RecyclerView recyclerView,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
