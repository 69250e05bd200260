package com.selrerel.abt.schedule_tasks.fragments

import android.view.View
import android.widget.RadioGroup
import app.api.ApiService
import app.databinding.MandatoryReportBinding
import app.util.AppUtils
import com.selrerel.abt.beans.AgentScheduleTasksModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.schedule_tasks.model.SubmitMandatoryReportModel
import `in`.newtel.abt.onthego.R

/**
 * Collects a maintenance checklist for one scheduled asset and submits it as a single report.
 * Radio answers come in through the checked-change listener and are kept as plain Int fields until
 * submission.
 */
class MandatoryReportFragment : BaseFragment(), RadioGroup.OnCheckedChangeListener {
    private lateinit var binding: MandatoryReportBinding
    private var loadingDialog: ApiService? = null


    private var agentId: String? = null
    private var agentName: String? = null
    /**
     * The answer fields start at 0 and hold whatever the listener last stored for the matching
     * group. They are not reset here between submissions.
     */
    private var cylinderGearStatus: Int = 0
    private var answerOne: Int = 0
    private var answerTwo: Int = 0
    private var answerThree: Int = 0
    private var answerFour: Int = 0
    private var answerFive: Int = 0
    private var answerSix: Int = 0
    private var answerSeven: Int = 0
    private var answerEight: Int = 0
    private var answerNine: Int = 0
    private var answerTen: Int = 0
    private var answerEleven: Int = 0
    private var answerTwelve: Int = 0
    private var answerThirteen: Int = 0
    private var answerFourteen: Int = 0
    private var answerFifteen: Int = 0
    private var answerSixteen: Int = 0
    private var answerSeventeen: Int = 0
    private var answerEighteen: Int = 0
    private var answerNineteen: Int = 0
    private var allGearBoxAnswer: Int = 0

    private var answerTwentyOne: Int = 0

    private var answerTwentyTwo: Int = 0

    private var answerTwentyThree: Int = 0
    private var answerTwentyFour: Int = 0
    private var answerTwentyFive: Int = 0
    private var answerTwentySix: Int = 0
    private var answerTwentySeven: Int = 0
    private var answerTwentyEight: Int = 0
    private var answerTwentyNine: Int = 0
    private var answerThirty: Int = 0

    private var answerThirtyOne: Int = 0

    private var answerThirtyTwo: Int = 0

    private var answerThirtyThree: Int = 0

    private var answerThirtyFour: Int = 0

    private var answerThirtyFive: Int = 0

    private var answerThirtySix: Int = 0

    private var abnormalitiesAnswer: Int = 0

    private var answerThirtyEight: Int = 0

    private var gearShiftingAnswer: Int = 0

    private var anyOilLeakages: Int = 0

    private var radiatorCleanliness: Int = 0

    private var dataVersion: Int = 0

    private var adblueLevelAnswer: Int = 0
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var address: String? = null
    private var agentScheduleTask: AgentScheduleTasksModel? = null
    /**
     * Defaults to an empty string rather than null, so the outletId in the report is never null
     * even when no outlet was set.
     */
    private var outletId: String = ""

    companion object {
        /**
         * Class simple name used as the tag for this fragment.
         */
        val reportTag: String = MandatoryReportFragment::class.java.simpleName
    }

