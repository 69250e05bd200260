/*
 * Binds the inspection form layout to the view fields declared by MandatoryReportBinding. A static
 * table gives each view ID a fixed slot. The public constructor has mapBindings fill an array with
 * the views found under the root, and passes them in that order to the superclass constructor. The
 * layout binds no variables or observable fields, so the rebind cycle only tracks one dirty flag.
 * invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Adds no fields of its own except the dirty flag. Every view reference lives in the superclass,
 * filled once by the constructor.
 */
public class InspectionFormBinding2 extends MandatoryReportBinding {

    /**
     * Stays null because the layout has no included layouts whose views need their own binding
     * objects; mapBindings receives it as is.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view ID to its slot in the array that mapBindings returns. Slot 0 is never
     * assigned here; the constructor reads it as the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Entries follow a fixed pattern. Each checklist row is a RadioGroup followed by its two
        // RadioButtons in consecutive slots. Each text field is a TextInputLayout followed by its
        // TextInputEditText. For example, radioGroupHopperLimit, radio_ok and radio_not_ok take
        // slots 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        // The six section containers take slots 1, 18, 39, 81, 103 and 127. The constructor casts
        // exactly those slots to LinearLayout, so moving a container ID to another slot changes
        // which view each superclass field receives.
        sViewsWithIds.put(R.id.linearViewCategoryOne, 1);
        // Slot 2 is read back as a TextInputLayout and slot 3 as a TextInputEditText. If the
        // layout declares a different widget type for either ID, the cast in the private
        // constructor throws ClassCastException.
        sViewsWithIds.put(R.id.textInputWorkingPressure, 2);
        sViewsWithIds.put(R.id.edWorkingPressure, 3);
        sViewsWithIds.put(R.id.radioGroupHopperLimit, 4);
        sViewsWithIds.put(R.id.radio_ok, 5);
        sViewsWithIds.put(R.id.radio_not_ok, 6);
        sViewsWithIds.put(R.id.radioGroupSValveWareRing, 7);
        sViewsWithIds.put(R.id.radioSValveOk, 8);
        sViewsWithIds.put(R.id.radioSValveNotOk, 9);
        sViewsWithIds.put(R.id.radioGroupSlurryLeakage, 10);
        sViewsWithIds.put(R.id.radioSlurryLeakageYes, 11);
        sViewsWithIds.put(R.id.radioSlurryLeakageNo, 12);
        sViewsWithIds.put(R.id.textInputNoOfStrokes, 13);
        sViewsWithIds.put(R.id.edNoOfStrokes, 14);
        sViewsWithIds.put(R.id.radioGroupSafetyInstruction, 15);
        sViewsWithIds.put(R.id.radioSafetyInstructionYes, 16);
        sViewsWithIds.put(R.id.radioSafetyInstructionNo, 17);
        // Each section starts with its container. The container's slot is one past the last slot
        // of the previous section: the first section ends at 17, so the second container gets 18.
        sViewsWithIds.put(R.id.linearViewCategoryTwo, 18);
        sViewsWithIds.put(R.id.textInputVMRSettings, 19);
        sViewsWithIds.put(R.id.edVMRSettings, 20);
        sViewsWithIds.put(R.id.radioGroupLimitSwitch, 21);
        sViewsWithIds.put(R.id.radioLimitSwitchOk, 22);
        sViewsWithIds.put(R.id.radioLimitSwitchNotOk, 23);
        sViewsWithIds.put(R.id.radioGroupEPDMotor, 24);
        sViewsWithIds.put(R.id.radioEPDMotorOk, 25);
        sViewsWithIds.put(R.id.radioEPDMotorNotOk, 26);
        sViewsWithIds.put(R.id.radioGroupAuger, 27);
        sViewsWithIds.put(R.id.radioAugerYes, 28);
        sViewsWithIds.put(R.id.radioAugerNo, 29);
        sViewsWithIds.put(R.id.radioGroupFinishing, 30);
        sViewsWithIds.put(R.id.radioFinishingOk, 31);
        sViewsWithIds.put(R.id.radioFinishingNotOk, 32);
        sViewsWithIds.put(R.id.radioGroupConcreteFinishing, 33);
        sViewsWithIds.put(R.id.radioConcreteFinishingOk, 34);
        sViewsWithIds.put(R.id.radioConcreteFinishingNotOk, 35);
        sViewsWithIds.put(R.id.radioGroupSafety, 36);
        sViewsWithIds.put(R.id.radioSafetyYes, 37);
        sViewsWithIds.put(R.id.radioSafetyNo, 38);
        sViewsWithIds.put(R.id.linearViewCategoryThree, 39);
        sViewsWithIds.put(R.id.textInputPanelEarthing, 40);
        sViewsWithIds.put(R.id.edPanelEarthing, 41);
        sViewsWithIds.put(R.id.radioGroupPanelEmergency, 42);
        sViewsWithIds.put(R.id.radioPanelEmergencyOk, 43);
        sViewsWithIds.put(R.id.radioPanelEmergencyNotOk, 44);
        sViewsWithIds.put(R.id.radioGroupMixerEmergency, 45);
        sViewsWithIds.put(R.id.radioMixerEmergencyOk, 46);
        sViewsWithIds.put(R.id.radioMixerEmergencyNotOk, 47);
        sViewsWithIds.put(R.id.radioGroupMixerCover, 48);
        sViewsWithIds.put(R.id.radioMixerCoverOk, 49);
        sViewsWithIds.put(R.id.radioMixerCoverNotOk, 50);
        // A second VMR settings field in the third section uses its own IDs and slots 51–52,
        // separate from the pair at 19–20.
        sViewsWithIds.put(R.id.textInputVMRSettingsCategoryThree, 51);
        sViewsWithIds.put(R.id.edVMRSettingsCategoryThree, 52);
        sViewsWithIds.put(R.id.radioGroupLoadCellAlignment, 53);
        sViewsWithIds.put(R.id.radioLoadCellAlignmentOk, 54);
        sViewsWithIds.put(R.id.radioLoadCellAlignmentNotOk, 55);
        sViewsWithIds.put(R.id.radioGroupMixerSlurry, 56);
        sViewsWithIds.put(R.id.radioMixerSlurryYes, 57);
        sViewsWithIds.put(R.id.radioMixerSlurryNo, 58);
        sViewsWithIds.put(R.id.radioGroupOperationOfAutoGreasing, 59);
        sViewsWithIds.put(R.id.radioOperationOfAutoGreasingOk, 60);
        sViewsWithIds.put(R.id.radioOperationOfAutoGreasingNotOk, 61);
        sViewsWithIds.put(R.id.radioGroupCompressorAutoCutoff, 62);
        sViewsWithIds.put(R.id.radioCompressorAutoCutoffOk, 63);
        sViewsWithIds.put(R.id.radioCompressorAutoCutoffNotOk, 64);
        sViewsWithIds.put(R.id.textInputCompressorWorkingPressure, 65);
        sViewsWithIds.put(R.id.edCompressorWorkingPressure, 66);
        sViewsWithIds.put(R.id.radioGroupConveyorBelt, 67);
        sViewsWithIds.put(R.id.radioConveyorBeltOk, 68);
        sViewsWithIds.put(R.id.radioConveyorBeltNotOk, 69);
        sViewsWithIds.put(R.id.radioGroupAllGearBox, 70);
        sViewsWithIds.put(R.id.radioAllGearBoxOk, 71);
        sViewsWithIds.put(R.id.radioAllGearBoxNotOk, 72);
        sViewsWithIds.put(R.id.radioGroupWorkingOfSilo, 73);
        sViewsWithIds.put(R.id.radioWorkingOfSiloOk, 74);
        sViewsWithIds.put(R.id.radioWorkingOfSiloNotOk, 75);
        sViewsWithIds.put(R.id.textInputPLCScada, 76);
        sViewsWithIds.put(R.id.edPLCScada, 77);
        sViewsWithIds.put(R.id.radioGroupSafetyCategoryThree, 78);
        sViewsWithIds.put(R.id.radioSafetyCategoryThreeYes, 79);
        sViewsWithIds.put(R.id.radioSafetyCategoryThreeNo, 80);
        sViewsWithIds.put(R.id.linearViewCategoryFour, 81);
        sViewsWithIds.put(R.id.radioGroupThermoSwitch, 82);
        sViewsWithIds.put(R.id.radioThermoSwitchOk, 83);
        sViewsWithIds.put(R.id.radioThermoSwitchNotOk, 84);
        sViewsWithIds.put(R.id.radioGroupGap, 85);
        sViewsWithIds.put(R.id.radioGapOk, 86);
        sViewsWithIds.put(R.id.radioGapNotOk, 87);
        sViewsWithIds.put(R.id.radioGroupChasis, 88);
        sViewsWithIds.put(R.id.radioChasisOk, 89);
        sViewsWithIds.put(R.id.radioChasisNotOk, 90);
        sViewsWithIds.put(R.id.radioGroupOilLeakage, 91);
        sViewsWithIds.put(R.id.radioOilLeakageYes, 92);
        sViewsWithIds.put(R.id.radioOilLeakageNo, 93);
        sViewsWithIds.put(R.id.radioGroupWaterPump, 94);
        sViewsWithIds.put(R.id.radioWaterPumpOk, 95);
        sViewsWithIds.put(R.id.radioWaterPumpNotOk, 96);
        sViewsWithIds.put(R.id.radioGroupChasisNut, 97);
        sViewsWithIds.put(R.id.radioChasisNutOk, 98);
        sViewsWithIds.put(R.id.radioChasisNutNotOk, 99);
        sViewsWithIds.put(R.id.radioGroupSafetyCategoryFour, 100);
        sViewsWithIds.put(R.id.radioSafetyCategoryFourYes, 101);
        sViewsWithIds.put(R.id.radioSafetyCategoryFourNo, 102);
        // Slots 103 to 126 cover the fifth section, ending with its safety question at 124–126.
        sViewsWithIds.put(R.id.linearViewCategoryFive, 103);
        sViewsWithIds.put(R.id.radioGroupLimitEntry, 104);
        sViewsWithIds.put(R.id.radioLimitEntryOk, 105);
        sViewsWithIds.put(R.id.radioLimitEntryNotOk, 106);
        sViewsWithIds.put(R.id.radioGroupLimitCam, 107);
        sViewsWithIds.put(R.id.radioLimitCamOk, 108);
        sViewsWithIds.put(R.id.radioLimitCamNotOk, 109);
        sViewsWithIds.put(R.id.radioGroupProxy, 110);
        sViewsWithIds.put(R.id.radioProxyOk, 111);
        sViewsWithIds.put(R.id.radioProxyNotOk, 112);
        sViewsWithIds.put(R.id.radioGroupRoller, 113);
        sViewsWithIds.put(R.id.radioRollerOk, 114);
        sViewsWithIds.put(R.id.radioRollerNotOk, 115);
        sViewsWithIds.put(R.id.radioGroupPinion, 116);
        sViewsWithIds.put(R.id.radioPinionOk, 117);
        sViewsWithIds.put(R.id.radioPinionNotOk, 118);
        sViewsWithIds.put(R.id.radioGroupLubrication, 119);
        sViewsWithIds.put(R.id.radioLubricationOk, 120);
        sViewsWithIds.put(R.id.radioLubricationNotOk, 121);
        sViewsWithIds.put(R.id.textInputElectrical, 122);
        sViewsWithIds.put(R.id.edElectrical, 123);
        sViewsWithIds.put(R.id.radioGroupSafetyCategoryFive, 124);
        sViewsWithIds.put(R.id.radioSafetyCategoryFiveYes, 125);
        sViewsWithIds.put(R.id.radioSafetyCategoryFiveNo, 126);
        sViewsWithIds.put(R.id.linearViewCategorySix, 127);
        sViewsWithIds.put(R.id.radioGroupLubricationOfKingpin, 128);
        sViewsWithIds.put(R.id.radioLubricationOfKingpinOk, 129);
        sViewsWithIds.put(R.id.radioLubricationOfKingpinNotOk, 130);
        sViewsWithIds.put(R.id.radioGroupAbnormalities, 131);
        sViewsWithIds.put(R.id.radioAbnormalitiesYes, 132);
        sViewsWithIds.put(R.id.radioAbnormalitiesNo, 133);
        sViewsWithIds.put(R.id.radioGroupWeighMeterWorking, 134);
        sViewsWithIds.put(R.id.radioWeighMeterWorkingOk, 135);
        sViewsWithIds.put(R.id.radioWeighMeterWorkingNotOk, 136);
        sViewsWithIds.put(R.id.radioGroupGearShifting, 137);
        sViewsWithIds.put(R.id.radioGearShiftingOk, 138);
        sViewsWithIds.put(R.id.radioGearShiftingNotOk, 139);
        sViewsWithIds.put(R.id.radioGroupOilLeakages, 140);
        sViewsWithIds.put(R.id.radioOilLeakagesYes, 141);
        sViewsWithIds.put(R.id.radioOilLeakagesNo, 142);
        sViewsWithIds.put(R.id.radioGroupRadiatorCleanliness, 143);
        sViewsWithIds.put(R.id.radioRadiatorCleanlinessOk, 144);
        sViewsWithIds.put(R.id.radioRadiatorCleanlinessNotOk, 145);
        sViewsWithIds.put(R.id.radioGroupSafetyProtections, 146);
        sViewsWithIds.put(R.id.radioSafetyProtectionsOk, 147);
        sViewsWithIds.put(R.id.radioSafetyProtectionsNotOk, 148);
        sViewsWithIds.put(R.id.radioGroupAdblueLevel, 149);
        sViewsWithIds.put(R.id.radioAdblueLevelOk, 150);
        sViewsWithIds.put(R.id.radioAdblueLevelNotOk, 151);
        // The last two text fields, production output and working hours, sit at 152–153 and
        // 154–155, just before the submit button.
        sViewsWithIds.put(R.id.textInputProductionOutput, 152);
        sViewsWithIds.put(R.id.edProductionOutput, 153);
        sViewsWithIds.put(R.id.textInputWorkingHours, 154);
        sViewsWithIds.put(R.id.edWorkingHours, 155);
        // 156 is the highest slot used. The constructor asks mapBindings for an array of 157
        // entries, so adding a view at slot 157 also means raising that size.
        sViewsWithIds.put(R.id.btnSubmit, 156);
    }

    /**
     * Nonzero means a rebind is pending. Starting at -1 makes a new instance report pending
     * bindings before invalidateAll has run. Every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1;

    public InspectionFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Hands mapBindings the root view, the array size 157 (slots 0–156), the null include
        // table and the ID-to-slot map. The returned array goes to the private constructor, whose
        // casts rely on these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 157, sIncludes, sViewsWithIds));
    }

    private InspectionFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the number of locally observed fields, matching onFieldChange
        // ignoring every change. The casts that follow must stay in the exact parameter order of
        // the superclass constructor. Reordering two arguments of the same type compiles but swaps
        // which views the fields point to.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[156]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[66]
                , (com.google.android.material.textfield.TextInputEditText) bindings[123]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[77]
                , (com.google.android.material.textfield.TextInputEditText) bindings[41]
                , (com.google.android.material.textfield.TextInputEditText) bindings[153]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[52]
                , (com.google.android.material.textfield.TextInputEditText) bindings[155]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.LinearLayout) bindings[103]
                , (android.widget.LinearLayout) bindings[81]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[127]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RadioButton) bindings[133]
                , (android.widget.RadioButton) bindings[132]
                , (android.widget.RadioButton) bindings[151]
                , (android.widget.RadioButton) bindings[150]
                , (android.widget.RadioButton) bindings[72]
                , (android.widget.RadioButton) bindings[71]
                , (android.widget.RadioButton) bindings[29]
                , (android.widget.RadioButton) bindings[28]
                , (android.widget.RadioButton) bindings[90]
                , (android.widget.RadioButton) bindings[99]
                , (android.widget.RadioButton) bindings[98]
                , (android.widget.RadioButton) bindings[89]
                , (android.widget.RadioButton) bindings[64]
                , (android.widget.RadioButton) bindings[63]
                , (android.widget.RadioButton) bindings[35]
                , (android.widget.RadioButton) bindings[34]
                , (android.widget.RadioButton) bindings[69]
                , (android.widget.RadioButton) bindings[68]
                , (android.widget.RadioButton) bindings[26]
                , (android.widget.RadioButton) bindings[25]
                , (android.widget.RadioButton) bindings[32]
                , (android.widget.RadioButton) bindings[31]
                , (android.widget.RadioButton) bindings[87]
                , (android.widget.RadioButton) bindings[86]
                , (android.widget.RadioButton) bindings[139]
                , (android.widget.RadioButton) bindings[138]
                , (android.widget.RadioGroup) bindings[131]
                , (android.widget.RadioGroup) bindings[149]
                , (android.widget.RadioGroup) bindings[70]
                , (android.widget.RadioGroup) bindings[27]
                , (android.widget.RadioGroup) bindings[88]
                , (android.widget.RadioGroup) bindings[97]
                , (android.widget.RadioGroup) bindings[62]
                , (android.widget.RadioGroup) bindings[33]
                , (android.widget.RadioGroup) bindings[67]
                , (android.widget.RadioGroup) bindings[24]
                , (android.widget.RadioGroup) bindings[30]
                , (android.widget.RadioGroup) bindings[85]
                , (android.widget.RadioGroup) bindings[137]
                , (android.widget.RadioGroup) bindings[4]
                , (android.widget.RadioGroup) bindings[107]
                , (android.widget.RadioGroup) bindings[104]
                , (android.widget.RadioGroup) bindings[21]
                , (android.widget.RadioGroup) bindings[53]
                , (android.widget.RadioGroup) bindings[119]
                , (android.widget.RadioGroup) bindings[128]
                , (android.widget.RadioGroup) bindings[48]
                , (android.widget.RadioGroup) bindings[45]
                , (android.widget.RadioGroup) bindings[56]
                , (android.widget.RadioGroup) bindings[91]
                , (android.widget.RadioGroup) bindings[140]
                , (android.widget.RadioGroup) bindings[59]
                , (android.widget.RadioGroup) bindings[42]
                , (android.widget.RadioGroup) bindings[116]
                , (android.widget.RadioGroup) bindings[110]
                , (android.widget.RadioGroup) bindings[143]
                , (android.widget.RadioGroup) bindings[113]
                , (android.widget.RadioGroup) bindings[7]
                , (android.widget.RadioGroup) bindings[36]
                , (android.widget.RadioGroup) bindings[124]
                , (android.widget.RadioGroup) bindings[100]
                , (android.widget.RadioGroup) bindings[78]
                , (android.widget.RadioGroup) bindings[15]
                , (android.widget.RadioGroup) bindings[146]
                , (android.widget.RadioGroup) bindings[10]
                , (android.widget.RadioGroup) bindings[82]
                , (android.widget.RadioGroup) bindings[94]
                , (android.widget.RadioGroup) bindings[134]
                , (android.widget.RadioGroup) bindings[73]
                , (android.widget.RadioButton) bindings[109]
                , (android.widget.RadioButton) bindings[108]
                , (android.widget.RadioButton) bindings[106]
                , (android.widget.RadioButton) bindings[105]
                , (android.widget.RadioButton) bindings[23]
                , (android.widget.RadioButton) bindings[22]
                , (android.widget.RadioButton) bindings[55]
                , (android.widget.RadioButton) bindings[54]
                , (android.widget.RadioButton) bindings[121]
                , (android.widget.RadioButton) bindings[130]
                , (android.widget.RadioButton) bindings[129]
                , (android.widget.RadioButton) bindings[120]
                , (android.widget.RadioButton) bindings[50]
                , (android.widget.RadioButton) bindings[49]
                , (android.widget.RadioButton) bindings[47]
                , (android.widget.RadioButton) bindings[46]
                , (android.widget.RadioButton) bindings[58]
                , (android.widget.RadioButton) bindings[57]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[93]
                , (android.widget.RadioButton) bindings[92]
                , (android.widget.RadioButton) bindings[142]
                , (android.widget.RadioButton) bindings[141]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[61]
                , (android.widget.RadioButton) bindings[60]
                , (android.widget.RadioButton) bindings[44]
                , (android.widget.RadioButton) bindings[43]
                , (android.widget.RadioButton) bindings[118]
                , (android.widget.RadioButton) bindings[117]
                , (android.widget.RadioButton) bindings[112]
                , (android.widget.RadioButton) bindings[111]
                , (android.widget.RadioButton) bindings[145]
                , (android.widget.RadioButton) bindings[144]
                , (android.widget.RadioButton) bindings[115]
                , (android.widget.RadioButton) bindings[114]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[126]
                , (android.widget.RadioButton) bindings[125]
                , (android.widget.RadioButton) bindings[102]
                , (android.widget.RadioButton) bindings[101]
                , (android.widget.RadioButton) bindings[80]
                , (android.widget.RadioButton) bindings[79]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[38]
                , (android.widget.RadioButton) bindings[148]
                , (android.widget.RadioButton) bindings[147]
                , (android.widget.RadioButton) bindings[37]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[84]
                , (android.widget.RadioButton) bindings[83]
                , (android.widget.RadioButton) bindings[96]
                , (android.widget.RadioButton) bindings[95]
                , (android.widget.RadioButton) bindings[136]
                , (android.widget.RadioButton) bindings[135]
                , (android.widget.RadioButton) bindings[75]
                , (android.widget.RadioButton) bindings[74]
                , (com.google.android.material.textfield.TextInputLayout) bindings[65]
                , (com.google.android.material.textfield.TextInputLayout) bindings[122]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[76]
                , (com.google.android.material.textfield.TextInputLayout) bindings[40]
                , (com.google.android.material.textfield.TextInputLayout) bindings[152]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[51]
                , (com.google.android.material.textfield.TextInputLayout) bindings[154]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        );


        // Removes whatever tag the root layout view carried, so that tag cannot be matched again
        // once its view has been mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding object can later be looked up from
        // the inflated view.
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind. Trace: after construction mDirtyFlags is
        // 1, so hasPendingBindings returns true until executeBindings has run.
        invalidateAll();
    }

    /**
     * Called during the rebind cycle started by requestRebind. With no variables or expressions in
     * this layout, there are no values to push into the views, so the pass only marks the binding
     * clean.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {

            // Resetting to 0 under the lock means a concurrent invalidateAll either lands before
            // the reset and is consumed, or lands after it and sets the flag again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true while a rebind is pending. For example, it is true right after construction
     * (flag 1) and false after executeBindings (flag 0).
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that executeBindings and invalidateAll use to
            // write it, so this check sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag is 0. No child bindings or included layouts exist that could
        // still have pending work of their own.
        return false;
    }

    /**
     * Marks the whole binding dirty and schedules a rebind. The constructor relies on it to leave
     * a new instance dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to exactly 1 rather than combining bits, since the layout has only
            // this single dirty state to track.
            mDirtyFlags = 1;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * Would react when an observed field changes, but the superclass was given 0 observed fields,
     * so there is nothing here to dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returning false tells the caller the change did not invalidate anything, so no rebind is
        // requested from this path.
        return false;
    }
}
