/*
 * Maps the root constraint layout, a linear layout, a spinner and a list view from its layout into
 * the base class. It passes no include table and defines no dirty flags of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * The binding built for fragment_holiday_leave_calender (the holiday calendar and the leave balances):
 * a type spinner over a list; it has no variables.
 */
public class SpinnerListBinding2Impl extends SpinnerListBinding2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.spnHolidayType, 2);
        sViewsWithIds.put(R.id.itemList, 3);
    }

    public SpinnerListBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SpinnerListBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root comes from slot 0, and the list and spinner are passed as slots 3 then 2. This
        // is the order the base constructor takes them, not the order of the id map.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LinearLayout) bindings[1],
                (RecyclerView) bindings[3], (Spinner) bindings[2]);
        // Clears the plain tag on the root before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
