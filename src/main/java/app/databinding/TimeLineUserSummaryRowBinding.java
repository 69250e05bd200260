/*
 * Defines the binding for a timeline summary row: a root, twelve text views, two groups and a slot
 * for the row's data object. Subclasses implement setData to take a data value and reflect it in
 * the views. Callers create instances only through the static inflate methods, which inflate the
 * row layout through the data binding runtime and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrerel.abt.performance.model.UsersOutletVisitSummaryByDateBaseResponse;

import in.newtel.abt.onthego.R;

abstract public class TimeLineUserSummaryRowBinding extends ViewDataBinding {
    /**
     * Final view fields are set once in the constructor and cannot be reassigned later.
     */
    public final ConstraintLayout rootLayout;
    public final TextView summaryText1;
    public final TextView summaryText2;
    public final TextView summaryText3;
    public final TextView summaryText4;
    public final TextView summaryText5;
    public final TextView summaryText6;
    public final TextView summaryText7;
    public final TextView summaryText8;
    public final TextView summaryText9;
    public final TextView summaryText10;
    public final TextView summaryText11;
    public final TextView summaryText12;
    public final Group summaryGroup1;
    public final Group summaryGroup2;
    /**
     * Protected so a subclass's setData can store the value it receives.
     */
    protected UsersOutletVisitSummaryByDateBaseResponse.Data mData;

    /**
     * A subclass passes the views mapped from its layout in this exact order; several parameters
     * share a type, so a swapped pair would compile and bind the wrong view.
     */
    protected TimeLineUserSummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView summaryText1, TextView summaryText2, TextView summaryText3, TextView summaryText4, TextView summaryText5, TextView summaryText6, TextView summaryText7, TextView summaryText8, TextView summaryText9, TextView summaryText10, TextView summaryText11, TextView summaryText12, Group summaryGroup1, Group summaryGroup2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.summaryText1 = summaryText1;
        this.summaryText2 = summaryText2;
        this.summaryText3 = summaryText3;
        this.summaryText4 = summaryText4;
        this.summaryText5 = summaryText5;
        this.summaryText6 = summaryText6;
        this.summaryText7 = summaryText7;
        this.summaryText8 = summaryText8;
        this.summaryText9 = summaryText9;
        this.summaryText10 = summaryText10;
        this.summaryText11 = summaryText11;
        this.summaryText12 = summaryText12;
        this.summaryGroup1 = summaryGroup1;
        this.summaryGroup2 = summaryGroup2;
    }

    /**
     * Each subclass decides how the texts and groups reflect the data; this class only declares
     * the contract.
     */
    public abstract void setData(UsersOutletVisitSummaryByDateBaseResponse.Data data);

    public static TimeLineUserSummaryRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component, so callers don't need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimeLineUserSummaryRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding the runtime creates for this layout resource extends
        // this class. As with LayoutInflater, attachToRoot true adds the row to root.
        return ((TimeLineUserSummaryRowBinding) inflateInternal(inflater, R.layout.time_line_user_summary_row_layout, root, attachToRoot, component));
    }
}
