/*
 * Holds final, typed handles to the views of one card row: a Material card, an image and six text
 * views. Each handle is stored once in the constructor and then read directly, with no lookup by
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardRowBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView1, textView2, textView3, textView4, textView5, textView6;

    protected CardRowBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialCardView cardView,
            ImageView imageView,
            TextView textView1,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6
    ) {
        // super must come first. It gives ViewDataBinding the component, the root view and the
        // number of observable fields it tracks before any view field below is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }
}
