/*
 * Binds the add-site form layout to the view fields of its base class, including one included
 * sub-layout that is held as a nested binding. The static tables tell mapBindings which slot of a
 * 23-entry array each view and the include fill. The constructor casts those slots into the base
 * constructor, links the nested binding, tags the root and schedules a first pass. After that,
 * dirtyFlags is the shared state: invalidateAll and field-change callbacks set bits in it, and
 * hasPendingBindings reads it together with the nested binding. executeBindings clears it and
 * forwards the pass to the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class AddSiteBinding extends ManagersFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bit 0: included layout changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    /**
     * Kept here because the base constructor has no parameter that takes slot 1.
     */
    private final LinearLayout layoutContainer;

    static {
        sIncludes = new IncludedLayouts(23);
        // Declares one include inside the view at slot 1. The layout named here fills slot 2,
        // which the constructor casts to the nested binding type.
        sIncludes.setIncludes(1, new String[]{"add_site_influencer_name_item"}, new int[]{2}, new int[]{R.layout.add_site_influencer_name_item});
        // Maps view ids to slots 3 through 22. Slot 0 is the root and slots 1 and 2 come from the
        // include table, so the 23 passed to mapBindings must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputSiteName, 3);
        sViewsWithIds.put(R.id.edSiteName, 4);
        sViewsWithIds.put(R.id.tvAreYouClientLocationLabel, 5);
        sViewsWithIds.put(R.id.linearViewSpinnerClientLocation, 6);
        sViewsWithIds.put(R.id.spinnerAddOutletClientLocation, 7);
        sViewsWithIds.put(R.id.textInputSiteAddress, 8);
        sViewsWithIds.put(R.id.edSiteAddress, 9);
        sViewsWithIds.put(R.id.buttonSubmitUpdateSite, 10);
        sViewsWithIds.put(R.id.textInputSiteContactNumber, 11);
        sViewsWithIds.put(R.id.edSiteContactNumber, 12);
        sViewsWithIds.put(R.id.linearViewSpinnerInfluencerType, 13);
        sViewsWithIds.put(R.id.spinnerInfluencerType, 14);
        sViewsWithIds.put(R.id.linearViewSpnInfluencerNames, 15);
        sViewsWithIds.put(R.id.spinnerInfluencerNames, 16);
        sViewsWithIds.put(R.id.textInputSiteInfluencerName, 17);
        sViewsWithIds.put(R.id.edSiteInfluencerName, 18);
        sViewsWithIds.put(R.id.linearViewCameraLayout, 19);
        sViewsWithIds.put(R.id.recyclerViewSiteImages, 20);
        sViewsWithIds.put(R.id.imageAddSitePhoto, 21);
        sViewsWithIds.put(R.id.buttonSubmitAddSite, 22);
    }

    public AddSiteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private AddSiteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives this binding one observable local field, field 0, which onFieldChange sends
        // to onChangeInfluencer. Each cast must match the view type found at its slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1
                , (Button) bindings[22]
                , (Button) bindings[10]
                , (TextInputEditText) bindings[9]
                , (TextInputEditText) bindings[12]
                , (TextInputEditText) bindings[18]
                , (TextInputEditText) bindings[4]
                , (ImageView) bindings[21]
                , (TwoButtonFormBinding) bindings[2]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (RecyclerView) bindings[20]
                , (Spinner) bindings[7]
                , (SearchableSpinner) bindings[16]
                , (Spinner) bindings[14]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[3]
                , (TextView) bindings[5]
        );
        // Registers the nested binding as contained by this one. executeBindings and
        // hasPendingBindings then drive it directly.
        setContainedBinding(this.includedHeader);
        this.layoutFirst.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        // Runs after the tag clears above and lets this binding be looked up from the root view
        // later.
        setRootTag(root);
        // Also schedules the first pass, so the nested binding is bound without any caller asking.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the nested pass runs. A change that arrives during the pass
            // sets a bit again instead of being lost.
            dirtyFlags = 0;
        }
        // Runs the included layout's own pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too, so a caller waiting on
        // this binding also waits for the include.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, so earlier bits are replaced by bit 1 alone, which
            // still reads as pending.
            dirtyFlags = 2;
        }
        // Invalidating the include as well makes its next pass a full one.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, given the count of 1 passed to the base constructor. Any
        // other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeInfluencer((TwoButtonFormBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfluencer(TwoButtonFormBinding Influencer, int fieldId) {
        // Only a change reported with field id 0 sets bit 0 and returns true; changes with any
        // other field id are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
