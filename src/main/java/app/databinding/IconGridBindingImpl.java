/*
 * Wires the views of a photo-capture grid layout to typed fields. mapBindings walks the inflated
 * tree and stores each view whose id is in the static table at that id's slot, and the private
 * constructor casts slots 1 to 21 into the base class's fields: eighteen ImageViews, a
 * ConstraintLayout, a LinearLayout and a TextView. Nothing here sets a view's content, so the
 * dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_capture_photo_survey: finds the views of IconGridBinding by their ids;
 * keeps the variables the screen sets.
 */
public class IconGridBindingImpl extends IconGridBinding {

    /**
     * No included layouts are bound, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the view lands in; the constructor reads the slots by these
        // numbers, so changing one here means changing its cast below too.
        sViewsWithIds.put(R.id.icon1, 1);
        sViewsWithIds.put(R.id.btnSavePriceCheck, 2);
        sViewsWithIds.put(R.id.buttonAfterCategoryPhoto, 3);
        sViewsWithIds.put(R.id.buttonBeforeCategoryPhoto, 4);
        sViewsWithIds.put(R.id.buttonDisplayPhoto, 5);
        sViewsWithIds.put(R.id.buttonInStoreAddPhoto, 6);
        sViewsWithIds.put(R.id.buttonInStorePromotionPhoto, 7);
        sViewsWithIds.put(R.id.buttonNewLaunchPhoto, 8);
        sViewsWithIds.put(R.id.buttonPriceOffPhoto, 9);
        sViewsWithIds.put(R.id.buttonPromotionsPhoto, 10);
        sViewsWithIds.put(R.id.gridLayout, 11);
        sViewsWithIds.put(R.id.icon11, 12);
        sViewsWithIds.put(R.id.icon12, 13);
        sViewsWithIds.put(R.id.icon13, 14);
        sViewsWithIds.put(R.id.icon14, 15);
        sViewsWithIds.put(R.id.icon15, 16);
        sViewsWithIds.put(R.id.icon16, 17);
        sViewsWithIds.put(R.id.icon17, 18);
        sViewsWithIds.put(R.id.icon18, 19);
        sViewsWithIds.put(R.id.footerLayout, 20);
        sViewsWithIds.put(R.id.footerText, 21);
    }

    /**
     * Begins non-zero, so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public IconGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots cover the highest mapped slot, 21; slot 0 is never read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private IconGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The order of arguments must follow the base class's
        // constructor, and each cast must match the view class in the layout or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[21]
        );
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks the binding pending and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending; this object's lock guards every read and write of
            // the flag.
            mDirtyFlags = 0x2L;
        }
        // The rebind is requested after the lock is released.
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
        // Always false, as no observable object is registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to zero is the only work done, since no expression writes to a view.
            mDirtyFlags = 0;
        }
    }
}
