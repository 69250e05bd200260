/*
 * Binds an expense entry layout to typed view references. A static id-to-slot table lets
 * mapBindings find each view under the root in one pass, and the private constructor casts each
 * slot to its widget type and hands the views to InputFormBinding2 in the order its constructor
 * expects. After construction the root's tag is cleared, the binding is attached to the root, and
 * invalidateAll marks it dirty and requests a rebind. No variables or observed fields exist, so
 * executeBindings only clears mDirtyFlags, and hasPendingBindings is true just between an
 * invalidation and the next execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ExpenseFormBinding7 extends InputFormBinding2 {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array, with slot 0 left for the root:
        // eleven label and edit pairs, the image list at 23 and the delete button at 24. The
        // status pair is added last but still takes slots 19 and 20, because the slot is the
        // stored value and insertion order has no effect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseType, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseType, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputDesc, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseDesc, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseDate, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseDate, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseFromLocation, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseFromLocation, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseToLocation, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseToLocation, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseAmount, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseAmount, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseApprovedAmt, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseApprovedAmt, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTravelType, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseTravelType, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseNoOfKms, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseNoOfKms, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseRemarks, 21);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseRemarks, 22);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewExpenseImages, 23);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnDeleteExpense, 24);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseStatus, 19);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseStatus, 20);
    }


    /**
     * Starts at -1, all bits set, so a pending rebind is reported before the first
     * executeBindings; in the shown code it only ever holds -1, 1 or 0.
     */
    private long mDirtyFlags = -1;

    /**
     * The size 25 gives slots 0 to 24, so the highest mapped slot, 24 for the delete button, fits;
     * a slot above 24 in sViewsWithIds would need this count raised.
     */
    public ExpenseFormBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the widget type the parent constructor expects at that position, so
     * argument order follows the parent, not slot order. A view of another type at a mapped id
     * throws ClassCastException, while a slot that mapBindings left empty passes null.
     */
    private ExpenseFormBinding7(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (MaterialButton) bindings[24],
                (ConstraintLayout) bindings[0],
                (TextInputEditText) bindings[12],
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[18],
                (TextInputEditText) bindings[22],
                (TextInputEditText) bindings[20],
                (TextInputEditText) bindings[10],
                (TextInputEditText) bindings[16],
                (TextInputEditText) bindings[2],
                (RecyclerView) bindings[23],
                (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[17],
                (TextInputLayout) bindings[21],
                (TextInputLayout) bindings[19],
                (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[1],
                (TextInputLayout) bindings[15]);

        // Clears the root layout's tag once mapping is done, then setRootTag ties this binding to
        // the root view; invalidateAll comes last so the first rebind sees a fully built binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Resets the flag under the lock and updates no view, since the layout binds no expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings write it under, so
     * the check sees a consistent value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Setting 1 and then calling requestRebind schedules a pass that runs executeBindings, which
     * sets the flag back to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always false: nothing is observed, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }
}
