/*
 * Ties the product_sale_item layout to a typed binding that holds fixed view references plus a
 * protected SalesReportDetailsEntityUpdatedModel slot. The views are a Button, eleven
 * TextInputEditTexts, eleven TextInputLayouts, two ImageViews, three LinearLayouts, a Spinner and
 * a TextView. Callers create it through the static inflate methods: the three-argument form adds
 * the default component, and the four-argument form calls inflateInternal with the layout
 * resource. Model data enters through the abstract setSalesReportDetails, which an implementing
 * subclass provides; the view fields never change after the protected constructor stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel;

public abstract class ProductSaleItemBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    /**
     * The eleven inputs differ only by ordinal suffix, so the constructor's parameter order is
     * what ties each one to its widget.
     */
    @NonNull
    public final TextInputEditText inputFirst;

    @NonNull
    public final TextInputEditText inputSecond;

    @NonNull
    public final TextInputEditText inputThird;

    @NonNull
    public final TextInputEditText inputFourth;

    @NonNull
    public final TextInputEditText inputFifth;

    @NonNull
    public final TextInputEditText inputSixth;

    @NonNull
    public final TextInputEditText inputSeventh;

    @NonNull
    public final TextInputEditText inputEighth;

    @NonNull
    public final TextInputEditText inputNinth;

    @NonNull
    public final TextInputEditText inputTenth;

    @NonNull
    public final TextInputEditText inputEleventh;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final LinearLayout layoutThird;

    @NonNull
    public final Spinner spinner;

    /**
     * The input layouts form a second run of eleven same-typed fields, using the same ordinal
     * suffixes as the inputs.
     */
    @NonNull
    public final TextInputLayout inputLayoutFirst;

    @NonNull
    public final TextInputLayout inputLayoutSecond;

    @NonNull
    public final TextInputLayout inputLayoutThird;

    @NonNull
    public final TextInputLayout inputLayoutFourth;

    @NonNull
    public final TextInputLayout inputLayoutFifth;

    @NonNull
    public final TextInputLayout inputLayoutSixth;

    @NonNull
    public final TextInputLayout inputLayoutSeventh;

    @NonNull
    public final TextInputLayout inputLayoutEighth;

    @NonNull
    public final TextInputLayout inputLayoutNinth;

    @NonNull
    public final TextInputLayout inputLayoutTenth;

    @NonNull
    public final TextInputLayout inputLayoutEleventh;

    @NonNull
    public final TextView textView;

    /**
     * Protected and never written in this class, so its value depends entirely on the subclass
     * behind setSalesReportDetails.
     */
    protected SalesReportDetailsEntityUpdatedModel mSalesReportDetails;

    /**
     * Thirty views follow the three ViewDataBinding arguments, all by position. Inputs and input
     * layouts come in long same-typed runs, so a misplaced argument compiles cleanly and wires two
     * fields to each other's widgets. Any change to this parameter list must be mirrored wherever
     * the constructor is called.
     */
    protected ProductSaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, TextInputEditText inputFirst, TextInputEditText inputSecond,
            TextInputEditText inputThird, TextInputEditText inputFourth, TextInputEditText inputFifth,
            TextInputEditText inputSixth, TextInputEditText inputSeventh,
            TextInputEditText inputEighth, TextInputEditText inputNinth, TextInputEditText inputTenth,
            TextInputEditText inputEleventh, ImageView imageFirst, ImageView imageSecond,
            LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
            Spinner spinner, TextInputLayout inputLayoutFirst, TextInputLayout inputLayoutSecond,
            TextInputLayout inputLayoutThird, TextInputLayout inputLayoutFourth,
            TextInputLayout inputLayoutFifth, TextInputLayout inputLayoutSixth,
            TextInputLayout inputLayoutSeventh, TextInputLayout inputLayoutEighth,
            TextInputLayout inputLayoutNinth, TextInputLayout inputLayoutTenth,
            TextInputLayout inputLayoutEleventh, TextView textView) {
        // The base class is initialised with component, root and local field count before any
        // field is filled, as the super call must come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.inputFifth = inputFifth;
        this.inputSixth = inputSixth;
        this.inputSeventh = inputSeventh;
        this.inputEighth = inputEighth;
        this.inputNinth = inputNinth;
        this.inputTenth = inputTenth;
        this.inputEleventh = inputEleventh;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.spinner = spinner;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.inputLayoutThird = inputLayoutThird;
        this.inputLayoutFourth = inputLayoutFourth;
        this.inputLayoutFifth = inputLayoutFifth;
        this.inputLayoutSixth = inputLayoutSixth;
        this.inputLayoutSeventh = inputLayoutSeventh;
        this.inputLayoutEighth = inputLayoutEighth;
        this.inputLayoutNinth = inputLayoutNinth;
        this.inputLayoutTenth = inputLayoutTenth;
        this.inputLayoutEleventh = inputLayoutEleventh;
        this.textView = textView;
    }

    @NonNull
    public static ProductSaleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default DataBindingComponent through DataBindingUtil, so callers without a
        // component share the four-argument path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductSaleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the product_sale_item resource. With a non-null root and attachToRoot true the
        // view is added to root; otherwise it is returned unattached.
        return inflateInternal(inflater, in.newtel.abt.onthego.R.layout.product_sale_item, root, attachToRoot, component);
    }

    public abstract void setSalesReportDetails(
            @Nullable SalesReportDetailsEntityUpdatedModel salesReportDetails);
}
