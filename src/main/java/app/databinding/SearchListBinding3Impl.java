/*
 * Connects the agent availability layout's two text inputs, two input layouts, submit button and
 * list to SearchListBinding3. The id map decides which of eight slots each view lands in, and the
 * private constructor casts those slots into the parent. A single dirty flag is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_agent_availability: finds the views of SearchListBinding3 by their ids;
 * keeps the variables the screen sets.
 */
public class SearchListBinding3Impl extends SearchListBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the order in which the parent's constructor expects its views.
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.inputField1, 3);
        sViewsWithIds.put(R.id.inputField2, 4);
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.layoutField1, 6);
        sViewsWithIds.put(R.id.layoutField2, 7);
    }

    private long mDirtyFlags = -1L;

    public SearchListBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, covering slot 0 and the seven numbered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchListBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // inputField1 and inputField2 (slots 3 and 4) are read as TextInputEditTexts, and
        // layoutField1 and layoutField2 (slots 6 and 7) as TextInputLayouts.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it at once.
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
        // Returns false for every field id because the parent was told to watch none.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
