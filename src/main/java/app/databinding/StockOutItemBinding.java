/*
 * Holds typed references to the views of the stockout_item layout. These are a set of text inputs,
 * each wrapped in a TextInputLayout, plus two images, two row containers and a bindable
 * report-details model. The static inflate methods load that layout through
 * ViewDataBinding.inflateInternal, which returns the binding created for it. Callers then hand
 * over a model through setReportDetails, whose behaviour the concrete subclass defines.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel;

public abstract class StockOutItemBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText quantityInput;

    @NonNull
    public final TextInputEditText priceInput;

    @NonNull
    public final TextInputEditText discountInput;

    @NonNull
    public final TextInputEditText taxInput;

    @NonNull
    public final TextInputEditText totalInput;

    @NonNull
    public final TextInputEditText unitInput;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText codeInput;

    @NonNull
    public final TextInputEditText brandInput;

    @NonNull
    public final TextInputEditText modelInput;

    @NonNull
    public final TextInputEditText remarksInput;

    @NonNull
    public final TextInputEditText dateInput;

    @NonNull
    public final TextInputEditText amountInput;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final LinearLayout rowFirst;

    @NonNull
    public final LinearLayout rowSecond;

    @NonNull
    public final TextInputLayout layoutQuantity;

    @NonNull
    public final TextInputLayout layoutPrice;

    @NonNull
    public final TextInputLayout layoutDiscount;

    @NonNull
    public final TextInputLayout layoutTax;

    @NonNull
    public final TextInputLayout layoutTotal;

    @NonNull
    public final TextInputLayout layoutUnit;

    @NonNull
    public final TextInputLayout layoutName;

    @NonNull
    public final TextInputLayout layoutCode;

    @NonNull
    public final TextInputLayout layoutBrand;

    @NonNull
    public final TextInputLayout layoutModel;

    @NonNull
    public final TextInputLayout layoutRemarks;

    @NonNull
    public final TextInputLayout layoutDate;

    @NonNull
    public final TextInputLayout layoutAmount;

    @Bindable
    protected SalesReportDetailsEntityUpdatedModel mReportDetails;

    /**
     * The parameter order matches the field order: edit texts first, then images, rows and input
     * layouts. With more than a dozen TextInputEditText parameters in a row, a subclass that swaps
     * two of them still compiles, so callers must keep this exact order.
     */
    protected StockOutItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText quantityInput
        , TextInputEditText priceInput
        , TextInputEditText discountInput
        , TextInputEditText taxInput
        , TextInputEditText totalInput
        , TextInputEditText unitInput
        , TextInputEditText nameInput
        , TextInputEditText codeInput
        , TextInputEditText brandInput
        , TextInputEditText modelInput
        , TextInputEditText remarksInput
        , TextInputEditText dateInput
        , TextInputEditText amountInput
        , ImageView imageFirst
        , ImageView imageSecond
        , LinearLayout rowFirst
        , LinearLayout rowSecond
        , TextInputLayout layoutQuantity
        , TextInputLayout layoutPrice
        , TextInputLayout layoutDiscount
        , TextInputLayout layoutTax
        , TextInputLayout layoutTotal
        , TextInputLayout layoutUnit
        , TextInputLayout layoutName
        , TextInputLayout layoutCode
        , TextInputLayout layoutBrand
        , TextInputLayout layoutModel
        , TextInputLayout layoutRemarks
        , TextInputLayout layoutDate
        , TextInputLayout layoutAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.discountInput = discountInput;
        this.taxInput = taxInput;
        this.totalInput = totalInput;
        this.unitInput = unitInput;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.brandInput = brandInput;
        this.modelInput = modelInput;
        this.remarksInput = remarksInput;
        this.dateInput = dateInput;
        this.amountInput = amountInput;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.layoutQuantity = layoutQuantity;
        this.layoutPrice = layoutPrice;
        this.layoutDiscount = layoutDiscount;
        this.layoutTax = layoutTax;
        this.layoutTotal = layoutTotal;
        this.layoutUnit = layoutUnit;
        this.layoutName = layoutName;
        this.layoutCode = layoutCode;
        this.layoutBrand = layoutBrand;
        this.layoutModel = layoutModel;
        this.layoutRemarks = layoutRemarks;
        this.layoutDate = layoutDate;
        this.layoutAmount = layoutAmount;
    }

    public abstract void setReportDetails(@Nullable SalesReportDetailsEntityUpdatedModel reportDetails);

    /**
     * Uses the default DataBindingComponent set through DataBindingUtil, which is null if none was
     * set. As with LayoutInflater, attachToRoot true adds the inflated view to root.
     */
    @NonNull
    public static StockOutItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Ties inflation to the stockout_item resource. inflateInternal is generic, so its result is
     * returned as this type without an explicit cast.
     */
    @NonNull
    @Deprecated
    public static StockOutItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.stockout_item, root, attachToRoot, component);
    }
}
