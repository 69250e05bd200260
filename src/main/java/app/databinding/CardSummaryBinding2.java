/*
 * Holds typed references to a card layout's views: a Material card, three linear containers and
 * four text views. Screen code can reach them without lookups. The protected constructor hands
 * component, root and index to ViewDataBinding, then stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardSummaryBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final LinearLayout containerOne;

    @NonNull
    public final LinearLayout containerTwo;

    @NonNull
    public final LinearLayout containerThree;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    protected CardSummaryBinding2(Object component, View root, int index, MaterialCardView cardView, LinearLayout containerOne, LinearLayout containerTwo, LinearLayout containerThree, TextView titleText, TextView valueText, TextView subtitleText, TextView footerText) {
        super(component, root, index);
        this.cardView = cardView;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
