/*
 * Binds the manager dashboard layout, with its toggle buttons, agent spinner, task button and
 * list, to typed view references that carry no data expressions. The public constructor maps the
 * view tree into a nine-slot array. The private constructor casts each slot and hands them to the
 * superclass in that constructor's order. State is a single dirty flag: invalidateAll sets it and
 * queues a rebind, and executeBindings clears it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import in.newtel.abt.onthego.R;

public class DashboardManagerBinding extends DeclarationEfficiencyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 1 because slot 0 is the root. Renumbering an id means updating the
        // matching cast below.
        sViewsWithIds.put(R.id.toggleButton, 1);
        sViewsWithIds.put(R.id.buttonFTD, 2);
        sViewsWithIds.put(R.id.buttonMTD, 3);
        sViewsWithIds.put(R.id.ll_mManagerAgents, 4);
        sViewsWithIds.put(R.id.linearViewSpinnerManagerAgents, 5);
        sViewsWithIds.put(R.id.spinnerManagerAgents, 6);
        sViewsWithIds.put(R.id.buttonGetTasks, 7);
        sViewsWithIds.put(R.id.recyclerViewDeclaration, 8);
    }
    private long dirtyFlags = -1;
    public DashboardManagerBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 9 covers the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DashboardManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in superclass order. For example, slot 2 (buttonFTD) is first and
        // slot 1 (the toggle group) is last, so slot numbers cannot be read off the argument
        // position.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (Button) bindings[7]
            , (MaterialButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (Spinner) bindings[6]
            , (MaterialButtonToggleGroup) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts at -1 and is set to 1 here. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole rebind.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
