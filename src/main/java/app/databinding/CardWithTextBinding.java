/*
 * Holds a card view and the single text view inside it for a layout binding; the protected
 * constructor hands the binding component, root and local field count to ViewDataBinding and then
 * stores both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardWithTextBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView rootCard;
    @NonNull
    public final TextView textView;

    protected CardWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialCardView rootCard, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.textView = textView;
    }
}
