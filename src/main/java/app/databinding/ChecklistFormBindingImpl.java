/*
 * Finds twenty-two views of an inflated form and passes them to ChecklistFormBinding: a submit
 * button, four text inputs with their layouts, a photo view, seven row layouts, a list and four
 * spinners. The public constructor has mapBindings fill a 23-element array using the id table. The
 * private constructor casts slots 1 to 22 in the order the superclass expects, then tags the root
 * and invalidates. The runtime reads the dirty flags through hasPendingBindings and clears them in
 * executeBindings, which sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/expense_misscellaneous_item: finds the views of ChecklistFormBinding by their ids;
 * keeps the variables the screen sets.
 */
public class ChecklistFormBindingImpl extends ChecklistFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.nameInput, 2);
        sViewsWithIds.put(R.id.codeInput, 3);
        sViewsWithIds.put(R.id.noteInput, 4);
        sViewsWithIds.put(R.id.dateInput, 5);
        sViewsWithIds.put(R.id.photoView, 6);
        sViewsWithIds.put(R.id.firstRow, 7);
        sViewsWithIds.put(R.id.rowTwo, 8);
        sViewsWithIds.put(R.id.rowThree, 9);
        sViewsWithIds.put(R.id.rowFour, 10);
        sViewsWithIds.put(R.id.rowFive, 11);
        sViewsWithIds.put(R.id.rowSix, 12);
        sViewsWithIds.put(R.id.rowSeven, 13);
        sViewsWithIds.put(R.id.itemList, 14);
        // Slots 15 and 17 are cast to SearchableSpinner and slots 16 and 18 to plain Spinner, so
        // swapping ids between these two groups would break the cast.
        sViewsWithIds.put(R.id.typeSpinner, 15);
        sViewsWithIds.put(R.id.statusSpinner, 16);
        sViewsWithIds.put(R.id.regionSpinner, 17);
        sViewsWithIds.put(R.id.gradeSpinner, 18);
        sViewsWithIds.put(R.id.nameLayout, 19);
        sViewsWithIds.put(R.id.codeLayout, 20);
        sViewsWithIds.put(R.id.noteLayout, 21);
        // The four TextInputLayouts take slots 19 to 22, after the edit texts in slots 2 to 5. So
        // nameInput in slot 2 and nameLayout in slot 19 are 17 slots apart.
        sViewsWithIds.put(R.id.dateLayout, 22);
    }

    private long mDirtyFlags = -1L;

    public ChecklistFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 leaves room for slot 22, the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ChecklistFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[15]
                , (android.widget.Spinner) bindings[16]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[17]
                , (android.widget.Spinner) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
        );
        // Tagging the root lets the binding be looked up from that view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and 0x2 stays until executeBindings runs.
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
        // Always false, because the super call registered zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
}
