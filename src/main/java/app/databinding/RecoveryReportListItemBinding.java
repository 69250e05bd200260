/*
 * Binding for one recovery report list item, made up of eight text views and a row layout and
 * inflated from the list item layout by the static overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public abstract class RecoveryReportListItemBinding extends ViewDataBinding {
    public final LinearLayout rowLayout;
    public final TextView textEight;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textSeven;
    public final TextView textSix;
    public final TextView textThree;
    public final TextView textTwo;

    /**
     * The LinearLayout argument sits between the sixth and seventh TextViews, so textSeven and
     * textEight come from the last two arguments. Reordering TextView arguments compiles but
     * silently swaps which field gets which view.
     */
    protected RecoveryReportListItemBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, LinearLayout linearLayout, TextView textView7, TextView textView8) {
        super(obj, view, i);
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.textFour = textView4;
        this.textFive = textView5;
        this.textSix = textView6;
        this.rowLayout = linearLayout;
        this.textSeven = textView7;
        this.textEight = textView8;
    }

    /**
     * Forwards with the default data binding component.
     */
    public static RecoveryReportListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecoveryReportListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates the fixed list item layout and casts it; when the boolean is false, the caller
        // must add the row to a parent itself.
        return (RecoveryReportListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recovery_report_list_item, viewGroup, z, obj);
    }
}
