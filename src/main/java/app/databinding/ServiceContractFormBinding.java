/*
 * Binds a service contract entry form under a ConstraintLayout root. It holds client, asset, date,
 * amount, service type, visit count and reference inputs, four dropdowns, a camera row with two
 * image views and a submit button. The id table gives each of the 39 views a slot from 1 to 39,
 * and mapBindings fills a 40-slot array. The private constructor casts every slot to its widget
 * class and passes the slots to the superclass grouped by type. No data variables are bound, so
 * executeBindings only clears the pending flag.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class ServiceContractFormBinding extends AddServiceContractFragmentBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // From slot 1 to 34 the ids come in pairs: a container at the odd slot and its input at
        // the next even slot, such as textInputAmount at 13 and edAmount at 14. Slots 35 to 39 are
        // single views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputClientName, 1);
        sViewsWithIds.put(R.id.edClientName, 2);
        sViewsWithIds.put(R.id.textInputAssetName, 3);
        sViewsWithIds.put(R.id.edAssetName, 4);
        sViewsWithIds.put(R.id.linearViewSpnServiceContract, 5);
        sViewsWithIds.put(R.id.spinnerServiceContract, 6);
        sViewsWithIds.put(R.id.textInputDesc, 7);
        sViewsWithIds.put(R.id.edDesc, 8);
        sViewsWithIds.put(R.id.textInputStartDate, 9);
        sViewsWithIds.put(R.id.edStartDate, 10);
        sViewsWithIds.put(R.id.textInputEndDate, 11);
        sViewsWithIds.put(R.id.edEndDate, 12);
        sViewsWithIds.put(R.id.textInputAmount, 13);
        sViewsWithIds.put(R.id.edAmount, 14);
        sViewsWithIds.put(R.id.linearViewSpnBillType, 15);
        sViewsWithIds.put(R.id.spinnerBillType, 16);
        sViewsWithIds.put(R.id.textInputServiceType, 17);
        sViewsWithIds.put(R.id.edServiceType, 18);
        sViewsWithIds.put(R.id.textInputSubServiceType, 19);
        sViewsWithIds.put(R.id.edSubServiceType, 20);
        sViewsWithIds.put(R.id.linearViewSpinnerFrequencyType, 21);
        sViewsWithIds.put(R.id.spinnerFrequencyType, 22);
        sViewsWithIds.put(R.id.textInputNoOfVisits, 23);
        sViewsWithIds.put(R.id.edNoOfVisits, 24);
        sViewsWithIds.put(R.id.textInputDate, 25);
        sViewsWithIds.put(R.id.edDate, 26);
        sViewsWithIds.put(R.id.textInputMultiDayOfWeek, 27);
        sViewsWithIds.put(R.id.edMultiDayOfWeek, 28);
        sViewsWithIds.put(R.id.textInputPayedAmount, 29);
        sViewsWithIds.put(R.id.edPayedAmount, 30);
        sViewsWithIds.put(R.id.linearViewSpnRetailOrderPaymentTypes, 31);
        sViewsWithIds.put(R.id.spnRetailOrderPaymentTypes, 32);
        sViewsWithIds.put(R.id.textInputReferenceNumber, 33);
        sViewsWithIds.put(R.id.edReferenceNumber, 34);
        sViewsWithIds.put(R.id.tvReferenceImage, 35);
        sViewsWithIds.put(R.id.linearViewCameraLayout, 36);
        sViewsWithIds.put(R.id.imageViewPhoto, 37);
        sViewsWithIds.put(R.id.imageOutletPhoto, 38);
        sViewsWithIds.put(R.id.buttonSubmit, 39);
    }

    public ServiceContractFormBinding(DataBindingComponent bindingComponent, View root) {
        // The count 40 is the highest slot, buttonSubmit at 39, plus one for the root at slot 0.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root,
                        40,
                        sIncludes,
                        sViewsWithIds));
    }
    private ServiceContractFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by widget type and then by the superclass's parameters, not by
        // slot. The button at 39 comes first, the root at 0 second, then the thirteen
        // TextInputEditText slots starting with 14. Within each run of one type, an index can be
        // swapped without a compile error, which would silently wire one field to another field's
        // view. A cast that disagrees with the inflated widget class throws ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
                , (Button) bindings[39]
                , (ConstraintLayout) bindings[0]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[26]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[12]
                , (TextInputEditText) bindings[28]
                , (TextInputEditText) bindings[24]
                , (TextInputEditText) bindings[30]
                , (TextInputEditText) bindings[34]
                , (TextInputEditText) bindings[18]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[20]
                , (ImageView) bindings[38]
                , (ImageView) bindings[37]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[5]
                , (Spinner) bindings[16]
                , (Spinner) bindings[22]
                , (SearchableSpinner) bindings[6]
                , (SearchableSpinner) bindings[32]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[1]
                , (TextInputLayout) bindings[25]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[27]
                , (TextInputLayout) bindings[23]
                , (TextInputLayout) bindings[29]
                , (TextInputLayout) bindings[33]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[19]
                , (TextView) bindings[35]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is computed here; clearing the flag is all that makes hasPendingBindings return
     * false after the scheduled pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flag. With a single meaningful state, any non-zero value
            // means a rebind is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
