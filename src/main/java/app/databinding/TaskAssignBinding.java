/*
 * Binds a task assignment form with a text field inside its own TextInputLayout for each of these:
 * client, contact, category, agent, planned and actual times, request date, outlet address, asset
 * numbers, complaint number, description and status. It also holds a contact-number row, a
 * file-upload list, a map hint label and an assign button. The constructor fills 37 slots with
 * mapBindings, casts each to its widget type in ProfileFormBinding2's parameter order, and
 * schedules one pass. With no bound expressions and no observed fields, the dirty flag only tracks
 * whether that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import in.newtel.abt.onthego.R;

public class TaskAssignBinding extends ProfileFormBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Most ids come in pairs, a TextInputLayout followed by its edit text (client name is 1
        // and 2), with slot 0 kept for the root; the constructor indexes the same numbers, so any
        // reordering here means updating every cast.
        sViewsWithIds.put(R.id.textInputClientName, 1);
        sViewsWithIds.put(R.id.edClientName, 2);
        sViewsWithIds.put(R.id.textInputContactPersonName, 3);
        sViewsWithIds.put(R.id.edContactPersonName, 4);
        sViewsWithIds.put(R.id.linearViewContactNumber, 5);
        sViewsWithIds.put(R.id.textInputTaskCategory, 6);
        sViewsWithIds.put(R.id.edTaskCategory, 7);
        sViewsWithIds.put(R.id.textInputTaskAgentName, 8);
        sViewsWithIds.put(R.id.edTaskAgentName, 9);
        sViewsWithIds.put(R.id.textInputTaskContactNumber, 10);
        sViewsWithIds.put(R.id.edTaskContactNumber, 11);
        sViewsWithIds.put(R.id.textInputPlannedStartTime, 12);
        sViewsWithIds.put(R.id.edPlannedStartTime, 13);
        sViewsWithIds.put(R.id.textInputPlannedEndTime, 14);
        sViewsWithIds.put(R.id.edPlannedEndTime, 15);
        sViewsWithIds.put(R.id.textInputStartTime, 16);
        sViewsWithIds.put(R.id.edStartTime, 17);
        sViewsWithIds.put(R.id.textInputEndTime, 18);
        sViewsWithIds.put(R.id.edEndTime, 19);
        sViewsWithIds.put(R.id.textInputRequestDate, 20);
        sViewsWithIds.put(R.id.edRequestDate, 21);
        sViewsWithIds.put(R.id.textInputOutletAddress, 22);
        sViewsWithIds.put(R.id.edTaskOutletAddress, 23);
        // Single views such as this label in slot 24 and the row in slot 5 break the pairing, so a
        // layout's slot is not always odd: category uses 6 and 7, while asset serial uses 25 and
        // 26.
        sViewsWithIds.put(R.id.tvDoubleTapToMap, 24);
        sViewsWithIds.put(R.id.textInputAssetSINumber, 25);
        sViewsWithIds.put(R.id.edTaskAssetSINumber, 26);
        sViewsWithIds.put(R.id.textInputAssetModelNumber, 27);
        sViewsWithIds.put(R.id.edTaskAssetModelNumber, 28);
        sViewsWithIds.put(R.id.textInputComplaintNumber, 29);
        sViewsWithIds.put(R.id.edTaskComplaintNumber, 30);
        sViewsWithIds.put(R.id.textInputReqDesc, 31);
        sViewsWithIds.put(R.id.edReqDesc, 32);
        sViewsWithIds.put(R.id.recyclerViewTaskScheduleFileUpload, 33);
        sViewsWithIds.put(R.id.textInputTaskStatus, 34);
        sViewsWithIds.put(R.id.edTaskStatus, 35);
        // The button takes the last slot, 36, which is why the array size passed to mapBindings is
        // 37.
        sViewsWithIds.put(R.id.btnAssignTask, 36);
    }
    /**
     * All bits set, so hasPendingBindings returns true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TaskAssignBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private TaskAssignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the button (slot 36)
        // and the root (slot 0) come first, followed by the edit texts, the row, the list, the
        // layouts and the label. Each cast must match the widget in its slot or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (android.widget.TextView) bindings[24]
        );
        // Clears the lookup tag that mapBindings used to find this view; setRootTag then stores
        // this binding on the root view so it can be retrieved from it later.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass, because nothing in this layout is bound to
            // data.
            mDirtyFlags = 0;
        }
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
    /**
     * Marks the single bit used here and queues a rebind via requestRebind; the flag is set under the lock
     * before scheduling so the scheduled pass sees it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields were registered (count 0 passed to the
        // superclass).
        return false ;
    }
}
