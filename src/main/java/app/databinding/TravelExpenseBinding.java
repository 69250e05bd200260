/*
 * Binds the travel-expense form layout to the view fields of its base class. The layout has date
 * and other text inputs with their layouts, two spinners, an upload list with a photo view, and a
 * submit button. mapBindings fills a 20-slot array from the id table with the root at slot 0, and
 * the constructor casts each slot into the base constructor in parameter order. No fields are
 * observed, so the dirty flag, set by invalidateAll and cleared by executeBindings, is the only
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class TravelExpenseBinding extends RemarksFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit, so the binding reads as pending until its first pass.
     */
    private long dirtyFlags = -1;

    static {
        // No included layouts, so no nested bindings need linking or forwarding.
        sIncludes = null;
        // Maps ids to slots 1 through 19. The 20 passed to mapBindings must stay one above the
        // highest slot whenever a view is added.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputExpenseTravelDate, 1);
        sViewsWithIds.put(R.id.edExpenseTravelDate, 2);
        sViewsWithIds.put(R.id.linearViewProvideByAdvExpense, 3);
        sViewsWithIds.put(R.id.spinnerTravelProvideBy, 4);
        sViewsWithIds.put(R.id.textInputExpenseTravelFrom, 5);
        sViewsWithIds.put(R.id.edExpenseTravelFrom, 6);
        sViewsWithIds.put(R.id.textInputExpenseTravelTo, 7);
        sViewsWithIds.put(R.id.edExpenseTravelTo, 8);
        sViewsWithIds.put(R.id.spinnerModeOfTravel, 9);
        sViewsWithIds.put(R.id.textInputExpenseTravelDesc, 10);
        sViewsWithIds.put(R.id.edExpenseTravelDesc, 11);
        sViewsWithIds.put(R.id.textInputExpenseTravelKMTraveled, 12);
        sViewsWithIds.put(R.id.edExpenseTravelKMTraveled, 13);
        sViewsWithIds.put(R.id.textInputExpenseTravelAmount, 14);
        sViewsWithIds.put(R.id.edExpenseTravelAmount, 15);
        sViewsWithIds.put(R.id.linearViewTravelBillUpload, 16);
        sViewsWithIds.put(R.id.recyclerViewTravelBillUpload, 17);
        sViewsWithIds.put(R.id.imgTravelPhoto, 18);
        sViewsWithIds.put(R.id.buttonSubmitTravelExpenses, 19);
    }

    public TravelExpenseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private TravelExpenseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Casts follow base parameter order,
        // so slot 19 comes first as a Button, and each cast must match the view type at its slot.
        super(bindingComponent, root, 0
                , (Button) bindings[19]
                , (TextInputEditText) bindings[15]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[11]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[13]
                , (TextInputEditText) bindings[8]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[16]
                , (RecyclerView) bindings[17]
                , (Spinner) bindings[9]
                , (Spinner) bindings[4]
                , (TextInputLayout) bindings[14]
                , (TextInputLayout) bindings[1]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[12]
                , (TextInputLayout) bindings[7]
        );
        // The formContainer field is the root at index 0; its tag is cleared before setRootTag
        // marks the root.
        this.formContainer.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only resets the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit is set, and requestRebind schedules the pass that clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change callback can ever mark this binding dirty.
        return false;
    }
}
