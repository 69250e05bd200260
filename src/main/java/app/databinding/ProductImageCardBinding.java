/*
 * Concrete binding for a product image card, built on ItemFrameCardBinding. The constructor
 * gathers a card, a FrameLayout, a thumbnail ImageView and a title TextView with mapBindings,
 * keeps the LinearLayout root in a private field, and marks itself dirty. No variables are bound,
 * so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class ProductImageCardBinding extends ItemFrameCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(in.newtel.abt.onthego.R.id.card_view, 1);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.rlProductImage, 2);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.thumbnail, 3);
        // The title slot is keyed by an id from butterknife.R rather than the app's own R class.
        viewsWithIds.put(butterknife.R.id.title, 4);
    }

    public ProductImageCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ProductImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last three arguments repeat slots 4, 3 and 1, so the parent receives the same title,
        // thumbnail and card objects twice.
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[1],
                (FrameLayout) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[3], (com.google.android.material.card.MaterialCardView) bindings[1]);
        this.dirtyFlags = -1L;
        // The root is not among the parent's arguments, so it is kept in this class's own field.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
