/*
 * Holds final references to a card item's MaterialCardView, two ImageViews, a RelativeLayout
 * container and a label TextView, so callers reach them without lookups; a subclass passes them in
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemCardBinding extends ViewDataBinding {

	public final MaterialCardView card;

	public final ImageView icon;

	public final RelativeLayout container;

	public final ImageView thumbnail;

	public final TextView label;

	protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialCardView card, ImageView icon, RelativeLayout container, ImageView thumbnail,
			TextView label) {
		// Each view is stored as given after the superclass is set up, and cannot be replaced
		// later.
		super(_bindingComponent, _root, _localFieldCount);
		this.card = card;
		this.icon = icon;
		this.container = container;
		this.thumbnail = thumbnail;
		this.label = label;
	}
}
