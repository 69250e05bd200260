/*
 * Binds a question row: a constraint root, a rating bar, a card and the question text are located
 * by id and handed to the superclass in slot order. The binding holds no data variables, so
 * invalidation, pending checks and binding passes work only on the dirty flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/feedback_questions_row_layout: finds the views of FeedbackQuestionsRowBinding by their ids;
 * keeps the variables the screen sets.
 */
public class FeedbackQuestionsRowBindingImpl extends FeedbackQuestionsRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.rootCard, 3);
        sViewsWithIds.put(R.id.questionText, 4);
    }

    private long mDirtyFlags = -1L;

    public FeedbackQuestionsRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FeedbackQuestionsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Trace: after construction the flags are 0x2, so hasPendingBindings returns true.
            // Once executeBindings runs, they become 0 and it returns false until invalidateAll is
            // called again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the flags are cleared under the lock, a concurrent invalidateAll either lands
        // before the clear and is consumed, or lands after it and stays pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
