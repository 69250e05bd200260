/*
 * Binds a long service-call closure form to typed view references and to six nested bindings of
 * included layouts. The static tables tell mapBindings which included layouts sit inside the
 * container at slot 1 and which slots, 2 to 7, receive their bindings, and which view ids fill
 * slots 8 to 75; the private constructor casts every slot into the superclass. Each nested binding
 * is registered as contained, and invalidateAll, hasPendingBindings and executeBindings all fan
 * out to the six, so this binding drives their rebinds. mDirtyFlags holds one bit for each local
 * field id 0 to 5, set in onFieldChange, plus bit 0x40 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.utils.ui.MultiSelectSpinner;

import in.newtel.abt.onthego.R;

public class DalnoLiaFormBinding extends DalnoLiaBinding  {

    /**
     * Describes the layouts included inside another view, so that mapBindings stores their binding
     * objects in the array instead of plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 76 is the total slot count: 0 for the root, 1 for the container, 2 to 7 for the includes
        // and 8 to 75 for the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(76);
        // These are the tag names of the included layouts. The i-th name pairs with the i-th entry
        // of siteDetailsItemRes and of the resource id array below, so all three arrays must keep
        // the same length and order.
        String[] siteDetailsItem = new String[] {"call_closure_site_details_item","call_closure_panel_details_item","call_closure_load_details_item","call_closure_technical_observation_item","call_closure_power_cut_details_item","call_closure_action_taken_item"};
        // These are the target slots for the included bindings. For example,
        // call_closure_load_details_item is third in the list, so it goes to slot 4, which the
        // constructor casts to BaseFormBinding2.
        int[] siteDetailsItemRes = new int[] {2,3,4,5,6,7};
        // The first argument, 1, is the slot of the view that holds these includes; that
        // LinearLayout is later kept as mContainer.
        sIncludes.setIncludes(
                1, siteDetailsItem,
                siteDetailsItemRes,
        new int[] {R.layout.call_closure_site_details_item,
            R.layout.call_closure_panel_details_item,
            R.layout.call_closure_load_details_item,
            R.layout.call_closure_technical_observation_item,
            R.layout.call_closure_power_cut_details_item,
            R.layout.call_closure_action_taken_item});
        // Ids here start at slot 8 because slots 0 to 7 are already taken by the root, the
        // container and the six includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputComplaintNumber, 8);
        sViewsWithIds.put(R.id.edComplaintNumber, 9);
        sViewsWithIds.put(R.id.textInputUnitSerialNumber, 10);
        sViewsWithIds.put(R.id.edUnitSerialNumber, 11);
        sViewsWithIds.put(R.id.linearViewUnitSerialNumberCameraLayout, 12);
        sViewsWithIds.put(R.id.imageViewUnitSerialNumberPhoto, 13);
        sViewsWithIds.put(R.id.imageCameraUnitSerialNumber, 14);
        sViewsWithIds.put(R.id.textInputProductType, 15);
        sViewsWithIds.put(R.id.edProductType, 16);
        sViewsWithIds.put(R.id.textInputProductSubType, 17);
        sViewsWithIds.put(R.id.edProductSubType, 18);
        sViewsWithIds.put(R.id.textInputModel, 19);
        sViewsWithIds.put(R.id.edModel, 20);
        sViewsWithIds.put(R.id.textInputDateOfPurchase, 21);
        sViewsWithIds.put(R.id.edDateOfPurchase, 22);
        sViewsWithIds.put(R.id.checkBoxUpdateDOP, 23);
        sViewsWithIds.put(R.id.textInputWarrantyFromCustomerPurchase, 24);
        sViewsWithIds.put(R.id.edWarrantyFromCustomerPurchase, 25);
        sViewsWithIds.put(R.id.textInputWarrantyFromCompanyInvoice, 26);
        sViewsWithIds.put(R.id.edWarrantyFromCompanyInvoice, 27);
        sViewsWithIds.put(R.id.textInputUnitCallCount, 28);
        sViewsWithIds.put(R.id.edUnitCallCount, 29);
        sViewsWithIds.put(R.id.linearViewSpinnerAMC, 30);
        sViewsWithIds.put(R.id.spinnerAMC, 31);
        sViewsWithIds.put(R.id.linearViewBillUploadCameraLayout, 32);
        sViewsWithIds.put(R.id.imageViewBillUploadPhoto, 33);
        sViewsWithIds.put(R.id.imageCameraBillUpload, 34);
        sViewsWithIds.put(R.id.checkBoxNaBillUpload, 35);
        sViewsWithIds.put(R.id.linearViewWarrantyCardCameraLayout, 36);
        sViewsWithIds.put(R.id.imageViewWarrantyCardPhoto, 37);
        sViewsWithIds.put(R.id.imageCameraWarrantyCard, 38);
        sViewsWithIds.put(R.id.checkBoxWarrantyCard, 39);
        sViewsWithIds.put(R.id.imageViewAddSiteDetails, 40);
        sViewsWithIds.put(R.id.imageViewMinusSiteDetails, 41);
        sViewsWithIds.put(R.id.linearViewPanelDetails, 42);
        sViewsWithIds.put(R.id.imageViewAddPanelDetails, 43);
        sViewsWithIds.put(R.id.imageViewMinusPanelDetails, 44);
        sViewsWithIds.put(R.id.imageViewAddLoadDetails, 45);
        sViewsWithIds.put(R.id.imageViewMinusLoadDetails, 46);
        sViewsWithIds.put(R.id.recyclerViewLoadDetails, 47);
        sViewsWithIds.put(R.id.tvTotalLoadWattage, 48);
        sViewsWithIds.put(R.id.imageViewAddTechnicalObservations, 49);
        sViewsWithIds.put(R.id.imageViewMinusTechnicalObservations, 50);
        sViewsWithIds.put(R.id.imageViewAddPowerCutDetails, 51);
        sViewsWithIds.put(R.id.imageViewMinusPowerCutDetails, 52);
        sViewsWithIds.put(R.id.linearViewSpinnerProblemFound, 53);
        sViewsWithIds.put(R.id.spinnerProblemFound, 54);
        sViewsWithIds.put(R.id.imageViewAddActionTaken, 55);
        sViewsWithIds.put(R.id.imageViewMinusActionTaken, 56);
        sViewsWithIds.put(R.id.btnGetAddedActionTaken, 57);
        sViewsWithIds.put(R.id.recyclerViewAddedActionTaken, 58);
        sViewsWithIds.put(R.id.btnGetAddedPCBReplaced, 59);
        sViewsWithIds.put(R.id.recyclerViewAddedPCBReplaced, 60);
        sViewsWithIds.put(R.id.textInputTotalRevenueTobeCollected, 61);
        sViewsWithIds.put(R.id.edTotalRevenueTobeCollected, 62);
        sViewsWithIds.put(R.id.textInputAdditionalRemarks, 63);
        sViewsWithIds.put(R.id.edAdditionalRemarks, 64);
        sViewsWithIds.put(R.id.textInputFSRBTRNumber, 65);
        sViewsWithIds.put(R.id.edDefectiveFSRBTRNumber, 66);
        sViewsWithIds.put(R.id.linearViewFSRBTRCameraLayout, 67);
        sViewsWithIds.put(R.id.imageViewFSRBTRPhoto, 68);
        sViewsWithIds.put(R.id.imageCameraFSRBTR, 69);
        sViewsWithIds.put(R.id.linearViewSpinnerAnotherVisitRequired, 70);
        sViewsWithIds.put(R.id.spinnerAnotherVisitRequired, 71);
        sViewsWithIds.put(R.id.linearViewCustomerSignature, 72);
        sViewsWithIds.put(R.id.imageViewCustomerSignature, 73);
        sViewsWithIds.put(R.id.btnAddSignature, 74);
        sViewsWithIds.put(R.id.btnSubmitDalnoLia, 75);
    }
    /**
     * Holds the container of the included layouts from slot 1. It is kept here because none of the
     * arguments passed to the superclass constructor refers to it.
     */
    private final LinearLayout mContainer;

    public DalnoLiaFormBinding(final DataBindingComponent base, final View root) {
        // mapBindings uses both tables: it binds the six included layouts into slots 2 to 7 and
        // places plain views into the remaining slots.
        this(base, root, mapBindings(base, root, 76, sIncludes, sViewsWithIds));
    }
    private DalnoLiaFormBinding(DataBindingComponent base, View root, Object[] bindings) {
        // The 6 is the local field count, one observable slot per included binding, matching
        // localFieldId cases 0 to 5 in onFieldChange. Arguments follow the superclass parameter
        // order, so every cast must match the slot given in the static tables; for example,
        // bindings[75] is the view with id btnSubmitDalnoLia, and bindings[7] is the binding of
        // call_closure_action_taken_item.
        super(base, root, 6
            , (Button) bindings[74]
            , (Button) bindings[57]
            , (Button) bindings[59]
            , (Button) bindings[75]
            , (AppCompatCheckBox) bindings[35]
            , (AppCompatCheckBox) bindings[23]
            , (AppCompatCheckBox) bindings[39]
            , (TextInputEditText) bindings[64]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[22]
            , (TextInputEditText) bindings[66]
            , (TextInputEditText) bindings[20]
            , (TextInputEditText) bindings[18]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[62]
            , (TextInputEditText) bindings[29]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[27]
            , (TextInputEditText) bindings[25]
            , (ImageView) bindings[34]
            , (ImageView) bindings[69]
            , (ImageView) bindings[14]
            , (ImageView) bindings[38]
            , (AppCompatImageView) bindings[55]
            , (AppCompatImageView) bindings[45]
            , (AppCompatImageView) bindings[43]
            , (AppCompatImageView) bindings[51]
            , (AppCompatImageView) bindings[40]
            , (AppCompatImageView) bindings[49]
            , (ImageView) bindings[33]
            , (ImageView) bindings[73]
            , (ImageView) bindings[68]
            , (AppCompatImageView) bindings[56]
            , (AppCompatImageView) bindings[46]
            , (AppCompatImageView) bindings[44]
            , (AppCompatImageView) bindings[52]
            , (AppCompatImageView) bindings[41]
            , (AppCompatImageView) bindings[50]
            , (ImageView) bindings[13]
            , (ImageView) bindings[37]
            , (FormFieldsBinding) bindings[7]
            , (BaseFormBinding2) bindings[4]
            , (OrderFormBinding2) bindings[3]
            , (MultiSpinnerFormBinding) bindings[6]
            , (TextInputFormBinding) bindings[2]
            , (AssetFormBinding) bindings[5]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[72]
            , (LinearLayout) bindings[67]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[70]
            , (LinearLayout) bindings[53]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[36]
            , (RecyclerView) bindings[58]
            , (RecyclerView) bindings[60]
            , (RecyclerView) bindings[47]
            , (Spinner) bindings[31]
            , (Spinner) bindings[71]
            , (MultiSelectSpinner) bindings[54]
            , (TextInputLayout) bindings[63]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[21]
            , (TextInputLayout) bindings[65]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[61]
            , (TextInputLayout) bindings[28]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[26]
            , (TextInputLayout) bindings[24]
            , (TextView) bindings[48]
            );
        // Marks each nested binding as contained in this one, so their rebind requests are routed
        // through this binding instead of being scheduled separately.
        setContainedBinding(this.headerSection);
        setContainedBinding(this.footerSection);
        setContainedBinding(this.itemRow);
        setContainedBinding(this.itemDetail);
        setContainedBinding(this.photoGrid);
        setContainedBinding(this.signature);
        // Clears the binding tags on the outer layout and the container; the root then receives
        // this binding as its tag before the first invalidation.
        this.layoutSecond.setTag(null);
        this.mContainer = ((LinearLayout) bindings[1]);
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 sits above the per-include bits 0x1 to 0x20 and marks a full
                // invalidation. The plain assignment drops any per-include bits already set. Each
                // nested binding is then invalidated too, and one rebind is requested for the
                // whole tree.
                mDirtyFlags = 0x40L;
        }
        this.photoGrid.invalidateAll();
        this.itemRow.invalidateAll();
        this.footerSection.invalidateAll();
        this.signature.invalidateAll();
        this.itemDetail.invalidateAll();
        this.headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each nested binding in turn, and returns true at the
        // first one with pending work; false means neither this binding nor any include has
        // anything left to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.photoGrid.hasPendingBindings()) {
            return true;
        }
        if (this.itemRow.hasPendingBindings()) {
            return true;
        }
        if (this.footerSection.hasPendingBindings()) {
            return true;
        }
        if (this.signature.hasPendingBindings()) {
            return true;
        }
        if (this.itemDetail.hasPendingBindings()) {
            return true;
        }
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which included binding reported a change, and each handler sets its
        // own bit. For example, localFieldId 3 with fieldId 0 sets 0x8, so flags at 0 become 0x8
        // and true is returned, which asks the library for a rebind. Any id outside 0 to 5 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionTakenItem((FormFieldsBinding) object, fieldId);
            case 1 :
                return onChangeSiteDetailsItem((TextInputFormBinding) object, fieldId);
            case 2 :
                return onChangeTechnicalObservationItem((AssetFormBinding) object, fieldId);
            case 3 :
                return onChangeLoadDetailsItem((BaseFormBinding2) object, fieldId);
            case 4 :
                return onChangePowerCutDetailsItem((MultiSpinnerFormBinding) object, fieldId);
            case 5 :
                return onChangePanelDetailsItem((OrderFormBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * The binding parameter is not read; only fieldId decides whether the flag is set.
     */
    private boolean onChangeActionTakenItem(FormFieldsBinding ActionTakenItem, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole object. A change reported for
        // a single property falls through and returns false, leaving the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSiteDetailsItem(TextInputFormBinding SiteDetailsItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTechnicalObservationItem(AssetFormBinding TechnicalObservationItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as the other handlers, with its own bit 0x8, so a change can be
     * traced back to one include by its bit.
     */
    private boolean onChangeLoadDetailsItem(BaseFormBinding2 LoadDetailsItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePowerCutDetailsItem(MultiSpinnerFormBinding PowerCutDetailsItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler sets the highest per-include bit; the next bit up, 0x40, is left for
     * invalidateAll.
     */
    private boolean onChangePanelDetailsItem(OrderFormBinding2 PanelDetailsItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the nested bindings run, so a change that arrives during their
        // execution sets a fresh bit instead of being wiped out afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Every nested binding is asked to execute its own bindings, whichever bits were set; no
        // per-bit checks are made here.
        executeBindingsOn(photoGrid);
        executeBindingsOn(itemRow);
        executeBindingsOn(footerSection);
        executeBindingsOn(signature);
        executeBindingsOn(itemDetail);
        executeBindingsOn(headerSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
