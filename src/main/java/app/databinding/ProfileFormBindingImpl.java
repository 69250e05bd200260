/*
 * Binds this form's views to ProfileFormBinding's fields: a photo area, a circular profile image,
 * name, email and phone inputs, three buttons and a searchable region spinner. mapBindings fills a
 * 15-slot array, and the private constructor casts slots 1 to 14 in superclass order.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_check_in_out_report_temp26: finds the views of ProfileFormBinding by their ids;
 * keeps the variables the screen sets.
 */
public class ProfileFormBindingImpl extends ProfileFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow no grouping by view type: nameInput is 1, emailInput is 6 and
        // phoneInput is 13, and each must match its position in the superclass constructor.
        sViewsWithIds.put(R.id.nameInput, 1);
        sViewsWithIds.put(R.id.saveButton, 2);
        sViewsWithIds.put(R.id.cancelButton, 3);
        sViewsWithIds.put(R.id.changeButton, 4);
        sViewsWithIds.put(R.id.rootLayout, 5);
        sViewsWithIds.put(R.id.emailInput, 6);
        sViewsWithIds.put(R.id.photoLayout, 7);
        sViewsWithIds.put(R.id.photoIcon, 8);
        sViewsWithIds.put(R.id.profileImage, 9);
        sViewsWithIds.put(R.id.sectionOne, 10);
        sViewsWithIds.put(R.id.sectionTwo, 11);
        sViewsWithIds.put(R.id.regionSpinner, 12);
        sViewsWithIds.put(R.id.phoneInput, 13);
        sViewsWithIds.put(R.id.phoneLayout, 14);
    }

    private long mDirtyFlags = -1L;

    public ProfileFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 15 slots reach index 14, the top of the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast at each slot must match the view declared in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 overwrites the -1L start value, so one known bit marks the pending rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a rebind is still due, and only executeBindings resets it to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zero ends the pending state, and no view is written here.
            mDirtyFlags = 0;
        }
    }
}
