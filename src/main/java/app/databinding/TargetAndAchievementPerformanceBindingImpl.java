/*
 * Wires the target-and-achievement screen layout to its views and to four nested bindings of an
 * included item layout. Every invalidate, pending check and bind pass is forwarded to those four
 * children. The static tables tell mapBindings which view id and which include fills which slot of
 * the bindings array. The private constructor then hands those slots to the base class by
 * position. This binding's dirty state lives in mDirtyFlags, guarded by its own lock, while each
 * child keeps its own state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_target_and_achievement_performance: finds the views of TargetAndAchievementPerformanceBinding by their ids and its included layouts;
 * keeps the variables the screen sets.
 */
public class TargetAndAchievementPerformanceBindingImpl extends TargetAndAchievementPerformanceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots cover indices 0 to 10: slot 0 is the root, and the includes below take
        // slots 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes sit inside the view at slot 0. Each of the four copies of the same item
        // layout gets its own slot, so one layout yields four distinct child bindings.
        sIncludes.setIncludes(0, new String[] {"add_target_and_achievement_item", "add_target_and_achievement_item", "add_target_and_achievement_item", "add_target_and_achievement_item"},
                new int[] {4, 5, 6, 7},
                new int[] {R.layout.add_target_and_achievement_item, R.layout.add_target_and_achievement_item, R.layout.add_target_and_achievement_item, R.layout.add_target_and_achievement_item});
        // Maps view ids to slots; an id absent from the inflated layout leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.imageViewNext, 2);
        sViewsWithIds.put(R.id.imageViewPrevious, 3);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.titleText, 10);
    }

    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x2, and
     * executeBindings clears them to 0.
     */
    private long mDirtyFlags = -1L;

    public TargetAndAchievementPerformanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TargetAndAchievementPerformanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor declares, and a cast throws
        // ClassCastException if the layout holds another view type at that id. The 0 is the count
        // of observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (app.databinding.ItemSummaryBinding) bindings[4]
                , (app.databinding.ItemSummaryBinding) bindings[5]
                , (app.databinding.ItemSummaryBinding) bindings[6]
                , (app.databinding.ItemSummaryBinding) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // Registers each child as contained in this binding. This runs after super has stored the
        // tiles, and invalidateAll below dereferences all four, so each include must be present in
        // the layout.
        setContainedBinding(this.tileOne);
        setContainedBinding(this.tileTwo);
        setContainedBinding(this.tileThree);
        setContainedBinding(this.tileFour);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so one rebind of this binding refreshes the whole tree.
        tileOne.invalidateAll();
        tileTwo.invalidateAll();
        tileThree.invalidateAll();
        tileFour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only when this binding's own flags are clear, and the first child
        // with work pending ends the search.
        if (tileOne.hasPendingBindings()) {
            return true;
        }
        if (tileTwo.hasPendingBindings()) {
            return true;
        }
        if (tileThree.hasPendingBindings()) {
            return true;
        }
        if (tileFour.hasPendingBindings()) {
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
            // Flags are cleared before the children run, so a request arriving during the pass
            // sets them again and stays visible to hasPendingBindings.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in turn; this binding writes no
        // views of its own.
        executeBindingsOn(tileOne);
        executeBindingsOn(tileTwo);
        executeBindingsOn(tileThree);
        executeBindingsOn(tileFour);
    }
}
