/*
 * Binds a camera screen layout: a preview view, three image buttons and a tab layout under a
 * ConstraintLayout root, with no data variables. mapBindings fills a six-slot array from the id
 * table. The private constructor passes slots 1 to 5 to the superclass and keeps the root, slot 0,
 * in its own field. The dirty flags only mark that a rebind is pending, and executeBindings writes
 * nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

import in.newtel.abt.onthego.R;

public class CameraBinding extends CameraActivityBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Holds the root from slot 0 here, because the superclass constructor call receives only the
     * five child views.
     */
    private final ConstraintLayout layoutRoot;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.camera_switch_button, 2);
        sViewsWithIds.put(R.id.camera_capture_button, 3);
        sViewsWithIds.put(R.id.camera_torch_button, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
    }

    public CameraBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root,
                        6,
                        sIncludes,
                        sViewsWithIds));
    }
    private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three ImageButtons are passed as slots 3, 2 and 4 (capture, switch, torch). They
        // share a type, so a swapped index still compiles but wires the wrong button.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[4]
                , (PreviewView) bindings[1]
                , (TabLayout) bindings[5]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
