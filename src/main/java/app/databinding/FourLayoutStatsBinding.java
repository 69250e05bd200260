/*
 * Groups a layout's four LinearLayouts and four TextViews into final fields so callers can update
 * those views directly. The abstract class is built only through its protected constructor. That
 * constructor initialises ViewDataBinding first and then stores the eight views in declaration
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourLayoutStatsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final LinearLayout layoutThird;

    @NonNull
    public final LinearLayout layoutFourth;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    /**
     * Both groups of four share a type, so swapping any two LinearLayout or any two TextView
     * arguments compiles yet binds a field to the wrong widget.
     */
    protected FourLayoutStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
            LinearLayout layoutFourth, TextView textFirst, TextView textSecond, TextView textThird,
            TextView textFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }
}
