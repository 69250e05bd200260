/*
 * Binds a product card layout to the fields of ItemCardBinding: a LinearLayout root plus a
 * MaterialCardView, a RelativeLayout, two ImageViews and a TextView. Unlike the other bindings
 * here, it keeps the root in its own field. No data is bound, so executeBindings only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The type Product card binding.
 */
public class ProductCardBinding extends ItemCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.card_view, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rlProductImage, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.thumbnail, 3);
        // The title id comes from butterknife.R, not the app's R; mapBindings matches by integer
        // id, so slot 4 is filled only if the layout's title view carries that same id value.
        sViewsWithIds.put(butterknife.R.id.title, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.not_available, 5);
    }

    /**
     * Holds the root from slot 0, kept here because the superclass constructor takes only slots 1
     * to 5.
     */
    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new Product card binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // Slot 5 is passed second, ahead of 2, 3 and 4, because the arguments follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Assigned after super(...) because a constructor can run no statements before that call;
        // the root's layout tag is then cleared before setRootTag ties this binding to root.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
