/*
 * Connects the slow moving item survey layout, with its comment field, camera image, spinners and
 * image list, to SearchFormBinding3. Unlike the other bindings here, a view taken from slot 0 is
 * handed to the parent as one of its fields. The remaining views come from the id map by slot
 * number, and one dirty flag tracks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/add_rm_survey_slow_moving_item: finds the views of SearchFormBinding3 by their ids;
 * keeps the variables the screen sets.
 */
public class SearchFormBinding3Impl extends SearchFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the constructor reads that view from; slot 0 is filled outside
        // this map.
        sViewsWithIds.put(R.id.buttonSubmitAddSlowMoving, 1);
        sViewsWithIds.put(R.id.edSlowMovingComments, 2);
        sViewsWithIds.put(R.id.imageCameraSurveySlowMovingImages, 3);
        sViewsWithIds.put(R.id.linearViewSpinnerSlowMovingNames, 4);
        sViewsWithIds.put(R.id.linearViewSpinnerSlowMovingIssues, 5);
        sViewsWithIds.put(R.id.linearViewSurveySlowMovingImages, 6);
        sViewsWithIds.put(R.id.recyclerViewSurveySlowMovingImages, 8);
        sViewsWithIds.put(R.id.spinnerSlowMovingIssues, 9);
        sViewsWithIds.put(R.id.spinnerSlowMovingStyleNames, 10);
        sViewsWithIds.put(R.id.textInputSlowMovingComments, 11);
    }

    private long mDirtyFlags = -1L;

    public SearchFormBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, so the highest listed slot, 11, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SearchFormBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout and becomes the fourth argument. spinnerSlowMovingIssues
        // is read as a plain Spinner, unlike the searchable style names spinner in slot 10.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.Spinner) bindings[9]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        );
        setRootTag(root);
        // Leaves the flag at 0x2L and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
