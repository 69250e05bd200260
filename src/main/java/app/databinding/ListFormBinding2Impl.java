/*
 * Binds the report form's own views by id and two included layouts as child bindings, all in one
 * eighteen-slot array from mapBindings. Slots 7 and 8 hold child bindings rather than views, so
 * this class adopts them with setContainedBinding and forwards each step to them. invalidateAll
 * invalidates both children, hasPendingBindings checks itself and then both, and executeBindings
 * clears its own flags and then runs each child's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_create_report_temp25: finds the views of ListFormBinding2 by their ids and its included layouts;
 * keeps the variables the screen sets.
 */
public class ListFormBinding2Impl extends ListFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 matches the array size given to mapBindings. setIncludes at index 0 places the
        // include tags under the root view and binds add_new_doctor_temp25 into slot 7 and
        // add_product_promotion_temp25 into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"add_new_doctor_temp25", "add_product_promotion_temp25"},
                new int[] {7, 8},
                new int[] {R.layout.add_new_doctor_temp25, R.layout.add_product_promotion_temp25});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.inputOne, 3);
        sViewsWithIds.put(R.id.inputTwo, 4);
        sViewsWithIds.put(R.id.inputThree, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        // Slots 7 and 8 are skipped here because the includes fill them; the id slots continue at
        // 9.
        sViewsWithIds.put(R.id.rowOne, 9);
        sViewsWithIds.put(R.id.rowTwo, 10);
        sViewsWithIds.put(R.id.rowThree, 11);
        sViewsWithIds.put(R.id.itemList, 12);
        sViewsWithIds.put(R.id.spinner, 13);
        sViewsWithIds.put(R.id.searchSpinner, 14);
        sViewsWithIds.put(R.id.inputLayoutOne, 15);
        sViewsWithIds.put(R.id.inputLayoutTwo, 16);
        sViewsWithIds.put(R.id.inputLayoutThree, 17);
    }

    private long mDirtyFlags = -1L;

    public ListFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // 18 is the highest slot, 17, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ListFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 8 are cast to WorkPlanTaskBaseBinding and SpinnerFormBinding. Slot 14 is
        // cast to SearchableSpinner, so the layout must use that class for searchSpinner.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (app.databinding.WorkPlanTaskBaseBinding) bindings[7]
                , (app.databinding.SpinnerFormBinding) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.Spinner) bindings[13]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        );
        // Makes this binding the parent of each child. This must follow super, which sets the two
        // fields.
        setContainedBinding(this.layoutAddDoctor);
        setContainedBinding(this.layoutProductPromotion);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the children too means one invalidateAll here rebinds the whole screen.
        // Both includes must be present, or this throws NullPointerException, even from the
        // constructor.
        layoutAddDoctor.invalidateAll();
        layoutProductPromotion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this binding's own flags are found clear, and any
        // pending child makes the whole binding pending.
        if (layoutAddDoctor.hasPendingBindings()) {
            return true;
        }
        if (layoutProductPromotion.hasPendingBindings()) {
            return true;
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
        // Runs each child's pending pass after clearing this binding's flags, the doctor layout
        // first and then the product promotion layout.
        executeBindingsOn(layoutAddDoctor);
        executeBindingsOn(layoutProductPromotion);
    }
}
