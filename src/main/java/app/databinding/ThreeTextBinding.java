/*
 * Wraps a layout's three TextViews in final fields, which the protected constructor sets once
 * after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    /**
     * All three parameters are TextViews, so only their order decides which widget each field
     * refers to.
     */
    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textFirst, TextView textSecond, TextView textThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
