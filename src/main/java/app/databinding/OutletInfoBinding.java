/*
 * Fills an outlet row from an OutletInfoOutlet. Address, outlet name and contact number are shown
 * as they are. Client status, client type and contact person get a label prefix, and each of those
 * rows is hidden when its value is null. setOutlet stores the outlet, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock, reads each getter once, derives the labels and visibilities, and writes all six
 * text views when either low bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.beans.OutletInfoOutlet;

import adapters.BindingAdapters;
import in.newtel.abt.onthego.R;

public class OutletInfoBinding extends ManagerViewClientsRowBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the card is matched by id, in slot 7. The six text views in slots 1 to 6 are found by
     * their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.row_cardView, 7);
    }

    /**
     * Starts as all ones, so the row counts as dirty until the first rebind. It is only touched
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public OutletInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the text views at 1 to 6, the card at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OutletInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed in slot order 2, 5, 1, 6, 3, 4, following the base
        // constructor's parameter order rather than the slot numbers.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (MaterialCardView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        // The tags on all six bound text views are cleared once mapBindings has found them.
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.statusText.setTag(null);
        this.infoText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // Last, so every view field is set before the first rebind can read it.
        invalidateAll();
    }

    //====================================================================================================
    // START - Getters and Setters
    //====================================================================================================
    @Override
    public void setOutlet(OutletInfoOutlet Outlet) {
        // Null is accepted. Every getter is then skipped: the three plain texts become null, and
        // the three labelled rows are hidden.
        this.outlet = Outlet;
        synchronized (this) {
            // OR keeps a pending full-refresh bit 0x2 while adding the setter's bit.
            mDirtyFlags |= 0x1L;
        }//end synchronized
        // Notifies property callbacks on this binding that field id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }//end setOutlet
    //====================================================================================================
    // END - Getters and Setters
    //====================================================================================================


    //====================================================================================================
    // START - Methods Changing Data Bindings
    //====================================================================================================
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. It shares the mask 0x3 with the setter's bit, so either
            // one triggers the same writes.
            mDirtyFlags = 0x2L;
        }//end synchronized
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }//end if
        }//end synchronized
        return false;
    }
    //====================================================================================================
    // END - Methods Changing Data Bindings
    //====================================================================================================


    //====================================================================================================
    // START - Methods Changing Data Bindings (Overridden methods)
    //====================================================================================================
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change id is ignored.
        switch (localFieldId) {
            default:
                return false;
        }//end switch
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared together under the lock, so a setOutlet call that arrives after
            // the copy leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }//end synchronized
        OutletInfoOutlet outlet = this.outlet;
        // Only this value is initialised up front, because the status label below is built from it
        // on both the outlet and null-outlet paths. The other getters are assigned in each branch.
        String tmpMOutletGetClientStatus = null;
        long outletDirtyFlags = dirtyFlags & 0x3L;
        String tmpMOutletGetAddress;
        String tmpMOutletGetOutletName;
        String tmpMOutletGetContactNumber;
        String contactPersonLabel;
        int clientStatusVisibility;
        int clientTypeVisibility;
        String clientTypeLabel;
        String clientStatusLabel;
        int contactPersonVisibility;
        // Example: status "Active" gives "Client Status : Active" and a visible row. A null type
        // gives "Client Type : null", but that row becomes GONE, so the text is never seen.
        if (outletDirtyFlags != 0) {
            String tmpMOutletGetOutletType;
            String tmpMOutletGetContactPersonName;
            if (outlet != null) {
                tmpMOutletGetContactNumber = outlet.getContactNumber();
                tmpMOutletGetClientStatus = outlet.getClientStatus();
                tmpMOutletGetAddress = outlet.getAddress();
                tmpMOutletGetOutletType = outlet.getOutletType();
                tmpMOutletGetContactPersonName = outlet.getContactPersonName();
                tmpMOutletGetOutletName = outlet.getOutletName();
            } else {
                tmpMOutletGetOutletName = null;
                tmpMOutletGetContactNumber = null;
                tmpMOutletGetAddress = null;
                tmpMOutletGetOutletType = null;
                tmpMOutletGetContactPersonName = null;
            }//end if
            clientStatusLabel = "Client Status : " + tmpMOutletGetClientStatus;
            boolean clientStatusMissing = tmpMOutletGetClientStatus == null;
            boolean clientTypeMissing = tmpMOutletGetOutletType == null;
            clientTypeLabel = "Client Type : " + tmpMOutletGetOutletType;
            boolean contactPersonMissing = tmpMOutletGetContactPersonName == null;
            contactPersonLabel = "Contact Person Name : " + tmpMOutletGetContactPersonName;
            // Each value also sets one of two bits on the local copy: the upper bit (0x20, 0x8,
            // 0x80) when the value is null, or the lower bit (0x10, 0x4, 0x40) when it is present.
            if (outletDirtyFlags != 0) {
                dirtyFlags |= clientStatusMissing ? 0x20L : 0x10L;
            }//end if
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= clientTypeMissing ? 0x8L : 0x4L;
            }//end if
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= contactPersonMissing ? 0x80L : 0x40L;
            }//end if
            // a missing value hides its row (View.GONE)
            clientStatusVisibility = clientStatusMissing ? View.GONE : View.VISIBLE;
            clientTypeVisibility = clientTypeMissing ? View.GONE : View.VISIBLE;
            contactPersonVisibility = contactPersonMissing ? View.GONE : View.VISIBLE;
        } else {
            // These defaults exist because Java requires every local to be assigned. They are
            // never applied: this branch means the low two bits were zero, and the final check
            // tests those same bits.
            tmpMOutletGetOutletName = null;
            clientStatusLabel = null;
            contactPersonLabel = null;
            tmpMOutletGetContactNumber = null;
            tmpMOutletGetAddress = null;
            clientTypeLabel = null;
            contactPersonVisibility = 0;
            clientStatusVisibility = 0;
            clientTypeVisibility = 0;
        }//end if

        // Text views are filled by position, not by name. nameText gets the address, addressText
        // the contact person label, phoneText the outlet name, statusText the contact number,
        // infoText the client status label and typeText the client type label.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.nameText, tmpMOutletGetAddress);
            // Each of the three optional rows sets both text and visibility. A row hidden on an
            // earlier pass therefore shows again once its value arrives.
            this.addressText.setVisibility(contactPersonVisibility);
            BindingAdapters.setText(this.addressText, contactPersonLabel);
            BindingAdapters.setText(this.phoneText, tmpMOutletGetOutletName);
            BindingAdapters.setText(this.statusText, tmpMOutletGetContactNumber);
            BindingAdapters.setText(this.infoText, clientStatusLabel);
            this.infoText.setVisibility(clientStatusVisibility);
            BindingAdapters.setText(this.typeText, clientTypeLabel);
            this.typeText.setVisibility(clientTypeVisibility);
        }//end if
    }//end executeBindings
    //====================================================================================================
    // END - Methods Changing Data Bindings (Overridden methods)
    //====================================================================================================

}//end class OutletInfoBinding
