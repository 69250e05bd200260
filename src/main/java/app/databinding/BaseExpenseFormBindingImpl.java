/*
 * Hooks up twenty-five views of an expense form to BaseExpenseFormBinding: a static table sets
 * each id's slot, mapBindings fills a 26-element array, and the private constructor casts slots 1
 * to 25 in order for the parent. The form mixes plain and searchable spinners, text inputs with
 * their layouts, and a recycler list. A lock-guarded dirty flag is the binding's only state.
 * Construction raises it and executeBindings clears it without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/expense_accomodation_item: finds the views of BaseExpenseFormBinding by their ids;
 * keeps the variables the screen sets.
 */
public class BaseExpenseFormBindingImpl extends BaseExpenseFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitButton, 1);
        // inputEditTextN takes slot N + 1, so inputEditText5 is 6.
        sViewsWithIds.put(R.id.inputEditText1, 2);
        sViewsWithIds.put(R.id.inputEditText2, 3);
        sViewsWithIds.put(R.id.inputEditText3, 4);
        sViewsWithIds.put(R.id.inputEditText4, 5);
        sViewsWithIds.put(R.id.inputEditText5, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        // layoutN takes slot N + 7, so layout1 is 8 and layout7 is 14, all cast to LinearLayout.
        sViewsWithIds.put(R.id.layout1, 8);
        sViewsWithIds.put(R.id.layout2, 9);
        sViewsWithIds.put(R.id.layout3, 10);
        sViewsWithIds.put(R.id.layout4, 11);
        sViewsWithIds.put(R.id.layout5, 12);
        sViewsWithIds.put(R.id.layout6, 13);
        sViewsWithIds.put(R.id.layout7, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        // Searchable and plain spinners alternate: searchSpinner1 16, spinner1 17, searchSpinner2
        // 18, spinner2 19. Only slots 16 and 18 are cast to SearchableSpinner.
        sViewsWithIds.put(R.id.searchSpinner1, 16);
        sViewsWithIds.put(R.id.spinner1, 17);
        sViewsWithIds.put(R.id.searchSpinner2, 18);
        sViewsWithIds.put(R.id.spinner2, 19);
        // inputLayoutN takes slot N + 19, so inputLayout3 is 22.
        sViewsWithIds.put(R.id.inputLayout1, 20);
        sViewsWithIds.put(R.id.inputLayout2, 21);
        sViewsWithIds.put(R.id.inputLayout3, 22);
        sViewsWithIds.put(R.id.inputLayout4, 23);
        sViewsWithIds.put(R.id.inputLayout5, 24);
        // totalText has the highest slot, which sets the array size of 26.
        sViewsWithIds.put(R.id.totalText, 25);
    }

    private long mDirtyFlags = -1L;

    public BaseExpenseFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 = 25 + 1; slot 0 is not passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private BaseExpenseFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 16 and 18 must hold SearchableSpinner views and slots 17 and 19 plain Spinner
        // views, or the cast fails while the binding is built.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[16]
                , (android.widget.Spinner) bindings[17]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[18]
                , (android.widget.Spinner) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (android.widget.TextView) bindings[25]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stores a single nonzero bit, so hasPendingBindings reports true until the next
            // executeBindings.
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
        // Returns false for every field id, as nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
