/*
 * Binds an approval list row: the constructor collects nine views from the inflated row, passes
 * eight typed views to the parent class and keeps the outer LinearLayout from slot 0 in its own
 * field. The row binds no expressions, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear a dirty flag under a lock on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ApprovalItemBinding extends RetailerListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvDate, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAgentName, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPlanName, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvRouteName, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvRemarks, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewActions, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewReject, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewAccept, 8);
    }

    // views
    private final LinearLayout root;
    private long mDirtyFlags = -1L;

    public ApprovalItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ApprovalItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast to EditText while the other text slots are TextViews, so the layout view
        // with the remarks id must be an EditText or this cast throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (ImageView) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (EditText) bindings[5], (TextView) bindings[4]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // The constructor argument root, not the field of the same name, is what gets tagged here;
        // the field is reached only when written as this.root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
