/*
 * Stores the views of a summary card: the CardView, its content LinearLayout and seven text views.
 * All of them are supplied through the protected constructor and kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding3 extends ViewDataBinding {

    public final CardView cardSummary;

    /**
     * This field is the container for the seven text views, named only by position.
     */
    public final LinearLayout layoutContent;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public final TextView textFourth;

    public final TextView textFifth;

    public final TextView textSixth;

    public final TextView textSeventh;

    protected SummaryCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardSummary, LinearLayout layoutContent, TextView textFirst, TextView textSecond,
            TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth,
            TextView textSeventh) {
        // super must run first. The nine fields are then set once each, textFirst to textSeventh
        // in argument order.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardSummary = cardSummary;
        this.layoutContent = layoutContent;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
    }
}
