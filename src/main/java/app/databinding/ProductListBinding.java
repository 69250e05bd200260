/*
 * Binds a product list layout, with an outlet spinner, a recycler view and two buttons, to typed
 * view references for RecyclerSpinnerBinding. mapBindings fills a 7-slot array using the static id
 * table, and the private constructor casts the slots, clears the root layout's tag, attaches the
 * binding to the root and invalidates it. Each later pass only resets mDirtyFlags, since nothing
 * is bound or observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class ProductListBinding extends RecyclerSpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;

        // Six views take slots 1 to 6; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewProductList, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnOutlets, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnOutlets, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonInventoryStoreStock, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewProductList, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSubmit, 6);
    }


    private long mDirtyFlags = -1;

    /**
     * The size 7 makes slot 6, the submit button, the last valid index.
     */
    public ProductListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    /**
     * The two buttons from slots 4 and 6 come first because the parent's parameters start with
     * them; a mismatched view type throws ClassCastException.
     */
    private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[4],
                (Button) bindings[6],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[5],
                (SearchableSpinner) bindings[3]);
        // Tag clearing and root registration come before invalidateAll so the first rebind sees a
        // complete binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the pending state without touching any view.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setting the flag to 1 keeps hasPendingBindings true until the requested rebind runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always false: nothing is observed, so no change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
