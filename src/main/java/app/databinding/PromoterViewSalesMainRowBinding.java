/*
 * Declares the typed view references and inflation entry points for a promoter sales row layout; a
 * concrete subclass supplies the views and implements setModel. The static inflate methods
 * delegate to the library's inflateInternal with the row layout resource, which builds the view
 * tree and returns the matching binding. The three-argument form fills in the default binding
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.promoter.model.PromoterViewSalesDataModel;

public abstract class PromoterViewSalesMainRowBinding extends ViewDataBinding {
    /**
     * Null until assigned; within this class it is only declared, never read or written.
     */
    protected PromoterViewSalesDataModel model;

    protected PromoterViewSalesMainRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              LinearLayout container,
                                              LinearLayout detailsLayout,
                                              LinearLayout footerLayout,
                                              LottieAnimationView loadingAnimation,
                                              ConstraintLayout contentLayout,
                                              RecyclerView salesList,
                                              MaterialCardView cardView,
                                              TextView titleText,
                                              TextView amountText,
                                              TextView quantityText,
                                              TextView dateText,
                                              TextView statusText) {
        // The view fields are declared below the constructor, but because they are final each must
        // be assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.loadingAnimation = loadingAnimation;
        this.contentLayout = contentLayout;
        this.salesList = salesList;
        this.cardView = cardView;
        this.titleText = titleText;
        this.amountText = amountText;
        this.quantityText = quantityText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * Sets the sales data model shown by this row.
     *
     * @param model the row's model
     */
    public abstract void setModel(PromoterViewSalesDataModel model);

    public final LinearLayout container;

    public final LinearLayout detailsLayout;

    public final LinearLayout footerLayout;

    public final LottieAnimationView loadingAnimation;

    public final ConstraintLayout contentLayout;

    /**
     * A nested list inside the row; this class sets neither its adapter nor its layout manager.
     */
    public final RecyclerView salesList;

    public final MaterialCardView cardView;

    public final TextView titleText;

    public final TextView amountText;

    public final TextView quantityText;

    public final TextView dateText;

    public final TextView statusText;

    /**
     * Passes the component set through DataBindingUtil.setDefaultComponent, if any, and otherwise
     * behaves like the four-argument overload.
     */
    public static PromoterViewSalesMainRowBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater, which is what RecyclerView view holders require.
     */
    @Deprecated
    public static PromoterViewSalesMainRowBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root,
                                                          boolean attachToRoot,
                                                          Object component) {
        // The generic result of inflateInternal is typed as this abstract class, so the layout's
        // binding must extend it or the return fails with a ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.promoter_view_sales_main_row,
                root, attachToRoot, component);
    }
}
