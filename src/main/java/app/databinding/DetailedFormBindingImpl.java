/*
 * Binds the meeting report layout to 82 typed view fields. These are a send button, a
 * ConstraintLayout, ten text inputs, ten images, twenty LinearLayouts, twenty Spinners, ten input
 * layouts and ten TextViews. A static table maps each view id to a slot in the array that
 * mapBindings fills from the inflated tree. The private constructor casts slots 1 to 82 in order
 * into the superclass fields, tags the root and invalidates. A single dirty-flag word, read and
 * written under a lock, is the only state. It is set by invalidateAll and cleared by
 * executeBindings, which binds no values because the binding has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_meeting_mc_report_temp17: finds the views of DetailedFormBinding by their ids;
 * keeps the variables the screen sets.
 */
public class DetailedFormBindingImpl extends DetailedFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no include tags, so every slot comes from the id table.
        sIncludes = null;
        // Slot numbers are fixed by this table, not by the id names or their order. The
        // constructor's cast at the same position is what ties a slot to a superclass field. A new
        // view needs an unused slot here, a larger array length below and a new cast in the
        // matching position.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the Send button and slot 2 the ConstraintLayout. Slots 3 to 12 are the ten etX
        // text inputs.
        sViewsWithIds.put(R.id.Send, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.etClient, 3);
        sViewsWithIds.put(R.id.etComment, 4);
        sViewsWithIds.put(R.id.etPolitics, 5);
        sViewsWithIds.put(R.id.etSalerName, 6);
        sViewsWithIds.put(R.id.etSalerTel, 7);
        sViewsWithIds.put(R.id.etSku, 8);
        sViewsWithIds.put(R.id.etSubtype, 9);
        sViewsWithIds.put(R.id.etTracking, 10);
        sViewsWithIds.put(R.id.etXx, 11);
        sViewsWithIds.put(R.id.etXxc, 12);
        // Slots 13 to 22 are the ten ImageViews, and slots 23 to 42 are the twenty LinearLayouts.
        sViewsWithIds.put(R.id.imageView10, 13);
        sViewsWithIds.put(R.id.imageView20, 14);
        sViewsWithIds.put(R.id.imageView21, 15);
        sViewsWithIds.put(R.id.imageView22, 16);
        sViewsWithIds.put(R.id.imageView23, 17);
        sViewsWithIds.put(R.id.imageView24, 18);
        sViewsWithIds.put(R.id.imageView25, 19);
        sViewsWithIds.put(R.id.imageView26, 20);
        sViewsWithIds.put(R.id.imageView27, 21);
        sViewsWithIds.put(R.id.imageView28, 22);
        sViewsWithIds.put(R.id.linearLayout, 23);
        sViewsWithIds.put(R.id.linearLayout15, 24);
        sViewsWithIds.put(R.id.linearLayout16, 25);
        sViewsWithIds.put(R.id.linearLayout17, 26);
        sViewsWithIds.put(R.id.linearLayout18, 27);
        sViewsWithIds.put(R.id.linearLayout19, 28);
        sViewsWithIds.put(R.id.linearLayout2, 29);
        sViewsWithIds.put(R.id.linearLayout20, 30);
        sViewsWithIds.put(R.id.linearLayout21, 31);
        sViewsWithIds.put(R.id.linearLayout22, 32);
        sViewsWithIds.put(R.id.linearLayout23, 33);
        sViewsWithIds.put(R.id.linearLayout24, 34);
        sViewsWithIds.put(R.id.linearLayout25, 35);
        sViewsWithIds.put(R.id.linearLayout26, 36);
        sViewsWithIds.put(R.id.linearLayout27, 37);
        sViewsWithIds.put(R.id.linearLayout28, 38);
        sViewsWithIds.put(R.id.linearLayout29, 39);
        sViewsWithIds.put(R.id.linearLayout3, 40);
        sViewsWithIds.put(R.id.linearLayout4, 41);
        sViewsWithIds.put(R.id.linearLayout5, 42);
        // Slots 43 to 62 are all plain Spinners, so each of them gets the same cast in the
        // constructor.
        sViewsWithIds.put(R.id.spinner, 43);
        sViewsWithIds.put(R.id.spnUVRFliersComment, 44);
        sViewsWithIds.put(R.id.spnUVRFramedStands, 45);
        sViewsWithIds.put(R.id.spnUVRFramedStandsComment, 46);
        sViewsWithIds.put(R.id.spnUVRFront, 47);
        sViewsWithIds.put(R.id.spnUVRFrontComment, 48);
        sViewsWithIds.put(R.id.spnUVRInsideBranding, 49);
        sViewsWithIds.put(R.id.spnUVRInsideBrandingComment, 50);
        sViewsWithIds.put(R.id.spnUVRLeaflets, 51);
        sViewsWithIds.put(R.id.spnUVRLeafletsComment, 52);
        sViewsWithIds.put(R.id.spnUVRPosters, 53);
        // spnUVRBuntingsComment takes slot 54, between spnUVRPosters (53) and spnUVRPostersComment
        // (55). The superclass parameter at that position receives it, whatever its name.
        sViewsWithIds.put(R.id.spnUVRBuntingsComment, 54);
        sViewsWithIds.put(R.id.spnUVRPostersComment, 55);
        sViewsWithIds.put(R.id.spinner21, 56);
        sViewsWithIds.put(R.id.spinner22, 57);
        sViewsWithIds.put(R.id.spinner23, 58);
        sViewsWithIds.put(R.id.spnUVRDanglers, 59);
        sViewsWithIds.put(R.id.spnUVRDanglersComment, 60);
        sViewsWithIds.put(R.id.spnUVRDeskFrames, 61);
        sViewsWithIds.put(R.id.spnUVRDeskFramesComment, 62);
        // Slots 63 to 72 are the TextInputLayouts and 73 to 82 the TextViews, ending the table at
        // 82.
        sViewsWithIds.put(R.id.textInputLayout10, 63);
        sViewsWithIds.put(R.id.textInputLayout11, 64);
        sViewsWithIds.put(R.id.textInputLayout13, 65);
        sViewsWithIds.put(R.id.textInputLayout14, 66);
        sViewsWithIds.put(R.id.textInputLayout15, 67);
        sViewsWithIds.put(R.id.textInputLayout16, 68);
        sViewsWithIds.put(R.id.textInputLayout17, 69);
        sViewsWithIds.put(R.id.textInputLayout18, 70);
        sViewsWithIds.put(R.id.textInputLayout2, 71);
        sViewsWithIds.put(R.id.textInputLayout20, 72);
        sViewsWithIds.put(R.id.textView10, 73);
        sViewsWithIds.put(R.id.textView11, 74);
        sViewsWithIds.put(R.id.textView20, 75);
        sViewsWithIds.put(R.id.textView21, 76);
        sViewsWithIds.put(R.id.textView22, 77);
        sViewsWithIds.put(R.id.textView23, 78);
        sViewsWithIds.put(R.id.textView24, 79);
        sViewsWithIds.put(R.id.textView25, 80);
        sViewsWithIds.put(R.id.textView26, 81);
        sViewsWithIds.put(R.id.textView27, 82);
    }

    /**
     * Starts with all bits set, so the binding reports pending work from the moment it exists
     * until the first executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DetailedFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 83 is the highest slot, 82, plus one. If a slot in the table were raised past
        // 82 without raising this number, mapBindings would have no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }

    private DetailedFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which matches
        // onFieldChange. The 82 casts must follow the superclass constructor's parameter order. A
        // view of another type under a mapped id throws ClassCastException here, during
        // construction.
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
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[31]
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
                , (android.widget.Spinner) bindings[44]
                , (android.widget.Spinner) bindings[45]
                , (android.widget.Spinner) bindings[46]
                , (android.widget.Spinner) bindings[47]
                , (android.widget.Spinner) bindings[48]
                , (android.widget.Spinner) bindings[49]
                , (android.widget.Spinner) bindings[50]
                , (android.widget.Spinner) bindings[51]
                , (android.widget.Spinner) bindings[52]
                , (android.widget.Spinner) bindings[53]
                , (android.widget.Spinner) bindings[54]
                , (android.widget.Spinner) bindings[55]
                , (android.widget.Spinner) bindings[56]
                , (android.widget.Spinner) bindings[57]
                , (android.widget.Spinner) bindings[58]
                , (android.widget.Spinner) bindings[59]
                , (android.widget.Spinner) bindings[60]
                , (android.widget.Spinner) bindings[61]
                , (android.widget.Spinner) bindings[62]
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
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[78]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[80]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[82]
        );
        // Tags root with this binding so the library can look the binding up from the view.
        setRootTag(root);
        // Ensures a first pass is scheduled even though the initial -1 flags already count as
        // dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame; calling invalidateAll several times before
        // that frame still leads to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check holds the same lock as executeBindings, so a reader sees either the old
            // flags or 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no view is given a value in this pass, so the views keep
            // whatever the layout or calling code set.
            mDirtyFlags = 0;
        }
    }
}
