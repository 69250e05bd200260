/*
 * Binds a data entry form layout made up of a title input, a submit button, the root container and
 * eight text inputs. mapBindings locates each by id in one pass, and the private constructor hands
 * them to the base class by slot. There are no variables and no observable fields. The only state
 * is therefore mDirtyFlags, which the constructor sets through invalidateAll and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_daily_entry_report_temp16: finds the views of TextEntryFormBinding by their ids;
 * keeps the variables the screen sets.
 */
public class TextEntryFormBindingImpl extends TextEntryFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are positions in the bindings array, and the private constructor reads
        // slots 1 to 11 in this same order. Changing a number here means changing the matching
        // cast below.
        sViewsWithIds.put(R.id.titleInput, 1);
        sViewsWithIds.put(R.id.btnDailyEntrySubmitReportTemp16, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.editText1, 4);
        sViewsWithIds.put(R.id.editText2, 5);
        sViewsWithIds.put(R.id.editText3, 6);
        sViewsWithIds.put(R.id.editText4, 7);
        sViewsWithIds.put(R.id.editText5, 8);
        sViewsWithIds.put(R.id.editText6, 9);
        sViewsWithIds.put(R.id.editText7, 10);
        sViewsWithIds.put(R.id.editText8, 11);
    }

    private long mDirtyFlags = -1L;

    public TextEntryFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slot 0 for the root and 1 to 11 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TextEntryFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. The eight consecutive
        // TextInputEditText slots mean a renumbering among editText1 to editText8 still compiles
        // but hands the wrong view to each base field.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        );
        // Tags the root view with this binding, then invalidateAll marks a first bind pass as
        // pending.
        setRootTag(root);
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
        // Always false: the base was given zero local fields, so no observable is registered to
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind pass, since no view takes a value from a
            // variable.
            mDirtyFlags = 0;
        }
    }
}
