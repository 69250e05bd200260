/*
 * Builds a data binding for the product details form from an already inflated root view.
 * mapBindings walks the view tree once, filling a slot array: slot 0 is the root and slots 1 to 15
 * are the views listed in sViewsWithIds. The private constructor then casts each slot into a typed
 * field. The layout declares no variables, so the overridden binding methods do nothing and report
 * nothing pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding for fragment_add_product_details_wc (AddProductDetailsWCFragment): the chosen product, its status, label
 * tag and invoice date, the invoice, warranty and defect photo uploads with their status lines, the remark and the
 * back and submit buttons. It has no variables.
 */
public class FragmentAddProductDetailsWcBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns. An id left out here leaves
     * its slot null, and the cast later leaves that field null.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 holds the root layout, which mapBindings fills from the
        // root itself.
        sViewsWithIds.put(R.id.categoryText, 1);
        sViewsWithIds.put(R.id.brandText, 2);
        sViewsWithIds.put(R.id.modelText, 3);
        sViewsWithIds.put(R.id.productStatusText, 4);
        sViewsWithIds.put(R.id.productLabelTagInput, 5);
        sViewsWithIds.put(R.id.invoiceDateInput, 6);
        sViewsWithIds.put(R.id.uploadInvoiceButton, 7);
        sViewsWithIds.put(R.id.invoiceStatusText, 8);
        sViewsWithIds.put(R.id.uploadWarrantyButton, 9);
        sViewsWithIds.put(R.id.warrantyStatusText, 10);
        sViewsWithIds.put(R.id.uploadDefectPhotosButton, 11);
        sViewsWithIds.put(R.id.defectPhotosStatusText, 12);
        sViewsWithIds.put(R.id.remarkInput, 13);
        sViewsWithIds.put(R.id.backButton, 14);
        sViewsWithIds.put(R.id.submitButton, 15);
    }

    public final LinearLayout rootLayout;
    public final TextView categoryText;
    public final TextView brandText;
    public final TextView modelText;
    public final TextView productStatusText;
    public final TextInputEditText productLabelTagInput;
    public final TextInputEditText invoiceDateInput;
    public final Button uploadInvoiceButton;
    public final TextView invoiceStatusText;
    public final Button uploadWarrantyButton;
    public final TextView warrantyStatusText;
    public final Button uploadDefectPhotosButton;
    public final TextView defectPhotosStatusText;
    public final TextInputEditText remarkInput;
    public final Button backButton;
    public final Button submitButton;

    public FragmentAddProductDetailsWcBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count: the root at 0 plus indices 1 to 15. Adding a view means adding it
        // to sViewsWithIds and raising this count, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentAddProductDetailsWcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observed fields, matching onFieldChange never handling
        // one.
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        categoryText = (TextView) bindings[1];
        brandText = (TextView) bindings[2];
        modelText = (TextView) bindings[3];
        productStatusText = (TextView) bindings[4];
        productLabelTagInput = (TextInputEditText) bindings[5];
        invoiceDateInput = (TextInputEditText) bindings[6];
        uploadInvoiceButton = (Button) bindings[7];
        invoiceStatusText = (TextView) bindings[8];
        uploadWarrantyButton = (Button) bindings[9];
        warrantyStatusText = (TextView) bindings[10];
        uploadDefectPhotosButton = (Button) bindings[11];
        defectPhotosStatusText = (TextView) bindings[12];
        remarkInput = (TextInputEditText) bindings[13];
        backButton = (Button) bindings[14];
        submitButton = (Button) bindings[15];
        // Clears the tag on the root layout after mapBindings has read it, so the tag is not left
        // on the view.
        rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
