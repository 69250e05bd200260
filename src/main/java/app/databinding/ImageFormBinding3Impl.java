/*
 * Gathers the buttons, text inputs, images, layouts and spinner of an inflated form layout into
 * ImageFormBinding3, and tracks a pending rebind with one flag word. The public constructor runs
 * mapBindings once into a 15-slot array; the private one casts slots 1 to 14 in index order and
 * passes them up, then tags the root and calls invalidateAll. No variable or observable is bound,
 * so executeBindings has nothing to write and only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_stock_in_fragement: finds the views of ImageFormBinding3 by their ids;
 * keeps the variables the screen sets.
 */
public class ImageFormBinding3Impl extends ImageFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Names and types do not line up as a set: layoutOne to layoutThree are cast to
        // LinearLayout but layoutFour and layoutFive to TextInputLayout, and rootLayout at index 3
        // is a ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonOne, 1);
        sViewsWithIds.put(R.id.buttonTwo, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.inputOne, 4);
        sViewsWithIds.put(R.id.inputTwo, 5);
        sViewsWithIds.put(R.id.inputThree, 6);
        sViewsWithIds.put(R.id.imageOne, 7);
        sViewsWithIds.put(R.id.imageTwo, 8);
        sViewsWithIds.put(R.id.layoutOne, 9);
        sViewsWithIds.put(R.id.layoutTwo, 10);
        sViewsWithIds.put(R.id.layoutThree, 11);
        sViewsWithIds.put(R.id.spinner, 12);
        sViewsWithIds.put(R.id.layoutFour, 13);
        sViewsWithIds.put(R.id.layoutFive, 14);
    }

    private long mDirtyFlags = -1L;

    public ImageFormBinding3Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ImageFormBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.Spinner) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        );
        // Registers this binding on the root view so that lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is nonzero, so hasPendingBindings returns true until executeBindings resets the word
        // to 0.
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
