/*
 * Finds the eighty views of a long form layout by id and passes them, typed, to the
 * DynamicFormBinding constructor. There are buttons, edit texts, images, row layouts, spinners,
 * input layouts and text views. The static table maps each id to a fixed slot of an 81-entry array
 * that mapBindings fills in one walk of the view tree. The private constructor then reads slots 1
 * to 80 in parameter order. The layout has no variables or expressions, so the dirty flag only
 * tracks whether a binding pass is pending. invalidateAll sets it and schedules that pass, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/add_new_outlet_layout: finds the views of DynamicFormBinding by their ids;
 * keeps the variables the screen sets.
 */
public class DynamicFormBindingImpl extends DynamicFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags, so mapBindings receives null here and only looks views
        // up by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button takes slot 1. Slot 0 belongs to the root and is never passed on to the super
        // constructor.
        sViewsWithIds.put(R.id.button1, 1);
        // editTextN lands in slot N+1, so editText1 is slot 2 and editText28 is slot 29. All 28
        // are cast to TextInputEditText.
        sViewsWithIds.put(R.id.editText1, 2);
        sViewsWithIds.put(R.id.editText2, 3);
        sViewsWithIds.put(R.id.editText3, 4);
        sViewsWithIds.put(R.id.editText4, 5);
        sViewsWithIds.put(R.id.editText5, 6);
        sViewsWithIds.put(R.id.editText6, 7);
        sViewsWithIds.put(R.id.editText7, 8);
        sViewsWithIds.put(R.id.editText8, 9);
        sViewsWithIds.put(R.id.editText9, 10);
        sViewsWithIds.put(R.id.editText10, 11);
        sViewsWithIds.put(R.id.editText11, 12);
        sViewsWithIds.put(R.id.editText12, 13);
        sViewsWithIds.put(R.id.editText13, 14);
        sViewsWithIds.put(R.id.editText14, 15);
        sViewsWithIds.put(R.id.editText15, 16);
        sViewsWithIds.put(R.id.editText16, 17);
        sViewsWithIds.put(R.id.editText17, 18);
        sViewsWithIds.put(R.id.editText18, 19);
        sViewsWithIds.put(R.id.editText19, 20);
        sViewsWithIds.put(R.id.editText20, 21);
        sViewsWithIds.put(R.id.editText21, 22);
        sViewsWithIds.put(R.id.editText22, 23);
        sViewsWithIds.put(R.id.editText23, 24);
        sViewsWithIds.put(R.id.editText24, 25);
        sViewsWithIds.put(R.id.editText25, 26);
        sViewsWithIds.put(R.id.editText26, 27);
        sViewsWithIds.put(R.id.editText27, 28);
        sViewsWithIds.put(R.id.editText28, 29);
        // The two images take slots 30 and 31 and are cast to ImageView.
        sViewsWithIds.put(R.id.imageView1, 30);
        sViewsWithIds.put(R.id.imageView2, 31);
        // layoutN lands in slot N+31, so layout1 is slot 32 and layout11 is slot 42. Each is cast
        // to LinearLayout.
        sViewsWithIds.put(R.id.layout1, 32);
        sViewsWithIds.put(R.id.layout2, 33);
        sViewsWithIds.put(R.id.layout3, 34);
        sViewsWithIds.put(R.id.layout4, 35);
        sViewsWithIds.put(R.id.layout5, 36);
        sViewsWithIds.put(R.id.layout6, 37);
        sViewsWithIds.put(R.id.layout7, 38);
        sViewsWithIds.put(R.id.layout8, 39);
        sViewsWithIds.put(R.id.layout9, 40);
        sViewsWithIds.put(R.id.layout10, 41);
        sViewsWithIds.put(R.id.layout11, 42);
        // Slots 43 to 49 hold spinners. Only slot 44 (searchSpinner) is cast to SearchableSpinner;
        // the others are cast to the platform Spinner. A view whose type does not match its slot's
        // cast throws ClassCastException during construction.
        sViewsWithIds.put(R.id.spinner1, 43);
        sViewsWithIds.put(R.id.searchSpinner, 44);
        sViewsWithIds.put(R.id.spinner2, 45);
        sViewsWithIds.put(R.id.spinner3, 46);
        sViewsWithIds.put(R.id.spinner4, 47);
        sViewsWithIds.put(R.id.spinner5, 48);
        sViewsWithIds.put(R.id.spinner6, 49);
        // inputLayoutN lands in slot N+49, so inputLayout1 is slot 50 and inputLayout28 is slot
        // 77. All are cast to TextInputLayout.
        sViewsWithIds.put(R.id.inputLayout1, 50);
        sViewsWithIds.put(R.id.inputLayout2, 51);
        sViewsWithIds.put(R.id.inputLayout3, 52);
        sViewsWithIds.put(R.id.inputLayout4, 53);
        sViewsWithIds.put(R.id.inputLayout5, 54);
        sViewsWithIds.put(R.id.inputLayout6, 55);
        sViewsWithIds.put(R.id.inputLayout7, 56);
        sViewsWithIds.put(R.id.inputLayout8, 57);
        sViewsWithIds.put(R.id.inputLayout9, 58);
        sViewsWithIds.put(R.id.inputLayout10, 59);
        sViewsWithIds.put(R.id.inputLayout11, 60);
        sViewsWithIds.put(R.id.inputLayout12, 61);
        sViewsWithIds.put(R.id.inputLayout13, 62);
        sViewsWithIds.put(R.id.inputLayout14, 63);
        sViewsWithIds.put(R.id.inputLayout15, 64);
        sViewsWithIds.put(R.id.inputLayout16, 65);
        sViewsWithIds.put(R.id.inputLayout17, 66);
        sViewsWithIds.put(R.id.inputLayout18, 67);
        sViewsWithIds.put(R.id.inputLayout19, 68);
        sViewsWithIds.put(R.id.inputLayout20, 69);
        sViewsWithIds.put(R.id.inputLayout21, 70);
        sViewsWithIds.put(R.id.inputLayout22, 71);
        sViewsWithIds.put(R.id.inputLayout23, 72);
        sViewsWithIds.put(R.id.inputLayout24, 73);
        sViewsWithIds.put(R.id.inputLayout25, 74);
        sViewsWithIds.put(R.id.inputLayout26, 75);
        sViewsWithIds.put(R.id.inputLayout27, 76);
        sViewsWithIds.put(R.id.inputLayout28, 77);
        // The last three slots, 78 to 80, are text views. The highest slot plus one gives the
        // array size of 81 passed to mapBindings.
        sViewsWithIds.put(R.id.textView1, 78);
        sViewsWithIds.put(R.id.textView2, 79);
        sViewsWithIds.put(R.id.textView3, 80);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until a pass runs.
     */
    private long mDirtyFlags = -1L;

    public DynamicFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once and fills the 81-slot array. A listed id that is absent
        // from the tree leaves its slot null, and the matching field then stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }

    private DynamicFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the super constructor's parameter order slot by slot from 1 to 80.
        // Adding a view therefore means a new table entry, a larger array size and an argument at
        // the matching position. The 0 tells ViewDataBinding that no observable local fields are
        // watched.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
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
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[21]
                , (com.google.android.material.textfield.TextInputEditText) bindings[22]
                , (com.google.android.material.textfield.TextInputEditText) bindings[23]
                , (com.google.android.material.textfield.TextInputEditText) bindings[24]
                , (com.google.android.material.textfield.TextInputEditText) bindings[25]
                , (com.google.android.material.textfield.TextInputEditText) bindings[26]
                , (com.google.android.material.textfield.TextInputEditText) bindings[27]
                , (com.google.android.material.textfield.TextInputEditText) bindings[28]
                , (com.google.android.material.textfield.TextInputEditText) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.Spinner) bindings[43]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[44]
                , (android.widget.Spinner) bindings[45]
                , (android.widget.Spinner) bindings[46]
                , (android.widget.Spinner) bindings[47]
                , (android.widget.Spinner) bindings[48]
                , (android.widget.Spinner) bindings[49]
                , (com.google.android.material.textfield.TextInputLayout) bindings[50]
                , (com.google.android.material.textfield.TextInputLayout) bindings[51]
                , (com.google.android.material.textfield.TextInputLayout) bindings[52]
                , (com.google.android.material.textfield.TextInputLayout) bindings[53]
                , (com.google.android.material.textfield.TextInputLayout) bindings[54]
                , (com.google.android.material.textfield.TextInputLayout) bindings[55]
                , (com.google.android.material.textfield.TextInputLayout) bindings[56]
                , (com.google.android.material.textfield.TextInputLayout) bindings[57]
                , (com.google.android.material.textfield.TextInputLayout) bindings[58]
                , (com.google.android.material.textfield.TextInputLayout) bindings[59]
                , (com.google.android.material.textfield.TextInputLayout) bindings[60]
                , (com.google.android.material.textfield.TextInputLayout) bindings[61]
                , (com.google.android.material.textfield.TextInputLayout) bindings[62]
                , (com.google.android.material.textfield.TextInputLayout) bindings[63]
                , (com.google.android.material.textfield.TextInputLayout) bindings[64]
                , (com.google.android.material.textfield.TextInputLayout) bindings[65]
                , (com.google.android.material.textfield.TextInputLayout) bindings[66]
                , (com.google.android.material.textfield.TextInputLayout) bindings[67]
                , (com.google.android.material.textfield.TextInputLayout) bindings[68]
                , (com.google.android.material.textfield.TextInputLayout) bindings[69]
                , (com.google.android.material.textfield.TextInputLayout) bindings[70]
                , (com.google.android.material.textfield.TextInputLayout) bindings[71]
                , (com.google.android.material.textfield.TextInputLayout) bindings[72]
                , (com.google.android.material.textfield.TextInputLayout) bindings[73]
                , (com.google.android.material.textfield.TextInputLayout) bindings[74]
                , (com.google.android.material.textfield.TextInputLayout) bindings[75]
                , (com.google.android.material.textfield.TextInputLayout) bindings[76]
                , (com.google.android.material.textfield.TextInputLayout) bindings[77]
                , (android.widget.TextView) bindings[78]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[80]
        );
        // Tags the root view with this binding so the binding can later be fetched from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    /**
     * Sets only the invalidate-all bit, under the lock, and then asks the framework to run
     * executeBindings on a later frame. With no variables, this is the only bit ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered (the local field count is 0), so this never marks the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, because the layout has no expressions to write into its views.
     */
    @Override
    protected void executeBindings() {
        // Locks on the same object as invalidateAll and hasPendingBindings, so this reset cannot
        // interleave with a flag set from another thread.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
