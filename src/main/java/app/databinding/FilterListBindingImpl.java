/*
 * Binds a filter form whose twelve id-bearing views are found in one walk and given to the
 * superclass: a submit button, a constraint form, a name input with its layout, three row
 * containers, two recycler lists, two searchable spinners and a title. A first pass is queued
 * during construction. With no variables and no observed fields, every later pass only clears the
 * flag word under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_cochin_collection_retail_order: finds the views of FilterListBinding by their ids;
 * keeps the variables the screen sets.
 */
public class FilterListBindingImpl extends FilterListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.formLayout, 2);
        sViewsWithIds.put(R.id.nameInput, 3);
        sViewsWithIds.put(R.id.firstRow, 4);
        sViewsWithIds.put(R.id.secondRow, 5);
        sViewsWithIds.put(R.id.thirdRow, 6);
        sViewsWithIds.put(R.id.firstList, 7);
        sViewsWithIds.put(R.id.secondList, 8);
        sViewsWithIds.put(R.id.typeSpinner, 9);
        sViewsWithIds.put(R.id.regionSpinner, 10);
        sViewsWithIds.put(R.id.nameLayout, 11);
        sViewsWithIds.put(R.id.titleText, 12);
    }

    private long mDirtyFlags = -1L;

    public FilterListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is one more than the highest slot, which is 12 for titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FilterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order exactly. Slots 9 and 10 are cast to the searchable spinner
        // type, so the typeSpinner and regionSpinner views must be that class in the layout, or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[9]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // This is called on every invalidation, whether or not the flags were already nonzero, and
        // the pass it leads to sees the same 0x2 value.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
