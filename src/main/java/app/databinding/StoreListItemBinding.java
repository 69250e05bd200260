/*
 * Binds a store list card without binding any data. The static table gives the name, beat,
 * address, mobile number and distance text views slots 1 to 5, and the card root is slot 0.
 * mapBindings fills a six-slot array, and the private constructor casts it into the superclass
 * constructor. The dirty flag only tracks whether a rebind is pending, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.newtel.abt.onthego.R;

public class StoreListItemBinding extends RetailerOrderTasksListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here must match the indexes cast in the private constructor and stay below
        // 6.
        sparseIntArray.put(R.id.tvStoreName, 1);
        sViewsWithIds.put(R.id.tvBeatName, 2);
        sViewsWithIds.put(R.id.tvStoreAddress, 3);
        sViewsWithIds.put(R.id.tvStoreMobileNumber, 4);
        sViewsWithIds.put(R.id.tvStoreDistance, 5);
    }

    public StoreListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StoreListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order after the card is beat (2), address (3), distance (5), mobile (4), then name (1).
        // Swapping two TextView slots compiles but shows text in the wrong views.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        // Clears the tag the layout left on the card root.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
            this.mDirtyFlags = 0;
        }
    }
}
