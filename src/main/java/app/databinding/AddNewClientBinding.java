/*
 * Binds the add-new-client form layout. A static table maps view ids to slots in a 68-entry array,
 * and the data binding library's mapBindings fills that array from the inflated tree. The private
 * constructor then hands each slot, cast to its widget type, to the superclass fields. One
 * included layout, held as headerSection, sits inside the view at slot 1, and this binding passes
 * invalidation, pending-binding checks and execution on to it. No variables are bound here, so
 * executeBindings only clears the dirty bits and runs the nested binding. Every read and write of
 * mDirtyFlags is synchronized on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class AddNewClientBinding extends ViewClientBinding {

    /**
     * Describes the one include: the view at slot 1 contains add_new_client_bank_details, whose
     * binding is placed in slot 2 of the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to the array slots for views found by id rather than by a binding tag;
     * slots 3 through 67 are filled this way.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Container at slot 1 that holds the included layout; it is not passed to the superclass
     * constructor, so this class keeps its own reference.
     */
    private final LinearLayout mboundView1;
    /**
     * Bit 0 means headerSection changed and bit 1 means a full rebind was requested; starting at
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // 68 is the total number of binding slots and must equal the count given to mapBindings;
        // both must grow together if a view is added to the tables.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        // The three arrays are parallel entries for slot 1: the include's layout name, the slot
        // its binding lands in (2) and its layout resource.
        sIncludes.setIncludes(1, new String[]{"add_new_client_bank_details"}, new int[]{2}, new int[]{R.layout.add_new_client_bank_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectRouteLabel, 3);
        sViewsWithIds.put(R.id.linearViewSpnSelectRoute, 4);
        sViewsWithIds.put(R.id.spinnerRoutes, 5);
        sViewsWithIds.put(R.id.linearViewSpnOutletType, 6);
        sViewsWithIds.put(R.id.spinnerOutletType, 7);
        sViewsWithIds.put(R.id.linearViewSpnSelectClient, 8);
        sViewsWithIds.put(R.id.spinnerClientNames, 9);
        sViewsWithIds.put(R.id.btnProceed, 10);
        sViewsWithIds.put(R.id.tvClientStatusLabel, 11);
        sViewsWithIds.put(R.id.linearViewSpnClientStatus, 12);
        sViewsWithIds.put(R.id.spinnerUpdateStatus, 13);
        sViewsWithIds.put(R.id.linearViewSpnClientTitle, 14);
        sViewsWithIds.put(R.id.spinnerClientTitle, 15);
        sViewsWithIds.put(R.id.textInputOutletName, 16);
        sViewsWithIds.put(R.id.edOutletName, 17);
        sViewsWithIds.put(R.id.linearViewSpnRetailerSubType, 18);
        sViewsWithIds.put(R.id.spinnerRetailerSubType, 19);
        sViewsWithIds.put(R.id.textInputRetailerId, 20);
        sViewsWithIds.put(R.id.edRetailerId, 21);
        sViewsWithIds.put(R.id.textInputCluster, 22);
        sViewsWithIds.put(R.id.edCluster, 23);
        sViewsWithIds.put(R.id.textInputContactPersonName, 24);
        sViewsWithIds.put(R.id.edContactPersonName, 25);
        sViewsWithIds.put(R.id.textInputClientLastName, 26);
        sViewsWithIds.put(R.id.edClientLastName, 27);
        sViewsWithIds.put(R.id.textInputContactPersonNumber, 28);
        sViewsWithIds.put(R.id.edContactPersonNumber, 29);
        sViewsWithIds.put(R.id.textInputDOB, 30);
        sViewsWithIds.put(R.id.edDOB, 31);
        sViewsWithIds.put(R.id.textInputClientEmail, 32);
        sViewsWithIds.put(R.id.edClientEmail, 33);
        sViewsWithIds.put(R.id.linearViewSpnCity, 34);
        sViewsWithIds.put(R.id.spinnerCity, 35);
        sViewsWithIds.put(R.id.tvAreYouClientLocationLabel, 36);
        sViewsWithIds.put(R.id.linearViewSpinnerClientLocation, 37);
        sViewsWithIds.put(R.id.spinnerAddOutletClientLocation, 38);
        sViewsWithIds.put(R.id.textInputClientAddress, 39);
        sViewsWithIds.put(R.id.edClientAddress, 40);
        sViewsWithIds.put(R.id.textInputClientRemarks, 41);
        sViewsWithIds.put(R.id.edClientRemarks, 42);
        sViewsWithIds.put(R.id.tvImageLabel, 43);
        sViewsWithIds.put(R.id.linearViewCameraLayout, 44);
        sViewsWithIds.put(R.id.imageAddClient, 45);
        sViewsWithIds.put(R.id.imageOutletPhoto, 46);
        sViewsWithIds.put(R.id.textInputOutletNumber, 47);
        sViewsWithIds.put(R.id.edOutletNumber, 48);
        sViewsWithIds.put(R.id.textInputKeyPersonEmailId, 49);
        sViewsWithIds.put(R.id.edKeyPersonEmailId, 50);
        sViewsWithIds.put(R.id.textInputAccountPersonEmailId, 51);
        sViewsWithIds.put(R.id.edAccountPersonEmailId, 52);
        sViewsWithIds.put(R.id.textInputAlternateEmailId, 53);
        sViewsWithIds.put(R.id.edAlternateEmailId, 54);
        sViewsWithIds.put(R.id.textInputKeyPersonName, 55);
        sViewsWithIds.put(R.id.edKeyPersonName, 56);
        sViewsWithIds.put(R.id.linearViewSpinnerSiteEnquiryFrom, 57);
        sViewsWithIds.put(R.id.spinnerSiteEnquiryFrom, 58);
        sViewsWithIds.put(R.id.textInputCategoryId, 59);
        sViewsWithIds.put(R.id.edCategoryId, 60);
        sViewsWithIds.put(R.id.textInputChannel, 61);
        sViewsWithIds.put(R.id.edChannel, 62);
        sViewsWithIds.put(R.id.textInputLostRemarks, 63);
        sViewsWithIds.put(R.id.edLostRemarks, 64);
        sViewsWithIds.put(R.id.textInputOwnClientId, 65);
        sViewsWithIds.put(R.id.edOwnClientId, 66);
        sViewsWithIds.put(R.id.btnAddClient, 67);
    }

    public AddNewClientBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns the 68-slot array that the private constructor reads;
        // slot 0 is the root view, cast below to the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    private AddNewClientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only the included binding, which is
        // reported to onFieldChange as local id 0. The argument order must match the superclass
        // constructor exactly, because each slot is cast to the type expected at that position.
        super(bindingComponent, root, 1
                , (Button) bindings[67]
                , (Button) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (TextInputEditText) bindings[52]
                , (TextInputEditText) bindings[54]
                , (TextInputEditText) bindings[60]
                , (TextInputEditText) bindings[62]
                , (TextInputEditText) bindings[40]
                , (TextInputEditText) bindings[33]
                , (TextInputEditText) bindings[27]
                , (TextInputEditText) bindings[42]
                , (TextInputEditText) bindings[23]
                , (TextInputEditText) bindings[25]
                , (TextInputEditText) bindings[29]
                , (TextInputEditText) bindings[31]
                , (TextInputEditText) bindings[50]
                , (TextInputEditText) bindings[56]
                , (TextInputEditText) bindings[64]
                , (TextInputEditText) bindings[17]
                , (TextInputEditText) bindings[48]
                , (TextInputEditText) bindings[66]
                , (TextInputEditText) bindings[21]
                , (ImageView) bindings[45]
                , (ImageView) bindings[46]
                , (LargeFormBinding4) bindings[2]
                , (LinearLayout) bindings[44]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[57]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[4]
                , (Spinner) bindings[38]
                , (SearchableSpinner) bindings[35]
                , (SearchableSpinner) bindings[9]
                , (Spinner) bindings[15]
                , (SearchableSpinner) bindings[7]
                , (SearchableSpinner) bindings[19]
                , (Spinner) bindings[5]
                , (Spinner) bindings[58]
                , (Spinner) bindings[13]
                , (TextInputLayout) bindings[51]
                , (TextInputLayout) bindings[53]
                , (TextInputLayout) bindings[59]
                , (TextInputLayout) bindings[61]
                , (TextInputLayout) bindings[39]
                , (TextInputLayout) bindings[32]
                , (TextInputLayout) bindings[26]
                , (TextInputLayout) bindings[41]
                , (TextInputLayout) bindings[22]
                , (TextInputLayout) bindings[24]
                , (TextInputLayout) bindings[28]
                , (TextInputLayout) bindings[30]
                , (TextInputLayout) bindings[49]
                , (TextInputLayout) bindings[55]
                , (TextInputLayout) bindings[63]
                , (TextInputLayout) bindings[16]
                , (TextInputLayout) bindings[47]
                , (TextInputLayout) bindings[65]
                , (TextInputLayout) bindings[20]
                , (TextView) bindings[36]
                , (TextView) bindings[11]
                , (TextView) bindings[43]
                , (TextView) bindings[3]
        );
        // Clearing the tag removes the binding marker that let mapBindings locate this view.
        this.rootLayout.setTag(null);
        // Registers the nested binding as contained in this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.headerSection);
        // Slot 1 is cast and kept here, and its tag is cleared like the root's.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view's tag so the library can find it again from the
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches headerSection and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending bit 0. That does no harm, because
            // executeBindings always runs headerSection whichever bit is set.
            mDirtyFlags = 2L;
        }
        // The nested binding keeps its own dirty bits, so it has to be invalidated separately.
        this.headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if this binding has any dirty bit; the lock is released before the
            // nested binding is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller waiting for a settled UI
        // waits for both bindings.
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the included binding, is the only observed field; any other id returns
        // false, which tells the library nothing needs rebinding.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((LargeFormBinding4) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole included binding changed
    private boolean onChangeIncludedLayout(LargeFormBinding4 ViewObj, int fieldId) {
        // Other property ids leave the dirty bits unchanged and report no change.
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0 for headerSection; returning true lets the library schedule a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the nested call means a change that arrives while it runs sets a
            // fresh bit and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the nested binding's pending work now, within this pass.
        ViewDataBinding.executeBindingsOn(this.headerSection);
    }

    /* flag mapping
        flag 0 (0x1L): headerSection
        flag 1 (0x2L): null
        flag mapping end*/
}
