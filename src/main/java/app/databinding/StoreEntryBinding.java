/*
 * Wraps the store entry form. It holds route and store spinners, an add-outlet section of name,
 * retailer, address, phone and email inputs, add-store, check-in and check-out buttons, and a
 * remarks input, all found by resource id and exposed through the ButtonFormBinding fields.
 * mapBindings fills twenty-one slots with the ConstraintLayout root in slot 0, and the private
 * constructor casts them into the superclass and requests a first rebind. No observable data is
 * bound, so dirtyFlags only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class StoreEntryBinding extends ButtonFormBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewsWithIds.put(R.id.linearViewRoute, 1);
        viewsWithIds.put(R.id.spnRoute, 2);
        viewsWithIds.put(R.id.linearViewStore, 3);
        viewsWithIds.put(R.id.spnStore, 4);
        viewsWithIds.put(R.id.linearAddNewOutlet, 5);
        viewsWithIds.put(R.id.tiStoreName, 6);
        viewsWithIds.put(R.id.etStoreName, 7);
        viewsWithIds.put(R.id.tiRetailerName, 8);
        viewsWithIds.put(R.id.etRetailerName, 9);
        viewsWithIds.put(R.id.tiAddress, 10);
        viewsWithIds.put(R.id.etAddress, 11);
        viewsWithIds.put(R.id.tiPhoneNumber, 12);
        viewsWithIds.put(R.id.etPhoneNumber, 13);
        viewsWithIds.put(R.id.tiEmial, 14);
        viewsWithIds.put(R.id.etEmail, 15);
        viewsWithIds.put(R.id.btnAddStoreTemp23, 16);
        viewsWithIds.put(R.id.btnCheckInTemp23, 17);
        viewsWithIds.put(R.id.textInputRemarks, 18);
        viewsWithIds.put(R.id.edRemarks, 19);
        viewsWithIds.put(R.id.btnCheckOutTemp23, 20);
    }

    public StoreEntryBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-one slots: the root plus ids 1 to 20. A new id needs the next slot and this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    private StoreEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order, grouped by type. For example, the first three
        // are the buttons from slots 16, 17 and 20, and the edit texts run 19, 11, 15, 13, 9, 7.
        // Passing slots in id order would bind the wrong views.
        super(bindingComponent, root, 0, (Button) bindings[16], (Button) bindings[17], (Button) bindings[20], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[19], (TextInputEditText) bindings[11], (TextInputEditText) bindings[15], (TextInputEditText) bindings[13], (TextInputEditText) bindings[9], (TextInputEditText) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (SearchableSpinner) bindings[2], (SearchableSpinner) bindings[4], (TextInputLayout) bindings[18], (TextInputLayout) bindings[10], (TextInputLayout) bindings[14], (TextInputLayout) bindings[12], (TextInputLayout) bindings[8], (TextInputLayout) bindings[6]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Clears the pending mark; there are no bound expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
