/*
 * Declares a sub-row of the indent report: a ConstraintLayout container, a card and six text views
 * for name, value, count, date, amount and status, which a subclass passes in through the
 * protected constructor. setReportDetail is left abstract for that subclass, and reportDetail
 * gives it a place to keep the entry. The static inflate methods create the row from
 * view_indent_report_sub_row_layout and return it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.schedule_tasks.model.GetIndentReportBaseResponse;

public abstract class ViewIndentReportSubRowBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final MaterialCardView card;

    public final TextView nameText;

    public final TextView valueText;

    public final TextView countText;

    public final TextView dateText;

    public final TextView amountText;

    public final TextView statusText;

    /**
     * Protected and initially null; nothing in this class reads or writes it.
     */
    protected GetIndentReportBaseResponse.Data.ReportDetail reportDetail;

    protected ViewIndentReportSubRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            ConstraintLayout container,
            MaterialCardView card,
            TextView nameText,
            TextView valueText,
            TextView countText,
            TextView dateText,
            TextView amountText,
            TextView statusText) {
        // Argument order must match the parameter list exactly, since six of the views share the
        // TextView type and a swap would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.card = card;
        this.nameText = nameText;
        this.valueText = valueText;
        this.countText = countText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    /**
     * Sets the indent report detail shown by this row.
     *
     * @param reportDetail the row's report detail
     */
    public abstract void setReportDetail(GetIndentReportBaseResponse.Data.ReportDetail reportDetail);

    /**
     * Shorthand that supplies the default binding component and otherwise behaves like the
     * four-argument overload.
     */
    public static ViewIndentReportSubRowBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewIndentReportSubRowBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root,
                                                        boolean attachToRoot,
                                                        Object component) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.view_indent_report_sub_row_layout,
                root, attachToRoot, component);
    }
}
