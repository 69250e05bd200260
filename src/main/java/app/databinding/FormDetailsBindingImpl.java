/*
 * Binds a large form screen and also owns the binding of one included layout. The static tables
 * tell mapBindings that the root, slot 0, holds an include whose binding goes to slot 15, while 31
 * plain views take the other slots. The constructor casts all of them for the superclass and
 * registers the included binding as contained. From then on every lifecycle call covers both:
 * invalidateAll marks both dirty, hasPendingBindings asks both, and executeBindings clears this
 * binding's flags before running the included one's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_asset_repair_instant_task: finds the views of FormDetailsBinding by their ids and its included layouts;
 * keeps the variables the screen sets.
 */
public class FormDetailsBindingImpl extends FormDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 33 is the total slot count, the same number passed to mapBindings, so the include table
        // and the binding array cover the same indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Index 0 names the parent view that holds the include, which is the root. The three
        // arrays line up by position: the layout tag name, target slot 15, and the layout resource
        // to bind it with.
        sIncludes.setIncludes(0, new String[] {"add_new_outlet_layout"},
                new int[] {15},
                new int[] {R.layout.add_new_outlet_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNewTask, 1);
        sViewsWithIds.put(R.id.formLayout, 2);
        sViewsWithIds.put(R.id.inputField1, 3);
        sViewsWithIds.put(R.id.inputField2, 4);
        sViewsWithIds.put(R.id.inputField3, 5);
        sViewsWithIds.put(R.id.inputField4, 6);
        sViewsWithIds.put(R.id.inputField5, 7);
        sViewsWithIds.put(R.id.inputField6, 8);
        sViewsWithIds.put(R.id.inputField7, 9);
        sViewsWithIds.put(R.id.inputField8, 10);
        sViewsWithIds.put(R.id.inputField9, 11);
        sViewsWithIds.put(R.id.inputField10, 12);
        sViewsWithIds.put(R.id.inputField11, 13);
        sViewsWithIds.put(R.id.inputField12, 14);
        // Slot 15 is left out here because the include occupies it, and any newly mapped id must
        // avoid that slot as well.
        sViewsWithIds.put(R.id.sectionOne, 16);
        sViewsWithIds.put(R.id.sectionTwo, 17);
        sViewsWithIds.put(R.id.searchSpinner, 18);
        sViewsWithIds.put(R.id.spinner, 19);
        sViewsWithIds.put(R.id.inputLayout1, 20);
        sViewsWithIds.put(R.id.inputLayout2, 21);
        sViewsWithIds.put(R.id.inputLayout3, 22);
        sViewsWithIds.put(R.id.inputLayout4, 23);
        sViewsWithIds.put(R.id.inputLayout5, 24);
        sViewsWithIds.put(R.id.inputLayout6, 25);
        sViewsWithIds.put(R.id.inputLayout7, 26);
        sViewsWithIds.put(R.id.inputLayout8, 27);
        sViewsWithIds.put(R.id.inputLayout9, 28);
        sViewsWithIds.put(R.id.inputLayout10, 29);
        sViewsWithIds.put(R.id.inputLayout11, 30);
        sViewsWithIds.put(R.id.inputLayout12, 31);
        sViewsWithIds.put(R.id.footerText, 32);
    }

    /**
     * All bits are set at first. The constructor replaces this with 0x2 through invalidateAll, so
     * a new binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    public FormDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FormDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (app.databinding.DynamicFormBinding) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[18]
                , (android.widget.Spinner) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[27]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (android.widget.TextView) bindings[32]
        );
        // Registering the included binding as contained makes this binding its container, so the
        // included binding's rebinds are carried out through this binding's passes.
        setContainedBinding(this.dynamicForm);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh of this screen also refreshes
        // the form inside it.
        dynamicForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (dynamicForm.hasPendingBindings()) {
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
        // This runs after the binding's own flags are cleared and outside the lock, so the nested
        // pass never executes while this object's monitor is held.
        executeBindingsOn(dynamicForm);
    }
}
