/*
 * Binds the stock-in screen by mapping its root and nine id-tagged views into a ten-slot array for
 * the TripleSpinnerBinding constructor. Those views are three LinearLayouts, three spinners, a
 * RecyclerView and two buttons. With no includes and no observed fields, the single dirty bit only
 * tracks whether the empty bind pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class StockInBinding extends TripleSpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {

        // Null because there are no included layouts.
        sIncludes = null;

        // View id -> index in the bindings array.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewStockInFromStoresTemp12, 1);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerStockInFromStoresTemp12, 2);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewStockInToStoresTemp12, 3);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerStockInToStoresTemp12, 4);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnToStore, 5);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerStoreName, 6);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewStockIn, 7);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnStockInApprove, 8);

        // Slot 9 is the highest, so 10 slots are requested from mapBindings.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnStockInReject, 9);
    }

    private long mDirtyFlags = -1L;

    public StockInBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,

                sViewsWithIds));
    }

    private StockInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // There are 0 observed fields. The buttons in slots 8 and 9 come first, then the root. The
        // LinearLayouts go in as 5, 1, 3 and the spinners as 2, 4, 6, so each cast must match its
        // slot.
        super(bindingComponent, root, 0

                , (Button) bindings[8]

                , (Button) bindings[9]

                , (ConstraintLayout) bindings[0]

                , (LinearLayout) bindings[5]

                , (LinearLayout) bindings[1]

                , (LinearLayout) bindings[3]

                , (RecyclerView) bindings[7]

                , (Spinner) bindings[2]

                , (Spinner) bindings[4]

                , (Spinner) bindings[6]

        );

        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets the flag to 1 and schedules a rebind, which only clears it.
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

            if (this.mDirtyFlags != 0) {

                return true;
            }
        }

        return false;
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

        switch (localFieldId) {

            // No fields are observed, so every change report returns false.
            default: {

                return false;
            }
        }
    }
}
