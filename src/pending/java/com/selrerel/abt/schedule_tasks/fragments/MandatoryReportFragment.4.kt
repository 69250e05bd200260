package com.selrerel.abt.schedule_tasks.fragments

import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.selrerel.abt.fragments.BaseFragment
import `in`.newtel.abt.onthego.R

// Stores the answer of each checked radio group as 1 (ok / yes) or 2 (not ok / no).
class MandatoryReportFragment : BaseFragment(), RadioGroup.OnCheckedChangeListener {

    /**
     * Every answer starts at 0, meaning no button in that group has been checked yet; 1 and 2 are
     * the only other values the listener ever writes.
     */
    private var answerOne = 0
    private var answerTwo = 0
    private var answerThree = 0
    private var answerFour = 0
    private var answerFive = 0
    private var answerSix = 0
    private var answerSeven = 0
    private var answerEight = 0
    private var answerNine = 0

    private var answerTen = 0
    private var answerEleven = 0
    private var answerTwelve = 0
    private var answerThirteen = 0
    private var answerContamination = 0
    private var answerCleanliness = 0
    private var answerRoller = 0
    private var answerFlexibility = 0
    private var answerLubrication = 0

    private var answerFifteen = 0
    private var allGearBoxAnswer = 0
    private var answerTwentyOne = 0
    private var answerTwentyTwo = 0
    private var answerTwentyThree = 0
    private var answerTwentyFour = 0

    private var answerTwentyFive = 0
    private var answerTwentySix = 0
    private var answerTwentySeven = 0
    private var answerTwentyEight = 0
    private var answerTwentyNine = 0
    private var answerThirty = 0
    private var answerThirtyOne = 0
    private var answerThirtyTwo = 0
    private var answerThirtyThree = 0
    private var answerThirtyFour = 0

    private var answerThirtyFive = 0
    private var answerThirtySix = 0
    private var abnormalitiesAnswer = 0
    private var answerThirtyEight = 0
    private var gearShiftingAnswer = 0
    private var anyOilLeakages = 0
    private var radioGroupRadiatorCleanliness = 0
    private var batchingPlantCalibrationAnswer = 0
    private var adblueLevelAnswer = 0

    /**
     * Not read or written by the listener; it stays 0.0 unless code elsewhere in the class sets
     * it.
     */
    private var lattitude = 0.0

    companion object {
        /**
         * The tag is the class's simple name, so renaming the class changes the tag returned here
         * and used in the log lines.
         */
        fun getReportTag(): String {
            return ReportTag
        }

        private val ReportTag: String = MandatoryReportFragment::class.java.simpleName
    }

