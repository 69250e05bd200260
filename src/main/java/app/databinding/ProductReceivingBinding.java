/*
 * Binds the views of a layout with a card, two spinners, two quantity inputs with their layouts
 * and an add button, all found once at construction. mapBindings fills a nine-slot array from the
 * root, guided by the static id table, and the private constructor casts each slot into the
 * parent's parameter order. There are no bound variables, so the remaining methods only track a
 * pending flag between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProductReceivingBinding extends SpinnerFormCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 8 come from the ids below. Slot 0 is the root itself, which gives the nine
        // slots asked of mapBindings.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.viewObservation, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerProductReceivingBrand, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerProductReceivingSKUs, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputProductReceivingPOQty, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edProductReceivingPOQty, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputProductReceivingQty, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edProductReceivingQty, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnAddSKUs, 8);
    }

    public ProductReceivingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductReceivingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not slot numbers. Slot 8, the add button,
        // comes first, and slot 0, the root LinearLayout, comes fourth.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[7]
            , (LinearLayout) bindings[0]
            , (Spinner) bindings[2]
            , (Spinner) bindings[3]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[6]
            , (MaterialCardView) bindings[1]
            );
        // Clears the root's tag now that mapBindings has used it.
        this.infoLayout.setTag(null);

        setRootTag(root);
        // Called after the field initializer, so it lowers the flag from all ones to 1 and asks
        // for a rebind.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a pass does. hasPendingBindings then reports false until
            // invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
