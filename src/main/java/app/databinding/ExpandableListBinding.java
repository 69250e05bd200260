/*
 * Holds seven views of a list layout with an expandable section: a ConstraintLayout, a
 * RecyclerView for rows and five TextViews for a title and four counts. A concrete subclass finds
 * the views and passes them to the protected constructor. That constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores each view once in a public
 * final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the bindings built for the layouts of EmployeeAgentBindingImpl: the views it binds, named by their ids.
 */
public abstract class ExpandableListBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout expandableLayout;

    public final androidx.recyclerview.widget.RecyclerView recyclerViewEmployeeAgentData;

    public final android.widget.TextView titleTextView;

    public final android.widget.TextView tvAttendanceCount;

    public final android.widget.TextView tvDistanceCount;

    public final android.widget.TextView tvExpenseCount;

    public final android.widget.TextView tvVisitsCount;

    protected ExpandableListBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout expandableLayout,
            androidx.recyclerview.widget.RecyclerView recyclerViewEmployeeAgentData,
            android.widget.TextView titleTextView,
            android.widget.TextView tvAttendanceCount,
            android.widget.TextView tvDistanceCount,
            android.widget.TextView tvExpenseCount,
            android.widget.TextView tvVisitsCount) {
        // The local field count tells the base how many observable fields a subclass may register
        // for change tracking.
        super(bindingComponent, root, localFieldCount);
        this.expandableLayout = expandableLayout;
        this.recyclerViewEmployeeAgentData = recyclerViewEmployeeAgentData;
        this.titleTextView = titleTextView;
        this.tvAttendanceCount = tvAttendanceCount;
        this.tvDistanceCount = tvDistanceCount;
        this.tvExpenseCount = tvExpenseCount;
        this.tvVisitsCount = tvVisitsCount;
    }
}
