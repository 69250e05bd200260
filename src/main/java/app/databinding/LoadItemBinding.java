/*
 * Binds a card row layout, with four label and value text pairs and a delete image, to the fields
 * of CardRowBinding. mapBindings fills an 8-slot array with the card root at slot 0 and seven
 * views at slots 1 to 7, which the private constructor casts and passes to the superclass.
 * invalidateAll sets dirtyFlags and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.newtel.abt.onthego.R;

public class LoadItemBinding extends CardRowBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex;
    private long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tvTypeOfLoadLabel, 1);
        viewIdToIndex.put(R.id.tvTypeOfLoad, 2);
        viewIdToIndex.put(R.id.tvTotalLoadWattageLabel, 3);
        viewIdToIndex.put(R.id.tvTotalLoadWattage, 4);
        viewIdToIndex.put(R.id.tvQtyLabel, 5);
        viewIdToIndex.put(R.id.tvQuantity, 6);
        viewIdToIndex.put(R.id.imageViewDelete, 7);
    }

    public LoadItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdToIndex));
    }

    private LoadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: card at 0, delete image at 7, then the text
        // views from slots 5, 6, 4, 3, 2 and 1.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (ImageView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, because the constructor's invalidateAll set the flag
            // to 1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
