/*
 * Binds a summary whose LinearLayout root holds ten TextViews in value and label pairs, with ids
 * for target, achievement, MTD percentage, MTD average per day and required average per day.
 * mapBindings fills eleven slots, and the private constructor hands them to ItemSummaryBinding,
 * whose first view parameter receives the root as rootLayout. No variables exist, so
 * executeBindings only clears the pending state that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TargetSummaryBindingImpl extends ItemSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value and its label take neighbouring slots, value first: target 1 and 2,
        // achievement 3 and 4, up to required average 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvTargetValue, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvTargetLabel, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAchievement, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAchievementLabel, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvMTDPercentage, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvMTDPercentageLabel, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvMTDAvgPerDay, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvMTDAvgPerDayLabel, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvReqAvgperDay, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvReqAvgperDayLabel, 10);
    }

    public TargetSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven is root slot 0 plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TargetSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass order: root, achievement pair (3, 4), MTD average pair (7,
        // 8), MTD percentage pair (5, 6), required average pair (9, 10), then target label (2) and
        // target value (1). All ten texts share a type, so a wrong index compiles but fills the
        // wrong field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // rootLayout was set by the super call to bindings[0], the root itself, so this clears the
        // root's tag.
        this.rootLayout.setTag(null);
        // setRootTag and invalidateAll are called only after every field has been assigned.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The initializer sets all 64 bits; invalidateAll later leaves only bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Replacing the value with 0x1 marks the binding dirty whatever its previous flags were;
        // requestRebind then asks the base class for a rebind.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // With a local field count of 0, no field is ever observed, so this always returns false.
        return false;
    }
}
