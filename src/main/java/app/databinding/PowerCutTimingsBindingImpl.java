/*
 * Binds a power-cut form to the fields of MultiSpinnerFormBinding: a searchable spinner and a
 * multi-select spinner, each inside its own LinearLayout. mapBindings fills five slots, four from
 * the id table plus the top LinearLayout in slot 0. The private constructor casts them, and
 * invalidateAll schedules the first pass, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrerel.abt.utils.ui.MultiSelectSpinner;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class PowerCutTimingsBindingImpl extends MultiSpinnerFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    // Non-zero while bindings are still pending
    private long mDirtyFlags = -1L;

    // Binding index of each view with an id
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.linearViewSpinnerPowerCutHours, 1);
        viewIds.put(R.id.spinnerPowerCutHours, 2);
        viewIds.put(R.id.linearViewPowerCutTimings, 3);
        viewIds.put(R.id.spinnerPowerCutTimings, 4);
    }

    public PowerCutTimingsBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                      @NonNull final View root) {
        // R.id.spinnerPowerCutTimings maps to 4, so bindings[4] becomes the MultiSelectSpinner
        // argument. A widget of another type at that id would fail the cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private PowerCutTimingsBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                       final Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (SearchableSpinner) bindings[2]
            , (MultiSelectSpinner) bindings[4]
        );
        // Clears the top layout's tag after mapping, then stores this binding on root for later
        // lookup.
        this.layoutTop.setTag(null);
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
            // True from construction until executeBindings runs, since the field starts at -1 and
            // invalidateAll sets it to 1.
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
        return false;
    }
}
