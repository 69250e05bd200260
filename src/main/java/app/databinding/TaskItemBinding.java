/*
 * Binds a task list item with 26 views and no binding expressions, so its only job is locating
 * views. The public constructor has mapBindings fill a 26-slot array from the ids in
 * sViewsWithIds, with slot 0 for the root card. The private constructor casts each slot and passes
 * all of them, the root included, to the superclass. dirtyFlags, read and written under this
 * object's lock, only records whether a pass is queued, because executeBindings has nothing to
 * apply.
 */
package app.databinding;

import android.view.View;

public class TaskItemBinding extends TaskItemBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's number is its slot in the bindings array. The highest is 25, so the array needs 26
     * entries once root slot 0 is counted.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvTime, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvTaskType, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvTaskDate, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvTaskAgeing, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvTaskTitle, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvClientComplaintNumber, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvClientName, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvClientMobileNumber, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvClientInstructions, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvClientAddress, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvClientProductType, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvClientProduct, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvClientAssetModel, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvTaskClosureType, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvTaskStatus, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvTaskWarranty, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.accept_reject_layout, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btn_accept, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btn_reject, 19);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.genusButtons, 20);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnStartJourney, 21);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnArriveAtLocation, 22);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnVisitComplete, 23);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.reject_message_layout, 24);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvRejectMessage, 25);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x1; either way
     * hasPendingBindings reports true until the first pass.
     */
    private long dirtyFlags = -1L;

    public TaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the order of the superclass's parameters, not by slot number. A cast that
     * does not match the layout's view class throws ClassCastException, while swapping two
     * TextView slots compiles and puts the wrong view in a field.
     */
    private TaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        // cardView is not declared here. The root card from slot 0 was passed up, and its layout
        // tag is cleared now that it is mapped.
        this.cardView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A pass only clears dirtyFlags, since there are no variables or expressions to push to the
     * views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed (the local field count is 0), so no change can ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
