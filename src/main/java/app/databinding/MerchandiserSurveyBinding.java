/*
 * Binds a survey form made of seven sections and a submit Button. Each section is a RelativeLayout
 * with a plus and a minus arrow image, and the form holds seven included sub-form bindings. The
 * constructor maps 31 slots, hands the views and child bindings to the superclass, and links each
 * child to this binding with setContainedBinding. A change event from a child arrives in
 * onFieldChange by local field id; it sets that child's dirty bit and leads to a rebind.
 * executeBindings clears the bits and runs every child's pending bindings, and invalidateAll and
 * hasPendingBindings walk the same seven children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MerchandiserSurveyBinding extends MerchandiserSurveyReportFragmentBinding {

    /**
     * Built once in the static block and shared by every instance; mapBindings reads it to know
     * which slot receives each included layout's binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 31 matches the binding array size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // All seven includes live in slot 1 and fill slots 2 to 8. Six use the report details
        // layout, and slot 8 uses the order details layout, cast to
        // FormBinding2.
        sIncludes.setIncludes(1,
            new String[]{"merchandiser_survey_report_details", "merchandiser_survey_report_details", "merchandiser_survey_report_details", "merchandiser_survey_report_details", "merchandiser_survey_report_details", "merchandiser_survey_report_details", "merchandiser_survey_order_details"},
            new int[]{2, 3, 4, 5, 6, 7, 8},
            new int[] {in.newtel.abt.onthego.R.layout.merchandiser_survey_report_details,
                            in.newtel.abt.onthego.R.layout.merchandiser_survey_report_details,
                            in.newtel.abt.onthego.R.layout.merchandiser_survey_report_details,
                            in.newtel.abt.onthego.R.layout.merchandiser_survey_report_details,
                            in.newtel.abt.onthego.R.layout.merchandiser_survey_report_details,
                            in.newtel.abt.onthego.R.layout.merchandiser_survey_report_details,
                            in.newtel.abt.onthego.R.layout.merchandiser_survey_order_details});
        // The section views come in groups of three: a RelativeLayout, then its plus arrow, then
        // its minus arrow, starting at slots 9, 12, 15, 18, 21, 24 and 27. For example, the
        // chiller group fills 9, 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rlChillerSection, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivChillerSectionPlusArrow, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivChillerSectionMinusArrow, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rlAmbientShelvesSection, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivAmbientShelvesPlusArrow, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivAmbientShelvesMinusArrow, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rlOtherWarmAPSection, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivOtherWarmAPPlusArrow, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivOtherWarmAPMinusArrow, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rlJuiceSection, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivJuicePlusArrow, 19);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivJuiceMinusArrow, 20);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rlTissueSection, 21);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivTissuePlusArrow, 22);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivTissueMinusArrow, 23);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rlHygieneRangeSection, 24);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivHygieneRangePlusArrow, 25);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivHygieneRangeMinusArrow, 26);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rlProductsToOrderSection, 27);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivProductsToOrderPlusArrow, 28);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivProductsToOrderMinusArrow, 29);
        // Slot 0 is the root, slot 1 the content LinearLayout and slots 2 to 8 the includes, so
        // the submit Button in slot 30 is the last of 31.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnSubmit, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public MerchandiserSurveyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the total slot count; mapping has to happen in the argument list because nothing
        // may run before this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view or binding type in that slot, or construction throws
     * ClassCastException.
     */
    private MerchandiserSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching ids 0 to 6 in onFieldChange.
        // Arguments follow the superclass order, not slot order: the include slots arrive as 3, 2,
        // 7, 5, 4, 8, 6, and each section's arrows come minus first, such as 14 then 13.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.databinding.LargeFormBinding5) bindings[3]
            , (app.databinding.LargeFormBinding5) bindings[2]
            , (app.databinding.LargeFormBinding5) bindings[7]
            , (app.databinding.LargeFormBinding5) bindings[5]
            , (app.databinding.LargeFormBinding5) bindings[4]
            , (app.databinding.FormBinding2) bindings[8]
            , (app.databinding.LargeFormBinding5) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            );
        // Removes the tag mapBindings matched on the root layout; setRootTag later attaches this
        // binding to the root instead.
        this.rootLayout.setTag(null);
        // Each child gets this binding as its container, so a rebind request from a child is
        // routed through this binding.
        setContainedBinding(this.cardOne);
        setContainedBinding(this.cardTwo);
        setContainedBinding(this.cardThree);
        setContainedBinding(this.cardFour);
        setContainedBinding(this.cardFive);
        setContainedBinding(this.switchBinding);
        setContainedBinding(this.cardSix);
        // The field is declared in this class, so it can only be set after the superclass call.
        // The cast relies on slot 1 being the LinearLayout that parents the includes.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Turns mDirtyFlags from its all-ones initial value into just the 0x80 bit and invalidates
        // every child.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The whole word is cleared without reading which bits were set.
                mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's own pending work, so these seven calls flush every
        // include.
        executeBindingsOn(cardTwo);
        executeBindingsOn(cardOne);
        executeBindingsOn(cardFive);
        executeBindingsOn(cardFour);
        executeBindingsOn(cardSix);
        executeBindingsOn(cardThree);
        executeBindingsOn(switchBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first source of pending work it finds, checking its own flags
            // first and then each child in turn. It returns false only when all eight are idle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardTwo.hasPendingBindings()) {
            return true;
        }
        if (cardOne.hasPendingBindings()) {
            return true;
        }
        if (cardFive.hasPendingBindings()) {
            return true;
        }
        if (cardFour.hasPendingBindings()) {
            return true;
        }
        if (cardSix.hasPendingBindings()) {
            return true;
        }
        if (cardThree.hasPendingBindings()) {
            return true;
        }
        if (switchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 sits above the seven child bits 0x1 to 0x40, so a full invalidation is
                // a distinct state from any single child change.
                mDirtyFlags = 0x80L;
        }
        cardTwo.invalidateAll();
        cardOne.invalidateAll();
        cardFive.invalidateAll();
        cardFour.invalidateAll();
        cardSix.invalidateAll();
        cardThree.invalidateAll();
        // The children are invalidated before requestRebind, so their flags are already set when
        // this binding's executeBindings reaches them.
        switchBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and variable and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its child: 0 cardOne, 1 cardTwo, 2 the RelativeFour handler, 3
        // cardFour, 4 cardSix, 5 cardThree, 6 switchBinding. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCardOne((app.databinding.LargeFormBinding5) object, fieldId);
            case 1 :
                return onChangeCardTwo((app.databinding.LargeFormBinding5) object, fieldId);
            case 2 :
                return onChangeRelativeFour((app.databinding.LargeFormBinding5) object, fieldId);
            case 3 :
                return onChangeCardFour((app.databinding.FormBinding2) object, fieldId);
            case 4 :
                return onChangeCardSix((app.databinding.LargeFormBinding5) object, fieldId);
            case 5 :
                return onChangeCardThree((app.databinding.LargeFormBinding5) object, fieldId);
            case 6 :
                return onChangeSwitchBinding((app.databinding.LargeFormBinding5) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardOne(app.databinding.LargeFormBinding5 CardOne, int fieldId) {
        // Only field id 0 counts as a change. It sets bit 0x1 and returns true, which tells the
        // base class to request a rebind; any other field id leaves the flags alone and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardTwo(app.databinding.LargeFormBinding5 CardTwo, int fieldId) {
        // Same rule for local field 1, with bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRelativeFour(app.databinding.LargeFormBinding5 RelativeFour, int fieldId) {
        // Local field 2 sets bit 0x4 on field id 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardFour(app.databinding.FormBinding2 CardFour, int fieldId) {
        // Local field 3 arrives as a FormBinding2 rather than a LargeFormBinding5, and sets bit
        // 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardSix(app.databinding.LargeFormBinding5 CardSix, int fieldId) {
        // Local field 4 sets bit 0x10 on field id 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardThree(app.databinding.LargeFormBinding5 CardThree, int fieldId) {
        // Local field 5 sets bit 0x20 on field id 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSwitchBinding(app.databinding.LargeFormBinding5 MainLinearLayout, int fieldId) {
        // Local field 6 sets 0x40, the highest child bit, just below the 0x80 used by
        // invalidateAll.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
