/*
 * Holds typed references to a summary row's views: a root linear layout, title, value, target and
 * achieved texts, and three label and value text pairs. The protected constructor forwards
 * component, root and index to ViewDataBinding and stores each view. No data variable or binding
 * logic is declared here, so filling the texts is up to the holder.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView targetText;

    @NonNull
    public final TextView achievedText;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView firstValue;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView secondValue;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView thirdValue;

    /**
     * Every argument after the root layout is a TextView. A subclass that passes them out of order
     * would still compile and fill the wrong fields, for example a label where a value belongs.
     */
    protected ItemSummaryBinding(Object component, View root, int index, LinearLayout rootLayout, TextView titleText, TextView valueText, TextView targetText, TextView achievedText, TextView firstLabel, TextView firstValue, TextView secondLabel, TextView secondValue, TextView thirdLabel, TextView thirdValue) {
        super(component, root, index);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.targetText = targetText;
        this.achievedText = achievedText;
        this.firstLabel = firstLabel;
        this.firstValue = firstValue;
        this.secondLabel = secondLabel;
        this.secondValue = secondValue;
        this.thirdLabel = thirdLabel;
        this.thirdValue = thirdValue;
    }
}
