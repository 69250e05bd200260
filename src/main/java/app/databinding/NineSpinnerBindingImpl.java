/*
 * Binds a form of nine Spinners, found by id into slots 1 to 9 of a ten-slot array and handed to
 * the superclass in that order. Construction tags the root and calls invalidateAll. That call sets
 * the lock-guarded dirty word and asks for a pass, and the pass clears the word again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/sa_sourcing_report_temp13: finds the views of NineSpinnerBinding by their ids;
 * keeps the variables the screen sets.
 */
public class NineSpinnerBindingImpl extends NineSpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spnClientPotential, 1);
        sViewsWithIds.put(R.id.spnProspectiveSamFresh, 2);
        sViewsWithIds.put(R.id.spnProspectiveSamFood, 3);
        sViewsWithIds.put(R.id.spnProspectiveSamCom, 4);
        sViewsWithIds.put(R.id.spnProspectiveSamLive, 5);
        sViewsWithIds.put(R.id.spnProspectiveSamIn, 6);
        sViewsWithIds.put(R.id.spnBankingExperience, 7);
        sViewsWithIds.put(R.id.spnUnsecuredLending, 8);
        // The nine spinners take slots 1 to 9 in the order listed, which is also the order in
        // which the superclass constructor receives them.
        sViewsWithIds.put(R.id.spnAgriClients, 9);
    }

    private long mDirtyFlags = -1L;

    public NineSpinnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: index 0 plus the nine spinners.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NineSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All nine casts are to Spinner, so a mismatch between slot numbers and parameter
        // positions would still compile and hand the wrong spinner to a field.
        super(bindingComponent, root, 0
                , (android.widget.Spinner) bindings[1]
                , (android.widget.Spinner) bindings[2]
                , (android.widget.Spinner) bindings[3]
                , (android.widget.Spinner) bindings[4]
                , (android.widget.Spinner) bindings[5]
                , (android.widget.Spinner) bindings[6]
                , (android.widget.Spinner) bindings[7]
                , (android.widget.Spinner) bindings[8]
                , (android.widget.Spinner) bindings[9]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the base class after the flag word is set.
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
