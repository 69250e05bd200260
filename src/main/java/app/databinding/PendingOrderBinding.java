/*
 * Maps a five-slot row (a root LinearLayout and four text views) onto FourTextBinding. No values
 * are bound: a single dirty flag is set to 1 by invalidateAll, cleared by executeBindings and
 * never touched by field changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class PendingOrderBinding extends FourTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids go to slots 1 to 4; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.tvPendingOrderNumber, 2);
        sViewsWithIds.put(R.id.tvOrderAmount, 3);
        sViewsWithIds.put(R.id.tvPendingOrderAmount, 4);
    }
    /**
     * The root LinearLayout from slot 0, kept here because the superclass constructor receives
     * only the text views.
     */
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public PendingOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Needs 5 slots, the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PendingOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is slots 1, 3, 4, 2 rather than id order, so tvPendingOrderNumber's
        // view (slot 2) is passed last. Reordering these arguments would give a superclass field
        // the wrong text view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

}
