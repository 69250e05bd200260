/*
 * Binds a layout whose RelativeLayout root holds a TextInputEditText with the id edAgentId and a
 * FrameLayout with the id btnForgotPassword. mapBindings fills three slots, and the private
 * constructor passes them to SearchInputBinding, where the root becomes searchContainer. The
 * layout has no variables, so binding only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoginBindingImpl extends SearchInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edAgentId, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnForgotPassword, 2);
    }

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, plus the two mapped ids at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is frame (2), edit text (1), root (0). The root is passed as a
        // view, so it is also exposed as searchContainer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // searchContainer is the root, set by the super call, so this clears the root's tag before
        // setRootTag stores the binding there.
        this.searchContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Set to all ones by the initializer, then to 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        // Only the lowest bit is set, and then requestRebind is called.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are tracked, so this always returns false and never triggers a
        // rebind.
        return false;
    }
}
