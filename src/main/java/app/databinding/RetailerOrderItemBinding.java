/*
 * Binds a retailer order card's text fields, accept/reject views and serial-number button into
 * TextGridBinding, and keeps the card root in a field of its own. mapBindings fills 13 slots:
 * slots 1 to 12 go to the superclass, and slot 0, the MaterialCardView, is stored here. The
 * binding observes nothing, so its only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.newtel.abt.onthego.R;

public class RetailerOrderItemBinding extends TextGridBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Twelve ids in slots 1 to 12 plus the root card in slot 0 make the 13 slots requested
        // from mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.linearViewRetailerOrders, 1);
        VIEWS_WITH_IDS.put(R.id.tvProductId, 2);
        VIEWS_WITH_IDS.put(R.id.tvProductStock, 3);
        VIEWS_WITH_IDS.put(R.id.tvProductDate, 4);
        VIEWS_WITH_IDS.put(R.id.tvPartDesc, 5);
        VIEWS_WITH_IDS.put(R.id.tvPartStatus, 6);
        VIEWS_WITH_IDS.put(R.id.tvPartCode, 7);
        VIEWS_WITH_IDS.put(R.id.tvPartSerialNumber, 8);
        VIEWS_WITH_IDS.put(R.id.linearViewAcceptReject, 9);
        VIEWS_WITH_IDS.put(R.id.btnSLNo, 10);
        VIEWS_WITH_IDS.put(R.id.btnReject, 11);
        VIEWS_WITH_IDS.put(R.id.btnAccept, 12);
    }
    /**
     * The layout's root, taken from slot 0, which the superclass constructor does not receive.
     */
    private final com.google.android.material.card.MaterialCardView mRetailerCard;

    private long mDirtyFlags = -1L;

    public RetailerOrderItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private RetailerOrderItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 11 and 12 are cast to ImageView, so the views with those ids must be ImageViews or
        // subclasses in the layout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.Button) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        // This assignment comes after the super call, since Java allows no field assignment before
        // the superclass constructor returns.
        this.mRetailerCard = (MaterialCardView) bindings[0];
        // Clears the card's tag left from mapping. The card then receives this binding through
        // setRootTag.
        this.mRetailerCard.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind. hasPendingBindings stays true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
