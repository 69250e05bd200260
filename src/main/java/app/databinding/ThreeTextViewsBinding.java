/*
 * Abstract binding holding three TextViews, filled in order by the protected constructor: the
 * first argument goes to textOne, the second to textTwo and the third to textThree.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextViewsBinding extends ViewDataBinding {
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;

    protected ThreeTextViewsBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
    }
}
