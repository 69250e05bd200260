/*
 * Binds a task assignment layout, with a user spinner, many label and edit pairs and three action
 * buttons, to typed view references for ManageVisitsDetailBinding. The static id table lets
 * mapBindings fill a 49-slot array from the root in one pass, and the private constructor casts
 * each slot and passes the views in the parent's argument order. The constructor then clears the
 * root layout's tag, attaches the binding to the root and invalidates it. No variables or observed
 * fields exist, so executeBindings only resets mDirtyFlags and hasPendingBindings reports whether
 * an invalidation is still unexecuted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class TaskFormBinding4 extends ManageVisitsDetailBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 hold the user row and spinner, and 3 to 44 hold 21 label and edit pairs
        // with each label on the odd slot. The current status edit at 45 is the one edit with no
        // label entry, and the assign, reassign and cancel buttons take 46 to 48.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnUsers, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnUsers, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskTitle, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskTitle, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskIssueDate, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskIssueDate, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskAgentName, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskAgentName, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskClientName, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskClientName, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskDate, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskDate, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskStartTime, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskStartTime, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputEndTime, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskEndTime, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAssetInstallationDate, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edAssetInstallationDate, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskClientCategory, 19);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskClientCategory, 20);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskProductType, 21);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskProductType, 22);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskProductCategory, 23);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskProductCategory, 24);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAssetCategory, 25);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskAssetCategory, 26);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAssetBrand, 27);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskAssetBrand, 28);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAssetName, 29);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskAssetName, 30);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAssetSINumber, 31);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskAssetSINumber, 32);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAssetModelNumber, 33);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskAssetModelNumber, 34);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskCategory, 35);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskCategory, 36);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskContractName, 37);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskContractName, 38);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputComplaintNumber, 39);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskComplaintNumber, 40);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskType, 41);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskType, 42);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputInstructions, 43);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskInstructions, 44);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edCurrentStatus, 45);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnAssignTask, 46);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnReAssignTask, 47);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnCancelTask, 48);
    }

    /**
     * All bits set until the constructor's invalidateAll writes 1; executeBindings then brings it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * The size 49 covers slots 0 to 48, so the cancel button at 48 is the highest index that fits;
     * adding a view at slot 49 would need this count raised.
     */
    public TaskFormBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
             root,
             mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    /**
     * The three buttons lead in the parent's order, assign from 46, cancel from 48 and reassign
     * from 47, so swapping two casts would hand the parent the wrong button without any error,
     * since both are Button. In all, 22 edits and 21 labels are passed, and a view at a mapped id
     * with another type throws ClassCastException while an unfilled slot passes null.
     */
    private TaskFormBinding4(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        super(bindingComponent,
              root,
              0,
              (Button) bindings[46],
              (Button) bindings[48],
              (Button) bindings[47],
              (ConstraintLayout) bindings[0],
              (TextInputEditText) bindings[18],
              (TextInputEditText) bindings[45],
              (TextInputEditText) bindings[8],
              (TextInputEditText) bindings[28],
              (TextInputEditText) bindings[26],
              (TextInputEditText) bindings[34],
              (TextInputEditText) bindings[30],
              (TextInputEditText) bindings[32],
              (TextInputEditText) bindings[36],
              (TextInputEditText) bindings[20],
              (TextInputEditText) bindings[10],
              (TextInputEditText) bindings[40],
              (TextInputEditText) bindings[38],
              (TextInputEditText) bindings[12],
              (TextInputEditText) bindings[16],
              (TextInputEditText) bindings[44],
              (TextInputEditText) bindings[6],
              (TextInputEditText) bindings[24],
              (TextInputEditText) bindings[22],
              (TextInputEditText) bindings[14],
              (TextInputEditText) bindings[4],
              (TextInputEditText) bindings[42],
              (LinearLayout) bindings[1],
              (SearchableSpinner) bindings[2],
              (TextInputLayout) bindings[27],
              (TextInputLayout) bindings[25],
              (TextInputLayout) bindings[17],
              (TextInputLayout) bindings[33],
              (TextInputLayout) bindings[29],
              (TextInputLayout) bindings[31],
              (TextInputLayout) bindings[39],
              (TextInputLayout) bindings[15],
              (TextInputLayout) bindings[43],
              (TextInputLayout) bindings[7],
              (TextInputLayout) bindings[35],
              (TextInputLayout) bindings[19],
              (TextInputLayout) bindings[9],
              (TextInputLayout) bindings[37],
              (TextInputLayout) bindings[11],
              (TextInputLayout) bindings[5],
              (TextInputLayout) bindings[23],
              (TextInputLayout) bindings[21],
              (TextInputLayout) bindings[13],
              (TextInputLayout) bindings[3],
              (TextInputLayout) bindings[41]
        );

        // Clears the root layout's tag once mapping is done, ties this binding to the root view,
        // and invalidates last so the first pass runs on a finished object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flag under the lock; no view is written because nothing is bound.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flag under the lock shared with its writers, so it reflects the latest
     * invalidation or execution.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes 1 before requestRebind so the scheduled pass finds work pending and then clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always false: nothing is observed, so no change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
