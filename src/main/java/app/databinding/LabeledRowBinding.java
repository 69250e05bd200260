/*
 * Abstract ViewDataBinding base for a row made of a LinearLayout container and three TextViews,
 * all public final and set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabeledRowBinding extends ViewDataBinding {
    /** Container for the three content views. */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    /**
     * The three TextView parameters share a type, so only their order ties each view to labelOne,
     * labelTwo or labelThree.
     */
    protected LabeledRowBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                final LinearLayout container, final TextView labelOne, final TextView labelTwo,
                                final TextView labelThree) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
