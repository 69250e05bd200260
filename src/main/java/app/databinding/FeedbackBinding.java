/*
 * Binds the feedback form layout, with its question list, remarks field, submit button and
 * progress bar, to typed view references with no variables or expressions. The view tree is mapped
 * into six slots, and the private constructor casts them in superclass order. A single dirty flag
 * tracks whether a rebind queued by invalidateAll has yet to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class FeedbackBinding extends FeedbackQuestionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerViewFeedbackQuestions, 1);
        sViewsWithIds.put(R.id.textInputRemarks, 2);
        sViewsWithIds.put(R.id.edRemarks, 3);
        sViewsWithIds.put(R.id.buttonSubmitFeedback, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    private long dirtyFlags = -1;
    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus five ids at 1 to 5. A larger index in the table would
        // exceed the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor. The button from slot 4 comes first and the
        // progress bar from slot 5 fourth, so a mismatch between table and casts would surface as
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[3]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[1]
            , (TextInputLayout) bindings[2]
            );
        // Removes the mapping tag from the root, then setRootTag links this binding to the root
        // view.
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

    /**
     * Returning false tells the caller that the given variable id was not consumed, whatever value
     * is passed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        // Clearing the flag here is what makes hasPendingBindings return false after the queued
        // rebind runs.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
