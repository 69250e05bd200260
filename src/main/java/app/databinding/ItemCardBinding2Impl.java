/*
 * Binds an item card's icon, three text inputs with their layouts, a status image, a title and a
 * footer to ItemCardBinding2, and tracks a pending rebind in one flag word. The public constructor
 * runs mapBindings once into a 13-slot array; the private one casts slots 1 to 12 in index order,
 * passes them to the base, tags the root and marks everything dirty. No variable is bound, so
 * executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/inventory_check_survey_list_item: finds the views of ItemCardBinding2 by their ids;
 * keeps the variables the screen sets.
 */
public class ItemCardBinding2Impl extends ItemCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Inputs come before their layouts: firstInput to thirdInput at 3 to 5 are
        // TextInputEditText, and their TextInputLayout containers follow at 7 to 9, after firstRow
        // at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.firstInput, 3);
        sViewsWithIds.put(R.id.secondInput, 4);
        sViewsWithIds.put(R.id.thirdInput, 5);
        sViewsWithIds.put(R.id.firstRow, 6);
        sViewsWithIds.put(R.id.firstInputLayout, 7);
        sViewsWithIds.put(R.id.secondInputLayout, 8);
        sViewsWithIds.put(R.id.thirdInputLayout, 9);
        sViewsWithIds.put(R.id.statusImage, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.footerLayout, 12);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x2, which stays
     * until executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemCardBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // If one of the listed ids is missing from the layout, its slot stays null and the
        // matching base field is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
