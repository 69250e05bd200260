/*
 * Holds final references to a card item's views (the card, a container and five text views), set
 * once by a concrete subclass after view mapping. It has no binding logic and no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemSummaryBinding2 extends ViewDataBinding {

    public final MaterialCardView card;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView countText;
    public final TextView extraText;

    protected ItemSummaryBinding2(Object bindingComponent, View root, int index,
            MaterialCardView card, LinearLayout container, TextView titleText, TextView subtitleText,
            TextView valueText, TextView countText, TextView extraText) {
        // index goes to ViewDataBinding as the number of observable local fields; the view fields
        // are assigned after it.
        super(bindingComponent, root, index);
        this.card = card;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.countText = countText;
        this.extraText = extraText;
    }
}
