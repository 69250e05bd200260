/*
 * Concrete binding for a form with two spinners, an image list with a camera image, a comment
 * input and a submit button, all inside a LinearLayout root. It maps the tree into an 11-slot
 * array, casts each slot and passes every slot, root included, to the parent. It then runs a
 * flag-only rebind cycle, since the layout binds no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StyleWiseFormBindingImpl extends AddSkusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 come from ids. Slot 0 is the tagged root, so mapBindings is given a size
        // of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerStyleNames, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerStyleNames, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerStyleWiseIssues, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerStyleWiseIssues, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSurveyStyleWiseImages, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewSurveyStyleWiseImages, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageCameraSurveyStyleWiseImages, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStyleWiseComments, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStyleWiseComments, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSubmitAddStyleWise, 10);
    }
    private long mDirtyFlags = -1L;

    public StyleWiseFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StyleWiseFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot 0, the root, goes to the parent constructor as the fourth view instead of into
        // a private field. Slot 2 is cast to a searchable spinner and slot 4 to a plain Spinner,
        // so spinnerStyleNames and spinnerStyleWiseIssues must have those types in the layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Clears the tag on the parent's layoutOne view. The layout tags read by mapBindings are
        // not needed once the views have been cast.
        this.layoutOne.setTag(null);
        setRootTag(root);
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
