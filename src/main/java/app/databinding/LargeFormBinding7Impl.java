/*
 * Binds the form layout's views to the fields of LargeFormBinding7. One tree walk, mapBindings,
 * fills a 74-slot array using the id-to-slot table built in the static block, and the private
 * constructor then casts each slot to its widget type. The binding has no expressions or observed
 * fields, so its only state is mDirtyFlags: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. All three touch the flags under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/add_outlet_client_bank_details: finds the views of LargeFormBinding7 by their ids;
 * keeps the variables the screen sets.
 */
public class LargeFormBinding7Impl extends LargeFormBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to the slot mapBindings writes that view into. The slot number is
     * also that view's argument position in the private constructor's call to super, so the two
     * lists must change together.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include tags are bound, so mapBindings gets null here and only the id lookup fills
        // the array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings keeps slot 0 for the root view, which never appears
        // in this table. input1 through input25 take slots 1 to 25 and are cast to
        // TextInputEditText.
        sViewsWithIds.put(R.id.input1, 1);
        sViewsWithIds.put(R.id.input2, 2);
        sViewsWithIds.put(R.id.input3, 3);
        sViewsWithIds.put(R.id.input4, 4);
        sViewsWithIds.put(R.id.input5, 5);
        sViewsWithIds.put(R.id.input6, 6);
        sViewsWithIds.put(R.id.input7, 7);
        sViewsWithIds.put(R.id.input8, 8);
        sViewsWithIds.put(R.id.input9, 9);
        sViewsWithIds.put(R.id.input10, 10);
        sViewsWithIds.put(R.id.input11, 11);
        sViewsWithIds.put(R.id.input12, 12);
        sViewsWithIds.put(R.id.input13, 13);
        sViewsWithIds.put(R.id.input14, 14);
        sViewsWithIds.put(R.id.input15, 15);
        sViewsWithIds.put(R.id.input16, 16);
        sViewsWithIds.put(R.id.input17, 17);
        sViewsWithIds.put(R.id.input18, 18);
        sViewsWithIds.put(R.id.input19, 19);
        sViewsWithIds.put(R.id.input20, 20);
        sViewsWithIds.put(R.id.input21, 21);
        sViewsWithIds.put(R.id.input22, 22);
        sViewsWithIds.put(R.id.input23, 23);
        sViewsWithIds.put(R.id.input24, 24);
        sViewsWithIds.put(R.id.input25, 25);
        // The seven ImageViews take slots 26 to 32, right after the last input; each block of ids
        // continues from the previous one with no gaps.
        sViewsWithIds.put(R.id.photo1, 26);
        sViewsWithIds.put(R.id.photo2, 27);
        sViewsWithIds.put(R.id.photo3, 28);
        sViewsWithIds.put(R.id.photo4, 29);
        sViewsWithIds.put(R.id.photo5, 30);
        sViewsWithIds.put(R.id.photo6, 31);
        sViewsWithIds.put(R.id.photo7, 32);
        // The ten rows take slots 33 to 42 and are cast to LinearLayout.
        sViewsWithIds.put(R.id.row1, 33);
        sViewsWithIds.put(R.id.row2, 34);
        sViewsWithIds.put(R.id.row3, 35);
        sViewsWithIds.put(R.id.row4, 36);
        sViewsWithIds.put(R.id.row5, 37);
        sViewsWithIds.put(R.id.row6, 38);
        sViewsWithIds.put(R.id.row7, 39);
        sViewsWithIds.put(R.id.row8, 40);
        sViewsWithIds.put(R.id.row9, 41);
        sViewsWithIds.put(R.id.row10, 42);
        // A single RecyclerView sits at slot 43, between the rows and the five Spinners at slots
        // 44 to 48.
        sViewsWithIds.put(R.id.itemList, 43);
        sViewsWithIds.put(R.id.spinner1, 44);
        sViewsWithIds.put(R.id.spinner2, 45);
        sViewsWithIds.put(R.id.spinner3, 46);
        sViewsWithIds.put(R.id.spinner4, 47);
        sViewsWithIds.put(R.id.spinner5, 48);
        // The 25 TextInputLayouts take slots 49 to 73. 73 is the highest slot, which is why the
        // array size passed to mapBindings is 74.
        sViewsWithIds.put(R.id.layout1, 49);
        sViewsWithIds.put(R.id.layout2, 50);
        sViewsWithIds.put(R.id.layout3, 51);
        sViewsWithIds.put(R.id.layout4, 52);
        sViewsWithIds.put(R.id.layout5, 53);
        sViewsWithIds.put(R.id.layout6, 54);
        sViewsWithIds.put(R.id.layout7, 55);
        sViewsWithIds.put(R.id.layout8, 56);
        sViewsWithIds.put(R.id.layout9, 57);
        sViewsWithIds.put(R.id.layout10, 58);
        sViewsWithIds.put(R.id.layout11, 59);
        sViewsWithIds.put(R.id.layout12, 60);
        sViewsWithIds.put(R.id.layout13, 61);
        sViewsWithIds.put(R.id.layout14, 62);
        sViewsWithIds.put(R.id.layout15, 63);
        sViewsWithIds.put(R.id.layout16, 64);
        sViewsWithIds.put(R.id.layout17, 65);
        sViewsWithIds.put(R.id.layout18, 66);
        sViewsWithIds.put(R.id.layout19, 67);
        sViewsWithIds.put(R.id.layout20, 68);
        sViewsWithIds.put(R.id.layout21, 69);
        sViewsWithIds.put(R.id.layout22, 70);
        sViewsWithIds.put(R.id.layout23, 71);
        sViewsWithIds.put(R.id.layout24, 72);
        sViewsWithIds.put(R.id.layout25, 73);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the view tree under root once through mapBindings and hands the filled array to the
     * private constructor, because the views must exist as arguments before super can run.
     */
    public LargeFormBinding7Impl(DataBindingComponent bindingComponent, View root) {
        // 74 is the highest slot, 73, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the field type the base class expects, in slot order. A view missing from
     * the inflated layout leaves its slot and field null. A view of another type under a listed id
     * throws ClassCastException here.
     */
    private LargeFormBinding7Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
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
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[32]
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
                , (androidx.recyclerview.widget.RecyclerView) bindings[43]
                , (android.widget.Spinner) bindings[44]
                , (android.widget.Spinner) bindings[45]
                , (android.widget.Spinner) bindings[46]
                , (android.widget.Spinner) bindings[47]
                , (android.widget.Spinner) bindings[48]
                , (com.google.android.material.textfield.TextInputLayout) bindings[49]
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
        );
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs after all fields are set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this flag write consistent with the read in hasPendingBindings and the
        // clear in executeBindings when they run on other threads.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; nothing is rebound during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending while any flag bit is set. For example, it returns true right after
        // invalidateAll stores 0x2L and false once executeBindings has stored 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed object can mark this binding dirty; only
        // invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions to evaluate, so a pass only clears the flags and leaves
        // widget contents to the code that holds this binding.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
