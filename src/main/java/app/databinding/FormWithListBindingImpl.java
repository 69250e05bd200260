/*
 * Binds a daily report form with the following views: ten inputs, each with its input layout;
 * submit and add buttons; a competitor section with a spinner and a recycler list; a card; and a
 * constraint root. The public constructor walks the inflated tree once to fill 28 slots by id. The
 * private one casts them in slot order for the superclass, tags the root and requests the first
 * pass. Only the flag word changes after that, because there are no variables to push into the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_daily_entry_report_temp21: finds the views of FormWithListBinding by their ids;
 * keeps the variables the screen sets.
 */
public class FormWithListBindingImpl extends FormWithListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order is the contract with the superclass constructor. The ten et inputs hold slots
        // 4 to 13 and their til layouts hold slots 17 to 26 in the same order, so each input's
        // layout is thirteen slots later. For example, etSalesAmount is at 9 and tilSalesAmount at
        // 22.
        sViewsWithIds.put(R.id.btnSubmitPromoterReport, 1);
        sViewsWithIds.put(R.id.btnAddCompetitorInfo, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.etStoreCode, 4);
        sViewsWithIds.put(R.id.etWalkIns, 5);
        sViewsWithIds.put(R.id.etApproached, 6);
        sViewsWithIds.put(R.id.etDemoPriceEnquiry, 7);
        sViewsWithIds.put(R.id.etSalesQuantity, 8);
        sViewsWithIds.put(R.id.etSalesAmount, 9);
        sViewsWithIds.put(R.id.etPressureCookerQty, 10);
        sViewsWithIds.put(R.id.etStainlessSteelQty, 11);
        sViewsWithIds.put(R.id.etSetsQty, 12);
        sViewsWithIds.put(R.id.etNonStickQty, 13);
        sViewsWithIds.put(R.id.layoutCompetitorInfo, 14);
        sViewsWithIds.put(R.id.rvCompetitorInfo, 15);
        sViewsWithIds.put(R.id.spinnerSelectCompetitor, 16);
        sViewsWithIds.put(R.id.tilStoreCode, 17);
        sViewsWithIds.put(R.id.tilWalkIns, 18);
        sViewsWithIds.put(R.id.tilApproached, 19);
        sViewsWithIds.put(R.id.tilDemoPriceEnquiry, 20);
        sViewsWithIds.put(R.id.tilSalesQuantity, 21);
        sViewsWithIds.put(R.id.tilSalesAmount, 22);
        sViewsWithIds.put(R.id.tilPressureCookerQty, 23);
        sViewsWithIds.put(R.id.tilStainlessSteelQty, 24);
        sViewsWithIds.put(R.id.tilSetsQty, 25);
        sViewsWithIds.put(R.id.tilNonStickQty, 26);
        sViewsWithIds.put(R.id.cardView, 27);
    }

    /**
     * A nonzero value marks a pending pass: -1L at first, 0x2L after any invalidateAll, and 0
     * after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FormWithListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 equals the highest slot plus one (27 is cardView), and it must move with the highest
        // slot whenever an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FormWithListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not among these casts. The root reaches the superclass through the
        // root argument, and only the 27 mapped views follow, starting with slot 1.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.Spinner) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (com.google.android.material.card.MaterialCardView) bindings[27]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x2L is recorded. In this class, the exact bit carries no meaning beyond making the
        // flags nonzero.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The 64-bit flags are read while holding the lock, so the read cannot overlap a write in
        // invalidateAll or executeBindings.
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
        // Clearing the flags is the whole pass, and the views keep whatever the screen code set on
        // them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
