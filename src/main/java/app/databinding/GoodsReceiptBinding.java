/*
 * Binds the goods-receipt form layout, made of labels, spinner rows and reason inputs, to the view
 * fields of its base class. mapBindings fills a 29-slot array from the id table, with the root at
 * slot 0. The constructor then casts each slot into the base constructor in the base's parameter
 * order, not in slot order. The binding observes no fields and has no variables, so its only state
 * is a one-bit dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class GoodsReceiptBinding extends ExpenseFormBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true from construction until
     * the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        // Null because this layout has no included sub-layouts.
        sIncludes = null;
        // Maps view ids to slots 1 through 28. Adding a view needs a new slot here and a cast in
        // the constructor, and the 29 passed to mapBindings must be raised so it stays one above
        // the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCategory, 1);
        sViewsWithIds.put(R.id.linearViewCategory, 2);
        sViewsWithIds.put(R.id.spinnerCategory, 3);
        sViewsWithIds.put(R.id.tvOutofStock, 4);
        sViewsWithIds.put(R.id.linearViewOutofStock, 5);
        sViewsWithIds.put(R.id.spinnerOutofStock, 6);
        sViewsWithIds.put(R.id.textInpuOutOfStockReason, 7);
        sViewsWithIds.put(R.id.edOutOfStockReason, 8);
        sViewsWithIds.put(R.id.tvLowStock, 9);
        sViewsWithIds.put(R.id.linearViewLowLowStock, 10);
        sViewsWithIds.put(R.id.spinnerLowStock, 11);
        sViewsWithIds.put(R.id.textInpuLowStockReason, 12);
        sViewsWithIds.put(R.id.edLowStockReason, 13);
        sViewsWithIds.put(R.id.tvGRV, 14);
        sViewsWithIds.put(R.id.linearViewGRV, 15);
        sViewsWithIds.put(R.id.spinnerGRV, 16);
        sViewsWithIds.put(R.id.linearViewGRVReasonLayout, 17);
        sViewsWithIds.put(R.id.tvGRVReason, 18);
        sViewsWithIds.put(R.id.linearViewGRVReason, 19);
        sViewsWithIds.put(R.id.spinnerGRVReason, 20);
        sViewsWithIds.put(R.id.linearViewSpnDamaged, 21);
        sViewsWithIds.put(R.id.spinnerGRVDamaged, 22);
        sViewsWithIds.put(R.id.linearViewSpnExpired, 23);
        sViewsWithIds.put(R.id.spinnerGRVExpired, 24);
        sViewsWithIds.put(R.id.linearViewSpnGoodCondition, 25);
        sViewsWithIds.put(R.id.spinnerGRVGoodCondition, 26);
        sViewsWithIds.put(R.id.textInpuGRVOthersReason, 27);
        sViewsWithIds.put(R.id.edLowGRVOthersReason, 28);
    }

    public GoodsReceiptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private GoodsReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. Casts follow the base parameter order; for example, slot 28 comes first because
        // it fills the first view parameter. Each cast must match the view type at its slot.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[28]
                , (TextInputEditText) bindings[13]
                , (TextInputEditText) bindings[8]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[25]
                , (Spinner) bindings[3]
                , (Spinner) bindings[16]
                , (Spinner) bindings[22]
                , (Spinner) bindings[24]
                , (Spinner) bindings[26]
                , (Spinner) bindings[20]
                , (Spinner) bindings[11]
                , (Spinner) bindings[6]
                , (TextInputLayout) bindings[27]
                , (TextInputLayout) bindings[12]
                , (TextInputLayout) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
        );
        // The root's tag is cleared, and setRootTag then attaches this binding to that root view.
        this.layoutBackstoreDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no variables or expressions to evaluate, a pass only clears the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read from interleaving with the reset in executeBindings or the set
        // in invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used: invalidation sets it to 1, and the pass that requestRebind
            // schedules clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change callback can mark this binding dirty.
        return false;
    }
}
