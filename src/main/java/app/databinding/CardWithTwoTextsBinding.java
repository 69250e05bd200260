/*
 * Holds a card view and two text views for a layout binding; the protected constructor passes its
 * first three arguments up to ViewDataBinding and then stores each view once, since every field is
 * final.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardWithTwoTextsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView rootCard;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    /**
     * Both text view parameters share one type, so passing them in swapped order still compiles
     * and silently exchanges firstTextView and secondTextView.
     */
    protected CardWithTwoTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      MaterialCardView rootCard, TextView firstTextView,
                                      TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
