/*
 * Binds the work-order layout to SiteInventoryFragmentBinding, including one included layout whose
 * binding the superclass keeps as toolbarInclude. mapBindings builds a five-entry array. Slot 0 is
 * the root, slot 1 the LinearLayoutCompat holding the include (kept here as tvRoot), slot 2 the
 * included binding, and slots 3 and 4 come from VIEW_IDS. invalidateAll, executeBindings and
 * hasPendingBindings each forward to toolbarInclude after handling this binding's own flags. Bit
 * 0x2 marks a full invalidation and bit 0x1 a change reported by the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class WorkOrderBinding extends SiteInventoryFragmentBinding  {

    /**
     * setIncludes places the olive_site_work_order_item layout inside the view at slot 1, with its
     * binding at slot 2, which is cast below to SearchFormBinding2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    static {
        INCLUDES.setIncludes(
            1
            , new String[] { "olive_site_work_order_item"}
            , new int[] { 2}
            , new int[] { in.newtel.abt.onthego.R.layout.olive_site_work_order_item});
    }
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnSiteType, 3);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.spinnerOutlets, 4);
    }
    // all bits set: every binding is pending until the first execution
    private long mDirtyFlags = -1L;
    private final androidx.appcompat.widget.LinearLayoutCompat tvRoot;

    public WorkOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private WorkOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (SearchFormBinding2) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[4]
            );
        this.rootLayout.setTag(null);
        // Linking the include here lets its rebind requests be handled through this binding.
        setContainedBinding(this.toolbarInclude);
        this.tvRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Slot 1 is not in VIEW_IDS. Its tag is cleared after capture, like the root's.
        this.tvRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked after this binding's own flags and outside this binding's lock.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated before this binding schedules its own rebind, so the pass
        // that follows also refreshes it.
        toolbarInclude.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWorkOrderItemChanged((SearchFormBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onWorkOrderItemChanged(SearchFormBinding2 WorkOrderItem, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any change of the included binding
            case 0: {
                synchronized (this) {
                        // ORing keeps any pending 0x2, and returning true asks the framework for a
                        // rebind; other field ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
