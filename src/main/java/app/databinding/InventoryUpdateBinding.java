/*
 * Supplies UsedProductFormBinding with twenty typed views of a form layout: text input layouts
 * paired with their edit texts, three searchable spinners inside LinearLayout containers, and a
 * submit button. mapBindings fills a 20-slot array using viewIds, and the private constructor
 * casts each slot to the type the superclass expects at that argument position. Because no
 * variables are bound, the only state is dirtyFlags. invalidateAll sets it to 1 and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class InventoryUpdateBinding extends UsedProductFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(in.newtel.abt.onthego.R.id.textInputProductName, 1);
        viewIds.put(in.newtel.abt.onthego.R.id.edProductName, 2);
        viewIds.put(in.newtel.abt.onthego.R.id.textInputCategoryName, 3);
        viewIds.put(in.newtel.abt.onthego.R.id.edCategoryName, 4);
        viewIds.put(in.newtel.abt.onthego.R.id.textInputBrandName, 5);
        viewIds.put(in.newtel.abt.onthego.R.id.edBrandName, 6);
        viewIds.put(in.newtel.abt.onthego.R.id.textInputStock, 7);
        viewIds.put(in.newtel.abt.onthego.R.id.edStock, 8);
        viewIds.put(in.newtel.abt.onthego.R.id.textInputTransferStock, 9);
        viewIds.put(in.newtel.abt.onthego.R.id.edTransferStock, 10);
        viewIds.put(in.newtel.abt.onthego.R.id.textInputSerialNumbers, 11);
        viewIds.put(in.newtel.abt.onthego.R.id.edSerialNumbers, 12);
        viewIds.put(in.newtel.abt.onthego.R.id.linearViewSpnSendTo, 13);
        viewIds.put(in.newtel.abt.onthego.R.id.spinnerSendTo, 14);
        viewIds.put(in.newtel.abt.onthego.R.id.linearViewSpnAgents, 15);
        viewIds.put(in.newtel.abt.onthego.R.id.spinnerAgents, 16);
        viewIds.put(in.newtel.abt.onthego.R.id.linearViewSpnWarehouse, 17);
        viewIds.put(in.newtel.abt.onthego.R.id.spinnerWarehouse, 18);
        viewIds.put(in.newtel.abt.onthego.R.id.btnUpdateInventory, 19);
    }

    private long dirtyFlags = -1L;

    public InventoryUpdateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIds));
    }

    private InventoryUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: the button from slot 19
        // comes first and the root from slot 0 second. Renumbering ids in viewIds requires
        // matching changes to these indexes.
        super(bindingComponent, root, 0, (Button) bindings[19], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[6], (TextInputEditText) bindings[4], (TextInputEditText) bindings[2], (TextInputEditText) bindings[12], (TextInputEditText) bindings[8], (TextInputEditText) bindings[10], (LinearLayout) bindings[15], (LinearLayout) bindings[13], (LinearLayout) bindings[17], (SearchableSpinner) bindings[16], (SearchableSpinner) bindings[14], (SearchableSpinner) bindings[18], (TextInputLayout) bindings[5], (TextInputLayout) bindings[3], (TextInputLayout) bindings[1], (TextInputLayout) bindings[11], (TextInputLayout) bindings[7], (TextInputLayout) bindings[9]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits-set value with 1 and requests a rebind, which later runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use when they write
            // the flags.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Repeats the first static block's mappings with the same values. SparseIntArray.put
        // replaces the value of an existing key, so the map still holds nineteen entries for slots
        // 1 to 19.
        viewIds.put(R.id.textInputProductName, 1);
        viewIds.put(R.id.edProductName, 2);
        viewIds.put(R.id.textInputCategoryName, 3);
        viewIds.put(R.id.edCategoryName, 4);
        viewIds.put(R.id.textInputBrandName, 5);
        viewIds.put(R.id.edBrandName, 6);
        viewIds.put(R.id.textInputStock, 7);
        viewIds.put(R.id.edStock, 8);
        viewIds.put(R.id.textInputTransferStock, 9);
        viewIds.put(R.id.edTransferStock, 10);
        viewIds.put(R.id.textInputSerialNumbers, 11);
        viewIds.put(R.id.edSerialNumbers, 12);
        viewIds.put(R.id.linearViewSpnSendTo, 13);
        viewIds.put(R.id.spinnerSendTo, 14);
        viewIds.put(R.id.linearViewSpnAgents, 15);
        viewIds.put(R.id.spinnerAgents, 16);
        viewIds.put(R.id.linearViewSpnWarehouse, 17);
        viewIds.put(R.id.spinnerWarehouse, 18);
        viewIds.put(R.id.btnUpdateInventory, 19);
    }
}
