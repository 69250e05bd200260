/*
 * Wraps a LinearLayout root holding three text views for products, units and total points. They
 * are matched by id and passed to the ThreeTextViewsBinding constructor, and the root is kept in a
 * field only so its tag can be cleared. No values are bound, so the dirty flag only records
 * whether the rebind requested by invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class ProductTotalsBinding extends ThreeTextViewsBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The three texts take slots 1 to 3, with the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvProducts, 1);
        sViewsWithIds.put(R.id.tvUnits, 2);
        sViewsWithIds.put(R.id.tvtotalPoints, 3);
    }

    // views
    private final LinearLayout mRoot;
    /**
     * All ones until invalidateAll sets it to 0x1, and read or written only under the lock.
     */
    private long mDirtyFlags = -1L;

    public ProductTotalsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductTotalsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in slot order 1, 2, 3, which matches the base constructor's order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Last, so every view is assigned before a rebind is scheduled.
        invalidateAll();
    }

    //====================================================================================================
    // START - Methods Changing Data Bindings
    //====================================================================================================
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 replaces the all-ones start with the one bit in use.
            mDirtyFlags = 0x1L;
        }//end synchronized
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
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
        // No observed fields are registered, so every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }//end switch
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the three texts; only the flag is cleared.
            mDirtyFlags = 0;
        }//end synchronized
    }//end executeBindings
    //====================================================================================================
    // END - Methods Changing Data Bindings (Overridden methods)
    //====================================================================================================

}//end class ProductTotalsBinding
