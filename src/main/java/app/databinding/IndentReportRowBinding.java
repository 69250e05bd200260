/*
 * Holds typed references to an indent report row: a ConstraintLayout root, a nested RecyclerView,
 * a card and four text views, plus a bindable Data item. The three-argument inflate supplies
 * DataBindingUtil's default component to the deprecated four-argument inflate, which inflates the
 * row layout through ViewDataBinding.inflateInternal. Callers then hand the row's
 * GetIndentReportBaseResponse.Data to setData, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.schedule_tasks.model.GetIndentReportBaseResponse;

public abstract class IndentReportRowBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Each row carries its own RecyclerView next to the card and text views, so one row can hold a
     * nested list.
     */
    public final RecyclerView recyclerView;
    public final MaterialCardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;
    protected GetIndentReportBaseResponse.Data data;

    protected IndentReportRowBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView, MaterialCardView cardView, TextView titleText, TextView subtitleText, TextView valueText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    /**
     * When attachToRoot is false, the row is built with root's layout parameters but is not added
     * to root. When it is true, the row is added to root immediately.
     */
    public static IndentReportRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IndentReportRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.view_indent_report_main_row_layout, root, attachToRoot, bindingComponent);
    }

    public abstract void setData(GetIndentReportBaseResponse.Data data);
}
