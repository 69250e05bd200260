/*
 * Takes a root view that was created elsewhere, wraps it as a ViewDataBinding, and gives each id'd
 * view of the dispatch report form a typed field. These cover the outlet, order number and date
 * inputs; the stock, scheme, rate, quantity and amount inputs with their TextInputLayout wrappers;
 * the spinners for distributor, brand, SKU, product availability, product visibility and zero
 * order; the section containers; and two RecyclerViews for equipment images and SKUs. All lookups
 * happen in the constructor in one pass, and then the binding is tagged onto the root. There is no
 * inflate method, so the caller inflates the layout and passes in its root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Data binding of layout/distributor_dispatch_submit_report_template12, written as the build tools generate one: a field for each view
 * of the layout that has an id. It has no variables.
 */
public class DistributorDispatchSubmitReportTemplate12BindingImpl extends ViewDataBinding {
    /**
     * The submit button. btnTopSaleReport below is a second, separate button on the same form.
     */
    public final android.widget.Button btnRetailDisSubmitReport;
    public final com.google.android.material.textfield.TextInputEditText edOutletName;
    public final com.google.android.material.textfield.TextInputEditText edOrderNumber;
    public final com.google.android.material.textfield.TextInputEditText edOrderDate;
    public final android.widget.Button btnTopSaleReport;
    /**
     * Each TextInputLayout wrapper is stored next to its inner TextInputEditText. Messages shown
     * by the wrapper and the text in the field are reached through different fields.
     */
    public final com.google.android.material.textfield.TextInputLayout textInputStockAvailability;
    public final com.google.android.material.textfield.TextInputLayout textInputSchemeQuantity;
    public final com.google.android.material.textfield.TextInputLayout textInputRetailDistributorRate;
    public final com.google.android.material.textfield.TextInputLayout textInputOrderQuantity;
    public final com.google.android.material.textfield.TextInputLayout textInputRetailDistributorAmount;
    public final com.google.android.material.textfield.TextInputEditText edStockAvailability;
    public final com.google.android.material.textfield.TextInputEditText edSchemeQuantity;
    public final com.google.android.material.textfield.TextInputEditText edRetailDistributorRate;
    public final com.google.android.material.textfield.TextInputEditText edOrderQuantity;
    public final com.google.android.material.textfield.TextInputEditText edRetailDistributorAmount;
    /**
     * The container around spinnerZeroOrder, kept as its own field so the spinner's whole row can
     * be shown or hidden.
     */
    public final android.widget.LinearLayout linearSpinnerZeroOrder;
    public final android.widget.Spinner spinnerZeroOrder;
    public final com.google.android.material.textfield.TextInputEditText edOrderAmount;
    public final com.google.android.material.textfield.TextInputEditText edOrderTargetAmt;
    public final android.widget.Spinner spinnerDistributorName;
    public final android.widget.Spinner spinnerRetailDisBrand;
    public final android.widget.Spinner spinnerRetailDisSKUs;
    public final android.widget.LinearLayout linearSpinnerDistributor;
    public final com.google.android.material.textfield.TextInputLayout textInputSupplierName;
    public final android.widget.LinearLayout linearLayoutProductAvailability;
    public final android.widget.LinearLayout linearLayoutProductVisibility;
    public final com.google.android.material.textfield.TextInputEditText edSupplierName;
    public final com.google.android.material.textfield.TextInputLayout textInputTargetAmount;
    public final android.widget.Spinner spinnerRetailDisProductAvailability;
    public final android.widget.Spinner spinnerRetailDisProductVisibility;
    /**
     * imageViewAddMoreSKus, linearLayoutAddMoreSKUs and btnAddSKUs are three distinct views, each
     * found by its own id.
     */
    public final android.widget.ImageView imageViewAddMoreSKus;
    public final android.widget.LinearLayout linearLayoutAddMoreSKUs;
    public final android.widget.LinearLayout linearLayoutRetailDistributor;
    public final android.widget.LinearLayout llMCameraLayout;
    public final android.widget.Button btnAddSKUs;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewEquipmentImage;
    /**
     * Declared as an ImageView despite the txt prefix, so the view with this id must be an
     * ImageView.
     */
    public final android.widget.ImageView txtEquipmentPhoto;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewSkus;

