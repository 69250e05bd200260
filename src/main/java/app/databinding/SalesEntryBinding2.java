/*
 * Binds a long sales entry form to typed view references, with no data expressions. It covers
 * fifteen pairs of a TextInputLayout and its edit text, one pair per model plus a display-total
 * pair, all under a root LinearLayout. The public constructor maps thirty-one slots from the view
 * tree. The private constructor casts them, passing all edit texts first and then the root and the
 * input layouts, in superclass order. A single dirty flag tracks whether a rebind queued by
 * invalidateAll is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class SalesEntryBinding2 extends LongFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each pair uses an odd slot for the input layout and the next even slot for its edit
        // text, so slot 1 pairs with 2 and slot 29 with 30.
        sViewsWithIds.put(R.id.textInputSales220lts, 1);
        sViewsWithIds.put(R.id.edSales220lts, 2);
        sViewsWithIds.put(R.id.textInputSales265lts, 3);
        sViewsWithIds.put(R.id.edSales265lts, 4);
        sViewsWithIds.put(R.id.textInputSales290lts, 5);
        sViewsWithIds.put(R.id.edSales290lts, 6);
        sViewsWithIds.put(R.id.textInputSales346lts, 7);
        sViewsWithIds.put(R.id.edSales346lts, 8);
        sViewsWithIds.put(R.id.textInputSales450lts, 9);
        sViewsWithIds.put(R.id.edSales450lts, 10);
        sViewsWithIds.put(R.id.textInputSalesCNPef4516, 11);
        sViewsWithIds.put(R.id.edSalesCNPef4516, 12);
        sViewsWithIds.put(R.id.textInputSalesSBSef7242, 13);
        sViewsWithIds.put(R.id.edSalesSBSef7242, 14);
        sViewsWithIds.put(R.id.textInputSalesNewModel1, 15);
        sViewsWithIds.put(R.id.edSalesNewModel1, 16);
        sViewsWithIds.put(R.id.textInputSalesNewModel2, 17);
        sViewsWithIds.put(R.id.edSalesNewModel2, 18);
        sViewsWithIds.put(R.id.textInputSalesNewModel3, 19);
        sViewsWithIds.put(R.id.edSalesNewModel3, 20);
        sViewsWithIds.put(R.id.textInputSalesNewModel4, 21);
        sViewsWithIds.put(R.id.edSalesNewModel4, 22);
        sViewsWithIds.put(R.id.textInputSalesNewModel5, 23);
        sViewsWithIds.put(R.id.edSalesNewModel5, 24);
        sViewsWithIds.put(R.id.textInputSalesNewModel6, 25);
        sViewsWithIds.put(R.id.edSalesNewModel6, 26);
        sViewsWithIds.put(R.id.textInputSalesNewModel7, 27);
        sViewsWithIds.put(R.id.edSalesNewModel7, 28);
        sViewsWithIds.put(R.id.textInputSalesActualDisplayTotal, 29);
        sViewsWithIds.put(R.id.edSalesActualDisplayTotal, 30);
    }
    private long dirtyFlags = -1;
    public SalesEntryBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirty-one slots: the root at 0 plus thirty ids at 1 to 30. An index of 31 or more would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SalesEntryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Edit texts come first in slot order 2, 4, 6, 8, 10, then 30, then 12, then 16 through
        // 28, and finally 14. The input layouts repeat that pattern with odd slots. For example,
        // the display-total edit text in slot 30 is the sixth argument and its layout in slot 29
        // is the twenty-second. Any new field needs its cast inserted at the superclass's
        // position.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[30]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[18]
            , (TextInputEditText) bindings[20]
            , (TextInputEditText) bindings[22]
            , (TextInputEditText) bindings[24]
            , (TextInputEditText) bindings[26]
            , (TextInputEditText) bindings[28]
            , (TextInputEditText) bindings[14]
            , (LinearLayout) bindings[0]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[29]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[21]
            , (TextInputLayout) bindings[23]
            , (TextInputLayout) bindings[25]
            , (TextInputLayout) bindings[27]
            , (TextInputLayout) bindings[13]
            );
        // This root field is named containerLayout rather than rootLayout. Its mapping tag is
        // cleared before the binding is attached to the root view.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 from the initial -1 keeps it non-zero until the queued
                // rebind runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes are never reported as handled.
        switch (localFieldId) {
        default:
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire rebind, since the form has no bound expressions.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