    // Validates the answers required for the asset's category, then submits the report
    private fun onReportClicked(view: View) {
        // Errors from an earlier attempt are cleared first. Otherwise a field the user has since
        // filled would keep its red message while a different field is flagged.
        binding.inputLayout10.isErrorEnabled = false
        binding.inputLayout7.isErrorEnabled = false
        binding.inputLayout5.isErrorEnabled = false
        binding.inputLayout8.isErrorEnabled = false
        binding.inputLayout2.isErrorEnabled = false
        binding.inputLayout6.isErrorEnabled = false
        binding.inputLayout9.isErrorEnabled = false
        binding.inputLayout3.isErrorEnabled = false
        binding.inputLayout4.isErrorEnabled = false
        binding.inputLayout1.isErrorEnabled = false
        // Text is read as entered and is not trimmed, so a field holding only spaces passes the
        // isEmpty checks and is sent as spaces.
        val paverSettingsVMRET = binding.textInput10.text.toString()
        val paverVmrSettings = binding.textInput7.text.toString()
        val panelEarthingVoltage = binding.textInput5.text.toString()
        val plantVmrSettings = binding.textInput8.text.toString()
        val electricalEarthingVoltage = binding.textInput2.text.toString()
        val productionOutput = binding.textInput6.text.toString()
        val workingHours = binding.textInput9.text.toString()
        val noOfStroke = binding.textInput3.text.toString()
        val plcScadaRecipeVersion = binding.textInput4.text.toString()
        val compressorWorkingPressure = binding.textInput1.text.toString()
        // The category decides which questions are required. A null task or category fails every
        // equals check below, so only production output and working hours are then enforced.
        val assetCategory: String? = agentScheduleTask?.assetCategory

        // The chain runs in a fixed order and stops at the first missing answer, so the user sees
        // one prompt at a time. The order within each category matches the order of the form,
        // which keeps focus and snackbars pointing at the first gap. Moving a branch changes which
        // field is reported first.
        if (assetCategory.equals(
                "CPS",
                true
            ) && paverSettingsVMRET.isEmpty()
        ) {
            // Text-field gaps set the error on the TextInputLayout and move focus to the field.
            // Radio-group gaps use a snackbar, because a group has no error slot of its own.
            binding.inputLayout10.error = "Please Enter Work Pressure*"
            binding.textInput10.requestFocus()
            return
        }else if (assetCategory.equals(
                "CPS",
                true
            ) && binding.questionGroup14.checkedRadioButtonId == -1
        ) {
            // The message is built from the same string resource that labels the question, so
            // renaming the resource text changes both the label and the prompt.
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.hopper_limit_switch_operation)
            )
            return
        } else if (assetCategory.equals(
                "CPS",
                true
            ) && binding.questionGroup32.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.s_valve_wear_ring_setting)
            )
            return
        } else if (assetCategory.equals(
                "CPS",
                true
            ) && binding.questionGroup39.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.slurry_leakage_in_water_box)
            )
            return
        } else if (assetCategory.equals(
                "CPS",
                true
            ) && noOfStroke.isEmpty()
        ) {
            binding.inputLayout3.error = "Please Enter "+getString(R.string.number_of_strokes)
            binding.textInput3.requestFocus()
            return
        }   else if (assetCategory.equals(
                "CPS",
                true
            ) && binding.questionGroup37.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.safety_instruction_given_to_operator_customer)
            )
            return
        } else if (assetCategory.equals(
                "CCP",
                true
            ) && paverVmrSettings.isEmpty()
        ) {
            binding.inputLayout7.error = "Please Enter VMR Settings*"
            binding.textInput7.requestFocus()
            return
        } else if (assetCategory.equals(
                "CCP",
                true
            ) && binding.questionGroup17.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.limit_switch_operation)
            )
            return
        } else if (assetCategory.equals(
                "CCP",
                true
            ) && binding.questionGroup10.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.epd_motor_break_operation)
            )
            return
        } else if (assetCategory.equals(
                "CCP",
                true
            ) && binding.questionGroup4.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.auger_rewelding)
            )
            return
        } else if (assetCategory.equals(
                "CCP",
                true
            ) && binding.questionGroup11.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.finishing_cylinder_status)
            )
            return
        } else if (assetCategory.equals(
                "CCP",
                true
            ) && binding.questionGroup8.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.concrete_finishing_status)
            )
            return
        } else if (assetCategory.equals(
                "CCP",
                true
            ) && binding.questionGroup33.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.safety_instruction_given_to_operator_customer)
            )
            return
        } else if (assetCategory.equals(
                "CBP",
                true
            ) && panelEarthingVoltage.isEmpty()
        ) {
            binding.inputLayout5.error = "Please Enter Panel Earthing*"
            binding.textInput5.requestFocus()
            return
        } else if (assetCategory.equals(
                "CBP",
                true
            ) && binding.questionGroup27.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.panel_emergency_operation)
            )
            return
        } else if (assetCategory.equals(
                "CBP",
                true
            ) && binding.questionGroup22.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.mixer_emergency_operation)
            )
            return
        } else if (assetCategory.equals(
                "CBP",
                true
            ) && binding.questionGroup21.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.mixer_cover_open_limit_operation)
            )
            return
        } else if (assetCategory.equals(
                "CBP",
                true
            ) && plantVmrSettings.isEmpty()
        ) {
            binding.inputLayout8.error = "Please Enter VMR Settings*"
            binding.textInput8.requestFocus()
            return
        } else if (assetCategory.equals(
                "CBP",
                true
            ) && binding.questionGroup18.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.load_cell_alignment)
            )
            return
        } else if (assetCategory.equals(
                "CBP",
                true
            ) && binding.questionGroup23.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.mixer_slurry_leakage)
            )
            return
        } else if (assetCategory.equals(
                "CBP",
                true
            ) && binding.questionGroup26.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout, "Please Select "+
                        getString(R.string.operation_of_auto_greasing_system_if_any)
            )
            return
        } else if (assetCategory.equals(
                "CBP",
                true
            ) && binding.questionGroup7.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.compressor_auto_cutoff_operation)
            )
            return
        } else if (assetCategory.equals(
                "CBP",
                true
            ) && compressorWorkingPressure.isEmpty()
        ) {
            binding.inputLayout1.error = "Please Enter "+getString(R.string.compressor_working_pressure)
            binding.textInput1.requestFocus()
            return
        } else if (assetCategory.equals(
                "CBP",
                true
            ) && binding.questionGroup9.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.conveyor_belt_alignment)
            )
            return
        } else if (assetCategory.equals(
                "CBP",
                true
            ) && binding.questionGroup3.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.all_gear_box_oil_level)
            )
            return
        } else if (assetCategory.equals(
                "CBP",
                true
            ) && binding.questionGroup43.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.working_of_silo_aeration_system)
            )
            return
        } else if (assetCategory.equals(
                "CBP",
                true
            ) && plcScadaRecipeVersion.isEmpty()
        ) {
            binding.inputLayout4.error ="Please Enter "+getString(R.string.plc_scada_recipe_version)
            binding.textInput4.requestFocus()
            return
        } else if (assetCategory.equals(
                "CBP",
                true
            ) && binding.questionGroup36.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.safety_instruction_given_to_operator_customer)
            )
            return
        } else if (assetCategory.equals(
                "KCT",
                true
            ) && binding.questionGroup40.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.thermo_switch_and_cooler_operation)
            )
            return
        } else if (assetCategory.equals(
                "KCT",
                true
            ) && binding.questionGroup12.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.gap_between_flow_guide_drum_ring)
            )
            return
        } else if (assetCategory.equals(
                "KCT",
                true
            ) && binding.questionGroup5.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.chasis_mechanical_stability)
            )
            return
        } else if (assetCategory.equals(
                "KCT",
                true
            ) && binding.questionGroup24.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.oil_leakage)
            )
            return
        } else if (assetCategory.equals(
                "KCT",
                true
            ) && binding.questionGroup41.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.water_pump_operation)
            )
            return
        } else if (assetCategory.equals(
                "KCT",
                true
            ) && binding.questionGroup6.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.chesis_nut_bolts_tightness)
            )
            return
        } else if (assetCategory.equals(
                "KCT",
                true
            ) && binding.questionGroup35.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.safety_instruction_given_to_operator_customer)
            )
            return
        } else if (assetCategory.equals(
                "MPE",
                true
            ) && binding.questionGroup16.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.limit_switches_entry_exit_door_top_bottom_landing_over_travel_3ph_rack_searching)
            )
            return
        } else if (assetCategory.equals(
                "MPE",
                true
            ) && binding.questionGroup15.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.limit_cam_alignment_top_bottom_over_travel)
            )
            return
        } else if (assetCategory.equals(
                "MPE",
                true
            ) && binding.questionGroup29.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.proxy_switches_slow_down_trap_door)
            )
            return
        } else if (assetCategory.equals(
                "MPE",
                true
            ) && binding.questionGroup31.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.roller_settings_alignment_counter_swivel_standard_rollers)
            )
            return
        } else if (assetCategory.equals(
                "MPE",
                true
            ) && binding.questionGroup28.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.pinion_rubbing_alignment_noise_vibrations)
            )
            return
        } else if (assetCategory.equals(
                "MPE",
                true
            ) && binding.questionGroup19.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.lubrication_of_rack_pinion)
            )
            return
        } else if (assetCategory.equals(
                "MPE",
                true
            ) && electricalEarthingVoltage.isEmpty()
        ) {
            binding.inputLayout2.error ="Please Enter Electrical Earthing Voltage*"
            binding.textInput2.requestFocus()
            return
        } else if (assetCategory.equals(
                "MPE",
                true
            ) && binding.questionGroup34.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.safety_instruction_given_to_operator_customer)
            )
            return
        } else if (assetCategory.equals(
                "CSM",
                true
            ) && binding.questionGroup20.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.lubrication_of_kingpin_of_axle_rear_and_front_and_oscillation_bracket)
            )
            return
        } else if (assetCategory.equals(
                "CSM",
                true
            ) && binding.questionGroup1.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.any_abnormalities_in_gear_box_engine_axles_in_machine_working_condition)
            )
            return
        } else if (assetCategory.equals(
                "CSM",
                true
            ) && binding.questionGroup42.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.weigh_meter_working_condition_with_load_or_without_load)
            )
            return
        } else if (assetCategory.equals(
                "CSM",
                true
            ) && binding.questionGroup13.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.gear_shifting_of_the_machine)
            )
            return
        } else if (assetCategory.equals(
                "CSM",
                true
            ) && binding.questionGroup25.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.any_oil_leakages_hydraulic_gear_engine)
            )
            return
        } else if (assetCategory.equals(
                "CSM",
                true
            ) && binding.questionGroup30.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.radiator_cleanliness)
            )
            return
        } else if (assetCategory.equals(
                "CSM",
                true
            ) && binding.questionGroup38.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.safety_protections_electrical_hydraulics)
            )
            return
        } else if (assetCategory.equals(
                "CSM",
                true
            ) && binding.questionGroup2.checkedRadioButtonId == -1
        ) {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please Select "+getString(R.string.adblue_level_in_tank)
            )
            return
        } else if (productionOutput.isEmpty()) {
            binding.inputLayout6.error = "Please Enter Production Output*"
            binding.textInput6.requestFocus()
            return
        } else if (workingHours.isEmpty()) {
            binding.inputLayout9.error = "Please Enter Working Hours*"
            binding.textInput9.requestFocus()
            return
        }

        // Every field is copied whatever the category. Questions not shown for this category go
        // out with their default 0 or an empty string, and the receiver has to use the category to
        // know which values count.
        val reportDetails = SubmitMandatoryReportModel.SubmitMandatoryReportDetails()
        // Work pressure is taken from textInput10. The CPS branch above checks the same text, so
        // for CPS assets this value is never empty.
        reportDetails.workingPressure = paverSettingsVMRET
        reportDetails.hopperLimitSwitchOperation = answerOne
        reportDetails.wearRing = answerTwo
        reportDetails.slurryLeakage = answerThree
        reportDetails.pumpSafetyInstruction = answerFour
        // The stroke count is sent as the raw string. It is not parsed, so non-numeric text passes
        // through unchanged.
        reportDetails.noOfStroke = noOfStroke
        reportDetails.paverVMRSettings = paverVmrSettings
        reportDetails.limitSwitchOperation = answerFive
        reportDetails.epdMotorBreakOperation = answerSix
        reportDetails.augerRewelding = answerSeven
        reportDetails.finishingCylinderStatus = answerEight
        reportDetails.paverSafetyInstruction = answerTen
        reportDetails.concreteFinishingStatus = answerNine
        reportDetails.panelEarthingVoltage = panelEarthingVoltage
        reportDetails.panelEmergencyOperation = answerEleven
        reportDetails.mixerEmergencyOperation = answerTwelve
        reportDetails.mixerCoverOpenLimitOperation = answerThirteen
        reportDetails.plantVMRSettings = plantVmrSettings
        reportDetails.mixerSlurryLeackage = answerFourteen
        reportDetails.plantSafetyInstruction = answerFifteen
        reportDetails.loadCellAlignment = answerSixteen
        reportDetails.autoGreasingSysterm = answerSeventeen
        reportDetails.autoCutOffOperation = answerEighteen
        // Compressor pressure, like the other text answers, is sent as a string. For CBP assets it
        // is required above, and for other categories it may be empty.
        reportDetails.compressorWorkingPressure = compressorWorkingPressure
        reportDetails.conveyorBeltAlignment = answerNineteen
        reportDetails.allGearBoxOilLevel = allGearBoxAnswer
        reportDetails.siloAerationSystem = answerTwentyOne
        reportDetails.plcScadaRecipeVersion = plcScadaRecipeVersion
        reportDetails.thermoSwitchAndCoolerOperation = answerTwentyTwo
        reportDetails.gapBetweenFlowGuideAndDrumRing = answerTwentyThree
        reportDetails.chasisMechanicalStability = answerTwentyFour
        reportDetails.oilLeakage = answerTwentyFive
        reportDetails.waterPumpOperation = answerTwentySix
        reportDetails.chesisNutBoltsTightness = answerTwentySeven
        reportDetails.tmrSafetyInstruction = answerTwentyEight
        reportDetails.limitSwitches = answerTwentyNine
        reportDetails.limitCamAlignment = answerThirty
        reportDetails.proxySwitches = answerThirtyOne
        reportDetails.rollerSettings = answerThirtyTwo
        reportDetails.pinion = answerThirtyThree
        reportDetails.lubrication = answerThirtyFour
        reportDetails.electricalEarthingVoltage = electricalEarthingVoltage
        reportDetails.elevatorSafetyInstruction = answerThirtyFive
        reportDetails.lubricationOfKingpinOfAxle = answerThirtySix
        reportDetails.abnormalitiesInGearBox = abnormalitiesAnswer
        reportDetails.weighMeterWorkingCondition = answerThirtyEight
        reportDetails.gearShiftingOfTheMachine = gearShiftingAnswer
        reportDetails.anyOilLeakages = anyOilLeakages
        reportDetails.radiatorCleanliness = radiatorCleanliness
        reportDetails.safetyProtections = dataVersion
        reportDetails.adblueLevelInTank = adblueLevelAnswer
        // Production output and working hours are the only text values guaranteed non-empty for
        // every report, because the last two checks apply to all categories.
        reportDetails.productionOutput = productionOutput
        reportDetails.workingHours = workingHours

        // The header carries the identity of the agent, the outlet and the asset. Apart from
        // outletId, each of these is read from the task at submit time, so a null task sends nulls
        // here instead of failing.
        val submitMandatoryReportModel = SubmitMandatoryReportModel()
        submitMandatoryReportModel.agentId = agentId
        submitMandatoryReportModel.agentName = agentName
        submitMandatoryReportModel.outletId = outletId
        submitMandatoryReportModel.outletName = agentScheduleTask?.clientName
        submitMandatoryReportModel.assetName = agentScheduleTask?.assetSlNo
        submitMandatoryReportModel.category = agentScheduleTask?.assetCategory
        submitMandatoryReportModel.modelId = agentScheduleTask?.modelId
        submitMandatoryReportModel.model = agentScheduleTask?.assetModel
        submitMandatoryReportModel.taskId = agentScheduleTask?.taskId
        // Latitude and longitude default to 0.0, and address defaults to null. If no location was
        // ever stored on this fragment, the report goes out with those defaults.
        submitMandatoryReportModel.latitude = this.latitude
        submitMandatoryReportModel.longitude = this.longitude
        submitMandatoryReportModel.address = this.address
        submitMandatoryReportModel.reportDetails = reportDetails

        // Submission happens only after every check above has passed. Each failed check returns
        // early, so no partial report is ever built or sent.
        submitReport(submitMandatoryReportModel)
    }

}
