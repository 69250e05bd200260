/*
 * Binds the travel-expense item layout to 36 typed view fields: a button, five text inputs, an
 * image, twelve row containers, a list, eight spinners, five input layouts and three labels. The
 * static id table decides which slot of the mapBindings result each view lands in. The private
 * constructor casts the slots in order into the superclass. As in the contact-details binding, a
 * dirty-flag word under a lock records whether a pass is owed. invalidateAll sets the flag and
 * schedules a pass, and executeBindings only clears it because no variable or observable field is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/expense_travel_item: finds the views of DetailFormBinding4 by their ids;
 * keeps the variables the screen sets.
 */
public class DetailFormBinding4Impl extends DetailFormBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 36 with no gaps, so mapBindings below gets a length of 37,
        // and slot 0 goes unused by the constructor. Adding an id here needs the length raised and
        // a cast added at the same position in the constructor.
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.firstInput, 2);
        sViewsWithIds.put(R.id.secondInput, 3);
        sViewsWithIds.put(R.id.thirdInput, 4);
        sViewsWithIds.put(R.id.fourthInput, 5);
        sViewsWithIds.put(R.id.fifthInput, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.rowOne, 8);
        sViewsWithIds.put(R.id.rowTwo, 9);
        sViewsWithIds.put(R.id.rowThree, 10);
        sViewsWithIds.put(R.id.rowFour, 11);
        sViewsWithIds.put(R.id.rowFive, 12);
        sViewsWithIds.put(R.id.rowSix, 13);
        sViewsWithIds.put(R.id.rowSeven, 14);
        sViewsWithIds.put(R.id.rowEight, 15);
        sViewsWithIds.put(R.id.rowNine, 16);
        sViewsWithIds.put(R.id.rowTen, 17);
        sViewsWithIds.put(R.id.rowEleven, 18);
        sViewsWithIds.put(R.id.rowTwelve, 19);
        sViewsWithIds.put(R.id.itemsList, 20);
        // Plain Spinners and SearchableSpinners are interleaved: slots 23, 25 and 28 are
        // SearchableSpinner, and 21, 22, 24, 26 and 27 are Spinner. Swapping a view's type in the
        // layout means changing the cast at that slot.
        sViewsWithIds.put(R.id.spinnerOne, 21);
        sViewsWithIds.put(R.id.spinnerTwo, 22);
        sViewsWithIds.put(R.id.searchSpinnerOne, 23);
        sViewsWithIds.put(R.id.spinnerThree, 24);
        sViewsWithIds.put(R.id.searchSpinnerTwo, 25);
        sViewsWithIds.put(R.id.spinnerFour, 26);
        sViewsWithIds.put(R.id.spinnerFive, 27);
        sViewsWithIds.put(R.id.searchSpinnerThree, 28);
        sViewsWithIds.put(R.id.inputLayoutOne, 29);
        sViewsWithIds.put(R.id.inputLayoutTwo, 30);
        sViewsWithIds.put(R.id.inputLayoutThree, 31);
        sViewsWithIds.put(R.id.inputLayoutFour, 32);
        sViewsWithIds.put(R.id.inputLayoutFive, 33);
        sViewsWithIds.put(R.id.labelOne, 34);
        sViewsWithIds.put(R.id.labelTwo, 35);
        sViewsWithIds.put(R.id.labelThree, 36);
    }

    /**
     * Starts with all bits set, so the binding is dirty before invalidateAll runs, and
     * hasPendingBindings returns true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DetailFormBinding4Impl(DataBindingComponent bindingComponent, View root) {
        // For example, the view with id rowSeven is stored at index 14 of the 37-element array and
        // reaches the superclass as the fifteenth view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private DetailFormBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count, which matches onFieldChange returning false. Each
        // cast checks the view's type at construction, so a mismatch fails here instead of later
        // in use.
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
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.Spinner) bindings[21]
                , (android.widget.Spinner) bindings[22]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[23]
                , (android.widget.Spinner) bindings[24]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[25]
                , (android.widget.Spinner) bindings[26]
                , (android.widget.Spinner) bindings[27]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (com.google.android.material.textfield.TextInputLayout) bindings[32]
                , (com.google.android.material.textfield.TextInputLayout) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
        );
        // Tags the root view so the library can map the view back to this binding.
        setRootTag(root);
        // Leaves the binding dirty with a pass scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules the pass for a later frame instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag under the lock; no view value is written by this pass.
            mDirtyFlags = 0;
        }
    }
}
