/*
 * Holds typed references to a promoter sales detail row and a bindable
 * PromoterSalesReportDetailsEntity. The row has two LinearLayout rows, a ConstraintLayout root, a
 * card and eleven detail text views. A caller inflates through the three-argument inflate, which
 * fills in DataBindingUtil's default component and forwards to the deprecated four-argument
 * overload. That overload inflates the row layout through ViewDataBinding.inflateInternal and
 * returns the typed binding. The entity then goes to setEntity, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.promoter.model.PromoterSalesReportDetailsEntity;

public abstract class PromoterSalesDetailRowBinding extends ViewDataBinding {

    public final LinearLayout rowTop;
    public final LinearLayout rowBottom;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final TextView detailText1;
    public final TextView detailText2;
    public final TextView detailText3;
    public final TextView detailText4;
    public final TextView detailText5;
    public final TextView detailText6;
    public final TextView detailText7;
    public final TextView detailText8;
    public final TextView detailText9;
    public final TextView detailText10;
    public final TextView detailText11;
    /**
     * Protected holder that a concrete subclass can use for the entity passed to setEntity.
     */
    protected PromoterSalesReportDetailsEntity entity;

    /**
     * Every view argument is stored unchanged and the eleven detail texts keep the order they are
     * passed in, so detailText1 is the first TextView after cardView.
     */
    protected PromoterSalesDetailRowBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rowTop, LinearLayout rowBottom, ConstraintLayout rootLayout, MaterialCardView cardView, TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4, TextView detailText5, TextView detailText6, TextView detailText7, TextView detailText8, TextView detailText9, TextView detailText10, TextView detailText11) {
        super(bindingComponent, root, localFieldCount);
        this.rowTop = rowTop;
        this.rowBottom = rowBottom;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
    }

    /**
     * Delegates with DataBindingUtil's default component; if attachToRoot is false, the row is not
     * added to root.
     */
    public static PromoterSalesDetailRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PromoterSalesDetailRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns the binding made for this layout resource. If the layout maps to
        // a different binding class, the typed return fails with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.promoter_view_sales_detail_row, root, attachToRoot, bindingComponent);
    }

    public abstract void setEntity(PromoterSalesReportDetailsEntity entity);
}
