/*
 * Binds the cab expense form layout to typed view references and runs no data expressions. The
 * public constructor has mapBindings walk the root view into a 27-slot array, placing each view
 * listed in the static id table at its slot. The private constructor then casts those slots into
 * the superclass's view fields. The dirty-flag methods only track whether a rebind is pending,
 * because executeBindings has nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CabExpenseBinding extends ButtonsInputFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 26 because slot 0
     * holds the tagged root, so the size passed to mapBindings must stay 27, one past the highest
     * slot.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding reports pending work before its first pass;
     * hasPendingBindings only compares this value against zero.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseCabHiringDate, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseCabHiringDate, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewProvideByAdvExpense, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerCabProvideBy, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseCabFromLocation, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseCabFromLocation, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseCabToLocation, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseCabToLocation, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseCabAmount, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseCabAmount, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseCabDesc, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseCabDes, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewStartKMPhoto, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvGalleryLabel, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewStartKMPhoto, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnChooseStartKmPicture, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewEndKMPhoto, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewEndKMPhoto, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnChooseEndKmPicture, 19);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewCabPhotoWithNumberPlate, 20);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewCabPhotoNumberPlate, 21);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnChooseCabNumberPlatePicture, 22);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewCabMailApproval, 23);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewMailApprovalPhoto, 24);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnChooseMailApprovalPicture, 25);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSubmitCabExpenses, 26);
    }

    public CabExpenseBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned by mapBindings is handed straight to the private constructor, which
        // needs the slots filled before it can cast them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private CabExpenseBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 22, the number
        // plate picture button, comes first. A slot whose id is absent from the inflated layout
        // stays null, and a view of another type fails its cast here with a ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[22], (Button) bindings[19], (Button) bindings[25], (Button) bindings[16], (Button) bindings[26], (TextInputEditText) bindings[10], (TextInputEditText) bindings[12], (TextInputEditText) bindings[6], (TextInputEditText) bindings[2], (TextInputEditText) bindings[8], (ImageView) bindings[21], (ImageView) bindings[18], (ImageView) bindings[24], (ImageView) bindings[15], (LinearLayout) bindings[0], (LinearLayout) bindings[23], (LinearLayout) bindings[20], (LinearLayout) bindings[17], (LinearLayout) bindings[3], (LinearLayout) bindings[13], (Spinner) bindings[4], (TextInputLayout) bindings[9], (TextInputLayout) bindings[11], (TextInputLayout) bindings[5], (TextInputLayout) bindings[1], (TextInputLayout) bindings[7], (TextView) bindings[14]);

        // initialize components
        this.formContainer.setTag(null);

        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Sets bit 1 and asks requestRebind to schedule the first executeBindings pass.
        this.invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a pass only clears the flags; hasPendingBindings then
            // returns false until the next invalidateAll.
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

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

}
