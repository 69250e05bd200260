/*
 * Binds the performance dashboard layout to typed view references: a my/team toggle and the text
 * views for coverage, collection, productivity, achievement, new outlets and dead outlets. It
 * carries no data expressions. The public constructor maps eleven slots, and the private one casts
 * them in superclass order. A dirty flag set by invalidateAll and cleared by executeBindings
 * tracks whether a queued rebind is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import in.newtel.abt.onthego.R;

public class PerformanceDashboardBinding extends PerformanceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 10 follow the root at 0. Each index is referenced once in the casts below.
        sViewsWithIds.put(R.id.toggleButton, 1);
        sViewsWithIds.put(R.id.buttonMyDashboard, 2);
        sViewsWithIds.put(R.id.buttonTeamDashboard, 3);
        sViewsWithIds.put(R.id.tvTotalUnitsUnderCoverage, 4);
        sViewsWithIds.put(R.id.tvPerformanceCollage, 5);
        sViewsWithIds.put(R.id.tvPerformanceProductivity, 6);
        sViewsWithIds.put(R.id.linearViewAchievements, 7);
        sViewsWithIds.put(R.id.tvPerformanceAchievement, 8);
        sViewsWithIds.put(R.id.tvPerformanceNewOutlet, 9);
        sViewsWithIds.put(R.id.tvPerformanceNoOfDeadOutlets, 10);
    }
    private long dirtyFlags = -1;
    public PerformanceDashboardBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: one root and ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PerformanceDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order. The two buttons (slots 2 and 3) come first,
        // the root third and the toggle group (slot 1) fifth. Then come the text views in the
        // order 8, 5, 9, 10, 6, 4. Moving an id in the table means moving its cast too.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (MaterialButtonToggleGroup) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the root's mapping tag and attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no observed fields, no field change ever marks the binding dirty.
        switch (localFieldId) {
        default:
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
