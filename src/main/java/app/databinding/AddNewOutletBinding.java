/*
 * Binds a bottom-sheet layout whose only content is an included outlet layout. A three-slot array
 * holds the root, the include's parent and the included binding. Every dirty-state method acts on
 * this binding and then forwards to that child, item. Nothing is bound in this layout itself, so a
 * rebind pass only clears mDirtyFlags and runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class AddNewOutletBinding extends AddNewOutletBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[] {"add_new_outlet_layout"}, new int[] {2}, new int[] {R.layout.add_new_outlet_layout});
        // No views are looked up by id; the three slots are filled from the root tag and the
        // include table alone.
        sViewsWithIds = null;
    }

    public AddNewOutletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddNewOutletBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // The 1 reserves one observed local field, which holds the included binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (DynamicFormBinding) bindings[2]
            , (LinearLayout) bindings[1]
            );
        constraintLayout.setTag(null);
        // Makes item forward its rebind requests to this binding, so the child is rebound within
        // this binding's pass.
        setContainedBinding(item);
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }





    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L marks a full invalidation; bit 0x1 is left for the child-change path in
            // onOutletLayoutChanged.
            mDirtyFlags = 2L;
        }
        item.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOutletLayoutChanged((DynamicFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onOutletLayoutChanged(DynamicFormBinding OutletLayout, int fieldId) {
        // Only the whole-object change (fieldId 0) dirties this binding; for example, flags of 0
        // become 1, and the true return requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clearing the flags first means a child change during this call sets 0x1 again and stays
        // pending.
        ViewDataBinding.executeBindingsOn(item);
    }

}
