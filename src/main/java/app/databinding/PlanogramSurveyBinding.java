/*
 * Binds a planogram survey screen with category and subcategory searchable spinners, a template
 * image, a camera image area, a two-option radio group, a remarks field, two buttons and an image
 * list. The constructor gathers 18 view slots with mapBindings, casts each to its widget type in
 * the order RadioFormBinding's constructor expects, and schedules one binding pass. No expressions
 * or observed fields exist, so the dirty flag only tracks whether that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import in.newtel.abt.onthego.R;

public class PlanogramSurveyBinding extends RadioFormBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 17, with slot 0 left for the root; the casts below
        // index the same slots, so a new id needs a new slot, a larger array size and a matching
        // cast.
        sViewsWithIds.put(R.id.linearViewSpnCategorySurvey, 1);
        sViewsWithIds.put(R.id.spnCategorySurvey, 2);
        sViewsWithIds.put(R.id.linearViewSpnSubCategorySurvey, 3);
        sViewsWithIds.put(R.id.spnSubCategorySurvey, 4);
        sViewsWithIds.put(R.id.linearViewTemplateImages, 5);
        sViewsWithIds.put(R.id.imgPlanogramTemplate, 6);
        sViewsWithIds.put(R.id.linearViewCameraLayout, 7);
        sViewsWithIds.put(R.id.imageActualPicture, 8);
        sViewsWithIds.put(R.id.imageAddActualImage, 9);
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.radioButton1, 11);
        sViewsWithIds.put(R.id.radioButton2, 12);
        sViewsWithIds.put(R.id.textInputRemarks, 13);
        sViewsWithIds.put(R.id.edRemarks, 14);
        sViewsWithIds.put(R.id.buttonAddPlanogram, 15);
        sViewsWithIds.put(R.id.buttonSubmitPlanogram, 16);
        sViewsWithIds.put(R.id.recyclerVIewPlanogramImages, 17);
    }
    private long mDirtyFlags = -1L;

    public PlanogramSurveyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PlanogramSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: the two buttons
        // in slots 15 and 16 come first, and the root in slot 0 comes third.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[2]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first executeBindings runs on the next
        // scheduled pass after construction.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
        return false ;
    }
}
