/*
 * Wraps the parts search screen. A search EditText, a cancel image, a no-data text, two titled
 * RecyclerViews and a header layout are exposed through the RecyclerListBinding fields.
 * mapBindings fills nine slots, with the root LinearLayout in slot 0 and ids 1 to 8 in the rest,
 * and the private constructor casts them into the superclass and requests a first rebind. Nothing
 * is bound to data, so the binding methods only set and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

public class PartsSearchBinding extends RecyclerListBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewsWithIds.put(R.id.linearViewProductSearch, 1);
        viewsWithIds.put(R.id.tasksSearch, 2);
        viewsWithIds.put(R.id.imageTextCancel, 3);
        viewsWithIds.put(R.id.tvNoData, 4);
        viewsWithIds.put(R.id.tvProducts, 5);
        viewsWithIds.put(R.id.recyclerViewViewTaldaVel, 6);
        viewsWithIds.put(R.id.tvUsedProducts, 7);
        viewsWithIds.put(R.id.recyclerViewUsedProductsTaldaVel, 8);
    }

    public PartsSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private PartsSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order; the two RecyclerViews are passed as slot 8 then
        // slot 6, so swapping them would exchange which field receives which list.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[3], (LinearLayout) bindings[1], (RecyclerView) bindings[8], (RecyclerView) bindings[6], (EditText) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7]);
        // headerLayout is the root from slot 0; its tag is cleared once mapping has read it.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
