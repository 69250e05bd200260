/*
 * Connects the filter screen's inputs, spinners, lists, toggle group and labels to the fields of
 * SearchFilterBinding. mapBindings fills twenty-eight slots from the id map, and the private
 * constructor casts slots 1 to 27 into the parent in slot order. A single dirty flag records
 * whether a rebind is pending; the rebind itself only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_money_collection_retail_order: finds the views of SearchFilterBinding by their ids;
 * keeps the variables the screen sets.
 */
public class SearchFilterBindingImpl extends SearchFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 27. The last five ids (party selection and store from/to) sit at 23
        // to 27 and must stay in that order to line up with the trailing constructor arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchButton, 1);
        sViewsWithIds.put(R.id.cancelButton, 2);
        sViewsWithIds.put(R.id.applyButton, 3);
        sViewsWithIds.put(R.id.resetButton, 4);
        sViewsWithIds.put(R.id.filterContainer, 5);
        sViewsWithIds.put(R.id.nameInput, 6);
        sViewsWithIds.put(R.id.secondInput, 7);
        sViewsWithIds.put(R.id.row1Layout, 8);
        sViewsWithIds.put(R.id.row2Layout, 9);
        sViewsWithIds.put(R.id.row3Layout, 10);
        sViewsWithIds.put(R.id.row4Layout, 11);
        sViewsWithIds.put(R.id.row5Layout, 12);
        sViewsWithIds.put(R.id.firstList, 13);
        sViewsWithIds.put(R.id.secondList, 14);
        sViewsWithIds.put(R.id.thirdList, 15);
        sViewsWithIds.put(R.id.firstSpinner, 16);
        sViewsWithIds.put(R.id.secondSpinner, 17);
        sViewsWithIds.put(R.id.firstInputLayout, 18);
        sViewsWithIds.put(R.id.secondInputLayout, 19);
        sViewsWithIds.put(R.id.toggleGroup, 20);
        sViewsWithIds.put(R.id.titleText, 21);
        sViewsWithIds.put(R.id.subtitleText, 22);
        sViewsWithIds.put(R.id.partySelectionLayout, 23);
        sViewsWithIds.put(R.id.storeFromLayout, 24);
        sViewsWithIds.put(R.id.storeToLayout, 25);
        sViewsWithIds.put(R.id.storeFromText, 26);
        sViewsWithIds.put(R.id.storeToText, 27);
    }

    private long mDirtyFlags = -1L;

    public SearchFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 slots, one past the highest slot, 27; adding an id with slot 28 would require raising
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private SearchFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 are MaterialButtons while slot 1 is a plain Button. Each cast must match
        // the view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[16]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
        , (android.widget.LinearLayout) bindings[23], (android.widget.LinearLayout) bindings[24], (android.widget.LinearLayout) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27]);
        // Marks the root view as belonging to this binding before the first invalidation.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps a write here from being lost against the clear in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, right after construction the flag is 0x2L, so this returns true until
            // the scheduled rebind sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to the parent there is nothing to react to, so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; views keep whatever the layout and the screen code set on them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
