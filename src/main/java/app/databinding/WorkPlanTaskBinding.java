/*
 * Binds a work plan task card through the SiteFormBinding superclass: mapBindings fills twenty
 * slots from the view tree, slots 1 to 19 go to the superclass and slot 0 is kept as the root
 * card. No data is bound, so invalidateAll schedules a pass and executeBindings only clears the
 * dirty flag; onFieldChange always reports no change.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WorkPlanTaskBinding  extends SiteFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Each id gets its own slot from 1 to 19, and each input layout is followed by its edit
        // text, for example textInputDate at 11 and edDate at 12.
        viewIdMap.put(in.newtel.abt.onthego.R.id.linearViewTodayPlannerListItem, 1);
        viewIdMap.put(in.newtel.abt.onthego.R.id.linearViewSpnWorkPlanType, 2);
        viewIdMap.put(in.newtel.abt.onthego.R.id.spnWorkPlanType, 3);
        viewIdMap.put(in.newtel.abt.onthego.R.id.textInputAgents, 4);
        viewIdMap.put(in.newtel.abt.onthego.R.id.edAgents, 5);
        viewIdMap.put(in.newtel.abt.onthego.R.id.linearLayoutSpnRoutes, 6);
        viewIdMap.put(in.newtel.abt.onthego.R.id.spinnerRoutes, 7);
        viewIdMap.put(in.newtel.abt.onthego.R.id.linearLayoutSpnOutletsBasedOnRoute, 8);
        viewIdMap.put(in.newtel.abt.onthego.R.id.spinnerOutletsBasedOnRoutes, 9);
        viewIdMap.put(in.newtel.abt.onthego.R.id.linearViewClientName, 10);
        viewIdMap.put(in.newtel.abt.onthego.R.id.textInputDate, 11);
        viewIdMap.put(in.newtel.abt.onthego.R.id.edDate, 12);
        viewIdMap.put(in.newtel.abt.onthego.R.id.textInputTaskStartTime, 13);
        viewIdMap.put(in.newtel.abt.onthego.R.id.edTaskStartTime, 14);
        viewIdMap.put(in.newtel.abt.onthego.R.id.textInputEndTime, 15);
        viewIdMap.put(in.newtel.abt.onthego.R.id.edTaskEndTime, 16);
        viewIdMap.put(in.newtel.abt.onthego.R.id.textInputRemarks, 17);
        viewIdMap.put(in.newtel.abt.onthego.R.id.edTaskRemarks, 18);
        viewIdMap.put(in.newtel.abt.onthego.R.id.btnNewTask, 19);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public WorkPlanTaskBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover index 0, the root card, plus the nineteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIdMap));
    }
    private WorkPlanTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order: slot 19 (btnNewTask)
        // comes first, then edit texts at 5, 12, 16, 18 and 14. Each of slots 1 to 19 is used
        // exactly once; slots 9, 7 and 3 must hold the spinner class named in their casts, and any
        // slot holding another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[9]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[7]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // mapBindings has already used the root card's tag, so it is cleared, and setRootTag then
        // ties the root view to this binding.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns and before this body continues, so
        // invalidateAll replaces the all-ones starting value of dirtyFlags with 0x1 and requests
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change; the local field count of 0 means nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a bind pass only resets dirtyFlags to 0.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
