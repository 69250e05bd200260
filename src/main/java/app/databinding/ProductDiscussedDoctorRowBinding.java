/*
 * Binding for the product discussed doctor row layout, holding its root layout, card view and two
 * text views, with static overloads that inflate that layout and cast the result to this type.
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

import in.newtel.abt.onthego.R;

public abstract class ProductDiscussedDoctorRowBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final TextView nameText;
    public final TextView detailText;

    /**
     * The first TextView becomes nameText and the second detailText.
     */
    protected ProductDiscussedDoctorRowBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, MaterialCardView materialCardView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.cardView = materialCardView;
        this.nameText = textView;
        this.detailText = textView2;
    }

    /**
     * Supplies the default binding component, so callers pass only the inflater, the parent and
     * the attach flag.
     */
    public static ProductDiscussedDoctorRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDiscussedDoctorRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast succeeds only when the layout's binding class is this one or a subclass;
        // otherwise a ClassCastException is thrown.
        return (ProductDiscussedDoctorRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_discussed_doctor_row_layout, viewGroup, z, obj);
    }
}
