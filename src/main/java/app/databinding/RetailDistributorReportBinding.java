/*
 * Holds the views of a report form with a LinearLayout root: seventeen id-mapped views, namely two
 * buttons, four TextInputEditTexts, five LinearLayouts, two RecyclerViews, three Spinners and an
 * ImageView, are located once and handed to SiteFormBinding2. executeBindings writes to no view;
 * it only clears the dirty flag that the constructor's invalidateAll raised.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RetailDistributorReportBinding extends SiteFormBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the array mapBindings builds; slot 0 is kept for the root, so
        // numbering runs from 1 to 17, one below the 18 passed as the array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewRetailDistributor, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edOutletName, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnTopSaleReport, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edOrderNumber, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edOrderDate, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.layoutSpinnerDistributor, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerDistributorName, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ll_mCameraLayout, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recycler_view_equipment_image, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.txtEquipmentPhoto, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.layoutSpinnerBrands, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerBrands, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewRetailerProducts, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edOrderAmount, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearSpinnerZeroOrder, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerZeroOrder, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnRetailSubmitReport, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RetailDistributorReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view added to the id table needs this size raised to its index plus one, or its slot
        // falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RetailDistributorReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: the submit button at
        // 17 comes before the top-sale button at 3, and each cast must match the inflated view's
        // real class or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag stores this binding on the root so it can
        // be fetched from the view later.
        this.mboundView0.setTag(null);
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
        // No observable fields are tracked, so nothing inside a bound object schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
