/*
 * Holds the eight views of a task-planner form as public final fields. Subclasses fill them once,
 * through the constructor, from views they looked up in the inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the bindings built for the layouts of TaskPlannerBindingImpl: the views it binds, named by their ids.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor and never reassigned, so callers can keep the
     * references as long as they hold the binding.
     */
    public final android.widget.Button buttonAddTaskPlanner;

    public final com.google.android.material.textfield.TextInputEditText edTaskPlannerClients;

    public final com.google.android.material.textfield.TextInputEditText edTaskPlannerDate;

    public final android.widget.LinearLayout taskPlannerLayout;

    public final com.google.android.material.chip.ChipGroup selectedClientsChipGroup;

    public final com.google.android.material.textfield.TextInputLayout textInputClients;

    public final com.google.android.material.textfield.TextInputLayout textInputDate;

    public final android.widget.TextView tvSelectedOutletsLabel;

    /**
     * Subclasses must pass views in exactly this parameter order. The two TextInputEditText and
     * two TextInputLayout parameters share types, so a swap compiles and binds the wrong view.
     */
    protected BaseFormBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button buttonAddTaskPlanner,
            com.google.android.material.textfield.TextInputEditText edTaskPlannerClients,
            com.google.android.material.textfield.TextInputEditText edTaskPlannerDate,
            android.widget.LinearLayout taskPlannerLayout,
            com.google.android.material.chip.ChipGroup selectedClientsChipGroup,
            com.google.android.material.textfield.TextInputLayout textInputClients,
            com.google.android.material.textfield.TextInputLayout textInputDate,
            android.widget.TextView tvSelectedOutletsLabel) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.buttonAddTaskPlanner = buttonAddTaskPlanner;
        this.edTaskPlannerClients = edTaskPlannerClients;
        this.edTaskPlannerDate = edTaskPlannerDate;
        this.taskPlannerLayout = taskPlannerLayout;
        this.selectedClientsChipGroup = selectedClientsChipGroup;
        this.textInputClients = textInputClients;
        this.textInputDate = textInputDate;
        this.tvSelectedOutletsLabel = tvSelectedOutletsLabel;
    }
}
