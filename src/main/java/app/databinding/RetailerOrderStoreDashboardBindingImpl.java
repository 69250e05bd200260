/*
 * Gathers the buttons, images, lists, searchable spinner and title of the store dashboard and
 * passes them to RetailerOrderStoreDashboardBinding. mapBindings fills 21 slots from the id table.
 * The private constructor casts each slot, forwards them in order, then tags the root and
 * schedules a bind. mDirtyFlags is the only mutable state; it is written and read under the
 * object's lock, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_retailer_order_store_dashboard: finds the views of RetailerOrderStoreDashboardBinding by their ids;
 * keeps the variables the screen sets.
 */
public class RetailerOrderStoreDashboardBindingImpl extends RetailerOrderStoreDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven buttons take slots 1 to 11. Slots 12 to 20 hold layouts, images, lists, the
        // spinner and the title, and slot 0 stays unmapped.
        sViewsWithIds.put(R.id.btnCollection, 1);
        sViewsWithIds.put(R.id.btnProductWiseSales, 2);
        sViewsWithIds.put(R.id.btnStockCheck, 3);
        sViewsWithIds.put(R.id.btnReturnOrder, 4);
        sViewsWithIds.put(R.id.btnNextVisit, 5);
        sViewsWithIds.put(R.id.btnSubmitZeroOrder, 6);
        sViewsWithIds.put(R.id.btnEndVisit, 7);
        sViewsWithIds.put(R.id.menuButtonEight, 8);
        sViewsWithIds.put(R.id.btnSubmit, 9);
        sViewsWithIds.put(R.id.btnTakeOrder, 10);
        sViewsWithIds.put(R.id.menuButtonEleven, 11);
        sViewsWithIds.put(R.id.rootLayout, 12);
        sViewsWithIds.put(R.id.imageOutletPhoto, 13);
        sViewsWithIds.put(R.id.imageTwo, 14);
        sViewsWithIds.put(R.id.layoutOne, 15);
        sViewsWithIds.put(R.id.layoutTwo, 16);
        sViewsWithIds.put(R.id.listOne, 17);
        sViewsWithIds.put(R.id.listTwo, 18);
        sViewsWithIds.put(R.id.storeSpinner, 19);
        sViewsWithIds.put(R.id.titleText, 20);
    }

    private long mDirtyFlags = -1L;

    public RetailerOrderStoreDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is slot 20 plus one. A new id needs the next free slot, this count raised, and a
        // matching argument in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private RetailerOrderStoreDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument passes slot 13, the outlet photo ImageView, a second time, so two
        // superclass parameters receive the same view object; the call carries 21 view arguments
        // for 20 distinct views.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[19]
                , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[13]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs inside the lock, so a caller on another thread sees the value last
        // written by invalidateAll or executeBindings.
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

    /**
     * Nothing is bound here, so zeroing the flags is the whole bind pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
