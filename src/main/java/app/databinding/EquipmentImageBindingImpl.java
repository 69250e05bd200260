/*
 * Binds a label, an equipment image RecyclerView and a take-picture button to the fields of
 * RecyclerListBinding9, and keeps a pending-binding flag. ViewDataBinding.mapBindings fills a
 * four-slot array from the id table, with slot 0 cast as the ConstraintLayout. The private
 * constructor casts the slots and passes them up, then invalidateAll schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

public class EquipmentImageBindingImpl extends RecyclerListBinding9 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    // Non-zero while bindings are still pending
    private long mDirtyFlags = -1L;

    // Binding index of each view with an id
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvLabel, 1);
        viewIds.put(R.id.recycler_view_equipment_image, 2);
        viewIds.put(R.id.btnTakePicture, 3);
    }

    public EquipmentImageBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                     @NonNull final View root) {
        // Size 4 covers the three mapped ids plus slot 0. R.id.btnTakePicture sits at 3 and
        // becomes the Button argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private EquipmentImageBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                      final Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
        );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Runs after the superclass holds its views. It sets the flag to 1 and requests a rebind,
        // so hasPendingBindings stays true until the pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables feed any view, so a pass only clears the flag. It uses the same lock as
            // the reads and writes in the other methods.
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable,
                                    final int fieldId) {
        return false;
    }
}
