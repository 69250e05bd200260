/*
 * Binds an opportunity entry layout to typed view references for OpportunityBinding. The static
 * table gives each view id a slot, and mapBindings fills a 34-slot array from the root before the
 * private constructor casts the slots and passes them on in the parent's argument order. The
 * constructor then clears the root layout's tag, attaches the binding to the root and invalidates
 * it. With no variables and no observed fields, a rebind only resets mDirtyFlags, so the flag just
 * tracks whether an invalidation has not yet been executed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class OpportunityFormBinding2 extends OpportunityBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root ConstraintLayout; the 33 entries here fill slots 1 to 33
        // with nine row containers, eight searchable spinners, seven label and edit pairs, the
        // route label at 2 and the submit button at 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewMainClient, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvSelectRouteLabel, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnSelectRoute, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerRoutes, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnOutletType, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerOutletType, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnClient, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerClient, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnContact, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerContact, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputOpportunityName, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edOpportunityName, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputDesc, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edDesc, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnOpportunityType, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerOpportunityType, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputProduct, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edProducts, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputOpportunityQty, 19);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edOpportunityQty, 20);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputOpportunityAmount, 21);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edOpportunityAmount, 22);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputWinProbability, 23);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edWinProbability, 24);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpectedCloseDate, 25);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpectedCloseDate, 26);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnStage, 27);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerStage, 28);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnCompetition, 29);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerCompetition, 30);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnSource, 31);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerSource, 32);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnSubmit, 33);
    }

    /**
     * All bits set until invalidateAll writes 1 in the constructor; executeBindings later brings
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings is given 34 so slot 33, the submit button, is the last valid index; a mapped
     * slot of 34 or more would fall outside the array.
     */
    public OpportunityFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
             root,
                mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the parent's parameter order rather than slot order: the button from slot
     * 33 comes first, the description edit from slot 14 leads the edits, and the route label
     * TextView from slot 2 comes last. A view at a mapped id with a different type throws
     * ClassCastException, and an unfilled slot passes null.
     */
    private OpportunityFormBinding2(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        super(bindingComponent,
              root,
              0,
              (Button) bindings[33],
              (ConstraintLayout) bindings[0],
              (TextInputEditText) bindings[14],
              (TextInputEditText) bindings[26],
              (TextInputEditText) bindings[22],
              (TextInputEditText) bindings[12],
              (TextInputEditText) bindings[20],
              (TextInputEditText) bindings[18],
              (TextInputEditText) bindings[24],
              (LinearLayout) bindings[1],
              (LinearLayout) bindings[7],
              (LinearLayout) bindings[29],
              (LinearLayout) bindings[9],
              (LinearLayout) bindings[15],
              (LinearLayout) bindings[5],
              (LinearLayout) bindings[3],
              (LinearLayout) bindings[31],
              (LinearLayout) bindings[27],
              (SearchableSpinner) bindings[8],
              (SearchableSpinner) bindings[30],
              (SearchableSpinner) bindings[10],
              (SearchableSpinner) bindings[16],
              (SearchableSpinner) bindings[6],
              (SearchableSpinner) bindings[4],
              (SearchableSpinner) bindings[32],
              (SearchableSpinner) bindings[28],
              (TextInputLayout) bindings[13],
              (TextInputLayout) bindings[25],
              (TextInputLayout) bindings[21],
              (TextInputLayout) bindings[11],
              (TextInputLayout) bindings[19],
              (TextInputLayout) bindings[17],
              (TextInputLayout) bindings[23],
              (TextView) bindings[2]
        );

        // Clears the root layout's tag after the mapping step, registers this binding on the root
        // view, and only then invalidates so the first pass runs on a finished object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the pending state; no view is written because the layout holds no binding
     * expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Shares the lock with the writers of mDirtyFlags, so the read is consistent with the latest
     * invalidation or execution.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty before requestRebind so the scheduled pass finds work pending and
     * then resets the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returning false tells the caller that no variable id is handled here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No bound variables exist, so no variable is ever set.
        return false;
    }

    /**
     * Always false, as nothing is observed and so no change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
