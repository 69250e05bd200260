/*
 * Binds a planner card layout of 24 views that has no binding expressions, so all it does is find
 * its views. mapBindings fills a 24-slot array from sViewsWithIds. Slot 0, the root card, is kept
 * in this class's own cardView field, while slots 1 to 23 are cast and passed to the superclass.
 * dirtyFlags, guarded by this object's lock, only tracks whether a binding pass is queued.
 */
package app.databinding;

import android.view.View;

public class TodayPlannerItemBinding extends DetailCardBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 23, and slot 0 is the root, found by its layout tag, so the array size
     * below is 24.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTodayPlannerListItem, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewClientName, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvClientNameTodayPlanner, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewClientPhoneNumber, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvClientPhoneNumberTodayPlanner, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTaskTitle, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvTaskTitleTodayPlanner, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTaskReportName, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvTaskReportName, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTaskStartTime, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvStartTimeTodayPlanner, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTaskEndTime, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvEndTimeTodayPlanner, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTaskDuration, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvTaskDuration, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewAssetSLNumber, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAssetSlNumber, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewAssetModel, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAssetModel, 19);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvStatusTodayPlanner, 20);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonQuotationPDF, 21);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnUpdateQuotation, 22);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnFeedback, 23);
    }
    /**
     * Starts at -1, with every bit set, so the binding is pending. The constructor's invalidateAll
     * replaces it with 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    private final com.google.android.material.card.MaterialCardView cardView;

    public TodayPlannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes the views by position, so the order here, not the slot numbers, decides
     * which field gets which view. A cast that disagrees with the layout's view class throws
     * ClassCastException.
     */
    private TodayPlannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The root card is held only in this private field and is not passed to the superclass.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Its layout tag is cleared once the view is mapped.
        this.cardView.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and queues the first pass, whose only effect is to clear the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /**
     * True from construction until the first executeBindings clears the flag, and true again after
     * each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A single bit is enough because a full pass is the only kind of work there is to mark.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always false, because nothing was registered for observation.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
