/*
 * Holds typed references to the views of a gallery photo row, with a ConstraintLayout root: a
 * label, a linear container, an image, a second text view and a choose-picture button. No data is
 * bound, and the flags only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GalleryPhotoBinding extends ImageTextRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids fill slots 1 to 5 and the tagged root takes slot 0, so six slots are requested.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvGalleryLabel, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSignatureTemp18, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.galleryImage, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imgage_server_url, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnChoosePicture, 5);

    }
    public GalleryPhotoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}

    private GalleryPhotoBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, starting with the button in slot 5. A
        // missing view leaves a null, and a different view type fails its cast.
        super(bindingComponent, root, 0, (Button) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[1]);

        // initialize components
        this.rootLayout.setTag(null);
        setRootTag(root);

        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass writes no views and only marks the binding as up to date.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

}
