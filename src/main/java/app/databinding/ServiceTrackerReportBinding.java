/*
 * Wraps the service tracker report form: logged date, ticket number and closed date inputs for two
 * ticket groups, a submit button, and an included store selection layout held as a child
 * SpinnerGridBinding. mapBindings fills seventeen slots, with the ConstraintLayout root in slot 0,
 * the inner LinearLayout in slot 1 and the include in slot 2. Lifecycle calls are passed to the
 * child: invalidateAll invalidates it, hasPendingBindings asks it when this binding is clean, and
 * executeBindings runs it last. Child changes enter onFieldChange as local field 0 and set bit 1.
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

import in.newtel.abt.onthego.R;

public class ServiceTrackerReportBinding extends FormInputBinding2 {
    /**
     * Seventeen slots, matching the count passed to mapBindings; setIncludes registers the single
     * include under slot 1.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(17);
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    private final LinearLayout reportLayout;

    /**
     * Field id 0 ORs bit 1 into dirtyFlags and returns true; other ids return false without
     * touching the flags.
     */
    private boolean onChangeStoreSelection(SpinnerGridBinding storeSelection, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        // The include sits at slot 2 inside the LinearLayout at slot 1, which is why the id map
        // begins at 3.
        includes.setIncludes(1, new String[]{"liebherr_store_selection_item"}, new int[]{2}, new int[]{R.layout.liebherr_store_selection_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.linearViewServiceTrackerReport, 3);
        viewsWithIds.put(R.id.textInputTicketLoggedDateForDisplayDefective, 4);
        viewsWithIds.put(R.id.edTicketLoggedDateForDisplayDefective, 5);
        viewsWithIds.put(R.id.textInputTicketNumberDisplayDefective, 6);
        viewsWithIds.put(R.id.edTicketNumberDisplayDefective, 7);
        viewsWithIds.put(R.id.textInputTicketClosedDateForDisplayDefective, 8);
        viewsWithIds.put(R.id.edTicketClosedDateForDisplayDefective, 9);
        viewsWithIds.put(R.id.textInputTicketLoggedDateForPendingTicket, 10);
        viewsWithIds.put(R.id.edTicketLoggedDateForPendingTicket, 11);
        viewsWithIds.put(R.id.textInputTicketNumberForPending, 12);
        viewsWithIds.put(R.id.edTicketNumberForPending, 13);
        viewsWithIds.put(R.id.textInputTicketClosedDateForPendingTicket, 14);
        viewsWithIds.put(R.id.edTicketClosedDateForPendingTicket, 15);
        viewsWithIds.put(R.id.btnSubmitServiceTrackerReport, 16);
    }

    public ServiceTrackerReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private ServiceTrackerReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one watched local field, the included binding from slot 2. The text
        // inputs are passed in superclass order (9, 15, 5, 11, 7, 13), not slot order.
        super(bindingComponent, root, 1, (Button) bindings[16], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[9], (TextInputEditText) bindings[15], (TextInputEditText) bindings[5], (TextInputEditText) bindings[11], (TextInputEditText) bindings[7], (TextInputEditText) bindings[13], (SpinnerGridBinding) bindings[2], (LinearLayout) bindings[3], (TextInputLayout) bindings[8], (TextInputLayout) bindings[14], (TextInputLayout) bindings[4], (TextInputLayout) bindings[10], (TextInputLayout) bindings[6], (TextInputLayout) bindings[12]);
        this.rootLayout.setTag(null);
        // Ties the child's binding lifecycle to this one.
        setContainedBinding(this.includedBinding);
        this.reportLayout = (LinearLayout) bindings[1];
        this.reportLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidate; a child change afterwards makes it 3.
            this.dirtyFlags = 2;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeStoreSelection((SpinnerGridBinding) object, fieldId);
    }
}
