/*
 * Binding for a sales performance row that holds a root layout, a card view and five text views.
 * It keeps a LastFourMonthsTargetModel field beside an abstract setter and inflates itself from
 * the sales performance row layout.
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
import com.selrerel.abt.beans.LastFourMonthsTargetModel;

import in.newtel.abt.onthego.R;

public abstract class SalesPerformanceRowBinding extends ViewDataBinding {
    /**
     * Null until subclass code assigns it; setTargetModel is declared for that purpose, but its
     * body lives in a subclass.
     */
    protected LastFourMonthsTargetModel targetModel;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;

    public abstract void setTargetModel(LastFourMonthsTargetModel lastFourMonthsTargetModel);

    /**
     * The TextView arguments fill textOne through textFive in order, after the root layout and the
     * card view.
     */
    protected SalesPerformanceRowBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.cardView = materialCardView;
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.textFour = textView4;
        this.textFive = textView5;
    }

    /**
     * Forwards with the default component.
     */
    public static SalesPerformanceRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SalesPerformanceRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Casts the inflated binding; a layout whose binding class is not this type would fail
        // here with a ClassCastException.
        return (SalesPerformanceRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sales_performance_row_layout, viewGroup, z, obj);
    }
}
