/*
 * Binds the views of a city, area and supervisor form to the typed fields of ConstraintFormBinding
 * and tracks whether a binding pass is still owed. The public constructor has
 * ViewDataBinding.mapBindings fill an eight-slot array from the id table, and the private
 * constructor casts each slot for the superclass. The only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class CityAreaSupervisorBindingImpl extends ConstraintFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    // Non-zero while bindings are still pending
    private long mDirtyFlags = -1L;

    // Binding index of each view with an id
    static {
        includedLayouts = null;
        // Each value is the id's slot in the bindings array. Slot 0 is not listed here and is read
        // below as the ConstraintLayout, so seven ids need an array of 8.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textInputCity, 1);
        viewIds.put(R.id.edCity, 2);
        viewIds.put(R.id.textInputArea, 3);
        viewIds.put(R.id.edAreas, 4);
        viewIds.put(R.id.linearViewSpnSupervisor, 5);
        viewIds.put(R.id.spnSupervisor, 6);
        viewIds.put(R.id.buttonSubmit, 7);
    }

    public CityAreaSupervisorBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                         @NonNull final View root) {
        // For example, R.id.buttonSubmit maps to 7, so bindings[7] is cast to Button in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    private CityAreaSupervisorBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                          final Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[2]
            , (LinearLayout) bindings[5]
            , (Spinner) bindings[6]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[1]
        );
        // Clears the tag on the mapped layout view, then setRootTag stores this binding on root so
        // it can be found from the view later.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable,
                                    final int fieldId) {
        // With zero observed fields no change can arrive, so this never asks for a rebind.
        return false;
    }
}
