/*
 * Abstract ViewDataBinding base exposing six LinearLayout rows and six TextView labels as public
 * final fields. A subclass supplies the twelve views once through the constructor, which sets up
 * ViewDataBinding and then stores each view. Nothing in this class pairs a row with a label.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryTilesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final LinearLayout fourthRow;

    @NonNull
    public final LinearLayout fifthRow;

    @NonNull
    public final LinearLayout sixthRow;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView sixthLabel;

    /**
     * Rows come before labels, each in first-to-sixth order. With six parameters of each type, a
     * swap compiles silently and puts the wrong view behind a field.
     */
    protected SummaryTilesBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                  final LinearLayout firstRow, final LinearLayout secondRow, final LinearLayout thirdRow,
                                  final LinearLayout fourthRow, final LinearLayout fifthRow, final LinearLayout sixthRow,
                                  final TextView firstLabel, final TextView secondLabel, final TextView thirdLabel,
                                  final TextView fourthLabel, final TextView fifthLabel, final TextView sixthLabel) {
        // ViewDataBinding records the component, root and observed-field count before any view
        // field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }
}
