/*
 * Abstract binding for a report card: a MaterialCardView holding title, subtitle, value and extra
 * text views. A concrete subclass supplies the five views once through the protected constructor.
 * No data is bound here, so callers fill the text views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ReportCardBinding extends ViewDataBinding {

    public final MaterialCardView card;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView extraText;

    protected ReportCardBinding(Object bindingComponent, View root, int localFieldCount,
                                MaterialCardView card,
                                TextView titleText,
                                TextView subtitleText,
                                TextView valueText,
                                TextView extraText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.extraText = extraText;
    }
}
