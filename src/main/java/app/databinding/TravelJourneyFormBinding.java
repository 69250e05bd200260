/*
 * Binds a travel entry layout to typed references: three text inputs with their TextInputLayouts,
 * a Spinner inside a LinearLayout, and start and end buttons under a ConstraintLayout root. An
 * eleven-slot array from mapBindings is cast into the superclass. There are no variables or
 * observed fields, so the dirty flag only marks a requested rebind, and executeBindings clears it.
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

import in.newtel.abt.onthego.R;

public class TravelJourneyFormBinding extends SubmitFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each TextInputLayout id takes a slot just before its edit text, and the spinner follows its
     * LinearLayout. Slots run from 1 to 10, with slot 0 for the root, hence the size of 11.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputCurrentDate, 1);
        sViewsWithIds.put(R.id.edCurrentDate, 2);
        sViewsWithIds.put(R.id.textInputTitle, 3);
        sViewsWithIds.put(R.id.edTitle, 4);
        sViewsWithIds.put(R.id.textInputTravelModeType, 5);
        sViewsWithIds.put(R.id.edTravelModeType, 6);
        sViewsWithIds.put(R.id.linearViewSpnTravelModes, 7);
        sViewsWithIds.put(R.id.spinnerTravelModes, 8);
        sViewsWithIds.put(R.id.buttonStartJourney, 9);
        sViewsWithIds.put(R.id.buttonEndJourney, 10);
    }

    public TravelJourneyFormBinding(final DataBindingComponent base, final View root) {
        this(base, root, mapBindings(base, root, 11, sIncludes, sViewsWithIds));
    }
    private TravelJourneyFormBinding(DataBindingComponent base, View root, Object[] bindings) {
        // The arguments follow the superclass order; for example, bindings[10], the view with id
        // buttonEndJourney, is passed before bindings[9], the view with id buttonStartJourney.
        super(base, root, 0
            , (Button) bindings[10]
            , (Button) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[6]
            , (LinearLayout) bindings[7]
            , (Spinner) bindings[8]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[5]
            );
        // Clears the root's binding tag, then records this binding on the root, before the first
        // invalidation.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 marks the binding dirty; requestRebind then schedules
                // executeBindings to clear the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
