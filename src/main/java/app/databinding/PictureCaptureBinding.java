/*
 * Binds a picture capture card: a label, a container, a camera image, a text view for the image's
 * server address and a take-picture button, all under a ConstraintLayout root. mapBindings fills a
 * six-slot array, and the private constructor passes the slots to SubmitCardBinding in its
 * parameter order. A binding pass has no data to apply and only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class PictureCaptureBinding extends SubmitCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Index 0 is the root ConstraintLayout. The five child views take indices 1 to 5.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(R.id.tvLabel, 1);
        viewIdMap.put(R.id.linearViewSignatureTemp18, 2);
        viewIdMap.put(R.id.imageCamera, 3);
        viewIdMap.put(R.id.imgage_server_url, 4);
        viewIdMap.put(R.id.btnTakePicture, 5);
    }

    /**
     * -1 makes hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public PictureCaptureBinding(DataBindingComponent bindingComponent, View root) {
        // Length 6 covers the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private PictureCaptureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. Both index 4 and index 1 are cast to TextView, so the argument
        // position alone decides which superclass field each one becomes.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the lookup tag on the root view after it is captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

}
