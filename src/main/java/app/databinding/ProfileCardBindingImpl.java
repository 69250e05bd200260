/*
 * Wires the geo tag screen's views to the ProfileCardBinding fields in one pass. mapBindings fills
 * a 16-slot array by walking the root and matching ids against the table. The private constructor
 * casts slots 1 to 15 in the superclass order, including a CircleImageView and a SearchableSpinner
 * from outside libraries. invalidateAll and executeBindings set and clear mDirtyFlags under the
 * object's lock, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/geo_tag_fragment: finds the views of ProfileCardBinding by their ids;
 * keeps the variables the screen sets.
 */
public class ProfileCardBindingImpl extends ProfileCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the index its view takes in the bindings array; for example,
        // spnGeoTagType's 13 makes bindings[13] the SearchableSpinner argument.
        sViewsWithIds.put(R.id.btnSubmitGeoTag, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.firstInput, 4);
        sViewsWithIds.put(R.id.secondInput, 5);
        sViewsWithIds.put(R.id.thirdInput, 6);
        sViewsWithIds.put(R.id.fourthInput, 7);
        sViewsWithIds.put(R.id.headerLayout, 8);
        sViewsWithIds.put(R.id.imageViewCamera, 9);
        sViewsWithIds.put(R.id.avatarImage, 10);
        sViewsWithIds.put(R.id.firstContainer, 11);
        sViewsWithIds.put(R.id.secondContainer, 12);
        sViewsWithIds.put(R.id.spnGeoTagType, 13);
        sViewsWithIds.put(R.id.firstInputLayout, 14);
        sViewsWithIds.put(R.id.secondInputLayout, 15);
    }

    private long mDirtyFlags = -1L;

    public ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 16 slots cover indices 0 to 15, and 15 is the highest in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is skipped, and slots 1 to 15 are passed in the exact order ProfileCardBinding's
        // constructor declares.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit set here; the value is replaced, not ORed, so the -1L start
            // value is gone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so there is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zero means nothing is pending, and this step writes nothing into the views.
            mDirtyFlags = 0;
        }
    }
}
