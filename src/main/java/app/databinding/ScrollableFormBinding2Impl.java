/*
 * Connects the routes and outlets form layout to ScrollableFormBinding2, including a nested layout
 * whose own binding becomes a child of this one. mapBindings fills seventeen slots from the id map
 * and the include table, and the constructor casts them in slot order and registers the child.
 * Every invalidation, pending check and rebind is passed on to the child after this binding
 * handles its own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_dynamic_form_routes_outlets: finds the views of ScrollableFormBinding2 by their ids and its included layouts;
 * keeps the variables the screen sets.
 */
public class ScrollableFormBinding2Impl extends ScrollableFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen entries, matching the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Under the view in slot 0, the add_new_outlet_layout include is bound into slot 8, which
        // is why the id map below skips 8.
        sIncludes.setIncludes(0, new String[] {"add_new_outlet_layout"},
                new int[] {8},
                new int[] {R.layout.add_new_outlet_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonResetForm, 1);
        sViewsWithIds.put(R.id.buttonCreateReport, 2);
        sViewsWithIds.put(R.id.thirdButton, 3);
        sViewsWithIds.put(R.id.row1, 4);
        sViewsWithIds.put(R.id.dynamicSpinnerOutletsBasedOnRoutes, 5);
        sViewsWithIds.put(R.id.dynamicSpinnerOutletsOnly, 6);
        sViewsWithIds.put(R.id.dynamicSpinnerRoutes, 7);
        sViewsWithIds.put(R.id.row2, 9);
        sViewsWithIds.put(R.id.row3, 10);
        sViewsWithIds.put(R.id.row4, 11);
        sViewsWithIds.put(R.id.row5, 12);
        sViewsWithIds.put(R.id.row6, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.row7, 15);
        sViewsWithIds.put(R.id.titleLabel, 16);
    }

    private long mDirtyFlags = -1L;

    public ScrollableFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ScrollableFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 holds the included layout's binding rather than a view, hence the cast to
        // DynamicFormBinding. The other slots are views, passed in the order of their numbers.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[5]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[6]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[7]
                , (app.databinding.DynamicFormBinding) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
        );
        // Registers outletForm as a contained child of this binding. It must be non-null here
        // because invalidateAll below calls into it.
        setContainedBinding(this.outletForm);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Marking the child dirty as well lets one invalidation cover both layouts.
        outletForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, so a parent whose flag is
        // 0 still reports true while the child has a flag set.
        if (outletForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flag, this binding runs the child's bindings directly instead of
        // leaving them to a separate rebind of the child.
        executeBindingsOn(outletForm);
    }
}
