/*
 * Concrete binding for a section form with two dropdowns, two text boxes, a save control and two
 * photo slots. Each photo slot has a picture view, a camera image and a label. The class maps the
 * inflated tree into an 18-slot array by id, casts each slot and passes the views to the parent in
 * its parameter order, keeping the ConstraintLayout root in a field of its own. The layout binds
 * no expressions, so invalidateAll, hasPendingBindings and executeBindings only set, read and
 * clear a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SectionPhotoFormBindingImpl extends FormCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 17, with the root at slot 0, hence the size of 18 passed to
        // mapBindings below. A new id needs a new slot number and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.materialCardView, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvSectionName, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpndropDown1, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerDropDown1, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpndropDown2, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerDropDown2, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputBox1, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edBox1, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputBox2, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edBox2, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnSave, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvImg1Label, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvImg2Label, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewPic1, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageCamera1, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewPic2, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageCamera2, 17);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SectionPhotoFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SectionPhotoFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11, found through btnSave, is cast to ImageView, so that view must be an ImageView
        // or a subclass in the layout, or inflation fails with a ClassCastException. Slots 8 and
        // 10 are the edit boxes, 14 and 16 the pictures, and 15 and 17 the camera images.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[4]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // The root is cast to ConstraintLayout, so the layout's top view must be one. Clearing its
        // tag removes the marker that mapBindings used to find it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true right
        // after construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
