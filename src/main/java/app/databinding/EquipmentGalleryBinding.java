/*
 * Binds an inflated equipment gallery layout to the fields of ReportListBinding: a label, an image
 * RecyclerView and a file-pick button, with the ConstraintLayout at slot 0 as formLayout. Nothing
 * is bound by expression, so the dirty flag only records whether a requested rebind is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EquipmentGalleryBinding extends ReportListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvGalleryLabel, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recycler_view_equipment_gallery_images, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnPickFile, 3);
    }

    public EquipmentGalleryBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the three mapped ids at 1 to 3 plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EquipmentGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tag used to locate formLayout during mapping is cleared, then the root is tagged
        // with this binding so it can be retrieved from the view.
        this.formLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the pending flag; there is nothing else to apply because the layout binds no values.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
