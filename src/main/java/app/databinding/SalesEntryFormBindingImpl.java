/*
 * Gathers the inputs of the quotation item form and passes them to SalesEntryFormBinding: five
 * text fields, a date field, two spinners, a submit button, and the card and layouts around them.
 * mapBindings fills 13 slots from the id table, and the private constructor casts each one to its
 * widget type in slot order. Nothing is bound by expression, so mDirtyFlags only marks whether the
 * scheduled bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/quotation_add_quotation_item: finds the views of SalesEntryFormBinding by their ids;
 * keeps the variables the screen sets.
 */
public class SalesEntryFormBindingImpl extends SalesEntryFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads slot n as the n-th view argument, so changing a number here needs
        // the matching argument moved too.
        sViewsWithIds.put(R.id.brandInput, 1);
        sViewsWithIds.put(R.id.codeInput, 2);
        sViewsWithIds.put(R.id.nameInput, 3);
        sViewsWithIds.put(R.id.modelInput, 4);
        sViewsWithIds.put(R.id.quantityInput, 5);
        sViewsWithIds.put(R.id.submitButton, 6);
        sViewsWithIds.put(R.id.dateInput, 7);
        sViewsWithIds.put(R.id.containerLayout, 8);
        sViewsWithIds.put(R.id.categorySpinner, 9);
        sViewsWithIds.put(R.id.unitSpinner, 10);
        sViewsWithIds.put(R.id.dateLayout, 11);
        sViewsWithIds.put(R.id.formCard, 12);
    }

    private long mDirtyFlags = -1L;

    public SalesEntryFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the ids fill slots 1 to 12 and slot 0 is unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SalesEntryFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass no observed fields exist. bindings[9] and [10] must be
        // Spinner instances and bindings[12] a MaterialCardView, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.Button) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.Spinner) bindings[9]
                , (android.widget.Spinner) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.card.MaterialCardView) bindings[12]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting a nonzero flag and then requesting a rebind is what makes executeBindings
            // run and clear it again.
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
            mDirtyFlags = 0;
        }
    }
}
