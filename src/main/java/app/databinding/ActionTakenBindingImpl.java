/*
 * Binds a form layout of labels, spinners, text inputs, photo image views and two buttons. A
 * static table gives each view id a slot, mapBindings fills a 68-slot array from the inflated
 * root, and the private constructor casts each slot and hands the views to FormFieldsBinding,
 * which keeps them as fields. The layout binds no expressions and observes no fields, so the
 * dirty-flag methods only track whether a rebind is pending. The constructor marks everything
 * dirty through invalidateAll, and executeBindings clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

/**
 * The static table and the private constructor must agree on slots: the table says where
 * mapBindings stores a view, and the constructor reads it back from that same index.
 */
public class ActionTakenBindingImpl extends FormFieldsBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the array that mapBindings returns; it is filled
     * once in the static block and only read after that.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero means a rebind is owed. The -1 start value is replaced by invalidateAll in the
     * constructor, and with no binding expressions only zero versus nonzero matters.
     */
    private long dirtyFlags = -1L;

    static {
        // Slots run from 1 to 67 with no gaps or repeats, and slot 0 is left for the root view.
        // Adding a view means taking slot 68, raising the size passed to mapBindings to 69, and
        // passing bindings[68] at the matching superclass parameter.
        sViewsWithIds.put(R.id.tvActionTakenLabel, 1);
        sViewsWithIds.put(R.id.linearViewSpinnerActionTaken, 2);
        sViewsWithIds.put(R.id.spinnerActionTaken, 3);
        sViewsWithIds.put(R.id.linearViewSpinnerPartNotAvailableSubType, 4);
        sViewsWithIds.put(R.id.spinnerPartNotAvailableSubType, 5);
        sViewsWithIds.put(R.id.tvPartNotAvailableLabel, 6);
        sViewsWithIds.put(R.id.linearViewSpinnerPartNotAvailable, 7);
        sViewsWithIds.put(R.id.spinnerPartNotAvailable, 8);
        sViewsWithIds.put(R.id.textInputPartQty, 9);
        sViewsWithIds.put(R.id.edPartQty, 10);
        sViewsWithIds.put(R.id.tvPartSubTypeLabel, 11);
        sViewsWithIds.put(R.id.linearViewSpinnerPartSubType, 12);
        sViewsWithIds.put(R.id.spinnerPartSubType, 13);
        sViewsWithIds.put(R.id.tvTransformerPhotoLabel, 14);
        sViewsWithIds.put(R.id.linearViewTransformerPhotoCameraLayout, 15);
        sViewsWithIds.put(R.id.imageViewTransformerPhoto, 16);
        sViewsWithIds.put(R.id.imageCameraTransformer, 17);
        sViewsWithIds.put(R.id.tvPCBSuTypeLabel, 18);
        sViewsWithIds.put(R.id.linearViewSpinnerPCBSubType, 19);
        sViewsWithIds.put(R.id.spinnerPCBSubType, 20);
        sViewsWithIds.put(R.id.tvPCBComponentLabel, 21);
        sViewsWithIds.put(R.id.linearViewSpinnerPCBComponent, 22);
        sViewsWithIds.put(R.id.spinnerPCBComponent, 23);
        sViewsWithIds.put(R.id.tvDefectivePCBStatusLabel, 24);
        sViewsWithIds.put(R.id.linearViewSpinnerDefectivePCBStatus, 25);
        sViewsWithIds.put(R.id.spinnerDefectivePCBStatus, 26);
        sViewsWithIds.put(R.id.tvMissMatchedDefectivePCBNoLabel, 27);
        sViewsWithIds.put(R.id.linearViewSpinnerMissMatchedDefectivePCBNo, 28);
        sViewsWithIds.put(R.id.spinnerMissMatchedDefectivePCBNo, 29);
        sViewsWithIds.put(R.id.textInputDefectivePCBSerialNumber, 30);
        sViewsWithIds.put(R.id.edDefectivePCBSerialNumber, 31);
        sViewsWithIds.put(R.id.tvNewPCBUsedSerialNumberLabel, 32);
        sViewsWithIds.put(R.id.linearViewSpinnerNewPCBUsedSerialNo, 33);
        sViewsWithIds.put(R.id.spinnerNewPCBUsedSerialNo, 34);
        sViewsWithIds.put(R.id.tvPCBPhotoLabel, 35);
        sViewsWithIds.put(R.id.linearViewDefectivePCBPhotoCameraLayout, 36);
        sViewsWithIds.put(R.id.imageViewDefectivePCBPhoto, 37);
        sViewsWithIds.put(R.id.imageCameraDefectivePCB, 38);
        sViewsWithIds.put(R.id.tvNewPCBPhotoLabel, 39);
        sViewsWithIds.put(R.id.linearViewNewPCBPhotos, 40);
        sViewsWithIds.put(R.id.imageViewNewPCBImage, 41);
        sViewsWithIds.put(R.id.imageCameraNewPCBPhotos, 42);
        sViewsWithIds.put(R.id.textInputEngDefectivePCBNumber, 43);
        sViewsWithIds.put(R.id.edEngDefectivePCBNumber, 44);
        sViewsWithIds.put(R.id.tvComponentUsedLabel, 45);
        sViewsWithIds.put(R.id.linearViewSpinnerComponentUsed, 46);
        sViewsWithIds.put(R.id.spinnerComponentUsed, 47);
        sViewsWithIds.put(R.id.tvDefectiveComponentStatusLabel, 48);
        sViewsWithIds.put(R.id.linearViewSpinnerDefectiveComponentStatus, 49);
        sViewsWithIds.put(R.id.spinnerDefectiveComponentStatus, 50);
        sViewsWithIds.put(R.id.linearViewComponentReplacedGoodQty, 51);
        sViewsWithIds.put(R.id.textInputComponentReplacedAvailableStock, 52);
        sViewsWithIds.put(R.id.edComponentReplacedAvailableStock, 53);
        sViewsWithIds.put(R.id.textInputComponentReplacedQty, 54);
        sViewsWithIds.put(R.id.edComponentReplacedQty, 55);
        sViewsWithIds.put(R.id.tvDefectiveComponentPhotoLabel, 56);
        sViewsWithIds.put(R.id.linearViewDefectiveComponentCameraLayout, 57);
        sViewsWithIds.put(R.id.imageViewDefectiveComponentPhoto, 58);
        sViewsWithIds.put(R.id.imageCameraDefectiveComponent, 59);
        sViewsWithIds.put(R.id.tvNewComponentPhotoLabel, 60);
        sViewsWithIds.put(R.id.linearViewNewComponentCameraLayout, 61);
        sViewsWithIds.put(R.id.imageViewNewComponentPhoto, 62);
        sViewsWithIds.put(R.id.imageCameraNewComponent, 63);
        sViewsWithIds.put(R.id.textInputActionTakenRevenueTobeCollected, 64);
        sViewsWithIds.put(R.id.edActionTakenRevenueTobeCollected, 65);
        sViewsWithIds.put(R.id.btnSubmitActionTakenPCBReplaced, 66);
        sViewsWithIds.put(R.id.buttonSubmitActionTaken, 67);
    }

    /**
     * Used with an already inflated root. It resolves every view once up front, so later access is
     * a field read rather than a search of the hierarchy.
     */
    public ActionTakenBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 68 is the array length, the highest slot (67) plus one; the size must stay at least one
        // above the highest slot in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the widget type the layout declares and passes the views in superclass
     * parameter order, which is not slot order. For example, the first two arguments are the
     * buttons at slots 66 and 67, and the root at slot 0 sits in the middle. A view whose type no
     * longer matches its cast fails here with ClassCastException. The 0 after root tells
     * ViewDataBinding that there are no observable local fields.
     */
    private ActionTakenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[66]
                , (Button) bindings[67]
                , (TextInputEditText) bindings[65]
                , (TextInputEditText) bindings[53]
                , (TextInputEditText) bindings[55]
                , (TextInputEditText) bindings[31]
                , (TextInputEditText) bindings[44]
                , (TextInputEditText) bindings[10]
                , (ImageView) bindings[59]
                , (ImageView) bindings[38]
                , (ImageView) bindings[63]
                , (ImageView) bindings[42]
                , (ImageView) bindings[17]
                , (ImageView) bindings[58]
                , (ImageView) bindings[37]
                , (ImageView) bindings[62]
                , (AppCompatImageView) bindings[41]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[51]
                , (LinearLayout) bindings[57]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[61]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[46]
                , (LinearLayout) bindings[49]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[15]
                , (SearchableSpinner) bindings[3]
                , (Spinner) bindings[47]
                , (Spinner) bindings[50]
                , (SearchableSpinner) bindings[26]
                , (Spinner) bindings[29]
                , (Spinner) bindings[34]
                , (Spinner) bindings[23]
                , (SearchableSpinner) bindings[20]
                , (SearchableSpinner) bindings[8]
                , (SearchableSpinner) bindings[5]
                , (SearchableSpinner) bindings[13]
                , (TextInputLayout) bindings[64]
                , (TextInputLayout) bindings[52]
                , (TextInputLayout) bindings[54]
                , (TextInputLayout) bindings[30]
                , (TextInputLayout) bindings[43]
                , (TextInputLayout) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[45]
                , (TextView) bindings[56]
                , (TextView) bindings[48]
                , (TextView) bindings[24]
                , (TextView) bindings[27]
                , (TextView) bindings[60]
                , (TextView) bindings[39]
                , (TextView) bindings[32]
                , (TextView) bindings[21]
                , (TextView) bindings[35]
                , (TextView) bindings[18]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
        );
        // Clears the plain view tag of linearLayout1 once mapBindings has finished reading tags,
        // so that tag is free for other use.
        linearLayout1.setTag(null);
        // registering the root view with the binding class
        setRootTag(root);
        // marking all bindings dirty and scheduling a rebind
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because no view has an expression to update. The lock pairs with
        // invalidateAll and hasPendingBindings, so a flag written from another thread is seen
        // consistently.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, and after each invalidateAll, until the next executeBindings
            // resets the flags.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do, since executeBindings ignores which bits are set.
            dirtyFlags = 1L;
        }
        // Called outside the lock; requestRebind schedules a later executeBindings rather than
        // running the bindings here.
        requestRebind();
    }

    /**
     * No observable fields were registered (the constructor passed 0), so a field change never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int variableId, Object variable, int value) {
        return false;
    }
}
