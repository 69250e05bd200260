/*
 * Binds a product promotion observation form whose views are all found by ID and handed to
 * SpinnerFormBinding. The public constructor runs ViewDataBinding.mapBindings over the root with
 * the static ID table. The private constructor then casts each slot of the resulting array to its
 * view type and passes the views up in the superclass's parameter order. There are no variables to
 * bind, so the dirty-flag methods only track whether a rebind was requested, and executeBindings
 * just clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class ObservationPromotionBinding extends SpinnerFormBinding {

    /**
     * Null because this layout declares no included binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. For example, SpnProductAIC maps to 5,
     * so bindings[5] becomes the first Spinner argument to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.viewObservation, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearSpnProductPromotion, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnProductPromotion, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearSpnProductAIC, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.SpnProductAIC, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearSpnProductImplant, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.SpnProductImplant, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearSpnProductSurgicalKits, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.SpnProductSurgicalKits, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearSpnProductSpecialKits, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.SpnProductSpecialKits, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearSpnProductInstruments, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.SpnProductInstruments, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearSpnProductInterestLevel, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.SpnProductInterestLevel, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnAddProductPromotionTemp25, 16);
    }

    public ObservationPromotionBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 17 slots. The ID table fills slots 1 to 16; slot 0 is not in the table and is
        // passed up as the fifteenth view argument, cast to LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ObservationPromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Spinner) bindings[5], (Spinner) bindings[7], (Spinner) bindings[13], (Spinner) bindings[15], (Spinner) bindings[11], (Spinner) bindings[9], (Button) bindings[16], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[12], (LinearLayout) bindings[14], (LinearLayout) bindings[2], (LinearLayout) bindings[10], (LinearLayout) bindings[8], (LinearLayout) bindings[0], (Spinner) bindings[3], (MaterialCardView) bindings[1]);
        // Starts with every bit set, marking everything dirty until invalidateAll below narrows it
        // to the single flag.
        this.mDirtyFlags = -1L;
        this.layoutH.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Sets the flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
