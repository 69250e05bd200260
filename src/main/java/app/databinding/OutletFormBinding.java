/*
 * Binds an outlet form. It holds a cigarette-sale Spinner, a SearchableSpinner for areas, text
 * inputs for city, others, outlet name, owner name, owner contact and address, and a verify
 * button, all matched by id through mapBindings. The views are passed to the
 * SearchableFormBinding2 constructor grouped by type rather than in slot order. No values are
 * bound, so the dirty flag only tracks whether the rebind requested by invalidateAll has run.
 * executeBindings clears that flag and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class OutletFormBinding extends SearchableFormBinding2 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids mostly come in container-then-input pairs, such as layout 3 with edit text 4 and spinner
     * container 5 with spinner 6. They use slots 1 to 17, leaving 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearViewSpnSellCigarettes, 1);
        sViewsWithIds.put(R.id.spnSellCigarettes, 2);
        sViewsWithIds.put(R.id.textInputCity, 3);
        sViewsWithIds.put(R.id.edCity, 4);
        sViewsWithIds.put(R.id.linearViewSpnAreas, 5);
        sViewsWithIds.put(R.id.spnAreas, 6);
        sViewsWithIds.put(R.id.textInputOthers, 7);
        sViewsWithIds.put(R.id.edOthers, 8);
        sViewsWithIds.put(R.id.textInputOutletName, 9);
        sViewsWithIds.put(R.id.edOutletName, 10);
        sViewsWithIds.put(R.id.textInputOwnerName, 11);
        sViewsWithIds.put(R.id.edOwnerName, 12);
        sViewsWithIds.put(R.id.textInputOwnerContact, 13);
        sViewsWithIds.put(R.id.edOwnerContact, 14);
        sViewsWithIds.put(R.id.textInputAddress, 15);
        sViewsWithIds.put(R.id.edAddress, 16);
        sViewsWithIds.put(R.id.buttonVerify, 17);
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1, and only changed inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public OutletFormBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root plus the 17 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private OutletFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters. The order is the button (17) and
        // root (0), then the six edit texts, the two spinner containers, the two spinners and the
        // six TextInputLayouts, each picked out by slot number. Reordering the ids without
        // updating this list would hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
                , (Button) bindings[17]
                , (ConstraintLayout) bindings[0]
                , (TextInputEditText) bindings[16]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[12]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (SearchableSpinner) bindings[6]
                , (Spinner) bindings[2]
                , (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[11]
        );
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after super has assigned every view, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    //====================================================================================================
    // START - Methods Changing Data Bindings
    //====================================================================================================
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }//end synchronized
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock, so a check never overlaps the clear in executeBindings.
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
        // With no observed fields, every id falls to default and returns false.
        switch (localFieldId) {
            default:
                return false;
        }//end switch
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The form holds no bound values, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }//end synchronized
    }//end executeBindings
    //====================================================================================================
    // END - Methods Changing Data Bindings (Overridden methods)
    //====================================================================================================

}//end class OutletFormBinding
