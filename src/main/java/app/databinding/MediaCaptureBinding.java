/*
 * Binds a capture row of one button, one image, one LinearLayout and three text views inside a
 * constraint root. The constructor collects seven views and hands them typed to the parent class
 * in that class's parameter order. No values are bound, so the dirty flag only signals that a
 * rebind is pending, and executeBindings clears it under a lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class MediaCaptureBinding extends ActionRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvLabel, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSignatureTemp18, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageCamera, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.progress, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imgage_server_url, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnTakeVideo, 6);
    }

    private long mDirtyFlags = -1L;

    public MediaCaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MediaCaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4 and 5 are all cast to TextView, so the views with those ids in the layout
        // must be TextView types or the cast fails when the binding is created.
        super(bindingComponent, root, 0, (Button) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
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

    /**
     * The constructor's invalidateAll makes this true from the start, and it stays true until the
     * next executeBindings pass.
     */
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
