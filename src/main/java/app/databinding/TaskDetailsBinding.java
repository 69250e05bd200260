/*
 * Binds a large task details layout to the view fields of FormBinding and to fourteen fields
 * declared here. mapBindings walks the inflated tree and fills a 113-slot array: the root goes in
 * slot 0 and the ids of viewIdToIndex in slots 1 to 112. The private constructor passes each of
 * slots 0 to 99 exactly once, cast to its widget type, to the superclass in that constructor's
 * parameter order. It then stores slot 0 and slots 100 to 112 in this class's own final fields.
 * dirtyFlags ties the other methods together: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without writing to any view, and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class TaskDetailsBinding extends FormBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex;
    /**
     * Starts at -1, which is nonzero; the constructor's invalidateAll then replaces it with 1.
     */
    private long dirtyFlags = -1L;

    /**
     * Holds slot 0 again, the same object the superclass receives as its ConstraintLayout
     * argument, so it can be reached through this class.
     */
    public final ConstraintLayout rootLayout;
    /**
     * This field and the twelve after it hold slots 100 to 112 in declaration order. These are the
     * slots the super call does not pass on.
     */
    public final TextView locationMissingView;
    public final TextView tvContactPersonName;
    public final LinearLayout contactPersonLayout;
    public final LinearLayout titleLayout;
    public final TextView tvTitle;
    public final LinearLayout reportIdLayout;
    public final TextView tvReportId;
    public final TextView tvPhoneNumber;
    public final LinearLayout addressLayout;
    public final TextView addressLabel;
    public final TextView tvAddress;
    public final LinearLayout signatureLayout;
    /**
     * Slot 112 is cast to Button, so the detailsButton id must name a Button or a subclass of it.
     */
    public final Button detailsButton;

    static {
        // Slots must be unique and must stay below the count of 114 passed to mapBindings. Adding
        // a view means taking the next free slot (100) and raising that count.
        viewIdToIndex = new SparseIntArray();
        // Many ids come in pairs, with a TextInputLayout slot followed by a TextInputEditText
        // slot, for example textInputTaskType at 4 and edTaskType at 5; the super call receives
        // each as a separate argument.
        viewIdToIndex.put(R.id.sectionNameTextView, 1);
        viewIdToIndex.put(R.id.arrowExpandImage, 2);
        viewIdToIndex.put(R.id.materialOutletDetails, 3);
        viewIdToIndex.put(R.id.textInputTaskType, 4);
        viewIdToIndex.put(R.id.edTaskType, 5);
        viewIdToIndex.put(R.id.textInputClientName, 6);
        viewIdToIndex.put(R.id.edClientName, 7);
        viewIdToIndex.put(R.id.textInputContactPersonName, 8);
        viewIdToIndex.put(R.id.edContactPersonName, 9);
        viewIdToIndex.put(R.id.linearViewContactNumber, 10);
        viewIdToIndex.put(R.id.textInputClientPhoneNumber, 11);
        viewIdToIndex.put(R.id.edClientPhoneNumber, 12);
        viewIdToIndex.put(R.id.imgViewPhoneCall, 13);
        viewIdToIndex.put(R.id.textInputTaskIssueDate, 14);
        viewIdToIndex.put(R.id.edTaskIssueDate, 15);
        viewIdToIndex.put(R.id.textInputTaskStartTime, 16);
        viewIdToIndex.put(R.id.edTaskStartTime, 17);
        viewIdToIndex.put(R.id.textInputTaskEndTime, 18);
        viewIdToIndex.put(R.id.edTaskEndTime, 19);
        viewIdToIndex.put(R.id.textInputTaskTitle, 20);
        viewIdToIndex.put(R.id.edTaskTitle, 21);
        viewIdToIndex.put(R.id.textInputOutletAddress, 22);
        viewIdToIndex.put(R.id.edTaskOutletAddress, 23);
        viewIdToIndex.put(R.id.tvDoubleTapToMap, 24);
        viewIdToIndex.put(R.id.tvDistanceVariation, 25);
        viewIdToIndex.put(R.id.btnSubmitGeoTag, 26);
        viewIdToIndex.put(R.id.textInputTaskLocation, 27);
        viewIdToIndex.put(R.id.edTaskLocation, 28);
        viewIdToIndex.put(R.id.textInputTaskClientCategory, 29);
        viewIdToIndex.put(R.id.edTaskClientCategory, 30);
        viewIdToIndex.put(R.id.textInputTaskProductType, 31);
        viewIdToIndex.put(R.id.edTaskProductType, 32);
        viewIdToIndex.put(R.id.textInputTaskProductCategory, 33);
        viewIdToIndex.put(R.id.edTaskProductCategory, 34);
        viewIdToIndex.put(R.id.textInputAssetCategory, 35);
        viewIdToIndex.put(R.id.edTaskAssetCategory, 36);
        viewIdToIndex.put(R.id.textInputAssetBrand, 37);
        viewIdToIndex.put(R.id.edTaskAssetBrand, 38);
        viewIdToIndex.put(R.id.linearViewAssetSerialNumber, 39);
        viewIdToIndex.put(R.id.textInputAssetSINumber, 40);
        viewIdToIndex.put(R.id.edTaskAssetSINumber, 41);
        viewIdToIndex.put(R.id.btnUpdateAssetSerialNumber, 42);
        viewIdToIndex.put(R.id.textInputAssetModelNumber, 43);
        viewIdToIndex.put(R.id.edTaskAssetModelNumber, 44);
        viewIdToIndex.put(R.id.textInputTaskCategory, 45);
        viewIdToIndex.put(R.id.edTaskCategory, 46);
        viewIdToIndex.put(R.id.textInputTaskContractName, 47);
        viewIdToIndex.put(R.id.edTaskContractName, 48);
        viewIdToIndex.put(R.id.textInputComplaintNumber, 49);
        viewIdToIndex.put(R.id.edTaskComplaintNumber, 50);
        viewIdToIndex.put(R.id.textInputInstallationDate, 51);
        viewIdToIndex.put(R.id.edInstallationDate, 52);
        viewIdToIndex.put(R.id.textInputInstructions, 53);
        viewIdToIndex.put(R.id.edTaskInstructions, 54);
        viewIdToIndex.put(R.id.textInputClientStatusName, 55);
        viewIdToIndex.put(R.id.edClientStatusName, 56);
        viewIdToIndex.put(R.id.textInputClientSubStatusName, 57);
        viewIdToIndex.put(R.id.edClientSubStatusName, 58);
        viewIdToIndex.put(R.id.linearViewTaskStatus, 59);
        viewIdToIndex.put(R.id.edCurrentStatus, 60);
        viewIdToIndex.put(R.id.btnDriveIn, 61);
        viewIdToIndex.put(R.id.recyclerViewTaskScheduleFileUpload, 62);
        viewIdToIndex.put(R.id.tvAssetVisitsCount, 63);
        viewIdToIndex.put(R.id.tvVisitsCount, 64);
        viewIdToIndex.put(R.id.btnViewPastReports, 65);
        viewIdToIndex.put(R.id.btnViewConsReports, 66);
        viewIdToIndex.put(R.id.btnTravelTime, 67);
        viewIdToIndex.put(R.id.linearViewTravelTime, 68);
        viewIdToIndex.put(R.id.btnStartTravel, 69);
        viewIdToIndex.put(R.id.btnPostTravel, 70);
        viewIdToIndex.put(R.id.btnCloseActivityTravel, 71);
        viewIdToIndex.put(R.id.tvSelectReport, 72);
        viewIdToIndex.put(R.id.btnQuotationReport, 73);
        viewIdToIndex.put(R.id.btnOpportunity, 74);
        viewIdToIndex.put(R.id.btnAddContract, 75);
        viewIdToIndex.put(R.id.btnSparesUsed, 76);
        viewIdToIndex.put(R.id.recyclerViewCampaign, 77);
        viewIdToIndex.put(R.id.tvCampaignName, 78);
        viewIdToIndex.put(R.id.linearViewSpnDynamicForm, 79);
        viewIdToIndex.put(R.id.recyclerViewChipDynamicReports, 80);
        viewIdToIndex.put(R.id.btnInvoiceReport, 81);
        viewIdToIndex.put(R.id.btnOTPCheck, 82);
        viewIdToIndex.put(R.id.btnComplaintStatus, 83);
        viewIdToIndex.put(R.id.btnAddNextVisitDate, 84);
        viewIdToIndex.put(R.id.linearViewCurrentAddress, 85);
        viewIdToIndex.put(R.id.textInputAddress, 86);
        viewIdToIndex.put(R.id.edTaskAddress, 87);
        viewIdToIndex.put(R.id.imageRefreshLocation, 88);
        viewIdToIndex.put(R.id.button_layout, 89);
        viewIdToIndex.put(R.id.btnTelephonicMeeting, 90);
        viewIdToIndex.put(R.id.btnUpdateStatus, 91);
        viewIdToIndex.put(R.id.btnLeaveForClient, 92);
        viewIdToIndex.put(R.id.btnStartTask, 93);
        viewIdToIndex.put(R.id.btnMandatoryReport, 94);
        viewIdToIndex.put(R.id.btnCancelTask, 95);
        viewIdToIndex.put(R.id.btnRescheduleTask, 96);
        viewIdToIndex.put(R.id.btnEndTaskNCreateReport, 97);
        viewIdToIndex.put(R.id.btnFeedback, 98);
        viewIdToIndex.put(R.id.btnEndTask, 99);
        // Slots 100 to 112 go to the fields declared in this class, not to the superclass
        // constructor.
        viewIdToIndex.put(R.id.locationMissingView, 100);
        viewIdToIndex.put(R.id.tvContactPersonName, 101);
        viewIdToIndex.put(R.id.contactPersonLayout, 102);
        viewIdToIndex.put(R.id.titleLayout, 103);
        viewIdToIndex.put(R.id.tvTitle, 104);
        viewIdToIndex.put(R.id.reportIdLayout, 105);
        viewIdToIndex.put(R.id.tvReportId, 106);
        viewIdToIndex.put(R.id.tvPhoneNumber, 107);
        viewIdToIndex.put(R.id.addressLayout, 108);
        viewIdToIndex.put(R.id.addressLabel, 109);
        viewIdToIndex.put(R.id.tvAddress, 110);
        viewIdToIndex.put(R.id.signatureLayout, 111);
        // 112 is the highest slot, so the count given to mapBindings must be at least 113.
        viewIdToIndex.put(R.id.detailsButton, 112);
    }

    /**
     * The call below passes 113: root slot 0 plus slots 1 to 112. The highest value in
     * viewIdToIndex sets the lower bound for that count.
     */
    public TaskDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 114 is the array size: the root at slot 0 plus slots 1 to 113 from viewIdToIndex. A
        // smaller value would leave the higher slots without an index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 113, includedLayouts, viewIdToIndex));
    }

    private TaskDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 2 comes first as an
        // AppCompatImageButton, slot 61 is passed as an ImageView, and the root at slot 0 is the
        // 30th argument. Any id whose view in the layout has a different type makes its cast throw
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[2], (Button) bindings[75], (Button) bindings[84], (Button) bindings[95], (Button) bindings[71], (Button) bindings[83], (ImageView) bindings[61], (Button) bindings[99], (Button) bindings[97], (Button) bindings[98], (Button) bindings[81], (Button) bindings[92], (Button) bindings[94], (Button) bindings[82], (Button) bindings[74], (Button) bindings[70], (Button) bindings[73], (Button) bindings[96], (Button) bindings[76], (Button) bindings[93], (Button) bindings[69], (Button) bindings[26], (Button) bindings[90], (Button) bindings[67], (Button) bindings[42], (Button) bindings[91], (Button) bindings[66], (Button) bindings[65], (LinearLayout) bindings[89], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[7], (TextInputEditText) bindings[12], (TextInputEditText) bindings[56], (TextInputEditText) bindings[58], (TextInputEditText) bindings[9], (TextInputEditText) bindings[60], (TextInputEditText) bindings[52], (TextInputEditText) bindings[87], (TextInputEditText) bindings[38], (TextInputEditText) bindings[36], (TextInputEditText) bindings[44], (TextInputEditText) bindings[41], (TextInputEditText) bindings[46], (TextInputEditText) bindings[30], (TextInputEditText) bindings[50], (TextInputEditText) bindings[48], (TextInputEditText) bindings[19], (TextInputEditText) bindings[54], (TextInputEditText) bindings[15], (TextInputEditText) bindings[28], (TextInputEditText) bindings[23], (TextInputEditText) bindings[34], (TextInputEditText) bindings[32], (TextInputEditText) bindings[17], (TextInputEditText) bindings[21], (TextInputEditText) bindings[5], (ImageView) bindings[88], (AppCompatImageView) bindings[13], (LinearLayout) bindings[39], (LinearLayout) bindings[10], (LinearLayout) bindings[85], (ChipGroup) bindings[79], (LinearLayout) bindings[59], (LinearLayout) bindings[68], (MaterialCardView) bindings[3], (RecyclerView) bindings[77], (RecyclerView) bindings[80], (RecyclerView) bindings[62], (TextView) bindings[1], (TextInputLayout) bindings[86], (TextInputLayout) bindings[37], (TextInputLayout) bindings[35], (TextInputLayout) bindings[43], (TextInputLayout) bindings[40], (TextInputLayout) bindings[6], (TextInputLayout) bindings[11], (TextInputLayout) bindings[55], (TextInputLayout) bindings[57], (TextInputLayout) bindings[49], (TextInputLayout) bindings[8], (TextInputLayout) bindings[51], (TextInputLayout) bindings[53], (TextInputLayout) bindings[22], (TextInputLayout) bindings[45], (TextInputLayout) bindings[29], (TextInputLayout) bindings[47], (TextInputLayout) bindings[18], (TextInputLayout) bindings[14], (TextInputLayout) bindings[27], (TextInputLayout) bindings[33], (TextInputLayout) bindings[31], (TextInputLayout) bindings[16], (TextInputLayout) bindings[20], (TextInputLayout) bindings[4], (TextView) bindings[63], (AppCompatTextView) bindings[78], (TextView) bindings[25], (TextView) bindings[24], (TextView) bindings[72], (TextView) bindings[64]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // These final fields can only be assigned after the super call returns; an id missing from
        // the inflated layout leaves its field null.
        this.locationMissingView = (TextView) bindings[100];
        this.tvContactPersonName = (TextView) bindings[101];
        this.contactPersonLayout = (LinearLayout) bindings[102];
        this.titleLayout = (LinearLayout) bindings[103];
        this.tvTitle = (TextView) bindings[104];
        this.reportIdLayout = (LinearLayout) bindings[105];
        this.tvReportId = (TextView) bindings[106];
        this.tvPhoneNumber = (TextView) bindings[107];
        this.addressLayout = (LinearLayout) bindings[108];
        this.addressLabel = (TextView) bindings[109];
        this.tvAddress = (TextView) bindings[110];
        this.signatureLayout = (LinearLayout) bindings[111];
        this.detailsButton = (Button) bindings[112];
        // Removes the tag mapBindings reads to place the root, which is no longer needed once
        // every slot is filled.
        this.constraintLayout.setTag(null);
        // Stores this binding on root, so DataBindingUtil.getBinding can later find it from the
        // view.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // executeBindings, hasPendingBindings and invalidateAll all lock on this binding, so
            // reads and writes of the flag never interleave.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, and requestRebind runs only after the lock is
            // released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Always returns false, so no field change reported to this binding schedules a rebind.
        return false;
    }
}
