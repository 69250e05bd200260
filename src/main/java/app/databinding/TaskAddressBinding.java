/*
 * Binds a layout with an address text input, its TextInputLayout and two text views under a
 * LinearLayout root. mapBindings gathers five slots: the root in slot 0 and the ids below in slots
 * 1 to 4. The private constructor casts and reorders them for the parent. The binding has no
 * variables, so its flag only marks whether an empty pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TaskAddressBinding extends RetailerOutletDetailsBottomSheetDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view under this first id, slot 1, is cast to TextView in the constructor, so it must
        // be a TextView or a subclass of one.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.lottieAnimationView3, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputOutletAddress, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskOutletAddress, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvDoubleTapToMap, 4);
    }

    public TaskAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaskAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is root, input (slot 3), first text view (slot 1), input layout (slot 2),
        // then last text view (slot 4).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextInputEditText) bindings[3]
            , (TextView) bindings[1]
            , (TextInputLayout) bindings[2]
            , (TextView) bindings[4]
            );
        // Its tag was read by mapBindings and is cleared now.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flag to 1, replacing the initializer's all-ones value, and requests the first
        // pass.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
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
            // Clearing to 0 ends the pending state until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
