/*
 * Binds the visit report layout into the fields of DoctorZalveVelBinding. The layout combines
 * outlet, contact, sample and gift pickers, quantity and remark inputs, four lists and two
 * included sub-layouts. mapBindings fills a 37-slot array in which slot 1 is a container
 * LinearLayout and slots 2 and 3 hold the bindings of the two includes. The includes are observed
 * as two local fields: a change in either sets its own dirty bit. Pending checks, invalidation and
 * rebinding are passed on to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class VisitReportBinding extends DoctorZalveVelBinding {
    // Included layouts
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 and bit 0x2 record a change in local fields 0 and 1, and bit 0x4 is set by
     * invalidateAll; starting at -1 sets all of them.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds the slot-1 view that encloses both includes; it is kept here rather than passed to the
     * superclass.
     */
    private final LinearLayout mContainerLayout;
    static {
        sIncludes = new IncludedLayouts(37);
        // Inside the view at slot 1, the include tagged product_discussed_item is bound into slot
        // 2 and prescription_sample_doctor_item into slot 3, each inflated from the paired layout
        // id. These slots must not reappear in sViewsWithIds, which starts at 4, and 37 must match
        // the size given to mapBindings.
        sIncludes.setIncludes(1,
                new String[]{"product_discussed_item", "prescription_sample_doctor_item"},
                new int[]{2, 3},
                new int[]{R.layout.product_discussed_item, R.layout.prescription_sample_doctor_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearViewSpnOutletType, 4);
        sViewsWithIds.put(R.id.spnOutletType, 5);
        sViewsWithIds.put(R.id.linearViewSpnOutlet, 6);
        sViewsWithIds.put(R.id.spnOutlet, 7);
        sViewsWithIds.put(R.id.linearViewSpnContact, 8);
        sViewsWithIds.put(R.id.spnContact, 9);
        sViewsWithIds.put(R.id.linearViewProductDiscussed, 10);
        sViewsWithIds.put(R.id.imageAddProductDiscussed, 11);
        sViewsWithIds.put(R.id.recyclerViewProductDiscussed, 12);
        sViewsWithIds.put(R.id.linearViewPrescription, 13);
        sViewsWithIds.put(R.id.imageAddPrescription, 14);
        sViewsWithIds.put(R.id.recyclerViewPrescription, 15);
        sViewsWithIds.put(R.id.imageAddSample, 16);
        sViewsWithIds.put(R.id.linearViewSample, 17);
        sViewsWithIds.put(R.id.linearViewSpinnerSampleProduct, 18);
        sViewsWithIds.put(R.id.spinnerSampleProduct, 19);
        sViewsWithIds.put(R.id.textInputSampleQty, 20);
        sViewsWithIds.put(R.id.edSampleQty, 21);
        sViewsWithIds.put(R.id.buttonAddSample, 22);
        sViewsWithIds.put(R.id.recyclerViewSampleGiven, 23);
        sViewsWithIds.put(R.id.imageAddGifts, 24);
        sViewsWithIds.put(R.id.linearViewGifts, 25);
        sViewsWithIds.put(R.id.linearViewSpinnerGifts, 26);
        sViewsWithIds.put(R.id.spinnerGifts, 27);
        sViewsWithIds.put(R.id.textInputGiftsQty, 28);
        sViewsWithIds.put(R.id.edGiftQty, 29);
        sViewsWithIds.put(R.id.buttonAddGift, 30);
        sViewsWithIds.put(R.id.recyclerViewGiftsGiven, 31);
        sViewsWithIds.put(R.id.textInputRemarks, 32);
        sViewsWithIds.put(R.id.edRemarks, 33);
        sViewsWithIds.put(R.id.textInputExtensionText, 34);
        sViewsWithIds.put(R.id.edExtensionText, 35);
        sViewsWithIds.put(R.id.buttonSubmit, 36);
    }

    public VisitReportBinding(DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private VisitReportBinding(DataBindingComponent bindingComponent, final View root,
            Object[] bindings) {
        // The 2 declares two observable local fields, numbered 0 and 1 in onFieldChange. Slot 3 is
        // cast to SearchableSpinnerFormBinding and slot 2 to SearchBinding, so each include's
        // layout must produce a binding of that class.
        super(bindingComponent, root, 2, (Button) bindings[30], (Button) bindings[22],
                (Button) bindings[36], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[35],
                (TextInputEditText) bindings[29], (TextInputEditText) bindings[33],
                (TextInputEditText) bindings[21], (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[16], (SearchableSpinnerFormBinding) bindings[3],
                (SearchBinding) bindings[2], (LinearLayout) bindings[25],
                (LinearLayoutCompat) bindings[13], (LinearLayoutCompat) bindings[10],
                (LinearLayout) bindings[17], (LinearLayout) bindings[26],
                (LinearLayout) bindings[18], (LinearLayout) bindings[8],
                (LinearLayout) bindings[6], (LinearLayout) bindings[4],
                (RecyclerView) bindings[31], (RecyclerView) bindings[15],
                (RecyclerView) bindings[12], (RecyclerView) bindings[23],
                (SearchableSpinner) bindings[27], (SearchableSpinner) bindings[19],
                (SearchableSpinner) bindings[9], (SearchableSpinner) bindings[7],
                (SearchableSpinner) bindings[5], (TextInputLayout) bindings[34],
                (TextInputLayout) bindings[28], (TextInputLayout) bindings[32],
                (TextInputLayout) bindings[20]);
        this.rootLayout.setTag(null);
        // Links each included binding to this one, so a rebind request from an include is passed
        // up to this binding. This happens before invalidateAll below, which calls into both.
        setContainedBinding(includedLayout1);
        setContainedBinding(includedLayout2);
        this.mContainerLayout = (LinearLayout) bindings[1];
        this.mContainerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the includes run, so a change that arrives
            // while they rebind sets a fresh bit and is not lost.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(includedLayout2);
        executeBindingsOn(includedLayout1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are checked first. After that, the binding is still pending if either include
        // has work, so one stale include keeps the whole binding pending.
        if (includedLayout2.hasPendingBindings()) {
            return true;
        }
        if (includedLayout1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 (value 4), replacing any field bits, then invalidates both includes
            // before scheduling one rebind of this binding.
            this.mDirtyFlags = 4L;
        }
        includedLayout2.invalidateAll();
        includedLayout1.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Casts to SearchBinding; the object passed for this field must be
                // of that type.
                return onChangePrescriptionItem((SearchBinding) object, fieldId);
            case 1:
                // Casts to SearchableSpinnerFormBinding; the object passed for this field
                // must be of that type.
                return onChangeProductDiscussedItem((SearchableSpinnerFormBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePrescriptionItem(final SearchBinding ViewDataBinding, final int n) {
        // Only field id 0, the data binding id for all properties, marks a change. Flags 0 become
        // 0 | 0x1 = 1, and true tells the caller a rebind is needed; any other id leaves the flags
        // alone and returns false.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductDiscussedItem(final SearchableSpinnerFormBinding ViewDataBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                // Same rule as above but with bit 0x2; for example, flags 4 become 4 | 2 = 6.
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
