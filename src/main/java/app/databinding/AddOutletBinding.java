/*
 * Binds a layout of two spinners, five text inputs, a LinearLayout section and a button to the
 * typed fields of SimpleFormBinding. No variables or observed fields are involved. The public
 * constructor walks the view tree once with mapBindings, and the private one casts each slot,
 * clears the root tag, attaches the binding to the root and queues a first pass. Because
 * executeBindings has nothing to bind, the dirty flag only records whether that pass has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddOutletBinding extends SimpleFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id is given a slot in the array that mapBindings fills. Slot 0 is reserved for the
        // tagged root view, so these nine ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnSelectRoute, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnSelectStore, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewAddNewOutlet, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.storeNameAddTemp16, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.retailerNameAddTemp16, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.addressAddTemp16, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.mobileNumberAddTemp16, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.emailAddTemp16, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnCreateReportTemp16, 9);
    }

    public AddOutletBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 covers slots 0 to 9. The array it returns goes straight to the private
        // constructor, which reads every slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddOutletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields. Arguments follow the superclass parameter order
        // rather than slot order, starting with slot 6. A cast that does not match the view
        // declared in the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind. hasPendingBindings stays true until
        // executeBindings resets the flag to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
