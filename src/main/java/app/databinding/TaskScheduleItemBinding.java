/*
 * Fills a scheduled-task row from a TasksByOutletBasedFilterBaseResponse.Data. setData stores the
 * item and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings, run later through
 * requestRebind, reads six strings from the item and writes them into six TextViews. The views for
 * task category, asset, task type and task title are also shown or hidden by whether their string
 * is null; the agent and client names have no visibility rule. The flags are copied and cleared
 * under the lock at the start of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrerel.abt.schedule_tasks.model.TasksByOutletBasedFilterBaseResponse;

/**
 * The type Task schedule item binding.
 */
public class TaskScheduleItemBinding extends ManageVisitsRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The Sviews with ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 to 9 come from ids. Slots 1 to 6 are the views holding binding expressions,
        // found by mapBindings through their tags, which is why the array size is 10.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.row_cardView, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvTaskScheduledTime, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvClientStatus, 9);
    }
    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new Task schedule item binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public TaskScheduleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks root once through mapBindings and hands the 10-slot array to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TaskScheduleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                );
        // Clears the layout tag on root and the binding tags on the six expression views, so no
        // leftover binding tags remain; setRootTag then attaches this binding to root.
        root.setTag(null);
        this.textView3.setTag(null);
        this.textView1.setTag(null);
        this.textView8.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with the invalidate bit; any pending 0x1 from
                // setData is dropped, but the 0x3 mask still triggers a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(TasksByOutletBasedFilterBaseResponse.Data Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags in one locked step, so a setData call made during this
        // pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAgentName = null;
        TasksByOutletBasedFilterBaseResponse.Data data = this.data;
        java.lang.String dataClientName = null;
        java.lang.String dataTaskCategoryName = null;
        java.lang.String dataTaskTypeName = null;
        java.lang.String dataTaskTitle = null;
        java.lang.String dataAssetName = null;
        boolean dataTaskCategoryNameNull = false;
        boolean dataAssetNameNull = false;
        boolean dataTaskTypeNameNull = false;
        boolean dataTaskTitleNull = false;
        int dataTaskCategoryNameVisibility = 0;
        int dataAssetNameVisibility = 0;
        int dataTaskTypeNameVisibility = 0;
        int dataTaskTitleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data all six strings stay null, so the four conditional views become
                // GONE, while textView3 and textView8 stay visible with null text passed to the
                // adapter.
                if (data != null) {
                    // read data.agentName
                    dataAgentName = data.getAgentName();
                    // read data.taskCategoryName
                    dataTaskCategoryName = data.getTaskCategoryName();
                    // read data.assetName
                    dataAssetName = data.getAssetName();
                    // read data.taskTypeName
                    dataTaskTypeName = data.getTaskTypeName();
                    // read data.taskTitle
                    dataTaskTitle = data.getTaskTitle();
                    // read data.clientName
                    dataClientName = data.getClientName();
                }


                // read data.taskCategoryName == null
                dataTaskCategoryNameNull = (dataTaskCategoryName) == (null);
                // read data.assetName == null
                dataAssetNameNull = (dataAssetName) == (null);
                // read data.taskTypeName == null
                dataTaskTypeNameNull = (dataTaskTypeName) == (null);
                // read data.taskTitle == null
                dataTaskTitleNull = (dataTaskTitle) == (null);
            // Each nested mask test repeats the outer one, so it always holds here. The pairs
            // 0x8/0x4, 0x80/0x40, 0x20/0x10 and 0x200/0x100 record the null or non-null branch for
            // category, asset, task type and title; none is read again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTaskCategoryNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAssetNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTaskTypeNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTaskTitleNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // hide the views whose value is missing
                dataTaskCategoryNameVisibility = (dataTaskCategoryNameNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // A null asset name hides textView1, which shows the asset name even
                // though its id says count.
                dataAssetNameVisibility = (dataAssetNameNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // Only null hides a view: an empty task type "" is not null, so textView5 stays
                // VISIBLE with empty text.
                dataTaskTypeNameVisibility = (dataTaskTypeNameNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                dataTaskTitleVisibility = (dataTaskTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Each text is set before its visibility, and both happen only when bit 0x1 or 0x2 is set.
        // For example, data with taskTitle null and every other string filled leaves textView2
        // GONE and the other five views visible.
        if ((dirtyFlags & 0x3L) != 0) {

            adapters.BindingAdapters.setText(this.textView3, dataAgentName);
            adapters.BindingAdapters.setText(this.textView1, dataAssetName);
            this.textView1.setVisibility(dataAssetNameVisibility);
            adapters.BindingAdapters.setText(this.textView8, dataClientName);
            adapters.BindingAdapters.setText(this.textView5, dataTaskTypeName);
            this.textView5.setVisibility(dataTaskTypeNameVisibility);
            adapters.BindingAdapters.setText(this.textView6, dataTaskCategoryName);
            this.textView6.setVisibility(dataTaskCategoryNameVisibility);
            adapters.BindingAdapters.setText(this.textView2, dataTaskTitle);
            this.textView2.setVisibility(dataTaskTitleVisibility);
        }
    }
}
