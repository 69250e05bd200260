/*
 * Holds final references to a card layout's views: the card, several text views, an info container
 * and a photo frame. A concrete subclass hands these over once after view mapping, and callers
 * then read them without lookups. The class has no inflate helper or binding logic of its own; the
 * subclass supplies the views and the dirty-flag handling.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardDetailBinding2 extends ViewDataBinding {

    public final MaterialCardView card;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout infoContainer;
    public final TextView valueText;
    public final TextView countText;
    public final TextView travelPlanText;
    public final FrameLayout photoContainer;

    protected CardDetailBinding2(Object bindingComponent, View root, int index,
            MaterialCardView card, TextView titleText, TextView subtitleText,
            LinearLayout infoContainer, TextView valueText, TextView countText, TextView travelPlanText,
            FrameLayout photoContainer) {
        // index is passed on as the count of observable local fields that ViewDataBinding tracks.
        super(bindingComponent, root, index);
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoContainer = infoContainer;
        this.valueText = valueText;
        this.countText = countText;
        this.travelPlanText = travelPlanText;
        this.photoContainer = photoContainer;
    }
}