    /**
     * One listener serves every radio group; the group's view id picks which answer field is
     * written. A group whose id is not listed here is ignored, and so is a null group.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The checked button is looked up from the group's current state rather than from
        // checkedId; a cleared group (clearCheck) yields -1, no view is found and the safe cast
        // gives null, so no answer changes.
        val rb = group?.findViewById<View>(group.checkedRadioButtonId) as? RadioButton
        when (group?.id) {
            R.id.radioGroupHopperLimit -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        // Answers are matched by the button's displayed text against string
                        // resources, so the comparison follows the current locale; renaming a
                        // button's text or giving it a string other than these resources leaves
                        // the answer unchanged without any error.
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerOne = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerOne = 2
                            }
                        }
                        Log.d(ReportTag, "onCheckedChanged: hopper $answerOne")
                    }
                }
            }
            R.id.radioGroupSValveWareRing -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerTwo = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerTwo = 2
                            }
                        }
                        Log.d(ReportTag, "onCheckedChanged: sValveWareRing $answerTwo")
                    }
                }
            }
            // Yes/no groups map yes to 1 and no to 2, the same slots as ok and not ok, so a stored
            // 1 means "yes" here even where yes describes a fault such as leakage.
            R.id.radioGroupSlurryLeakage -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.yes_btn) -> {
                                answerThree = 1
                            }
                            getString(R.string.no_btn) -> {
                                answerThree = 2
                            }
                        }
                        Log.d(ReportTag, "onCheckedChanged: slurryLeakage $answerThree")
                    }
                }
            }
            R.id.radioGroupSafetyInstruction -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.yes_btn) -> {
                                answerFour = 1
                            }
                            getString(R.string.no_btn) -> {
                                answerFour = 2
                            }
                        }
                        Log.d(ReportTag, "onCheckedChanged: safetyInstruction $answerFour")
                    }
                }
            }
            // From here on the branches write the answer without logging it; only the first four
            // groups log their value.
            R.id.radioGroupLimitSwitch -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerFive = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerFive = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupEPDMotor -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerSix = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerSix = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupAuger -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.yes_btn) -> {
                                answerSeven = 1
                            }
                            getString(R.string.no_btn) -> {
                                answerSeven = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupFinishing -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerEight = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerEight = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupConcreteFinishing -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerNine = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerNine = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupSafety -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.yes_btn) -> {
                                answerTen = 1
                            }
                            getString(R.string.no_btn) -> {
                                answerTen = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupPanelEmergency -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerEleven = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerEleven = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupMixerEmergency -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerTwelve = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerTwelve = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupMixerCover -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerThirteen = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerThirteen = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupMixerSlurry -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.yes_btn) -> {
                                answerContamination = 1
                            }
                            getString(R.string.no_btn) -> {
                                answerContamination = 2
                            }
                        }
                    }
                }
            }
            // This group's id and the field it fills have different subjects; the field name, not
            // the group id, is what the stored value is kept under.
            R.id.radioGroupSafetyCategoryThree -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.yes_btn) -> {
                                answerCleanliness = 1
                            }
                            getString(R.string.no_btn) -> {
                                answerCleanliness = 2
                            }
                        }
                    }
                }
            }
            // The load cell alignment group fills answerRoller, while the separate roller group
            // further down fills answerThirtyTwo; keep the two apart when editing either.
            R.id.radioGroupLoadCellAlignment -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerRoller = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerRoller = 2
                            }
                        }
                    }
                }
            }
            // The auto-greasing group fills answerFlexibility; the pairing is by this branch, not
            // by the names.
            R.id.radioGroupOperationOfAutoGreasing -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerFlexibility = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerFlexibility = 2
                            }
                        }
                    }
                }
            }
            // The compressor auto-cutoff group fills answerLubrication, distinct from
            // answerThirtyFour, which the lubrication group fills.
            R.id.radioGroupCompressorAutoCutoff -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerLubrication = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerLubrication = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupConveyorBelt -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerFifteen = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerFifteen = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupAllGearBox -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                allGearBoxAnswer = 1
                            }
                            getString(R.string.not_ok) -> {
                                allGearBoxAnswer = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupWorkingOfSilo -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerTwentyOne = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerTwentyOne = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupThermoSwitch -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerTwentyTwo = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerTwentyTwo = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupGap -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerTwentyThree = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerTwentyThree = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupChasis -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerTwentyFour = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerTwentyFour = 2
                            }
                        }
                    }
                }
            }
            // radioGroupOilLeakage fills answerTwentyFive, and the similarly named
            // radioGroupOilLeakages fills anyOilLeakages; they are two separate groups with
            // separate answers.
            R.id.radioGroupOilLeakage -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.yes_btn) -> {
                                answerTwentyFive = 1
                            }
                            getString(R.string.no_btn) -> {
                                answerTwentyFive = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupWaterPump -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerTwentySix = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerTwentySix = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupChasisNut -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerTwentySeven = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerTwentySeven = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupSafetyCategoryFour -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.yes_btn) -> {
                                answerTwentyEight = 1
                            }
                            getString(R.string.no_btn) -> {
                                answerTwentyEight = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupLimitEntry -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerTwentyNine = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerTwentyNine = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupLimitCam -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerThirty = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerThirty = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupProxy -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerThirtyOne = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerThirtyOne = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupRoller -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerThirtyTwo = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerThirtyTwo = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupPinion -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerThirtyThree = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerThirtyThree = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupLubrication -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerThirtyFour = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerThirtyFour = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupSafetyCategoryFive -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.yes_btn) -> {
                                answerThirtyFive = 1
                            }
                            getString(R.string.no_btn) -> {
                                answerThirtyFive = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupLubricationOfKingpin -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerThirtySix = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerThirtySix = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupAbnormalities -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.yes_btn) -> {
                                abnormalitiesAnswer = 1
                            }
                            getString(R.string.no_btn) -> {
                                abnormalitiesAnswer = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupWeighMeterWorking -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                answerThirtyEight = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerThirtyEight = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupGearShifting -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                gearShiftingAnswer = 1
                            }
                            getString(R.string.not_ok) -> {
                                gearShiftingAnswer = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupOilLeakages -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.yes_btn) -> {
                                anyOilLeakages = 1
                            }
                            getString(R.string.no_btn) -> {
                                anyOilLeakages = 2
                            }
                        }
                    }
                }
            }
            // The field shares the group's name but holds the 1/2 answer, not a view reference.
            R.id.radioGroupRadiatorCleanliness -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                radioGroupRadiatorCleanliness = 1
                            }
                            getString(R.string.not_ok) -> {
                                radioGroupRadiatorCleanliness = 2
                            }
                        }
                    }
                }
            }
            // The safety protections group fills batchingPlantCalibrationAnswer; the pairing is by
            // this branch, not by the names.
            R.id.radioGroupSafetyProtections -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                batchingPlantCalibrationAnswer = 1
                            }
                            getString(R.string.not_ok) -> {
                                batchingPlantCalibrationAnswer = 2
                            }
                        }
                    }
                }
            }
            R.id.radioGroupAdblueLevel -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            getString(R.string.Ok_btn) -> {
                                adblueLevelAnswer = 1
                            }
                            getString(R.string.not_ok) -> {
                                adblueLevelAnswer = 2
                            }
                        }
                    }
                }
            }
        }
    }

}
