/*
 * Binds a CoordinatorLayout screen to CoordinatorListBinding. The screen holds spinners, reason
 * inputs, plus and minus arrow image views, a RecyclerView, two buttons and two included
 * sub-layouts. It owns two child bindings, competitorSection and backstoreSection, built from
 * those includes and registered with setContainedBinding; their changes come back through
 * onFieldChange as local fields 1 and 0. A child notification sets that child's dirty bit, and
 * invalidateAll sets bit 0x4 and cascades to both children. executeBindings clears this binding's
 * flags and then runs each child's bindings, and hasPendingBindings is true if this binding or
 * either child has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreSurveyBinding extends CoordinatorListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-six slots. The container at slot 1 is the parent of both included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Under the view at slot 1, competitor_item becomes slot 2 and back_store_selection slot
        // 3. mapBindings stores a binding object for each include in its slot, which the
        // constructor casts below.
        sIncludes.setIncludes(1, 
            new String[] {"competitor_item", "back_store_selection"},
            new int[] {2, 3},
            new int[] {in.newtel.abt.onthego.R.layout.competitor_item, in.newtel.abt.onthego.R.layout.back_store_selection});
        sViewsWithIds = new SparseIntArray();
        // Views with ids follow the includes, from the scroll view at slot 4 to the add button at
        // slot 25.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.masafiSurveyNestedScrollView, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnSection, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerSection, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSKUSpinner, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnersku, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewPlanogramSpinner, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerPlanogram, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputPlanogramReason, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edPlanogramReason, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewPriceTagAccuracyspinner, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerPriceTagAccuracy, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInpuPriceTagAccuracyReason, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edPriceTagAccuracyReason, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rlCompetitorSection, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivCompetitorPlusArrow, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivCompetitorMinusArrow, 19);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rlBackstoreSection, 20);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivBackstorePlusArrow, 21);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivBackstoreMinusArrow, 22);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewReports, 23);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSubmitReport, 24);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonaddSKU, 25);
    }
    // views
    private final android.widget.LinearLayout mContainer;

    public StoreSurveyBinding(DataBindingComponent bindingComponent, View root) {
        // 26 = root, container, two includes and the 22 id-mapped views in slots 4 to 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private StoreSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed fields, the child bindings. Slot 3 (back_store_selection) is
        // cast to ExpenseFormBinding2 and slot 2 (competitor_item) to AddressFormBinding4; each
        // must be the binding type its included layout produces.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[24]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (ExpenseFormBinding2) bindings[3]
            , (AddressFormBinding4) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[6]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        this.coordinatorLayout.setTag(null);
        // Registers each child as contained, so its change notifications reach onFieldChange.
        setContainedBinding(backstoreSection);
        setContainedBinding(competitorSection);
        // The container at slot 1 is not in the id table or passed to the superclass, so it is
        // held in this class's own field. Its tag is cleared like the root's.
        this.mContainer = (android.widget.LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding's flags are reset first, then each child's bindings are run in turn.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(competitorSection);
        ViewDataBinding.executeBindingsOn(backstoreSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Own flags can be zero while a child still has work, so each child is also asked.
        if (this.competitorSection.hasPendingBindings()) {
            return true;
        }
        if (this.backstoreSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Assigning it drops any child bits, and both
                // children are invalidated next anyway.
                mDirtyFlags = 0x4L;
        }
        competitorSection.invalidateAll();
        backstoreSection.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the back-store child and 1 the competitor child, matching bits 0x1 and
        // 0x2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBackStoreBinding((ExpenseFormBinding2) object, fieldId);
            case 1 :
                return onChangeCompetitorBinding((AddressFormBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackStoreBinding(ExpenseFormBinding2 BackStoreBinding, int fieldId) {
        // Only fieldId 0 counts. With flags at 0, such a notification makes them 0x1 and returns
        // true to report the change; any other fieldId returns false and leaves the flags
        // unchanged.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCompetitorBinding(AddressFormBinding4 CompetitorBinding, int fieldId) {
        // Same pattern with bit 0x2. If both children notify before the next pass, flags go from
        // 0x1 to 0x3.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backStore
        flag 1 (0x2L): competitor
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
