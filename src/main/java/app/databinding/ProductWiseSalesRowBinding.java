/*
 * Abstract ViewDataBinding base for a product-wise sales row. It exposes a ConstraintLayout, a
 * MaterialCardView and five TextViews as public fields, plus a ProductWiseSalesDataModel field and
 * an abstract setter for subclasses. The static inflate overloads inflate
 * product_wise_sales_row_layout and cast the result to this type. The three-argument form supplies
 * the default binding component.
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
import com.selrerel.abt.retailer.model.ProductWiseSalesDataModel;

public abstract class ProductWiseSalesRowBinding extends ViewDataBinding {
    /**
     * Protected so subclasses can keep the model. Nothing in this class writes it.
     */
    protected ProductWiseSalesDataModel mSalesData;
    /**
     * Holds the ConstraintLayout passed as constraintCons, not the root View given to
     * ViewDataBinding.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView extraText;

    protected ProductWiseSalesRowBinding(final Object bindingComponent, final View root,
                                         final int localFieldCount, final ConstraintLayout constraintCons,
                                         final MaterialCardView cardView, final TextView quantityText,
                                         final TextView amountText, final TextView rateText,
                                         final TextView totalText, final TextView extraText) {
        super(bindingComponent, root, localFieldCount);
        this.root = constraintCons;
        this.cardView = cardView;
        this.quantityText = quantityText;
        this.amountText = amountText;
        this.rateText = rateText;
        this.totalText = totalText;
        this.extraText = extraText;
    }

    /**
     * The parameter is nullable, and how a null model is shown is left to the implementing
     * subclass.
     */
    public abstract void setSalesData(@Nullable final ProductWiseSalesDataModel salesData);

    @NonNull
    public static ProductWiseSalesRowBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductWiseSalesRowBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup root, final boolean attachToRoot,
                                                     @Nullable final Object component) {
        // inflateInternal adds the inflated row to root only when attachToRoot is true. The cast
        // requires that layout's binding class to extend this type.
        return (ProductWiseSalesRowBinding) inflateInternal(inflater, in.newtel.abt.onthego.R.layout.product_wise_sales_row_layout, root, attachToRoot, component);
    }
}
