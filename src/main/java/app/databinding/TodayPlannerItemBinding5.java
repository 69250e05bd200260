/*
 * Holds the views of a card for entering one product's order line: fifteen id-mapped views, namely
 * a button, five TextInputEditTexts, three LinearLayouts, five TextInputLayouts and a TextView,
 * are located once and passed to TargetFormBinding. The binding sets no text or visibility itself;
 * executeBindings only clears the dirty flag raised by invalidateAll in the constructor, so
 * hasPendingBindings is true until that first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TodayPlannerItemBinding5 extends TargetFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each TextInputLayout id is numbered just before the edit text of the same name, for
        // example textInputRate at 4 and edRate at 5; slot 0 is kept for the card root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTodayPlannerListItem, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvRetailerProductName, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTaskType, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputRate, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edRate, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputOrderQuantity, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edOrderQuantity, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStockAvailability, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStockAvailability, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSchemeQuantity, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edSchemeQuantity, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTaskCategory, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTotalAmt, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTotalAmt, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnAddToCart, 15);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public TodayPlannerItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the root at 0 plus the fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TodayPlannerItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives views in its parameter order: the add-to-cart button (15) first,
        // then the edit texts 7, 5, 11, 9 and 14, so index and position differ throughout.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[13]
            , (TextView) bindings[2]
            );
        // Index 0 is the inflated root, cast to CardView; a layout with a different root class
        // would fail this cast at construction.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x1 is the only flag this binding
                // defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false keeps any observable change from scheduling a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
