/*
 * Binds a form layout with a date input, a clients input, a label, a chip group and an add button.
 * mapBindings gathers eight views, and the constructor passes all of them, including the
 * LinearLayout root at slot 0, to BaseFormBinding. There are no binding expressions, so the dirty
 * flag only marks whether executeBindings has run since invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class TaskPlannerBindingImpl extends BaseFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    static {
        // Each id gets a slot from 1 to 7; slot 0 stays for the root.
        sViewsWithIds.put(R.id.textInputDate, 1);
        sViewsWithIds.put(R.id.edTaskPlannerDate, 2);
        sViewsWithIds.put(R.id.textInputClients, 3);
        sViewsWithIds.put(R.id.edTaskPlannerClients, 4);
        sViewsWithIds.put(R.id.tvSelectedOutletsLabel, 5);
        sViewsWithIds.put(R.id.selectedClientsChipGroup, 6);
        sViewsWithIds.put(R.id.buttonAddTaskPlanner, 7);
    }

    public TaskPlannerBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TaskPlannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass parameter order, so the slots appear as 7, 4, 2, 0, 6, 3,
        // 1, 5. Reordering either list without the other hands the wrong view to a field or fails
        // on a cast.
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[2]
                , (LinearLayout) bindings[0]
                , (ChipGroup) bindings[6]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[1]
                , (TextView) bindings[5]
        );
        // Clears the plain tag on taskPlannerLayout once mapping is done.
        taskPlannerLayout.setTag(null);
        // registering the root view with the binding class
        setRootTag(root);
        // marking all bindings dirty and scheduling a rebind
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag only, because no view has an expression to update.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, int value) {
        // No observed fields exist (0 was passed to super), so this never requests a rebind.
        return false;
    }
}
