/*
 * Binds the vehicle form layout to ReportFormBinding. The layout holds eight labeled text fields
 * with their TextInputLayouts, an image area and a marker button. mapBindings fills a 21-entry
 * array. Slot 0 is the root ConstraintLayout, and slots 1 to 16 come from VIEW_IDS in pairs of
 * layout then edit text, followed by the image container, two image views and the button. The
 * private constructor casts each slot into the superclass field order, re-tags the root and calls
 * invalidateAll. With no expressions or observed fields, executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VehicleFormBinding extends ReportFormBinding  {

    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;

    /**
     * Each TextInputLayout takes an odd slot and its edit text the next even one, for example
     * textInputPrice at 7 and edPrice at 8. Adding a field means renumbering the later slots and
     * raising the count of 21.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.textInputBrandName, 1);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edBrandName, 2);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.textInputModelName, 3);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edModelName, 4);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.textInputDate, 5);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edDate, 6);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.textInputPrice, 7);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edPrice, 8);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.textInputOldPrice, 9);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edOldPrice, 10);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.textInputNewPrice, 11);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edNewPrice, 12);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.textInputMonthlyScheme, 13);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edMonthlyScheme, 14);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.textInputAnyScheme, 15);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edAnyScheme, 16);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.linearViewImages, 17);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.imageView, 18);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.txtEquipmentPhoto, 19);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.buttonMarkerInfo, 20);
    }
    // all bits set: every binding is pending until the first execution
    private long mDirtyFlags = -1L;

    public VehicleFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is one past the highest slot, 20, the marker button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, EMPTY_INCLUDES, VIEW_IDS));
    }
    private VehicleFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 20 goes first, and the edit texts are passed in the superclass order 16, 2, 6, 4,
        // 14, 12, 10, 8, so the arguments cannot be reordered by slot. Slot 19 is cast to
        // ImageView, so the view with that id must be one or construction throws.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[19]
            );
        // The root's binding tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value covers both the all-ones start and the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind leaves executeBindings to the framework rather than calling it directly.
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
