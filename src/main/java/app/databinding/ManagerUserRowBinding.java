/*
 * Binds a list row for one GetAdminsUnderSuperAdminDataModel. setAdmin stores the model, sets bit
 * 0 and schedules a rebind. executeBindings later reads four strings from the model, writes them
 * into four text views and hides each of three rows whose value is null. Views at slots 8 and 9
 * are looked up by id, and slots 0 to 7 are the tagged views whose tags the constructor clears.
 * mDirtyFlags is shared by setAdmin, invalidateAll and executeBindings and is only touched while
 * holding this binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.superadmin.model.GetAdminsUnderSuperAdminDataModel;

import in.newtel.abt.onthego.R;

public class ManagerUserRowBinding extends AdminRowBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_cardView, 8);
        sViewsWithIds.put(R.id.managerUserRowLayout, 9);
    }

    /**
     * Slots 0, 2, 4 and 6 are cast here; 2, 4 and 6 are the rows whose visibility executeBindings
     * toggles.
     */
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView6;
    /**
     * Bit 0 is the admin model and bit 1 a full rebind; -1 keeps everything dirty until
     * invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public ManagerUserRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ManagerUserRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9]
                , (MaterialCardView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.nameText.setTag(null);
        this.mobileText.setTag(null);
        this.roleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row has a state even before setAdmin; with a null admin
        // all four strings are null and all three rows are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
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
        return false;
    }

    @Override
    public void setAdmin(GetAdminsUnderSuperAdminDataModel Admin) {
        // The model is stored before the dirty bit is set, so the scheduled executeBindings reads
        // the new value.
        this.admin = Admin;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind does nothing if a rebind is already pending, so several calls before the
        // next frame bind once, with the last model.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear are done together under the lock, so a setAdmin made while
            // binding sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mcName = null;
        GetAdminsUnderSuperAdminDataModel admin = this.admin;
        String mcCompanyName = null;
        java.lang.String emailId = null;
        int adminEmailNullVisibility = 0;
        int adminCompanyNameNullVisibility = 0;
        java.lang.String mobileNumber = null;
        boolean adminCompanyNameNull = false;
        boolean adminMobileNull = false;
        boolean adminEmailNull = false;
        int adminMobileNullVisibility = 0;

        // 0x3 covers the admin bit and the full-rebind bit; either one means the model must be
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null admin leaves all four strings null, which the checks below turn into
                // hidden rows.
                if (admin != null) {
                    // read admin.emailId
                    emailId = admin.getEmailId();
                    // read admin.mcName
                    mcName = admin.getMcName();
                    // read admin.companyName
                    mcCompanyName = admin.getCompanyName();
                    // read admin.mobileNumber
                    mobileNumber = admin.getMobileNumber();
                }


                // read admin.emailId == null
                adminEmailNull = (emailId) == (null);
                // read admin.companyName == null
                adminCompanyNameNull = (mcCompanyName) == (null);
                // read admin.mobileNumber == null
                adminMobileNull = (mobileNumber) == (null);
            // Each null test sets one bit of a pair in the local copy only, following the flag
            // mapping at the end of the class; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(adminEmailNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(adminCompanyNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(adminMobileNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // hide a row whose value is missing
                adminEmailNullVisibility = adminEmailNull ? View.GONE : View.VISIBLE;
                // For example, a non-null companyName with a null emailId and a null mobileNumber
                // leaves only mboundView2 visible.
                adminCompanyNameNullVisibility = adminCompanyNameNull ? View.GONE : View.VISIBLE;
                adminMobileNullVisibility = adminMobileNull ? View.GONE : View.VISIBLE;
        }
        // Views are written only when bit 0 or bit 1 was pending.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(adminCompanyNameNullVisibility);
            this.mboundView4.setVisibility(adminEmailNullVisibility);
            this.mboundView6.setVisibility(adminMobileNullVisibility);
            // Each text view gets a string read in this pass, which is null when the model or that
            // field is missing.
            adapters.BindingAdapters.setText(this.nameText, mcCompanyName);
            adapters.BindingAdapters.setText(this.mobileText, emailId);
            adapters.BindingAdapters.setText(this.roleText, mobileNumber);
            adapters.BindingAdapters.setText(this.statusText, mcName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): admin
        flag 1 (0x2L): null
        flag 2 (0x4L): admin.mobileNumber != null
        flag 3 (0x8L): admin.mobileNumber == null
        flag 4 (0x10L): admin.companyName != null
        flag 5 (0x20L): admin.companyName == null
        flag 6 (0x40L): admin.emailId != null
        flag 7 (0x80L): admin.emailId == null
        flag mapping end*/
}
