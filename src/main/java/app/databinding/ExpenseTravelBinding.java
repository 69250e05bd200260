/*
 * Binds a travel expense layout to the view fields of TravelPlanBinding. mapBindings walks the
 * inflated tree and fills a 27-slot array, with the root at slot 0 and the 26 ids of viewIdToIndex
 * at slots 1 to 26. The private constructor casts each slot and passes it on in the superclass
 * parameter order. A private dirtyFlags value links the remaining methods: invalidateAll sets it
 * and schedules a rebind, executeBindings resets it to zero without touching any view, and
 * hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class ExpenseTravelBinding extends TravelPlanBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex;
    /**
     * The int literal -1 widens to the long -1L, so this matches the other bindings, and the value
     * counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIdToIndex = new SparseIntArray();
        // Containers and the views inside them each get their own slot, for example
        // linearViewSpnCategory at 1 and spnCategory at 2, because the superclass takes both as
        // separate arguments.
        viewIdToIndex.put(R.id.linearViewSpnCategory, 1);
        viewIdToIndex.put(R.id.spnCategory, 2);
        viewIdToIndex.put(R.id.textInputTravelModeType, 3);
        viewIdToIndex.put(R.id.edTravelModeType, 4);
        viewIdToIndex.put(R.id.linearViewStartJourney, 5);
        viewIdToIndex.put(R.id.textInputStartingKM, 6);
        viewIdToIndex.put(R.id.edStartingKM, 7);
        viewIdToIndex.put(R.id.textInputDestination, 8);
        viewIdToIndex.put(R.id.edDestination, 9);
        viewIdToIndex.put(R.id.linearViewStartKMCameraLayout, 10);
        viewIdToIndex.put(R.id.imageViewStartKMPhoto, 11);
        viewIdToIndex.put(R.id.imageCaptureStartKMPhoto, 12);
        viewIdToIndex.put(R.id.buttonStartJourney, 13);
        viewIdToIndex.put(R.id.linearViewEndJourney, 14);
        viewIdToIndex.put(R.id.textInputEndKM, 15);
        viewIdToIndex.put(R.id.edEndKM, 16);
        viewIdToIndex.put(R.id.linearViewEndKMCameraLayout, 17);
        viewIdToIndex.put(R.id.imageViewEndKMPhoto, 18);
        viewIdToIndex.put(R.id.imageCaptureEndKMPhoto, 19);
        viewIdToIndex.put(R.id.buttonEndJourney, 20);
        viewIdToIndex.put(R.id.linearViewExpenseData, 21);
        viewIdToIndex.put(R.id.tvKMDifference, 22);
        viewIdToIndex.put(R.id.categoryCardView, 23);
        viewIdToIndex.put(R.id.tvExpensesCategoryName, 24);
        viewIdToIndex.put(R.id.tvExpensesAmount, 25);
        viewIdToIndex.put(R.id.buttonSubmitExpenses, 26);
    }

    public ExpenseTravelBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is root slot 0 plus slots 1 to 26, so it must grow whenever an id is added to
        // viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, viewIdToIndex));
    }

    private ExpenseTravelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the superclass parameters: buttons from slots 20, 13 and 26 come
        // first, then the card at 23 and the root at 0. A layout that puts a different widget type
        // under one of these ids makes its cast throw ClassCastException here.
        super(bindingComponent, root, 0, (Button) bindings[20], (Button) bindings[13], (Button) bindings[26], (MaterialCardView) bindings[23], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[9], (TextInputEditText) bindings[16], (TextInputEditText) bindings[7], (TextInputEditText) bindings[4], (ImageView) bindings[19], (ImageView) bindings[12], (ImageView) bindings[18], (ImageView) bindings[11], (LinearLayout) bindings[14], (LinearLayout) bindings[17], (LinearLayout) bindings[21], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[10], (Spinner) bindings[2], (TextInputLayout) bindings[8], (TextInputLayout) bindings[15], (TextInputLayout) bindings[6], (TextInputLayout) bindings[3], (TextView) bindings[25], (TextView) bindings[24], (TextView) bindings[22]);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