    public DistributorDispatchSubmitReportTemplate12BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 0 is the count of observed fields handed to ViewDataBinding. This binding declares no
        // variables, so nothing is observed.
        super(bindingComponent, root, 0);
        // Every lookup runs from the root, so each id must be unique in the layout. A missing id
        // leaves its field null, and a view of another class throws a ClassCastException when it
        // is assigned.
        btnRetailDisSubmitReport = root.findViewById(R.id.btnRetailDisSubmitReport);
        edOutletName = root.findViewById(R.id.edOutletName);
        edOrderNumber = root.findViewById(R.id.edOrderNumber);
        edOrderDate = root.findViewById(R.id.edOrderDate);
        btnTopSaleReport = root.findViewById(R.id.btnTopSaleReport);
        textInputStockAvailability = root.findViewById(R.id.textInputStockAvailability);
        textInputSchemeQuantity = root.findViewById(R.id.textInputSchemeQuantity);
        textInputRetailDistributorRate = root.findViewById(R.id.textInputRetailDistributorRate);
        textInputOrderQuantity = root.findViewById(R.id.textInputOrderQuantity);
        textInputRetailDistributorAmount = root.findViewById(R.id.textInputRetailDistributorAmount);
        edStockAvailability = root.findViewById(R.id.edStockAvailability);
        edSchemeQuantity = root.findViewById(R.id.edSchemeQuantity);
        edRetailDistributorRate = root.findViewById(R.id.edRetailDistributorRate);
        edOrderQuantity = root.findViewById(R.id.edOrderQuantity);
        edRetailDistributorAmount = root.findViewById(R.id.edRetailDistributorAmount);
        linearSpinnerZeroOrder = root.findViewById(R.id.linearSpinnerZeroOrder);
        spinnerZeroOrder = root.findViewById(R.id.spinnerZeroOrder);
        edOrderAmount = root.findViewById(R.id.edOrderAmount);
        edOrderTargetAmt = root.findViewById(R.id.edOrderTargetAmt);
        spinnerDistributorName = root.findViewById(R.id.spinnerDistributorName);
        spinnerRetailDisBrand = root.findViewById(R.id.spinnerRetailDisBrand);
        spinnerRetailDisSKUs = root.findViewById(R.id.spinnerRetailDisSKUs);
        linearSpinnerDistributor = root.findViewById(R.id.linearSpinnerDistributor);
        textInputSupplierName = root.findViewById(R.id.textInputSupplierName);
        linearLayoutProductAvailability = root.findViewById(R.id.linearLayoutProductAvailability);
        linearLayoutProductVisibility = root.findViewById(R.id.linearLayoutProductVisibility);
        edSupplierName = root.findViewById(R.id.edSupplierName);
        textInputTargetAmount = root.findViewById(R.id.textInputTargetAmount);
        spinnerRetailDisProductAvailability = root.findViewById(R.id.spinnerRetailDisProductAvailability);
        spinnerRetailDisProductVisibility = root.findViewById(R.id.spinnerRetailDisProductVisibility);
        imageViewAddMoreSKus = root.findViewById(R.id.imageViewAddMoreSKus);
        linearLayoutAddMoreSKUs = root.findViewById(R.id.linearLayoutAddMoreSKUs);
        linearLayoutRetailDistributor = root.findViewById(R.id.linearLayoutRetailDistributor);
        // The layout ids here are snake_case (ll_mCameraLayout, recycler_view_equipment_image,
        // recycler_view_skus) while the fields are camelCase, so renaming either side means
        // editing these lines too.
        llMCameraLayout = root.findViewById(R.id.ll_mCameraLayout);
        btnAddSKUs = root.findViewById(R.id.btnAddSKUs);
        recyclerViewEquipmentImage = root.findViewById(R.id.recycler_view_equipment_image);
        txtEquipmentPhoto = root.findViewById(R.id.txtEquipmentPhoto);
        recyclerViewSkus = root.findViewById(R.id.recycler_view_skus);
        // Runs after every field is set. It stores this binding as the root's tag so the binding
        // can be recovered from the view.
        setRootTag(root);
    }
}
