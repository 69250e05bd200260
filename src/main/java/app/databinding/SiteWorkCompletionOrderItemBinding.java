/*
 * Abstract ViewDataBinding base for one site work completion order item. It exposes a
 * ConstraintLayout, a MaterialCardView and fifteen TextViews as public final fields, plus a
 * SubmitSiteWorkOrderReportDetail field and an abstract setter for subclasses. The inflate
 * overloads create the binding from site_work_completion_order_item. The three-argument form fills
 * in the default binding component before delegating to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.fragments.olive_constructions.model.SubmitSiteWorkOrderReportDetail;

public abstract class SiteWorkCompletionOrderItemBinding extends ViewDataBinding {
    /**
     * Protected so subclasses can hold the order. Nothing in this class assigns it, so it stays
     * null until a subclass does.
     */
    protected SubmitSiteWorkOrderReportDetail mWorkOrder;
    /**
     * Set from the constraintCons parameter, so it is the item's ConstraintLayout rather than the
     * root View passed to ViewDataBinding.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView contactText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final TextView siteText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView totalText;

    /**
     * All fifteen text parameters are TextView, so the compiler cannot catch a swapped pair. The
     * order nameText through totalText must match the subclass's call exactly.
     */
    protected SiteWorkCompletionOrderItemBinding(final Object bindingComponent, final View root,
                                                 final int localFieldCount, final ConstraintLayout constraintCons,
                                                 final MaterialCardView cardView, final TextView nameText,
                                                 final TextView codeText, final TextView statusText,
                                                 final TextView dateText, final TextView rateText,
                                                 final TextView amountText, final TextView quantityText,
                                                 final TextView remarkText, final TextView contactText,
                                                 final TextView cityText, final TextView areaText,
                                                 final TextView siteText, final TextView typeText,
                                                 final TextView priceText, final TextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.root = constraintCons;
        this.cardView = cardView;
        this.nameText = nameText;
        this.codeText = codeText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.rateText = rateText;
        this.amountText = amountText;
        this.quantityText = quantityText;
        this.remarkText = remarkText;
        this.contactText = contactText;
        this.cityText = cityText;
        this.areaText = areaText;
        this.siteText = siteText;
        this.typeText = typeText;
        this.priceText = priceText;
        this.totalText = totalText;
    }

    /**
     * Accepts null, and what the row shows for a null order is up to the implementing subclass.
     */
    public abstract void setWorkOrder(@Nullable final SubmitSiteWorkOrderReportDetail workOrder);

    @NonNull
    public static SiteWorkCompletionOrderItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                             @Nullable final ViewGroup root,
                                                             final boolean attachToRoot) {
        // Uses the default component from DataBindingUtil so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SiteWorkCompletionOrderItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                             @Nullable final ViewGroup root,
                                                             final boolean attachToRoot,
                                                             @Nullable final Object component) {
        // With attachToRoot false, the view gets root's layout params but is not added to root,
        // which leaves attaching to the caller. The cast holds only if the layout's binding class
        // extends this type.
        return (SiteWorkCompletionOrderItemBinding) inflateInternal(inflater, in.newtel.abt.onthego.R.layout.site_work_completion_order_item, root, attachToRoot, component);
    }
}
