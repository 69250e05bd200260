/*
 * Maps a seventeen-slot layout onto the fields of ToggleButtonBinding. The layout holds a toggle
 * group, three material buttons, a spinner inside nested layouts, a date row with two edit texts
 * around a separator view, a button, a recycler view, an image view and two text views. The
 * binding keeps only a dirty flag: it starts at -1, the constructor's invalidateAll sets it to 1
 * and executeBindings clears it. Nothing is bound to the views, and onFieldChange ignores all
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class SalesSummaryBinding2 extends ToggleButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sixteen ids map to slots 1 to 16; slot 0 is the root LinearLayout passed to the superclass
     * as secondRow.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivOpenClose, 1);
        sViewsWithIds.put(R.id.toggleButton, 2);
        sViewsWithIds.put(R.id.buttonFTD, 3);
        sViewsWithIds.put(R.id.buttonMTD, 4);
        sViewsWithIds.put(R.id.buttonCustom, 5);
        sViewsWithIds.put(R.id.ll_mManagerAgents, 6);
        sViewsWithIds.put(R.id.linearViewSpinnerManagerAgents, 7);
        sViewsWithIds.put(R.id.spinnerManagerAgents, 8);
        sViewsWithIds.put(R.id.dateLayout, 9);
        sViewsWithIds.put(R.id.dateSeparator, 10);
        sViewsWithIds.put(R.id.edt_fromDate, 11);
        sViewsWithIds.put(R.id.edt_todate, 12);
        sViewsWithIds.put(R.id.btnUsrSalesSummary, 13);
        sViewsWithIds.put(R.id.recyclerViewUsrSalesSummary, 14);
        sViewsWithIds.put(R.id.tvEmptyView, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
    }

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;

    public SalesSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root plus the sixteen ids; adding an id needs this count raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SalesSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: button 13, material buttons 5, 3
        // and 4, date row views 9 to 12, image view 1, layouts 7, 0 and 6, recycler view 14,
        // spinner 8, toggle group 2, then text views 16 and 15. A cast that does not match the
        // view in its slot throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Spinner) bindings[8]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the mapping tag on the root view, secondRow.
        this.secondRow.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, which only clears the flag again.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work, since no view here carries a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are watched (0 is passed to the superclass), so there is never a change
        // to record.
        return false ;
    }

}
