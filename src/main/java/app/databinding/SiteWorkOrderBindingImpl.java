/*
 * Binds a screen whose root holds an included layout, typed SearchFormBinding2, alongside a
 * button, a floating button, a list and a spinner. The nested binding is registered as a child,
 * and each lifecycle step here is passed on to it: invalidateAll also invalidates it,
 * hasPendingBindings also asks it, and executeBindings also runs it. The two therefore stay in
 * step without the caller touching the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_site_work_order: finds the views of SiteWorkOrderBinding by their ids and its included layouts;
 * keeps the variables the screen sets.
 */
public class SiteWorkOrderBindingImpl extends SiteWorkOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the view at slot 0, and its binding is stored at slot 4. That is
        // why slot 4 is missing from the id map below and why the array holds 8 entries, slots 0
        // to 7.
        sIncludes.setIncludes(0, new String[] {"olive_site_work_order_item"},
                new int[] {4},
                new int[] {R.layout.olive_site_work_order_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addWorkOrder, 1);
        sViewsWithIds.put(R.id.buttonSubmitReport, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.containerLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.spinnerOutlets, 7);
    }

    private long mDirtyFlags = -1L;

    public SiteWorkOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SiteWorkOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (app.databinding.SearchFormBinding2) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[7]
        );
        // Marks searchBar as owned by this binding, so requests to rebind the child are routed
        // through the parent.
        setContainedBinding(this.searchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included form is rebound too, not just this binding.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as pending here, even when this binding's own flags
        // are 0.
        if (searchBar.hasPendingBindings()) {
            return true;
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
        // Runs after the flags are cleared, so the child is rebound on every pass of the parent.
        executeBindingsOn(searchBar);
    }
}
