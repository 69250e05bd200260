/*
 * Binds a task details form of eleven text fields, their eleven input layouts and a client list.
 * The constructor maps twenty-three ids plus the root into a twenty-four-slot array and passes the
 * views to the parent class. The layout binds no expressions, so the flag methods only track
 * whether a rebind is pending. Every read and write of the flags happens under a lock on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TaskDetailsBinding2 extends ManyFieldsFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids alternate between an input layout on an odd slot and its text field on the next even
     * slot, for example slots 1 and 2, with the list at slot 23.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskType, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskType, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputClientName, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edClientName, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputContactPersonName, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edContactPersonName, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskIssueDate, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskIssueDate, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskStartTime, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskStartTime, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskEndTime, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskEndTime, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskDomainName, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskDomainName, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskCategory, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskCategory, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskClientCategory, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskClientCategory, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSubType, 19);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskSubType, 20);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputRemarks, 21);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskRemarks, 22);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewBMGFClients, 23);
    }

    /**
     * All bits are set, so a pending rebind is reported from construction; invalidateAll then sets
     * the value to bit 0 alone.
     */
    private long mDirtyFlags = -1L;

    public TaskDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private TaskDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its arguments grouped by type rather than by slot: the root first, then
        // the eleven text fields, the list, and then the eleven input layouts, each group in its
        // own order. A new view must therefore be added both to the id table and to this call.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (TextInputEditText) bindings[4], (TextInputEditText) bindings[6], (TextInputEditText) bindings[16], (TextInputEditText) bindings[18], (TextInputEditText) bindings[14], (TextInputEditText) bindings[12], (TextInputEditText) bindings[8], (TextInputEditText) bindings[22], (TextInputEditText) bindings[10], (TextInputEditText) bindings[20], (TextInputEditText) bindings[2], (RecyclerView) bindings[23], (TextInputLayout) bindings[3], (TextInputLayout) bindings[5], (TextInputLayout) bindings[21], (TextInputLayout) bindings[19], (TextInputLayout) bindings[15], (TextInputLayout) bindings[17], (TextInputLayout) bindings[13], (TextInputLayout) bindings[11], (TextInputLayout) bindings[7], (TextInputLayout) bindings[9], (TextInputLayout) bindings[1]);
        // rootLayout is slot 0; clearing its layout tag and calling setRootTag links the root view
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields here, so every call reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The binding pass writes no view; it only marks the binding as up to date.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
