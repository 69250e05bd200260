/*
 * Binds the views of a layout that has no bound expressions. The public constructor has
 * mapBindings scan the root into a fourteen-slot array, using the static id table to place each
 * view. The private constructor then casts the slots into the parent's fields. After that, the
 * dirty flag only records whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class OutletOrderBinding extends ImageFormBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is reserved for the root, so
        // indices run from 1 to 13 and the size passed to mapBindings is 14.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnDistributors, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnRetailers, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnDistributor, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnDistributor, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewCameraLayout, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewPhoto, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageOutletPhoto, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputOrderNumber, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edOrderNumber, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputReasonForZeroOrder, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edReasonForZeroOrder, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnSubmitZeroOrder, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnTakeOrder, 13);
    }

    public OutletOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must match the id table. For example, btnSubmitZeroOrder sits in slot 12
     * and becomes the first Button argument; a wrong cast fails with ClassCastException at
     * construction.
     */
    private OutletOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (Button) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (SearchableSpinner) bindings[4]
            , (SearchableSpinner) bindings[2]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[10]
            );
        // mapBindings has already read the root's tag, so it is cleared.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs after the dirtyFlags initializer, which Java applies as soon as super returns. The
        // flag therefore ends at 1 rather than all ones, and a rebind is requested.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count passed up is 0, so no observable fields are tracked and a field
        // change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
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
            // There are no variables or expressions, so clearing the flag is the whole binding
            // pass.
            dirtyFlags = 0;
        }
    }
}
