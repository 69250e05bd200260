/*
 * Binds the doctor entry layout to its views. A static table maps 22 view ids to slots 1 to 22.
 * The constructor has the data binding library walk the inflated tree into a 23-slot array with
 * the root at slot 0, then casts each slot into the view fields of WorkPlanTaskBaseBinding. A
 * dirty flag drives the library's rebind cycle; the layout binds no expressions, so a rebind only
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class DoctorFormBinding extends WorkPlanTaskBaseBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Each number is a slot in the array mapBindings fills, and the constructor reads the same
        // slot: btnAddNewDocTemp25 at 22 becomes bindings[22] cast to Button. Any renumbering here
        // must be matched below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewObservation, 1);
        sViewsWithIds.put(R.id.textInputDocName, 2);
        sViewsWithIds.put(R.id.edDocName, 3);
        sViewsWithIds.put(R.id.textInputDCIRegNo, 4);
        sViewsWithIds.put(R.id.edDCIRegNo, 5);
        sViewsWithIds.put(R.id.linearViewNewDocSpecialityTemp25, 6);
        sViewsWithIds.put(R.id.spnDocSpeciality, 7);
        sViewsWithIds.put(R.id.textInputNewDocMobile, 8);
        sViewsWithIds.put(R.id.edNewDocMobile, 9);
        sViewsWithIds.put(R.id.textInputDocEmailId, 10);
        sViewsWithIds.put(R.id.edDocEmailId, 11);
        sViewsWithIds.put(R.id.textInputAddress, 12);
        sViewsWithIds.put(R.id.edDocAddress, 13);
        sViewsWithIds.put(R.id.textInputDocPinCode, 14);
        sViewsWithIds.put(R.id.edDocPinCode, 15);
        sViewsWithIds.put(R.id.linearViewDocCustomerType, 16);
        sViewsWithIds.put(R.id.spnDocCustomerType, 17);
        sViewsWithIds.put(R.id.linearSpnNonImplantologist, 18);
        sViewsWithIds.put(R.id.spnNonImplantologist, 19);
        sViewsWithIds.put(R.id.linearSpnNonUserImplantologist, 20);
        sViewsWithIds.put(R.id.spnNonUserImplantologist, 21);
        sViewsWithIds.put(R.id.btnAddNewDocTemp25, 22);
    }

    public DoctorFormBinding(DataBindingComponent bindingComponent, final View root) {
        // The count 23 must be one more than the highest slot (22) because slot 0 holds the root
        // view; sIncludes is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DoctorFormBinding(DataBindingComponent bindingComponent, final View root,
            Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order, and a slot whose view type
        // differs from its cast throws ClassCastException here. The 0 says no observable fields
        // are tracked.
        super(bindingComponent, root, 0, (Button) bindings[22], (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[13], (TextInputEditText) bindings[11],
                (TextInputEditText) bindings[3], (TextInputEditText) bindings[15],
                (TextInputEditText) bindings[9], (LinearLayout) bindings[18],
                (LinearLayout) bindings[20], (LinearLayout) bindings[16],
                (LinearLayout) bindings[0], (LinearLayout) bindings[6], (Spinner) bindings[17],
                (Spinner) bindings[7], (Spinner) bindings[19], (Spinner) bindings[21],
                (TextInputLayout) bindings[12], (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[10], (TextInputLayout) bindings[2],
                (TextInputLayout) bindings[14], (TextInputLayout) bindings[8],
                (MaterialCardView) bindings[1]);
        // clientNameLayout is the slot-0 root. Clearing its tag removes the layout marker used to
        // find it while mapping, before setRootTag stores this binding on the root view.
        this.clientNameLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first frame passes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object object, final int n2) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

}
