/*
 * Finds a fixed set of views inside an inflated layout, casts each to its type and passes them to
 * the ItemFormBinding2 base, then tracks whether a binding pass is pending. The id-to-slot table
 * is built once, when the class loads. The public constructor gives it to mapBindings, which walks
 * the view tree from root and fills an array by slot. The private constructor reads that array in
 * slot order. After construction, invalidateAll and executeBindings switch mDirtyFlags between
 * nonzero and zero, and hasPendingBindings reads it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/part_service_add_quotation_item: finds the views of ItemFormBinding2 by their ids;
 * keeps the variables the screen sets.
 */
public class ItemFormBinding2Impl extends ItemFormBinding2 {

    /**
     * Null because no included layouts are bound here; every view is reached directly through
     * sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared by every instance and read only by mapBindings. Keys are view ids and values are
     * slots in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot must be unique, below the count passed to mapBindings (47), and read back by
        // the constructor with a matching cast. For example, submitButton goes to slot 1 and is
        // read as bindings[1], a Button. Adding a view therefore means a new put, a count of 48
        // and a new constructor argument in the matching position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.termsCheckBox, 2);
        sViewsWithIds.put(R.id.textInput1, 3);
        sViewsWithIds.put(R.id.textInput2, 4);
        sViewsWithIds.put(R.id.textInput3, 5);
        sViewsWithIds.put(R.id.textInput4, 6);
        sViewsWithIds.put(R.id.textInput5, 7);
        sViewsWithIds.put(R.id.textInput6, 8);
        sViewsWithIds.put(R.id.textInput7, 9);
        sViewsWithIds.put(R.id.textInput8, 10);
        sViewsWithIds.put(R.id.textInput9, 11);
        sViewsWithIds.put(R.id.textInput10, 12);
        sViewsWithIds.put(R.id.textInput11, 13);
        sViewsWithIds.put(R.id.textInput12, 14);
        sViewsWithIds.put(R.id.textInput13, 15);
        sViewsWithIds.put(R.id.textInput14, 16);
        sViewsWithIds.put(R.id.textInput15, 17);
        sViewsWithIds.put(R.id.imageView1, 18);
        sViewsWithIds.put(R.id.imageView2, 19);
        sViewsWithIds.put(R.id.imageView3, 20);
        sViewsWithIds.put(R.id.sectionLayout1, 21);
        sViewsWithIds.put(R.id.sectionLayout2, 22);
        sViewsWithIds.put(R.id.sectionLayout3, 23);
        sViewsWithIds.put(R.id.sectionLayout4, 24);
        sViewsWithIds.put(R.id.sectionLayout5, 25);
        sViewsWithIds.put(R.id.sectionLayout6, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.chipGroup, 28);
        // Slot 32 is a plain Spinner placed between the SearchableSpinner slots 29 to 31 and 33.
        // The constructor's argument order has to follow the slot numbers, not group the views by
        // type.
        sViewsWithIds.put(R.id.searchableSpinner1, 29);
        sViewsWithIds.put(R.id.searchableSpinner2, 30);
        sViewsWithIds.put(R.id.searchableSpinner3, 31);
        sViewsWithIds.put(R.id.spinner1, 32);
        sViewsWithIds.put(R.id.searchableSpinner4, 33);
        sViewsWithIds.put(R.id.textInputLayout1, 34);
        sViewsWithIds.put(R.id.textInputLayout2, 35);
        sViewsWithIds.put(R.id.textInputLayout3, 36);
        sViewsWithIds.put(R.id.textInputLayout4, 37);
        sViewsWithIds.put(R.id.textInputLayout5, 38);
        sViewsWithIds.put(R.id.textInputLayout6, 39);
        sViewsWithIds.put(R.id.textInputLayout7, 40);
        sViewsWithIds.put(R.id.textInputLayout8, 41);
        sViewsWithIds.put(R.id.textInputLayout9, 42);
        sViewsWithIds.put(R.id.textInputLayout10, 43);
        sViewsWithIds.put(R.id.textInputLayout11, 44);
        sViewsWithIds.put(R.id.textInputLayout12, 45);
        sViewsWithIds.put(R.id.cardView, 46);
    }

    /**
     * Starts nonzero so the object reads as pending as soon as its fields exist. The constructor's
     * invalidateAll then replaces it with 0x2L. Only zero versus nonzero is ever tested here.
     */
    private long mDirtyFlags = -1L;

    public ItemFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // The array has one slot more than the highest index: 46 + 1 = 47. Slot 0 is never passed
        // on. Building the array inside this(...) lets it exist before the superclass constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private ItemFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base that no fields are observed, which matches onFieldChange always
        // returning false. A view absent from the layout leaves its slot and field null. A view of
        // another type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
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
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (com.google.android.material.chip.ChipGroup) bindings[28]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[29]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[30]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[31]
                , (android.widget.Spinner) bindings[32]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[33]
                , (com.google.android.material.textfield.TextInputLayout) bindings[34]
                , (com.google.android.material.textfield.TextInputLayout) bindings[35]
                , (com.google.android.material.textfield.TextInputLayout) bindings[36]
                , (com.google.android.material.textfield.TextInputLayout) bindings[37]
                , (com.google.android.material.textfield.TextInputLayout) bindings[38]
                , (com.google.android.material.textfield.TextInputLayout) bindings[39]
                , (com.google.android.material.textfield.TextInputLayout) bindings[40]
                , (com.google.android.material.textfield.TextInputLayout) bindings[41]
                , (com.google.android.material.textfield.TextInputLayout) bindings[42]
                , (com.google.android.material.textfield.TextInputLayout) bindings[43]
                , (com.google.android.material.textfield.TextInputLayout) bindings[44]
                , (com.google.android.material.textfield.TextInputLayout) bindings[45]
                , (com.google.android.material.card.MaterialCardView) bindings[46]
        );
        // Tags the root so this binding can be looked up again from that view.
        setRootTag(root);
        // Schedules the first pass even if nothing else ever triggers one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending. Writing the long under the lock keeps a
            // reader in hasPendingBindings from seeing a partial update.
            mDirtyFlags = 0x2L;
        }
        // Requests the later pass, which calls executeBindings and clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll. There are no included bindings whose state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (count 0 in the constructor), so a change reported here never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag and writes nothing to the views. After a pass,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
