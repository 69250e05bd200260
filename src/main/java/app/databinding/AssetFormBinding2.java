/*
 * Binds the asset registration form: route, outlet type, customer, asset, category, brand and
 * model pickers, free-text fields for model, serial, dates, warranty, AMC and QR code, plus scan
 * and submit controls. It also nests a separate binding for the included add_new_outlet_layout.
 * The public constructor maps the view tree, including that nested layout, into one array. The
 * private constructor passes the views to AddEquipmentBinding, links the child binding and keeps
 * the wrapper that contains it. Invalidation, pending checks and binding passes are all forwarded
 * to the child, so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class AssetFormBinding2 extends AddEquipmentBinding {

    /**
     * Declares that the view at index 1 contains an include whose binding goes to index 2. That is
     * why index 2 is cast to DynamicFormBinding rather than to a plain view.
     */
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    /**
     * Wrapper view at index 1 that holds the included outlet layout. It is kept only on this
     * class, not on the superclass.
     */
    private final LinearLayoutCompat addOutletLayout;
    /**
     * Bit 1 (value 2) marks this binding itself as dirty. Bit 0 (value 1) marks a change reported
     * by the included layout. The initial -1 sets both bits.
     */
    private long dirtyFlags = -1L;

    static {
        // Include layouts here
        includes = new IncludedLayouts(52);
        includes.setIncludes(1, new String[]{"add_new_outlet_layout"}, new int[]{2}, new int[]{R.layout.add_new_outlet_layout});

        // Indices 1 and 2 are taken by the include wrapper and its binding, so the id map starts
        // at 3 and runs to 51.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linearViewSpnRoutes, 3);
        viewIdMap.put(R.id.spinnerRoutes, 4);
        viewIdMap.put(R.id.linearViewSpnOutletsTypes, 5);
        viewIdMap.put(R.id.spnOutletsTypes, 6);
        viewIdMap.put(R.id.linearViewSpnCustomer, 7);
        viewIdMap.put(R.id.spinnerCustomer, 8);

        viewIdMap.put(R.id.textInputCustomerName, 9);
        viewIdMap.put(R.id.edCustomerName, 10);

        viewIdMap.put(R.id.linearViewSpnAssetsName, 11);
        viewIdMap.put(R.id.spnTaskAssetName, 12);
        viewIdMap.put(R.id.linearViewSpnCategory, 13);
        viewIdMap.put(R.id.spinnerCategory, 14);
        viewIdMap.put(R.id.linearViewSpnBrand, 15);
        viewIdMap.put(R.id.spinnerBrand, 16);
        viewIdMap.put(R.id.linearViewSpnModel, 17);
        viewIdMap.put(R.id.spinnerModel, 18);
        viewIdMap.put(R.id.linearViewAddModel, 19);
        viewIdMap.put(R.id.textInputAddModel, 20);
        viewIdMap.put(R.id.edModel, 21);
        viewIdMap.put(R.id.textInputAddModelNumber, 22);
        viewIdMap.put(R.id.edAddModelNumber, 23);
        viewIdMap.put(R.id.textInputAddModelDesc, 24);
        viewIdMap.put(R.id.edAddModelDesc, 25);
        viewIdMap.put(R.id.buttonAddModel, 26);
        viewIdMap.put(R.id.textInputAssetName, 27);
        viewIdMap.put(R.id.edAssetName, 28);
        viewIdMap.put(R.id.textInputModelNumber, 29);
        viewIdMap.put(R.id.edModelNumber, 30);
        viewIdMap.put(R.id.textInputDesc, 31);
        viewIdMap.put(R.id.edDesc, 32);
        viewIdMap.put(R.id.textInputRating, 33);
        viewIdMap.put(R.id.edRating, 34);
        viewIdMap.put(R.id.textInputSerialNumber, 35);
        viewIdMap.put(R.id.edSerialNumber, 36);
        viewIdMap.put(R.id.buttonUnknown, 37);
        viewIdMap.put(R.id.textInputManufactureYear, 38);
        viewIdMap.put(R.id.edManufactureYear, 39);
        viewIdMap.put(R.id.textInputWarrantyEffectiveDate, 40);
        viewIdMap.put(R.id.edWarrantyEffectiveDate, 41);
        viewIdMap.put(R.id.textInputInstallationDate, 42);
        viewIdMap.put(R.id.edInstallationDate, 43);
        viewIdMap.put(R.id.textInputNoOfWarrantyDays, 44);
        viewIdMap.put(R.id.edNoOfWarrantyDays, 45);
        viewIdMap.put(R.id.textInputAMCDueDate, 46);
        viewIdMap.put(R.id.edAMCDueDate, 47);
        viewIdMap.put(R.id.textInputQRCode, 48);
        viewIdMap.put(R.id.edQRCode, 49);
        viewIdMap.put(R.id.imageViewBarCodeScan, 50);
        viewIdMap.put(R.id.buttonSubmit, 51);
    }

    public AssetFormBinding2(DataBindingComponent bindingComponent, View root) {
        // The array length must exceed the highest index, 51. Indices 0 to 2 are the root, the
        // include wrapper and the nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, includes, viewIdMap));
    }

    private AssetFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the nested DynamicFormBinding. Field
        // 0 is what onFieldChange switches on. Argument order must match the superclass
        // constructor exactly, because the casts alone decide which view lands in which field.
        super(bindingComponent, root, 1
                , (Button) bindings[26]
                , (Button) bindings[51]
                , (Button) bindings[37]
                , (ConstraintLayout) bindings[0]
                , (TextInputEditText) bindings[47]
                , (TextInputEditText) bindings[25]
                , (TextInputEditText) bindings[23]
                , (TextInputEditText) bindings[28]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[32]
                , (TextInputEditText) bindings[43]
                , (TextInputEditText) bindings[39]
                , (TextInputEditText) bindings[21]
                , (TextInputEditText) bindings[30]
                , (TextInputEditText) bindings[45]
                , (TextInputEditText) bindings[49]
                , (TextInputEditText) bindings[34]
                , (TextInputEditText) bindings[36]
                , (TextInputEditText) bindings[41]
                , (ImageView) bindings[50]
                , (DynamicFormBinding) bindings[2]
                , (LinearLayoutCompat) bindings[19]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (SearchableSpinner) bindings[16]
                , (SearchableSpinner) bindings[14]
                , (SearchableSpinner) bindings[8]
                , (SearchableSpinner) bindings[18]
                , (SearchableSpinner) bindings[4]
                , (SearchableSpinner) bindings[6]
                , (Spinner) bindings[12]
                , (TextInputLayout) bindings[46]
                , (TextInputLayout) bindings[20]
                , (TextInputLayout) bindings[24]
                , (TextInputLayout) bindings[22]
                , (TextInputLayout) bindings[27]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[31]
                , (TextInputLayout) bindings[42]
                , (TextInputLayout) bindings[38]
                , (TextInputLayout) bindings[29]
                , (TextInputLayout) bindings[44]
                , (TextInputLayout) bindings[48]
                , (TextInputLayout) bindings[33]
                , (TextInputLayout) bindings[35]
                , (TextInputLayout) bindings[40]
        );
        this.rootLayout.setTag(null);
        // Registers the nested binding as contained in this one, so its changes are reported back
        // through onFieldChange with local field id 0.
        setContainedBinding(this.includeAddNewOutlet);
        // Index 1 is set by the include declaration and is not listed in viewIdMap.
        this.addOutletLayout = (LinearLayoutCompat) bindings[1];
        this.addOutletLayout.setTag(null);
        setRootTag(root);
        // Sets this binding's flag, invalidates the child as well and requests the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child is executed, so a change the child reports during
            // its own pass can set bit 0 again and is not lost.
            this.dirtyFlags = 0L;
        }
        // Runs the nested layout's pending bindings as part of this pass, so the outlet fields are
        // bound in the same frame.
        executeBindingsOn(this.includeAddNewOutlet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // With this binding clean, work can still be pending in the included layout. Checking it
        // keeps a caller from treating the form as settled too early.
        return includeAddNewOutlet.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1. Bit 0 is left to onChangeIncludedLayout.
            dirtyFlags = 2L;
        }
        // Invalidating the child before requesting a rebind means both bindings are dirty when the
        // scheduled pass runs.
        this.includeAddNewOutlet.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one reserved in the constructor. Any other id falls
                // through and returns false.
                return onChangeIncludedLayout((DynamicFormBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(DynamicFormBinding IncludedLayout, int fieldId) {
        // A fieldId of 0 stands for the whole included binding rather than one property. Only that
        // case marks this binding dirty. For example, a whole-binding change sets bit 0, so
        // hasPendingBindings returns true until the next executeBindings. Any other fieldId
        // returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

}
