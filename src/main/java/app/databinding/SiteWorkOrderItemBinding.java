/*
 * Holds typed references to a site work order item and a bindable SubmitSiteWorkOrderReportDetail.
 * The item has a ConstraintLayout root, a card and ten info text views. The three-argument inflate
 * passes DataBindingUtil's default component to the deprecated four-argument inflate, which
 * inflates the item layout through ViewDataBinding.inflateInternal and returns the typed binding.
 * A caller then passes the report detail to setReportDetail, implemented by a concrete subclass.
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
import com.selrerel.abt.fragments.olive_constructions.model.SubmitSiteWorkOrderReportDetail;

public abstract class SiteWorkOrderItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final TextView infoText1;
    public final TextView infoText2;
    public final TextView infoText3;
    public final TextView infoText4;
    public final TextView infoText5;
    public final TextView infoText6;
    public final TextView infoText7;
    public final TextView infoText8;
    public final TextView infoText9;
    public final TextView infoText10;
    /**
     * Protected holder that a concrete subclass can use for the detail passed to setReportDetail.
     */
    protected SubmitSiteWorkOrderReportDetail reportDetail;

    /**
     * infoText1 to infoText10 are kept in argument order, so reordering the arguments silently
     * moves text between fields.
     */
    protected SiteWorkOrderItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, MaterialCardView cardView, TextView infoText1, TextView infoText2, TextView infoText3, TextView infoText4, TextView infoText5, TextView infoText6, TextView infoText7, TextView infoText8, TextView infoText9, TextView infoText10) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.infoText7 = infoText7;
        this.infoText8 = infoText8;
        this.infoText9 = infoText9;
        this.infoText10 = infoText10;
    }

    /**
     * With attachToRoot true, the item is added to root at once; with false, root only supplies
     * layout parameters.
     */
    public static SiteWorkOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SiteWorkOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.site_work_order_item, root, attachToRoot, bindingComponent);
    }

    public abstract void setReportDetail(SubmitSiteWorkOrderReportDetail reportDetail);
}
