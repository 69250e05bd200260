/*
 * Binds the contact-details form layout to typed view fields. A static table maps each view id to
 * a slot, and the library's mapBindings walk fills those slots. The private constructor then casts
 * slots 1 to 18 into the superclass fields. A single dirty-flag word records whether a binding
 * pass is still owed. Construction tags the root and calls invalidateAll, which sets the flag and
 * schedules executeBindings; that pass only clears the flag, because no variable or observable
 * field feeds any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_customer_contact_details: finds the views of CustomerContactDetailsFragmentBinding by their ids;
 * keeps the variables the screen sets.
 */
public class CustomerContactDetailsFragmentBindingImpl extends CustomerContactDetailsFragmentBinding {

    /**
     * Null because this layout has no include tags, so mapBindings only looks up view ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots run from 1 to
        // 18, so the array length passed below is 19. Adding a view needs a new slot here, a
        // larger length and a matching cast at the same position in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddSignature, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
        sViewsWithIds.put(R.id.rootCardLayout, 3);
        sViewsWithIds.put(R.id.nameInput, 4);
        sViewsWithIds.put(R.id.phoneInput, 5);
        sViewsWithIds.put(R.id.emailInput, 6);
        sViewsWithIds.put(R.id.addressInput, 7);
        sViewsWithIds.put(R.id.cityInput, 8);
        sViewsWithIds.put(R.id.imageOutletPhoto, 9);
        sViewsWithIds.put(R.id.callIcon, 10);
        sViewsWithIds.put(R.id.mailIcon, 11);
        sViewsWithIds.put(R.id.sectionOne, 12);
        sViewsWithIds.put(R.id.sectionTwo, 13);
        sViewsWithIds.put(R.id.nameLayout, 14);
        sViewsWithIds.put(R.id.phoneLayout, 15);
        sViewsWithIds.put(R.id.emailLayout, 16);
        sViewsWithIds.put(R.id.addressLayout, 17);
        sViewsWithIds.put(R.id.cityLayout, 18);
    }

    /**
     * Starts with all bits set, so the binding counts as dirty even before invalidateAll runs.
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public CustomerContactDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once and returns an Object[19] in which slot n holds the view whose
        // id maps to n. Slot 0 is never read below, because root reaches the superclass directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CustomerContactDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which matches
        // onFieldChange always returning false. The casts must follow the superclass constructor's
        // parameter order; a view of another type under a mapped id throws ClassCastException
        // here.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        );
        // Tags root with this binding so the library can later find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now;
        // executePendingBindings forces the pass at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the count passed above is 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock that hasPendingBindings uses means a reader on another
            // thread sees either the old flags or 0, never a half-written long. No view is bound
            // here.
            mDirtyFlags = 0;
        }
    }
}
