/*
 * Builds the view binding for the add-task-planner screen. A static id table and an include table
 * let mapBindings fill an 18-slot array from the inflated view, and the private constructor passes
 * those slots to the superclass in its parameter order. The layout add_task_planner_item is
 * included inside the view at slot 1, and its nested binding is stored in slot 2. dirtyFlags
 * records pending work: invalidateAll sets it and schedules a rebind, executeBindings clears it
 * and runs the nested binding, and onFieldChange marks it when the nested binding reports a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AddTaskPlannerBinding extends SpinnerRecyclerBinding {

    /**
     * Sized 18 to match the slot count given to mapBindings, so an include index can address any
     * slot.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view at slot 1, and its binding goes to slot 2, which the
        // constructor casts to BaseFormBinding.
        includedLayouts.setIncludes(1
                , new String[] {"add_task_planner_item"}
                , new int[] {2}
                , new int[] {in.newtel.abt.onthego.R.layout.add_task_planner_item});
        // Slots 3 to 17 are found by view id; slots 0, 1 and 2 are the root, the include's parent
        // and the include itself, so none of them appears here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnTaskType, 3);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spnTaskType, 4);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnRoutes, 5);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spnRoute, 6);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerClientType, 7);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerClientType, 8);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.tvSelectReport, 9);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnDynamicForm, 10);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spnDynamicForm, 11);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.rlAddTaskPlanner, 12);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.tvAddMeetingPlannerName, 13);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.ivTaskPlanPlusArrow, 14);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.ivTaskPlanMinusArrow, 15);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewTaskPlanner, 16);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.btnSubmitTaskPlanner, 17);
    }

    // bit 0: included task planner item changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;

    public AddTaskPlannerBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                                 final View view) {
        // mapBindings has to run before the superclass constructor, so it is called inside the
        // this(...) call and its array is handed to the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18,
                includedLayouts, viewsWithIds));
    }
    private AddTaskPlannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observable local fields, and its only index, 0, is handled by
        // onFieldChange; the casts must match the slot numbers in viewsWithIds, or construction
        // fails with ClassCastException.
        super(bindingComponent, view, 1
                , (android.widget.Button) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (BaseFormBinding) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.Spinner) bindings[8]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[11]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[6]
                , (android.widget.Spinner) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                );
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        // Makes the nested item binding a child of this one so its rebinds follow this binding.
        this.setContainedBinding(includedLayout);
        boundLayout = (android.widget.LinearLayout) bindings[1];
        boundLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // Replaces the initial all-bits -1 with the single invalidate-all bit, marks the nested
        // binding dirty and schedules the first rebind.
        invalidateAll();

    }
    /**
     * The parent of the include at slot 1; it is not among the superclass arguments, so it is held
     * here.
     */
    private final android.widget.LinearLayout boundLayout;
    /**
     * fieldId 0 stands for all properties: it sets bit 0 and returns true so a rebind follows; any
     * other field id is ignored and returns false.
     */
    private boolean onChangeTaskPlannerItem(BaseFormBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives during
            // the rebind sets a bit again and is not lost.
            dirtyFlags = 0;
        }
        // There are no expressions of its own, so the only work is to run pending bindings on the
        // nested binding.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags can be zero while the nested binding still has work, so both are checked.
        if(includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment rather than an OR, because bit 1 already covers every
            // other bit.
            dirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the nested item binding.
            case 0 :
                return onChangeTaskPlannerItem((BaseFormBinding) object, fieldId);
        }
        return false;
    }
}
