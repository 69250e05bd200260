/*
 * Holds final references to a report row's card, five text views for title, subtitle, date, value
 * and status, and a FrameLayout container, so a subclass or caller can set them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ReportRowBinding extends ViewDataBinding {

	public final MaterialCardView card;

	public final TextView titleText;

	public final TextView subtitleText;

	public final TextView dateText;

	public final TextView valueText;

	public final TextView statusText;

	public final FrameLayout container;

	protected ReportRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialCardView card, TextView titleText, TextView subtitleText,
			TextView dateText, TextView valueText, TextView statusText,
			FrameLayout container) {
		// Views are stored exactly as given; a null argument stays null in its field.
		super(_bindingComponent, _root, _localFieldCount);
		this.card = card;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.dateText = dateText;
		this.valueText = valueText;
		this.statusText = statusText;
		this.container = container;
	}
}
