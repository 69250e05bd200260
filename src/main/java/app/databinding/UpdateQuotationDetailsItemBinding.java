/*
 * Abstract ViewDataBinding base for an update-quotation list item. It exposes a ConstraintLayout,
 * a MaterialCardView and six TextViews as public final fields, plus a
 * QuotationReportDetailNewModel field and an abstract setter for subclasses. The inflate overloads
 * build it from update_quotation_details_list_item, and the three-argument form supplies the
 * default binding component.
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
import com.selrerel.abt.beans.QuotationReportDetailNewModel;

public abstract class UpdateQuotationDetailsItemBinding extends ViewDataBinding {
    /**
     * Protected for subclasses. This class never writes it, so it stays null until a subclass
     * assigns it.
     */
    protected QuotationReportDetailNewModel mQuotation;
    /**
     * Takes the constraintCons argument, not the root View handed to ViewDataBinding.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView customerText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView remarkText;

    /**
     * Six TextView parameters follow the card view in a fixed order, titleText through remarkText.
     * A swapped pair compiles but binds the wrong view to a field.
     */
    protected UpdateQuotationDetailsItemBinding(final Object bindingComponent, final View root,
                                                final int localFieldCount, final ConstraintLayout constraintCons,
                                                final MaterialCardView cardView, final TextView titleText,
                                                final TextView dateText, final TextView customerText,
                                                final TextView amountText, final TextView quantityText,
                                                final TextView remarkText) {
        super(bindingComponent, root, localFieldCount);
        this.root = constraintCons;
        this.cardView = cardView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.customerText = customerText;
        this.amountText = amountText;
        this.quantityText = quantityText;
        this.remarkText = remarkText;
    }

    /**
     * The parameter is nullable, and how a null quotation is shown is left to the subclass.
     */
    public abstract void setQuotation(@Nullable final QuotationReportDetailNewModel quotation);

    @NonNull
    public static UpdateQuotationDetailsItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpdateQuotationDetailsItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                            @Nullable final ViewGroup root, final boolean attachToRoot,
                                                            @Nullable final Object component) {
        // Adds the inflated item to root only when attachToRoot is true, then casts the result to
        // this type. A layout whose binding class is not a subclass would fail at this cast.
        return (UpdateQuotationDetailsItemBinding) inflateInternal(inflater, in.newtel.abt.onthego.R.layout.update_quotation_details_list_item, root, attachToRoot, component);
    }
}
