/*
 * Holds final references to a summary card's views: a MaterialCardView, three TextViews and a
 * FrameLayout. ViewDataBinding is first given the binding component, root and local field count,
 * and then the protected constructor stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardSummaryBinding3 extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The three TextViews share one type, so argument order is the only thing tying textFirst,
     * textSecond and textThird to the right widgets.
     */
    protected CardSummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardView, TextView textFirst, TextView textSecond, TextView textThird,
            FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.frameLayout = frameLayout;
    }
}
