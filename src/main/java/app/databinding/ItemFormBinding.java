/*
 * Holds fifteen views (a button, five text inputs, their five input layouts, two spinners, a root
 * layout and a card) as public final fields, set once by the protected constructor from views a
 * subclass has already located. The subclass passes them in a fixed parameter order together with
 * its binding component and local field count, which go straight to ViewDataBinding. The class
 * keeps no flags or variables of its own; rebinding and lookup are left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the bindings built for the layouts of PurchaseOrderBinding4: the views it binds, named by their ids.
 */
public abstract class ItemFormBinding extends ViewDataBinding {
    /**
     * Fields are final and assigned only in the constructor, so a subclass cannot swap views
     * later; a field is null when the subclass passed null for it.
     */
    public final android.widget.Button btnAddSKUs;

    public final com.google.android.material.textfield.TextInputEditText edPurchaseOrderAmount;

    public final com.google.android.material.textfield.TextInputEditText edPurchaseOrderOrderQuantity;

    public final com.google.android.material.textfield.TextInputEditText edPurchaseOrderRate;

    public final com.google.android.material.textfield.TextInputEditText edPurchaseOrderStockAvailability;

    public final com.google.android.material.textfield.TextInputEditText edPurchaseOrderUnitType;

    /**
     * rootLayout is typed LinearLayout, so the view with that id in any bound layout must be one.
     */
    public final android.widget.LinearLayout rootLayout;

    public final android.widget.Spinner spinnerPurchaseOrderBrand;

    public final android.widget.Spinner spinnerPurchaseOrderSKUs;

    public final com.google.android.material.textfield.TextInputLayout textInputAmount;

    public final com.google.android.material.textfield.TextInputLayout textInputOrderQuantity;

    public final com.google.android.material.textfield.TextInputLayout textInputRate;

    public final com.google.android.material.textfield.TextInputLayout textInputStockAvailability;

    public final com.google.android.material.textfield.TextInputLayout textInputUnitType;

    public final com.google.android.material.card.MaterialCardView viewObservation;

    /**
     * Five TextInputEditText and five TextInputLayout parameters sit next to each other, so
     * passing them in the wrong order still compiles but binds the wrong views; arguments follow
     * the alphabetical order of the field names.
     */
    protected ItemFormBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnAddSKUs,
            com.google.android.material.textfield.TextInputEditText edPurchaseOrderAmount,
            com.google.android.material.textfield.TextInputEditText edPurchaseOrderOrderQuantity,
            com.google.android.material.textfield.TextInputEditText edPurchaseOrderRate,
            com.google.android.material.textfield.TextInputEditText edPurchaseOrderStockAvailability,
            com.google.android.material.textfield.TextInputEditText edPurchaseOrderUnitType,
            android.widget.LinearLayout rootLayout,
            android.widget.Spinner spinnerPurchaseOrderBrand,
            android.widget.Spinner spinnerPurchaseOrderSKUs,
            com.google.android.material.textfield.TextInputLayout textInputAmount,
            com.google.android.material.textfield.TextInputLayout textInputOrderQuantity,
            com.google.android.material.textfield.TextInputLayout textInputRate,
            com.google.android.material.textfield.TextInputLayout textInputStockAvailability,
            com.google.android.material.textfield.TextInputLayout textInputUnitType,
            com.google.android.material.card.MaterialCardView viewObservation) {
        // localFieldCount goes unchanged to ViewDataBinding, which sizes its observer slots from
        // it; bindingComponent is typed Object here and passed on as is.
        super(bindingComponent, root, localFieldCount);
        this.btnAddSKUs = btnAddSKUs;
        this.edPurchaseOrderAmount = edPurchaseOrderAmount;
        this.edPurchaseOrderOrderQuantity = edPurchaseOrderOrderQuantity;
        this.edPurchaseOrderRate = edPurchaseOrderRate;
        this.edPurchaseOrderStockAvailability = edPurchaseOrderStockAvailability;
        this.edPurchaseOrderUnitType = edPurchaseOrderUnitType;
        this.rootLayout = rootLayout;
        this.spinnerPurchaseOrderBrand = spinnerPurchaseOrderBrand;
        this.spinnerPurchaseOrderSKUs = spinnerPurchaseOrderSKUs;
        this.textInputAmount = textInputAmount;
        this.textInputOrderQuantity = textInputOrderQuantity;
        this.textInputRate = textInputRate;
        this.textInputStockAvailability = textInputStockAvailability;
        this.textInputUnitType = textInputUnitType;
        this.viewObservation = viewObservation;
    }
}
