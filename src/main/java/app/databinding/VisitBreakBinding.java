/*
 * Binds the visit break screen: server time text, start and end break buttons, a searchable client
 * spinner, the current address with a refresh image, an add-outlet section with name, phone and
 * address fields, the added outlet name and end-of-break remarks. Views are located once by
 * mapBindings and passed to AttendanceDeclareBreakBinding in its parameter order. The constructor
 * then clears the root's lookup tag, tags the root with this binding and requests a first pass. No
 * variables are bound, so each pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class VisitBreakBinding extends AttendanceDeclareBreakBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps 21 view ids to indices 1 through 21. Index 0 holds the root LinearLayout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(R.id.tvServerTime, 1);
        viewIdMap.put(R.id.btnStartBreak, 2);
        viewIdMap.put(R.id.linearViewSpnSelectClient, 3);
        viewIdMap.put(R.id.spinnerClientNames, 4);
        viewIdMap.put(R.id.linearViewCurrentAddress, 5);
        viewIdMap.put(R.id.textInputRefreshAddress, 6);
        viewIdMap.put(R.id.edTaskAddress, 7);
        viewIdMap.put(R.id.imageRefreshLocation, 8);
        viewIdMap.put(R.id.linearViewAddNewOutlet, 9);
        viewIdMap.put(R.id.textInputOutletName, 10);
        viewIdMap.put(R.id.edOutletName, 11);
        viewIdMap.put(R.id.textInputPhoneNumber, 12);
        viewIdMap.put(R.id.edPhoneNumber, 13);
        viewIdMap.put(R.id.textInputAddress, 14);
        viewIdMap.put(R.id.edAddress, 15);
        viewIdMap.put(R.id.btnAddOutlet, 16);
        viewIdMap.put(R.id.textInputAddedOutletName, 17);
        viewIdMap.put(R.id.edAddedOutletName, 18);
        viewIdMap.put(R.id.textInputEndBreakRemarks, 19);
        viewIdMap.put(R.id.edEndBreakRemarks, 20);
        viewIdMap.put(R.id.btnEndBreak, 21);
    }

    /**
     * Initialised to -1 so the binding counts as pending before its first pass.
     */
    private long dirtyFlags = -1L;

    public VisitBreakBinding(DataBindingComponent bindingComponent, View root) {
        // Array length 22 is the highest index, 21, plus one. Adding a view id needs both a new
        // index here and a matching length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewIdMap));
    }

    private VisitBreakBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields. Arguments run in superclass order rather than
        // index order. For example, the add-outlet button at index 16 comes first and the
        // start-break button at index 2 comes third. A cast that does not match the layout's
        // widget type throws ClassCastException at construction.
        super(bindingComponent, root, 0
                , (Button) bindings[16]
                , (Button) bindings[21]
                , (Button) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextInputEditText) bindings[18]
                , (TextInputEditText) bindings[15]
                , (TextInputEditText) bindings[20]
                , (TextInputEditText) bindings[11]
                , (TextInputEditText) bindings[13]
                , (TextInputEditText) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (SearchableSpinner) bindings[4]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[14]
                , (TextInputLayout) bindings[19]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[12]
                , (TextInputLayout) bindings[6]
                , (TextView) bindings[1]
        );
        // Clears the lookup tag from the root layout once it is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so a pass follows construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No data is applied, so resetting the flag finishes the pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                // Nonzero after invalidateAll, or from the initial -1 until the first pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough, because hasPendingBindings only checks for zero.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there are no field changes to handle.
        return false;
    }

}
