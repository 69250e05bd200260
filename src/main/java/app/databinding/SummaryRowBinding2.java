/*
 * Abstract ViewDataBinding base for a summary row: a LinearLayout container and four TextViews,
 * stored as public final fields by the constructor after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final TextView valueFour;

    /**
     * The four TextView parameters share a type, so only their order decides which view becomes
     * valueOne through valueFour.
     */
    protected SummaryRowBinding2(final Object bindingComponent, final View root, final int localFieldCount,
                                 final LinearLayout container, final TextView valueOne, final TextView valueTwo,
                                 final TextView valueThree, final TextView valueFour) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }
}
