/*
 * Binds a layout whose root is a ConstraintLayout holding two RecyclerViews, which mapBindings
 * finds and hands to the DualRecyclerBinding constructor. No data is bound: there are no variables
 * and no observed fields, and executeBindings only clears the dirty flag. The constructor ends by
 * calling invalidateAll, which marks the binding dirty and asks for a rebind. hasPendingBindings
 * then reports true until that rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

public class CategoryListBinding extends DualRecyclerBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 belongs to the
     * root, so these two ids take slots 1 and 2 of the three.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerViewCategories, 1);
        sViewsWithIds.put(R.id.recyclerViewSubCategories, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor
     * reaches invalidateAll. It is only read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public CategoryListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array: the root plus the two RecyclerViews matched by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // Clears the tag that mapBindings used to identify the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so that rootLayout and both RecyclerViews are assigned before a rebind is
        // requested.
        invalidateAll();
    }

    //====================================================================================================
    // START - Methods Changing Data Bindings
    //====================================================================================================
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class uses. Assigning it, rather than OR-ing it in,
            // replaces the all-ones starting value.
            mDirtyFlags = 0x1L;
        }//end synchronized
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that writes it. The result is true from
            // construction until the first executeBindings.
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
        // No observable fields are registered, so every id falls to default and reports that
        // nothing needs rebinding.
        switch (localFieldId) {
            default:
                return false;
        }//end switch
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes data here, so a rebind only clears the flag. That alone turns
            // hasPendingBindings back to false until the next invalidateAll.
            mDirtyFlags = 0;
        }//end synchronized
    }//end executeBindings
    //====================================================================================================
    // END - Methods Changing Data Bindings (Overridden methods)
    //====================================================================================================

}//end class CategoryListBinding
