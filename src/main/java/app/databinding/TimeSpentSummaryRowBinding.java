/*
 * Declares the typed view references of a time spent and order summary row. A static inflate
 * builds the concrete binding for that row's layout. A subclass takes the views by position from
 * its bindings array and passes them to the constructor, which stores each one once. Callers then
 * supply the row's Data through setData. The data field is protected so that an implementation of
 * setData can keep the value it is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the bindings built for the layouts of OutletTimeSpentItemBinding: the views it binds, named by their ids.
 */
public abstract class TimeSpentSummaryRowBinding extends ViewDataBinding {
    /**
     * Null until a subclass assigns it, because the abstract setData leaves storage to the
     * implementation.
     */
    protected com.selrerel.abt.performance.model.UserTimeSpentAndOrderInfoBaseResponse.Data data;

    /**
     * The view fields run in the same order as the constructor parameters that fill them.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout outletRowLayout;

    public final android.widget.TextView valueText1;

    public final android.widget.TextView tvAmountLabel;

    public final android.widget.TextView valueText3;

    public final android.widget.TextView tvCaseQtyLabel;

    public final android.widget.TextView valueText5;

    public final android.widget.TextView tvLinesLabel;

    public final android.widget.TextView valueText7;

    public final android.widget.TextView tvNoSaleReasonLabel;

    public final android.widget.TextView valueText9;

    public final android.widget.TextView tvOutletNameLabel;

    public final android.widget.TextView valueText11;

    public final android.widget.TextView tvPeaceQtyLabel;

    public final android.widget.TextView valueText13;

    public final android.widget.TextView tvQtyLabel;

    public final android.widget.TextView tvStartTime;

    public final android.widget.TextView tvStartTimeLabel;

    public final android.widget.TextView valueText17;

    public final android.widget.TextView tvTimeSpentLabel;

    public final android.widget.TextView valueText19;

    public final android.widget.TextView tvVarianceLabel;

    /**
     * Each Group changes the visibility of all the views it references together, so one call on
     * either field shows or hides a whole set of row views.
     */
    public final androidx.constraintlayout.widget.Group userAbsentGroup;

    public final androidx.constraintlayout.widget.Group userPresentGroup;

    /**
     * The parameters are positional and mostly TextView, so a subclass that passes two of them
     * swapped still compiles and stores each view under the other's name.
     */
    protected TimeSpentSummaryRowBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout outletRowLayout,
            android.widget.TextView valueText1,
            android.widget.TextView tvAmountLabel,
            android.widget.TextView valueText3,
            android.widget.TextView tvCaseQtyLabel,
            android.widget.TextView valueText5,
            android.widget.TextView tvLinesLabel,
            android.widget.TextView valueText7,
            android.widget.TextView tvNoSaleReasonLabel,
            android.widget.TextView valueText9,
            android.widget.TextView tvOutletNameLabel,
            android.widget.TextView valueText11,
            android.widget.TextView tvPeaceQtyLabel,
            android.widget.TextView valueText13,
            android.widget.TextView tvQtyLabel,
            android.widget.TextView tvStartTime,
            android.widget.TextView tvStartTimeLabel,
            android.widget.TextView valueText17,
            android.widget.TextView tvTimeSpentLabel,
            android.widget.TextView valueText19,
            android.widget.TextView tvVarianceLabel,
            androidx.constraintlayout.widget.Group userAbsentGroup,
            androidx.constraintlayout.widget.Group userPresentGroup) {
        // localFieldCount is forwarded to size the base class's observed-field table. The
        // assignments that follow keep nulls exactly as given.
        super(bindingComponent, root, localFieldCount);
        this.outletRowLayout = outletRowLayout;
        this.valueText1 = valueText1;
        this.tvAmountLabel = tvAmountLabel;
        this.valueText3 = valueText3;
        this.tvCaseQtyLabel = tvCaseQtyLabel;
        this.valueText5 = valueText5;
        this.tvLinesLabel = tvLinesLabel;
        this.valueText7 = valueText7;
        this.tvNoSaleReasonLabel = tvNoSaleReasonLabel;
        this.valueText9 = valueText9;
        this.tvOutletNameLabel = tvOutletNameLabel;
        this.valueText11 = valueText11;
        this.tvPeaceQtyLabel = tvPeaceQtyLabel;
        this.valueText13 = valueText13;
        this.tvQtyLabel = tvQtyLabel;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeLabel = tvStartTimeLabel;
        this.valueText17 = valueText17;
        this.tvTimeSpentLabel = tvTimeSpentLabel;
        this.valueText19 = valueText19;
        this.tvVarianceLabel = tvVarianceLabel;
        this.userAbsentGroup = userAbsentGroup;
        this.userPresentGroup = userPresentGroup;
    }

    /**
     * Each implementation decides how the value is stored and when the views are rebound.
     */
    public abstract void setData(com.selrerel.abt.performance.model.UserTimeSpentAndOrderInfoBaseResponse.Data data);

    /**
     * Builds the binding from the row's layout resource using the library's default
     * DataBindingComponent. attachToRoot decides whether the inflated tree is added to root.
     */
    public static TimeSpentSummaryRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal returns whichever binding the library maps to this layout. Assigning it
        // to the declared return type fails with ClassCastException if that binding is not a
        // TimeSpentSummaryRowBinding.
        return ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.time_spent_user_summary_row_layout,
                root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
