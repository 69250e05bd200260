/*
 * Maps this form layout's views onto ProfileFormBinding3's fields: two buttons, the content
 * layout, eight text inputs, ten images, eight row layouts, a spinner, eight input layouts and
 * five texts. One mapBindings pass fills a 44-slot array, and the private constructor casts slots
 * 1 to 43 in the superclass parameter order. mDirtyFlags, guarded by the object's lock, is the
 * only state. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/retailer_onboarding_outlet_yes_no_leo_fragment: finds the views of ProfileFormBinding3 by their ids;
 * keeps the variables the screen sets.
 */
public class ProfileFormBinding3Impl extends ProfileFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 upward with no gaps, and slot 0 is not used by the casts.
        sViewsWithIds.put(R.id.buttonNoQuestionSubmit, 1);
        sViewsWithIds.put(R.id.buttonSubmit, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        // The text inputs fill slots 4 to 11 in field order, so fieldOne is bindings[4] and
        // fieldEight is bindings[11].
        sViewsWithIds.put(R.id.fieldOne, 4);
        sViewsWithIds.put(R.id.fieldTwo, 5);
        sViewsWithIds.put(R.id.fieldThree, 6);
        sViewsWithIds.put(R.id.fieldFour, 7);
        sViewsWithIds.put(R.id.fieldFive, 8);
        sViewsWithIds.put(R.id.fieldSix, 9);
        sViewsWithIds.put(R.id.fieldSeven, 10);
        sViewsWithIds.put(R.id.fieldEight, 11);
        // Ten ImageViews take slots 12 to 21: the first five by photo id, then imageSix to
        // imageTen.
        sViewsWithIds.put(R.id.imageFullShopPhoto, 12);
        sViewsWithIds.put(R.id.imageSelfieWithOwnerPhoto, 13);
        sViewsWithIds.put(R.id.imageOwnerPictureWithPacksInHandPhoto, 14);
        sViewsWithIds.put(R.id.imageOtherPhoto, 15);
        sViewsWithIds.put(R.id.imageHalfShopPhoto, 16);
        sViewsWithIds.put(R.id.imageSix, 17);
        sViewsWithIds.put(R.id.imageSeven, 18);
        sViewsWithIds.put(R.id.imageEight, 19);
        sViewsWithIds.put(R.id.imageNine, 20);
        sViewsWithIds.put(R.id.imageTen, 21);
        // Eight row layouts, rowOne to rowEight, occupy slots 22 to 29.
        sViewsWithIds.put(R.id.rowOneLayout, 22);
        sViewsWithIds.put(R.id.rowTwoLayout, 23);
        sViewsWithIds.put(R.id.rowThreeLayout, 24);
        sViewsWithIds.put(R.id.rowFourLayout, 25);
        sViewsWithIds.put(R.id.rowFiveLayout, 26);
        sViewsWithIds.put(R.id.rowSixLayout, 27);
        sViewsWithIds.put(R.id.rowSevenLayout, 28);
        sViewsWithIds.put(R.id.rowEightLayout, 29);
        // This slot is cast to a plain android.widget.Spinner, so the layout's view here must be a
        // Spinner or a subclass.
        sViewsWithIds.put(R.id.spnCigarettes, 30);
        // The input layouts take slots 31 to 38; for example, layoutThree is 33 and is the third
        // TextInputLayout argument.
        sViewsWithIds.put(R.id.layoutOne, 31);
        sViewsWithIds.put(R.id.layoutTwo, 32);
        sViewsWithIds.put(R.id.layoutThree, 33);
        sViewsWithIds.put(R.id.layoutFour, 34);
        sViewsWithIds.put(R.id.layoutFive, 35);
        sViewsWithIds.put(R.id.layoutSix, 36);
        sViewsWithIds.put(R.id.layoutSeven, 37);
        sViewsWithIds.put(R.id.layoutEight, 38);
        // Five TextViews end the table at slots 39 to 43.
        sViewsWithIds.put(R.id.textOne, 39);
        sViewsWithIds.put(R.id.textTwo, 40);
        sViewsWithIds.put(R.id.textThree, 41);
        sViewsWithIds.put(R.id.textFour, 42);
        sViewsWithIds.put(R.id.textFive, 43);
    }

    /**
     * All bits start set, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ProfileFormBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // 44 is the highest slot, 43, plus one, because the array must reach index 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private ProfileFormBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order mirrors the slot order exactly, so inserting an id means renumbering
        // every later slot and shifting its cast.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.Spinner) bindings[30]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (com.google.android.material.textfield.TextInputLayout) bindings[32]
                , (com.google.android.material.textfield.TextInputLayout) bindings[33]
                , (com.google.android.material.textfield.TextInputLayout) bindings[34]
                , (com.google.android.material.textfield.TextInputLayout) bindings[35]
                , (com.google.android.material.textfield.TextInputLayout) bindings[36]
                , (com.google.android.material.textfield.TextInputLayout) bindings[37]
                , (com.google.android.material.textfield.TextInputLayout) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[43]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces whatever was there, including the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true for any bit left set, since executeBindings is the only place that
            // zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false because, with 0 observed fields passed to super, no field change is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind, and no view is written here.
            mDirtyFlags = 0;
        }
    }
}
