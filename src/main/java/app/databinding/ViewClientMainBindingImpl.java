/*
 * Finds the views of the client list screen once by id. These are the floating action buttons for
 * adding a client and for the asset QR code, the coordinator layout at the root, three linear
 * layouts, the recycler view and the client type, route and status spinners. They reach the parent
 * binding in slot order. A rebind only clears one dirty bit, since nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_view_client_main: finds the views of ViewClientMainBinding by their ids;
 * keeps the variables the screen sets.
 */
public class ViewClientMainBindingImpl extends ViewClientMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddNewClient, 1);
        sViewsWithIds.put(R.id.btnAssetQRCode, 2);
        // Slot 3 is the coordinator layout under the id fragmentViewClientMain. Slot 0 is not part
        // of this table.
        sViewsWithIds.put(R.id.fragmentViewClientMain, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.linearLayout3, 5);
        sViewsWithIds.put(R.id.linearLayout7, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.spinnerClientType, 8);
        sViewsWithIds.put(R.id.spinnerRoutes, 9);
        sViewsWithIds.put(R.id.spinnerStatus, 10);
    }

    private long mDirtyFlags = -1L;

    public ViewClientMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array size: slots 1 to 10 from the table, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewClientMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, which matches onFieldChange never asking for a
        // rebind.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[8]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[9]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[10]
        );
        setRootTag(root);
        // Sets the dirty bit on a new binding, so hasPendingBindings is true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this bit, 0x2, is ever set, and only executeBindings clears it.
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
