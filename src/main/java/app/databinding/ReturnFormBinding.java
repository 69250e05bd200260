/*
 * Builds the view binding for a return form with no includes and no bound expressions. mapBindings
 * fills 25 slots, the root at 0 and 24 views found by id, and the private constructor hands them
 * to the superclass as buttons, text inputs, searchable spinners and layouts. dirtyFlags only
 * records whether an invalidate is pending: invalidateAll sets it and schedules a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ReturnFormBinding extends ReturnRequestBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        // Null because the layout includes no other layout, so every slot other than the root is
        // resolved by id.
        includedLayouts = null;
        // Ids map to slots 1 to 24; adding a view means adding an entry here, raising the count 25
        // and adding a matching cast in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnOutlet, 1);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spnOutlets, 2);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputReturnId, 3);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edReturnId, 4);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputOutletName, 5);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edOutletName, 6);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputInvoiceDate, 7);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edInvoiceDate, 8);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputInvoiceNumberDate, 9);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edInvoiceNumber, 10);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnCategory, 11);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spnCategory, 12);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnSubCategory, 13);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spnSubCategory, 14);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnProduct, 15);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spnProduct, 16);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnIssue, 17);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spnIssue, 18);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputIssueDesc, 19);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edIssueDesc, 20);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewBillUpload, 21);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewImages, 22);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.imgTakePhoto, 23);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSubmit, 24);
    }

    // bit 0: everything invalidated
    private long dirtyFlags = -1L;

    public ReturnFormBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                             final View view) {
        // The 25 is the highest id slot, 24, plus one for the root at slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25,
                includedLayouts, viewsWithIds));
    }
    private ReturnFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has an object to dispatch; each
        // cast must match its slot, for example bindings[24] is the submit Button and bindings[2]
        // is the outlet spinner.
        super(bindingComponent, view, 0
                , (android.widget.Button) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[12]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[18]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[2]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[16]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                );
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        // Resets the flags to bit 0 alone and schedules the first rebind.
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        // The only work is to mark the binding clean, since the form has no bound expressions or
        // nested bindings.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The result depends only on own flags, because there are no nested bindings to ask.
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit that stands for everything, dropping whatever was there before.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false: with zero local fields no observed object can report a
        // change.
        return false;
    }
}
