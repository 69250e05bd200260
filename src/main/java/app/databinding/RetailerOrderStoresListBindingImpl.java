/*
 * Finds the views of the retailer store list screen and passes them to
 * RetailerOrderStoresListBinding; they include three searchable spinners, a floating action button
 * and a RecyclerView. mapBindings fills a 15-slot array. The private constructor forwards slots 1
 * to 11, then forwards slots 2, 8, 0, 12, 13 and 14 as further arguments. No expressions are
 * evaluated, and mDirtyFlags only tracks whether a bind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_retailer_order_stores_list: finds the views of RetailerOrderStoresListBinding by their ids;
 * keeps the variables the screen sets.
 */
public class RetailerOrderStoresListBindingImpl extends RetailerOrderStoresListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fourteen ids fill slots 1 to 14; no id maps to slot 0, so with it the array that
        // mapBindings builds has 15 entries.
        sViewsWithIds.put(R.id.constraintLayout3, 1);
        sViewsWithIds.put(R.id.fabAddNewClient, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.linearLayout3, 4);
        sViewsWithIds.put(R.id.linearLayout4, 5);
        sViewsWithIds.put(R.id.linearLayout5, 6);
        sViewsWithIds.put(R.id.linearLayout6, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.spinner, 9);
        sViewsWithIds.put(R.id.spnRetailerType, 10);
        sViewsWithIds.put(R.id.spnRoutes, 11);
        sViewsWithIds.put(R.id.row3, 12);
        sViewsWithIds.put(R.id.spnChannel, 13);
        sViewsWithIds.put(R.id.typeSelectedLayout, 14);
    }

    private long mDirtyFlags = -1L;

    public RetailerOrderStoresListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private RetailerOrderStoresListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 17 views: the fab in slot 2 and the RecyclerView in slot 8 each
        // arrive twice. Slot 0 is cast to LinearLayout, so whatever mapBindings stores there must
        // be a LinearLayout, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[9]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[10]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[11]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[12], (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[13], (android.widget.LinearLayout) bindings[14]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 keeps hasPendingBindings true from here until executeBindings resets the
            // field.
            mDirtyFlags = 0x2L;
        }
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

    /**
     * Zero observed fields are passed to the superclass, so there is no field change to react to
     * and false is always returned.
     */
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
