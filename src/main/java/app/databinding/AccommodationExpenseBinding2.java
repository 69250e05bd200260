/*
 * Collects the accommodation expense form's views and passes them to the ProductListFormBinding
 * superclass: check-in and check-out date fields, the "provided by" spinner, location, hotel
 * details, amount, the bill upload list, the photo and the submit button. The public constructor
 * scans the inflated tree once. The private constructor casts each found view into its superclass
 * slot, tags the root and requests a first pass. No variables or observables are bound, so a
 * binding pass only resets the dirty state.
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

public class AccommodationExpenseBinding2 extends ProductListFormBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its index in the array that mapBindings fills. Index 0 belongs to the
     * root, so the ids take indices 1 through 16.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textInputExpenseAccomDateOfCheckIn, 1);
        viewIdMap.put(R.id.edExpenseAccomDateOfCheckIn, 2);
        viewIdMap.put(R.id.textInputExpenseAccomDateOfCheckOut, 3);
        viewIdMap.put(R.id.edExpenseAccomDateOfCheckOut, 4);
        viewIdMap.put(R.id.linearViewProvideByAdvExpense, 5);
        viewIdMap.put(R.id.spinnerAccommodationProvideBy, 6);
        viewIdMap.put(R.id.textInputExpenseAccomLocation, 7);
        viewIdMap.put(R.id.edExpenseAccomLocation, 8);
        viewIdMap.put(R.id.textInputExpenseAccomHotelDetails, 9);
        viewIdMap.put(R.id.edExpenseAccomHotelDetails, 10);
        viewIdMap.put(R.id.textInputExpenseAccomAmount, 11);
        viewIdMap.put(R.id.edExpenseAccomAmount, 12);
        viewIdMap.put(R.id.linearViewAccomBillUpload, 13);
        viewIdMap.put(R.id.recyclerViewAccomBillUpload, 14);
        viewIdMap.put(R.id.imgAccomPhoto, 15);
        viewIdMap.put(R.id.buttonSubmitAccommodationExpenses, 16);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public AccommodationExpenseBinding2(DataBindingComponent bindingComponent, View root) {
        // 17 is the array length: the root at index 0 plus the 16 mapped views. Any index added to
        // viewIdMap must stay below this length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    private AccommodationExpenseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no local fields are observed, which fits onFieldChange
        // never reacting. Each cast must match the widget type declared in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[16]
                , (TextInputEditText) bindings[12]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[8]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[14]
                , (Spinner) bindings[6]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[1]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[7]
        );
        // Clears the tag that the layout lookup used on this view, now that the view is held as a
        // field.
        this.formContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the first pass runs after construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means invalidateAll has run, or the initial all-bits value is still
            // in place, since the last pass.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification ever marks this binding dirty.
        return false;
    }

}
