/*
 * Binds the full add-client form. The public constructor collects the root, the include's parent,
 * the included bank-details binding and 75 id'd views into a 78-slot array. The private
 * constructor hands those slots, cast, to the superclass's typed fields. The included binding is
 * observed as local field 0, so its change notices flow through onFieldChange into mDirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding first and then on
 * outletItem, so one rebind pass keeps parent and child in step.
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

/**
 * Binding for the add-client form; it has one included layout (outletItem), whose own pending and
 * dirty state is folded into this binding's checks and rebinds.
 */
public class AddNewClientBinding2 extends FragmentAddClientBinding  {

    /**
     * Describes the single include: which slot its parent view sits in and which slot receives its
     * binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 is set when the included binding reports a change and bit 0x2 by invalidateAll;
     * starting at -1L sets every bit, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;

    static  {
        // The count of 78 must match the number of binding slots: index 0 is the root
        // ConstraintLayout, 1 is the include's parent LinearLayout, 2 is the included binding, and
        // 3 to 77 are the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(78);
        // Reads as: the view in slot 1 contains an include of add_new_client_bank_details whose
        // binding is stored in slot 2 when mapBindings walks the tree.
        sIncludes.setIncludes(1, new String[] {"add_new_client_bank_details"}, new int[] {2}, new int[] {R.layout.add_new_client_bank_details});
        // Each id below maps to a fixed slot, and every index must stay inside the 78-slot count
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearViewMainClient, 3);
        sViewsWithIds.put(R.id.linearViewSpnLead, 4);
        sViewsWithIds.put(R.id.spinnerLead, 5);
        sViewsWithIds.put(R.id.tvSelectRouteLabel, 6);
        sViewsWithIds.put(R.id.linearViewSpnSelectRoute, 7);
        sViewsWithIds.put(R.id.spinnerRoutes, 8);
        sViewsWithIds.put(R.id.linearViewSpnOutletType, 9);
        sViewsWithIds.put(R.id.spinnerOutletType, 10);
        sViewsWithIds.put(R.id.linearViewSpnChannel, 11);
        sViewsWithIds.put(R.id.spnChannel, 12);
        sViewsWithIds.put(R.id.tvClientStatusLabel, 13);
        sViewsWithIds.put(R.id.linearViewSpnClientStatus, 14);
        sViewsWithIds.put(R.id.spinnerUpdateStatus, 15);
        sViewsWithIds.put(R.id.tvClientSubStatusLabel, 16);
        sViewsWithIds.put(R.id.linearViewSpnClientSubStatus, 17);
        sViewsWithIds.put(R.id.spinnerUpdateSubStatus, 18);
        sViewsWithIds.put(R.id.linearViewSpnClientTitle, 19);
        sViewsWithIds.put(R.id.spinnerClientTitle, 20);
        sViewsWithIds.put(R.id.textInputOutletName, 21);
        sViewsWithIds.put(R.id.edOutletName, 22);
        sViewsWithIds.put(R.id.linearViewSpnRetailerSubType, 23);
        sViewsWithIds.put(R.id.spinnerRetailerSubType, 24);
        sViewsWithIds.put(R.id.textInputRetailerId, 25);
        sViewsWithIds.put(R.id.edRetailerId, 26);
        sViewsWithIds.put(R.id.textInputCluster, 27);
        sViewsWithIds.put(R.id.edCluster, 28);
        sViewsWithIds.put(R.id.textInputContactPersonName, 29);
        sViewsWithIds.put(R.id.edContactPersonName, 30);
        sViewsWithIds.put(R.id.textInputClientLastName, 31);
        sViewsWithIds.put(R.id.edClientLastName, 32);
        sViewsWithIds.put(R.id.textInputContactPersonNumber, 33);
        sViewsWithIds.put(R.id.edContactPersonNumber, 34);
        sViewsWithIds.put(R.id.btnVerify, 35);
        sViewsWithIds.put(R.id.textInputDOB, 36);
        sViewsWithIds.put(R.id.edDOB, 37);
        sViewsWithIds.put(R.id.textInputClientEmail, 38);
        sViewsWithIds.put(R.id.edClientEmail, 39);
        sViewsWithIds.put(R.id.linearViewSpnCity, 40);
        sViewsWithIds.put(R.id.spinnerCity, 41);
        sViewsWithIds.put(R.id.tvAreYouClientLocationLabel, 42);
        sViewsWithIds.put(R.id.linearViewSpinnerClientLocation, 43);
        sViewsWithIds.put(R.id.spinnerAddOutletClientLocation, 44);
        sViewsWithIds.put(R.id.textInputClientAddress, 45);
        sViewsWithIds.put(R.id.edClientAddress, 46);
        sViewsWithIds.put(R.id.textInputClientRemarks, 47);
        sViewsWithIds.put(R.id.edClientRemarks, 48);
        sViewsWithIds.put(R.id.tvImageLabel, 49);
        sViewsWithIds.put(R.id.linearViewCameraLayout, 50);
        sViewsWithIds.put(R.id.imageAddClient, 51);
        sViewsWithIds.put(R.id.imageOutletPhoto, 52);
        sViewsWithIds.put(R.id.textInputOutletNumber, 53);
        sViewsWithIds.put(R.id.edOutletNumber, 54);
        sViewsWithIds.put(R.id.textInputKeyPersonEmailId, 55);
        sViewsWithIds.put(R.id.edKeyPersonEmailId, 56);
        sViewsWithIds.put(R.id.textInputAccountPersonEmailId, 57);
        sViewsWithIds.put(R.id.edAccountPersonEmailId, 58);
        sViewsWithIds.put(R.id.textInputAlternateEmailId, 59);
        sViewsWithIds.put(R.id.edAlternateEmailId, 60);
        sViewsWithIds.put(R.id.textInputKeyPersonName, 61);
        sViewsWithIds.put(R.id.edKeyPersonName, 62);
        sViewsWithIds.put(R.id.linearViewSpinnerSiteEnquiryFrom, 63);
        sViewsWithIds.put(R.id.spinnerSiteEnquiryFrom, 64);
        sViewsWithIds.put(R.id.textInputCategoryId, 65);
        sViewsWithIds.put(R.id.edCategoryId, 66);
        sViewsWithIds.put(R.id.textInputChannel, 67);
        sViewsWithIds.put(R.id.edChannel, 68);
        sViewsWithIds.put(R.id.textInputLostRemarks, 69);
        sViewsWithIds.put(R.id.edLostRemarks, 70);
        sViewsWithIds.put(R.id.textInputOwnClientId, 71);
        sViewsWithIds.put(R.id.edOwnClientId, 72);
        sViewsWithIds.put(R.id.btnAddClient, 73);
        sViewsWithIds.put(R.id.linearLayout15, 74);
        sViewsWithIds.put(R.id.linearLayout16, 75);
        sViewsWithIds.put(R.id.linearLayout17, 76);
        sViewsWithIds.put(R.id.linearLayout18, 77);
    }


    public AddNewClientBinding2(DataBindingComponent bindingComponent,  View root) {
        // mapBindings walks the view tree once and fills a 78-slot array; any id not found in the
        // inflated layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    private AddNewClientBinding2(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // The 1 tells the superclass to allocate one observed local field, used for the include at
        // local id 0. Arguments follow the superclass parameter order rather than slot order, and
        // slot 2 holds a binding object rather than a view. Each cast must match the actual class
        // of what sits in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (Button) bindings[73]
            , (Button) bindings[35]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[58]
            , (TextInputEditText) bindings[60]
            , (TextInputEditText) bindings[66]
            , (TextInputEditText) bindings[68]
            , (TextInputEditText) bindings[46]
            , (TextInputEditText) bindings[39]
            , (TextInputEditText) bindings[32]
            , (TextInputEditText) bindings[48]
            , (TextInputEditText) bindings[28]
            , (TextInputEditText) bindings[30]
            , (TextInputEditText) bindings[34]
            , (TextInputEditText) bindings[37]
            , (TextInputEditText) bindings[56]
            , (TextInputEditText) bindings[62]
            , (TextInputEditText) bindings[70]
            , (TextInputEditText) bindings[22]
            , (TextInputEditText) bindings[54]
            , (TextInputEditText) bindings[72]
            , (TextInputEditText) bindings[26]
            , (ImageView) bindings[51]
            , (ImageView) bindings[52]
            , (LargeFormBinding4) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[63]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[7]
            , (Spinner) bindings[44]
            , (SearchableSpinner) bindings[41]
            , (Spinner) bindings[20]
            , (SearchableSpinner) bindings[5]
            , (SearchableSpinner) bindings[10]
            , (SearchableSpinner) bindings[24]
            , (SearchableSpinner) bindings[8]
            , (Spinner) bindings[64]
            , (Spinner) bindings[15]
            , (Spinner) bindings[18]
            , (SearchableSpinner) bindings[12]
            , (TextInputLayout) bindings[57]
            , (TextInputLayout) bindings[59]
            , (TextInputLayout) bindings[65]
            , (TextInputLayout) bindings[67]
            , (TextInputLayout) bindings[45]
            , (TextInputLayout) bindings[38]
            , (TextInputLayout) bindings[31]
            , (TextInputLayout) bindings[47]
            , (TextInputLayout) bindings[27]
            , (TextInputLayout) bindings[29]
            , (TextInputLayout) bindings[33]
            , (TextInputLayout) bindings[36]
            , (TextInputLayout) bindings[55]
            , (TextInputLayout) bindings[61]
            , (TextInputLayout) bindings[69]
            , (TextInputLayout) bindings[21]
            , (TextInputLayout) bindings[53]
            , (TextInputLayout) bindings[71]
            , (TextInputLayout) bindings[25]
            , (TextView) bindings[42]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[49]
            , (TextView) bindings[6]
            , (TextInputEditText) bindings[34]
            , (LinearLayout) bindings[74]
            , (LinearLayout) bindings[75]
            , (LinearLayout) bindings[76]
            , (LinearLayout) bindings[77]
            );
        // Clears the root's layout tag once mapBindings has used it.
        constraintLayout.setTag(null);
        // Makes outletItem forward its requestRebind calls to this binding; because this runs
        // before invalidateAll below, the child's invalidation is scheduled through this parent.
        setContainedBinding(outletItem);
        // Clears the tag on the include's parent in slot 1, the view the include table pointed to.
        linearLayout1.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 2L and invalidates the child too, so the first pass binds
        // both.
        invalidateAll();
    }




    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // The child keeps its own flags, so this binding stays pending while either side has work;
        // for example, flags of 0 here with a dirty outletItem still return true.
        if (outletItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is folded into this full invalidation;
            // executeBindings treats every nonzero state the same.
            mDirtyFlags = 2L;
        }
        // The child is invalidated first, then requestRebind; the child's own request is forwarded
        // here, so this binding's single scheduled pass runs both.
        outletItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included binding; any other id returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onBankDetailsChanged((LargeFormBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onBankDetailsChanged(LargeFormBinding4 Bankdetails, int fieldId) {
        // Only the whole-object change id 0 dirties this binding. For example, with flags at 0, 0
        // | 0x1 gives 1, so hasPendingBindings turns true and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are zeroed before the child runs, so a child change raised during that run
            // sets 0x1 again and leaves a fresh pending rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, inside this pass, instead of waiting for it to
        // schedule its own.
        ViewDataBinding.executeBindingsOn(outletItem);
    }


}
