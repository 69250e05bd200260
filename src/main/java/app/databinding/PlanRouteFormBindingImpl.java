/*
 * Binds the views of a plan-route form to SpinnerFormBinding6 and tracks whether a binding pass is
 * owed: a date TextView, plan, manager and route spinners, and remark views. mapBindings fills an
 * eleven-slot array from the ten-entry id table. The private constructor casts each slot to its
 * widget type for the superclass, and invalidateAll then schedules the first pass. No variables
 * are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class PlanRouteFormBindingImpl extends SpinnerFormBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    // Non-zero while bindings are still pending
    private long mDirtyFlags = -1L;

    // Binding index of each view with an id
    static {
        includedLayouts = null;
        // Each id's value is its index in the bindings array. Slot 0 is not listed and is read as
        // the LinearLayout, so ten ids need eleven slots.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvDate, 1);
        viewIds.put(R.id.rlPlanName, 2);
        viewIds.put(R.id.tvPlanName, 3);
        viewIds.put(R.id.tvPlanName_dropdown, 4);
        viewIds.put(R.id.rlManagerName, 5);
        viewIds.put(R.id.tvManagerDropDown, 6);
        viewIds.put(R.id.rlRouteName, 7);
        viewIds.put(R.id.tvRouteDropDown, 8);
        viewIds.put(R.id.tvRemarks, 9);
        viewIds.put(R.id.tvManagerRemarks, 10);
    }

    public PlanRouteFormBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                    @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    private PlanRouteFormBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                     final Object[] bindings) {
        // Each cast must match the layout's widget type, or a ClassCastException is thrown here.
        // For example, R.id.tvPlanName maps to 3 and is cast to Spinner, and R.id.tvRouteDropDown
        // maps to 8 and is cast to SearchableSpinner.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[1]
            , (Spinner) bindings[6]
            , (TextView) bindings[10]
            , (Spinner) bindings[3]
            , (ImageView) bindings[4]
            , (EditText) bindings[9]
            , (SearchableSpinner) bindings[8]
        , (android.widget.TextView) bindings[1], (android.widget.Spinner) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.RelativeLayout) bindings[5], (android.widget.Spinner) bindings[6], (android.widget.RelativeLayout) bindings[7], (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[8], (android.widget.EditText) bindings[9], (android.widget.TextView) bindings[10]);
        // Clears the LinearLayout's tag now that mapping is done. setRootTag then attaches this
        // binding to root.
        this.linearLayout.setTag(null);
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
        // No observed fields were registered, so there is never a change to react to.
        return false;
    }
}
