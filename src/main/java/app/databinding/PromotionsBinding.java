/*
 * Binds a promotions menu made of three material cards and a text label in a constraint layout.
 * The constructor fills a five-slot array with mapBindings, passes the views to CardGroupBinding
 * and schedules an initial pass. That pass only clears the dirty flag, since nothing is bound or
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import in.newtel.abt.onthego.R;

public class PromotionsBinding extends CardGroupBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The cards take slots 1, 3 and 4 and the text view takes slot 2; the constructor's casts
        // use these same slot numbers.
        sViewsWithIds.put(R.id.buttonNewLaunch, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.buttonPriceDrop, 3);
        sViewsWithIds.put(R.id.buttonPromotionsSchemes, 4);
    }
    private long mDirtyFlags = -1L;

    public PromotionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PromotionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
        );
        // Clears the lookup tag that mapBindings used to locate this view; setRootTag then records
        // this binding on the root so it can be found from the view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
}
