/*
 * Connects a form's views to AutoCompleteFormBinding: fifteen ids map to slots 1 to 15,
 * mapBindings gathers them from the inflated tree, and the constructor casts each slot for the
 * parent. A monitor-guarded dirty flag is the only state. It is raised at construction and cleared
 * by executeBindings, which writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_tour_planner: finds the views of AutoCompleteFormBinding by their ids;
 * keeps the variables the screen sets.
 */
public class AutoCompleteFormBindingImpl extends AutoCompleteFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Argument order in the parent's constructor follows these slot numbers, not the order of
     * views in the layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddMidaLor, 1);
        sViewsWithIds.put(R.id.btnSubmitMidaLor, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        // edDate and inputTwo are both TextInputEditText in slots 4 and 5, so swapping their
        // numbers would still run but hand each field the other view.
        sViewsWithIds.put(R.id.edDate, 4);
        sViewsWithIds.put(R.id.inputTwo, 5);
        sViewsWithIds.put(R.id.imageViewAddMidaLor, 6);
        sViewsWithIds.put(R.id.layoutOne, 7);
        sViewsWithIds.put(R.id.layoutTwo, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.spinnerAgenda, 10);
        sViewsWithIds.put(R.id.layoutThree, 11);
        sViewsWithIds.put(R.id.layoutFour, 12);
        sViewsWithIds.put(R.id.summaryText, 13);
        // autoCompleteText reaches the parent as an AppCompatAutoCompleteTextView; any other view
        // type at this id fails the cast in the constructor.
        sViewsWithIds.put(R.id.autoCompleteText, 14);
        sViewsWithIds.put(R.id.addTourPlanLayout, 15);
    }

    private long mDirtyFlags = -1L;

    public AutoCompleteFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover indexes 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AutoCompleteFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.Spinner) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Asks the library to schedule executeBindings instead of running it at once.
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
        // No observable fields are registered, since the constructor passes a local field count of
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag so hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
