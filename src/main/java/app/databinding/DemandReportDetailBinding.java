/*
 * Holds the views of a report-detail screen: a ConstraintLayout root, a RecyclerView and three
 * text views, all stored from constructor arguments. Callers obtain an instance through inflate,
 * which inflates fragment_demand_report_detail and casts the binding it returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

public abstract class DemandReportDetailBinding extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;

    public final RecyclerView listReport;

    public final AppCompatTextView textFirst;

    public final AppCompatTextView textSecond;

    public final AppCompatTextView textThird;

    protected DemandReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutRoot, RecyclerView listReport, AppCompatTextView textFirst,
            AppCompatTextView textSecond, AppCompatTextView textThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.listReport = listReport;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    public static DemandReportDetailBinding inflate(LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null unless one was set. Both
        // overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DemandReportDetailBinding inflate(LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot,
            Object component) {
        // inflateInternal inflates the layout, adding it to root when attachToRoot is true, and
        // returns its binding. The cast holds only if that binding extends this class; otherwise
        // it throws ClassCastException.
        return (DemandReportDetailBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_demand_report_detail, root, attachToRoot, component);
    }
}
