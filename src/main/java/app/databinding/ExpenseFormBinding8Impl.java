/*
 * Finds the views of a cab expense layout by id and passes them, typed, to the ExpenseFormBinding8
 * constructor. The views are five buttons, three edit texts, four images, eight rows, three
 * spinners, three input layouts and two text views. mapBindings fills a 29-slot array from the
 * static table, and the private constructor reads slots 1 to 28 in parameter order. The layout has
 * no variables. invalidateAll sets the single dirty bit and schedules a pass, and executeBindings
 * clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/expense_cab_item: finds the views of ExpenseFormBinding8 by their ids;
 * keeps the variables the screen sets.
 */
public class ExpenseFormBinding8Impl extends ExpenseFormBinding8 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five buttons take slots 1 to 5 in order, btnOne to btnFive.
        sViewsWithIds.put(R.id.btnOne, 1);
        sViewsWithIds.put(R.id.btnTwo, 2);
        sViewsWithIds.put(R.id.btnThree, 3);
        sViewsWithIds.put(R.id.btnFour, 4);
        sViewsWithIds.put(R.id.btnFive, 5);
        // The three edit texts take slots 6 to 8 and are cast to TextInputEditText.
        sViewsWithIds.put(R.id.editOne, 6);
        sViewsWithIds.put(R.id.editTwo, 7);
        sViewsWithIds.put(R.id.editThree, 8);
        // The four images take slots 9 to 12.
        sViewsWithIds.put(R.id.imageOne, 9);
        sViewsWithIds.put(R.id.imageTwo, 10);
        sViewsWithIds.put(R.id.imageThree, 11);
        sViewsWithIds.put(R.id.imageFour, 12);
        // The eight row layouts take slots 13 to 20, so layoutEight is slot 20.
        sViewsWithIds.put(R.id.layoutOne, 13);
        sViewsWithIds.put(R.id.layoutTwo, 14);
        sViewsWithIds.put(R.id.layoutThree, 15);
        sViewsWithIds.put(R.id.layoutFour, 16);
        sViewsWithIds.put(R.id.layoutFive, 17);
        sViewsWithIds.put(R.id.layoutSix, 18);
        sViewsWithIds.put(R.id.layoutSeven, 19);
        sViewsWithIds.put(R.id.layoutEight, 20);
        // Slots 21 and 23 are cast to SearchableSpinner, and slot 22 between them to the platform
        // Spinner. Swapping ids between these slots would throw ClassCastException during
        // construction.
        sViewsWithIds.put(R.id.searchSpinnerOne, 21);
        sViewsWithIds.put(R.id.spinnerOne, 22);
        sViewsWithIds.put(R.id.searchSpinnerTwo, 23);
        // The three input layouts take slots 24 to 26.
        sViewsWithIds.put(R.id.layoutInputOne, 24);
        sViewsWithIds.put(R.id.layoutInputTwo, 25);
        sViewsWithIds.put(R.id.layoutInputThree, 26);
        // The two text views take the last slots, 27 and 28.
        sViewsWithIds.put(R.id.textOne, 27);
        sViewsWithIds.put(R.id.textTwo, 28);
    }

    private long mDirtyFlags = -1L;

    public ExpenseFormBinding8Impl(DataBindingComponent bindingComponent, View root) {
        // Twenty-nine slots, 0 to 28. An id missing from the inflated tree leaves its slot, and
        // the matching field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ExpenseFormBinding8Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts that follow must keep the super
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[21]
                , (android.widget.Spinner) bindings[22]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
        );
        setRootTag(root);
        // Schedules the first pass so that hasPendingBindings is true right after construction.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; nothing in the layout is bound to data.
            mDirtyFlags = 0;
        }
    }
}
