/*
 * Binds a camera scan layout's views to typed fields in CameraScanBinding, with no data variables.
 * The public constructor walks the inflated tree through mapBindings, which uses viewIds to place
 * each view in a 7-slot array. The private constructor then hands those slots to the superclass.
 * The only state is dirtyFlags: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class BarCodeScanBinding extends CameraScanBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root and is not
     * listed, so slots 1 to 6 come from the static block below.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 1.
     */
    private long dirtyFlags = -1L;

    public BarCodeScanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private BarCodeScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Button) bindings[6], (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (SurfaceView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.linearLayout2, 1);
        viewIds.put(R.id.backButton, 2);
        viewIds.put(R.id.tvCreateTaskName, 3);
        viewIds.put(R.id.surfaceView, 4);
        viewIds.put(R.id.textView, 5);
        viewIds.put(R.id.buttonBarCode, 6);
    }
}
