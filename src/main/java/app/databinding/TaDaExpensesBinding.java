/*
 * Binds an expense form with text inputs, three spinners, a bill image list and a submit button.
 * The constructor maps nineteen ids plus the root into a twenty-slot array and hands the views,
 * typed, to the parent class. Nothing is bound from data, so the dirty flag only marks that a
 * rebind is pending: invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 * Every flag access is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class TaDaExpensesBinding extends FormWithSpinnersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here index the array returned by mapBindings; slot 0 is reserved for the root
     * LinearLayout, which becomes sectionFive.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaDaExpenseClients, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaDaExpenseClients, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewClientSelection, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerClients, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerTaDaClients, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseTaDaDateOfCheckIn, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseTaDaDateOfCheckIn, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerHq, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerTaDaHq, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerLocation, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerTaDaLocation, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseTaDaDescription, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseTaDaDescription, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseTaDaAmount, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseTaDaAmount, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTaDaBillUpload, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewTaDaBillUpload, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imgTaDaPhoto, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSubmitTADAExpenses, 19);
    }

    private long mDirtyFlags = -1L;

    public TaDaExpensesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 20 is one slot for each id above plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private TaDaExpensesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The spinners differ in type: slots 5 and 11 are searchable spinners and slot 9 is a
        // plain Spinner, so a widget type changed in the layout must be matched by its cast here.
        super(bindingComponent, root, 0, (Button) bindings[19], (TextInputEditText) bindings[15], (TextInputEditText) bindings[7], (TextInputEditText) bindings[13], (TextInputEditText) bindings[2], (ImageView) bindings[18], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[0], (LinearLayout) bindings[16], (RecyclerView) bindings[17], (SearchableSpinner) bindings[5], (Spinner) bindings[9], (SearchableSpinner) bindings[11], (TextInputLayout) bindings[14], (TextInputLayout) bindings[6], (TextInputLayout) bindings[12], (TextInputLayout) bindings[1]);
        // The root's layout tag is cleared after mapping, so setRootTag can mark the root as
        // belonging to this binding.
        this.sectionFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No view in this layout observes a field, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to zero makes hasPendingBindings false until invalidateAll sets bit 0 again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
