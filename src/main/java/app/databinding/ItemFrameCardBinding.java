/*
 * Holds final references to the views of a frame card item: a card, a FrameLayout container, an
 * icon and a label, plus a second set of category name, image and card views marked non-null. A
 * subclass supplies all seven through the protected constructor, which stores each one unchanged.
 */
package app.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemFrameCardBinding extends ViewDataBinding {

	public final MaterialCardView card;

	public final FrameLayout container;

	public final ImageView icon;

	public final TextView label;

  /**
   * The category views are annotated non-null, so whoever calls the constructor must pass real
   * views for them.
   */
  @NonNull
  public final android.widget.TextView categoryNameText;

  @NonNull
  public final android.widget.ImageView categoryImage;

  @NonNull
  public final com.google.android.material.card.MaterialCardView categoryItem;

	protected ItemFrameCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialCardView card, FrameLayout container, ImageView icon, TextView label, android.widget.TextView categoryNameText, android.widget.ImageView categoryImage, com.google.android.material.card.MaterialCardView categoryItem) {
		super(_bindingComponent, _root, _localFieldCount);
    this.categoryNameText = categoryNameText;
    this.categoryImage = categoryImage;
    this.categoryItem = categoryItem;
		this.card = card;
		this.container = container;
		this.icon = icon;
		this.label = label;
	}
}
