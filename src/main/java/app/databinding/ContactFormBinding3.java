/*
 * Binds a contact entry layout to typed view references. A static table maps view ids to array
 * slots, the public constructor has the data binding library walk the view tree into a 17-slot
 * array, and the private constructor casts each slot and hands it to the superclass. The layout
 * has no variables or observed fields, so the dirty flag only records that a rebind was requested,
 * and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class ContactFormBinding3 extends DetailFormBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 16; slot 0 is kept for the root LinearLayout, which is why the
     * array size passed to mapBindings is 17.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputPhoneNumber, 1);
        sViewsWithIds.put(R.id.edPhoneNumber, 2);
        sViewsWithIds.put(R.id.btnVerify, 3);
        sViewsWithIds.put(R.id.textInputContactName, 4);
        sViewsWithIds.put(R.id.edContactName, 5);
        sViewsWithIds.put(R.id.textInputEmailAddress, 6);
        sViewsWithIds.put(R.id.edEmail, 7);
        sViewsWithIds.put(R.id.textInputDepartment, 8);
        sViewsWithIds.put(R.id.edDepartment, 9);
        sViewsWithIds.put(R.id.textInputQualification, 10);
        sViewsWithIds.put(R.id.edQualification, 11);
        sViewsWithIds.put(R.id.textInputRegistrationNumber, 12);
        sViewsWithIds.put(R.id.edRegistrationNumber, 13);
        sViewsWithIds.put(R.id.textInputNoOfPatients, 14);
        sViewsWithIds.put(R.id.edNoOfPatients, 15);
        sViewsWithIds.put(R.id.btnAddContact, 16);
    }

    public ContactFormBinding3(final DataBindingComponent base, final View root) {
        // With no includes, mapBindings fills each slot with the view whose id maps to it; for
        // example, the view with id edPhoneNumber lands in bindings[2].
        this(base, root, mapBindings(base, root, 17, sIncludes, sViewsWithIds));
    }
    private ContactFormBinding3(DataBindingComponent base, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so each cast must
        // match the slot chosen in sViewsWithIds. The 0 means this binding tracks no observable
        // fields.
        super(base, root, 0
            , (Button) bindings[16]
            , (Button) bindings[3]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[15]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[13]
            , (LinearLayout) bindings[0]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[12]
            );
        // Clears the binding tag left on the root now that its view is bound; setRootTag then
        // stores this binding on the root so it can be looked up from the view.
        this.addContactLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit rather than ORing it in, because there are no other bits
                // to keep; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
