/*
 * Binds a row of offer text views and a button to a superclass, with no data variables, so its
 * binding pass only resets a dirty flag. A six-slot array is mapped from the root. Slot 0 is the
 * LinearLayout root, which the superclass exposes as container, and the other five slots come from
 * the id table. The constructor then clears the root's tag, attaches this binding to the root and
 * schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductOfferBinding extends SimpleRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvProductOfferName, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvProductOffer, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvProductOfferValidFromTO, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.applyoffer, 4);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.checkEligibilityView, 5);
    }
     private long mDirtyFlags = -1L;
    public ProductOfferBinding(DataBindingComponent bindingComponent, View root) {
       // Six slots: the root plus the five ids listed in the static table.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 4 goes first and slot 0 second.
        // Reordering them would assign views to the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]);
        // container is the superclass field filled from slot 0; its tag is cleared before
        // setRootTag attaches this binding to root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
