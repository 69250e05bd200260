package com.selrerel.abt.schedule_tasks.fragments

import `in`.newtel.abt.onthego.R
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.RadioGroup
import app.api.ApiService
import com.selrerel.abt.beans.AgentScheduleTasksModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.schedule_tasks.model.MandatoryReportByTaskIdBaseResponse
import app.databinding.MandatoryReportBinding
import geo.GeoUtils
import util.AppUtils
import app.util.NetworkUtils

/**
 * Mandatory report form for one scheduled task. The same screen is used to fill in a new report
 * and to show an already submitted one read-only. Radio answers are held as ints in the fields
 * below, with 0 meaning no option has been chosen yet.
 */
class MandatoryReportFragment : BaseFragment(), RadioGroup.OnCheckedChangeListener {
    private lateinit var binding: MandatoryReportBinding
    /**
     * Despite its name, this holds the ApiService used for the report request. It must be assigned
     * before loadReportByTaskId runs, because it is dereferenced with !!.
     */
    private var loadingDialog: ApiService? = null
    /**
     * The answer fields start at 0, which means unanswered. 1 and 2 match the first and second
     * option in each radio pair, the same encoding used when showing a submitted report.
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
    private var activeStepIndex = 0
    private var answerFifteen = 0
    private var answerSixteen = 0
    private var answerSeventeen = 0
    private var answerEighteen = 0
    private var answerNineteen = 0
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
    private var radiatorCleanliness = 0
    private var dataVersion = 0
    /**
     * Latitude and longitude stay 0.0 until fetchLocation finds a cached network fix.
     */
    private var latitude = 0.0
    private var adblueLevelAnswer = 0
    private var longitude = 0.0
    private var locationProvider: String? = null
    private var address: String? = null
    private var agentId: String? = null
    private var agentName: String? = null
    private var agentScheduleTask: AgentScheduleTasksModel? = null
    private var cylinderGearStatus = 0
    /**
     * LinkedHashMap keeps the cached views in the order they were first stored.
     */
    var viewCache: MutableMap<Int, View?> = LinkedHashMap()
    private var outletId: String = ""

    // Shows an already submitted report read-only: answer 1 checks the first option, 2 the second
    private fun populateReportDetails(data: MandatoryReportByTaskIdBaseResponse.Data?) {
        // A null response leaves the form editable and keeps the submit button visible, so the
        // agent can still fill it in. Only a non-null report switches the screen to read-only.
        data?.let { reportData ->
            binding.submitButton.setVisibility(View.GONE)
            // The asset category chooses which block of questions is shown read-only. Each
            // category locks and fills only its own widgets, and a category matching none of the
            // branches locks none of them. The comparison ignores case, so "cps" and "CPS" are
            // treated the same.
            agentScheduleTask?.assetCategory?.let { assetCategory ->
                if(assetCategory.equals("CPS", ignoreCase = true)){
                    // In this branch the details are filled only when reportDetails is present.
                    if(reportData.reportDetails != null){
                        binding.inputLayout10.setEnabled(false)
                        binding.inputLayout3.setEnabled(false)
                        binding.optionButton24.setEnabled(false)
                        binding.optionButton19.setEnabled(false)
                        binding.optionButton38.setEnabled(false)
                        binding.optionButton37.setEnabled(false)
                        binding.optionButton52.setEnabled(false)
                        binding.optionButton51.setEnabled(false)
                        binding.optionButton46.setEnabled(false)
                        binding.optionButton45.setEnabled(false)
                        binding.textInput10.setText(reportData.reportDetails.workingPressure)
                        binding.textInput3.setText(reportData.reportDetails.noOfStroke)
                        // Answers are stored as 1 or 2. Any other value, including 0 for an
                        // unanswered question, leaves both options in the pair unchecked. For
                        // example, hopperLimitSwitchOperation = 2 checks optionButton19 and leaves
                        // optionButton24 unchecked.
                        when (reportData.reportDetails.hopperLimitSwitchOperation) {
                            1 -> binding.optionButton24.setChecked(true)
                            2 -> binding.optionButton19.setChecked(true)
                        }
                        when (reportData.reportDetails.wearRing) {
                            1 -> binding.optionButton38.setChecked(true)
                            2 -> binding.optionButton37.setChecked(true)
                        }
                        when (reportData.reportDetails.slurryLeakage) {
                            1 -> binding.optionButton52.setChecked(true)
                            2 -> binding.optionButton51.setChecked(true)
                        }
                        when (reportData.reportDetails.pumpSafetyInstruction) {
                            1 -> binding.optionButton46.setChecked(true)
                            2 -> binding.optionButton45.setChecked(true)
                        }

                    }
                }else if(assetCategory.equals("CCP", ignoreCase = true)){
                    binding.inputLayout7.setEnabled(false)
                    binding.optionButton6.setEnabled(false)
                    binding.optionButton5.setEnabled(false)
                    binding.choiceButton20.setEnabled(false)
                    binding.choiceButton19.setEnabled(false)
                    binding.choiceButton8.setEnabled(false)
                    binding.choiceButton7.setEnabled(false)
                    binding.choiceButton22.setEnabled(false)
                    binding.choiceButton21.setEnabled(false)
                    binding.choiceButton16.setEnabled(false)
                    binding.choiceButton15.setEnabled(false)
                    binding.optionButton50.setEnabled(false)
                    binding.optionButton47.setEnabled(false)
                    binding.textInput7.setText(reportData.reportDetails.paverVMRSettings)
                    when (reportData.reportDetails.limitSwitchOperation) {
                        1 -> binding.optionButton6.setChecked(true)
                        2 -> binding.optionButton5.setChecked(true)
                    }
                    when (reportData.reportDetails.epdMotorBreakOperation) {
                        1 -> binding.choiceButton20.setChecked(true)
                        2 -> binding.choiceButton19.setChecked(true)
                    }
                    when (reportData.reportDetails.augerRewelding) {
                        1 -> binding.choiceButton8.setChecked(true)
                        2 -> binding.choiceButton7.setChecked(true)
                    }
                    when (reportData.reportDetails.finishingCylinderStatus) {
                        1 -> binding.choiceButton22.setChecked(true)
                        2 -> binding.choiceButton21.setChecked(true)
                    }
                    when (reportData.reportDetails.concreteFinishingStatus) {
                        1 -> binding.choiceButton16.setChecked(true)
                        2 -> binding.choiceButton15.setChecked(true)
                    }
                    when (reportData.reportDetails.paverSafetyInstruction) {
                        1 -> binding.optionButton50.setChecked(true)
                        2 -> binding.optionButton47.setChecked(true)
                    }
                }else if(assetCategory.equals("CBP", ignoreCase = true)){
                    binding.inputLayout5.setEnabled(false)
                    binding.optionButton28.setEnabled(false)
                    binding.optionButton27.setEnabled(false)
                    binding.optionButton16.setEnabled(false)
                    binding.optionButton15.setEnabled(false)
                    binding.optionButton14.setEnabled(false)
                    binding.optionButton13.setEnabled(false)
                    binding.optionButton8.setEnabled(false)
                    binding.optionButton7.setEnabled(false)
                    binding.optionButton18.setEnabled(false)
                    binding.optionButton17.setEnabled(false)
                    binding.optionButton26.setEnabled(false)
                    binding.optionButton25.setEnabled(false)
                    binding.choiceButton14.setEnabled(false)
                    binding.choiceButton13.setEnabled(false)
                    binding.inputLayout1.setEnabled(false)
                    binding.inputLayout8.setEnabled(false)
                    binding.choiceButton18.setEnabled(false)
                    binding.choiceButton17.setEnabled(false)
                    binding.choiceButton6.setEnabled(false)
                    binding.choiceButton5.setEnabled(false)
                    binding.optionButton60.setEnabled(false)
                    binding.optionButton59.setEnabled(false)
                    binding.inputLayout4.setEnabled(false)
                    binding.optionButton44.setEnabled(false)
                    binding.optionButton43.setEnabled(false)
                    binding.textInput5.setText(reportData.reportDetails.panelEarthingVoltage)
                    binding.textInput1.setText(reportData.reportDetails.compressorWorkingPressure)
                    binding.textInput4.setText(reportData.reportDetails.plcScadaRecipeVersion)
                    when (reportData.reportDetails.panelEmergencyOperation) {
                        1 -> binding.optionButton28.setChecked(true)
                        2 -> binding.optionButton27.setChecked(true)
                    }
                    when (reportData.reportDetails.mixerEmergencyOperation) {
                        1 -> binding.optionButton16.setChecked(true)
                        2 -> binding.optionButton15.setChecked(true)
                    }
                    when (reportData.reportDetails.mixerCoverOpenLimitOperation) {
                        1 -> binding.optionButton14.setChecked(true)
                        2 -> binding.optionButton13.setChecked(true)
                    }
                    binding.textInput8.setText(reportData.reportDetails.plantVMRSettings)
                    when (reportData.reportDetails.loadCellAlignment) {
                        1 -> binding.optionButton8.setChecked(true)
                        2 -> binding.optionButton7.setChecked(true)
                    }
                    when (reportData.reportDetails.mixerSlurryLeackage) {
                        1 -> binding.optionButton18.setChecked(true)
                        2 -> binding.optionButton17.setChecked(true)
                    }
                    when (reportData.reportDetails.autoGreasingSysterm) {
                        1 -> binding.optionButton26.setChecked(true)
                        2 -> binding.optionButton25.setChecked(true)
                    }
                    when (reportData.reportDetails.autoCutOffOperation) {
                        1 -> binding.choiceButton14.setChecked(true)
                        2 -> binding.choiceButton13.setChecked(true)
                    }
                    when (reportData.reportDetails.conveyorBeltAlignment) {
                        1 -> binding.choiceButton18.setChecked(true)
                        2 -> binding.choiceButton17.setChecked(true)
                    }
                    when (reportData.reportDetails.allGearBoxOilLevel) {
                        1 -> binding.choiceButton6.setChecked(true)
                        2 -> binding.choiceButton5.setChecked(true)
                    }
                    when (reportData.reportDetails.siloAerationSystem) {
                        1 -> binding.optionButton60.setChecked(true)
                        2 -> binding.optionButton59.setChecked(true)
                    }
                    when (reportData.reportDetails.plantSafetyInstruction) {
                        1 -> binding.optionButton44.setChecked(true)
                        2 -> binding.optionButton43.setChecked(true)
                    }
                }
                else if(assetCategory.equals("KCT", ignoreCase = true)){
                    // The KCT branch fills the radio buttons first and disables most of them
                    // afterwards. Checking a disabled RadioButton programmatically still works, so
                    // the order of these two steps does not change what is shown.
                    binding.optionButton54.setEnabled(false)
                    binding.optionButton53.setEnabled(false)
                    when (reportData.reportDetails.thermoSwitchAndCoolerOperation) {
                        1 -> binding.optionButton54.setChecked(true)
                        2 -> binding.optionButton53.setChecked(true)
                    }
                    when (reportData.reportDetails.gapBetweenFlowGuideAndDrumRing) {
                        1 -> binding.choiceButton24.setChecked(true)
                        2 -> binding.choiceButton23.setChecked(true)
                    }
                    when (reportData.reportDetails.chasisMechanicalStability) {
                        1 -> binding.choiceButton12.setChecked(true)
                        2 -> binding.choiceButton9.setChecked(true)
                    }
                    when (reportData.reportDetails.oilLeakage) {
                        1 -> binding.optionButton21.setChecked(true)
                        2 -> binding.optionButton20.setChecked(true)
                    }
                    when (reportData.reportDetails.waterPumpOperation) {
                        1 -> binding.optionButton56.setChecked(true)
                        2 -> binding.optionButton55.setChecked(true)
                    }
                    when (reportData.reportDetails.chesisNutBoltsTightness) {
                        1 -> binding.choiceButton11.setChecked(true)
                        2 -> binding.choiceButton10.setChecked(true)
                    }
                    when (reportData.reportDetails.tmrSafetyInstruction) {
                        1 -> binding.optionButton42.setChecked(true)
                        2 -> binding.optionButton41.setChecked(true)
                    }
                    binding.choiceButton24.setEnabled(false)
                    binding.choiceButton23.setEnabled(false)
                    binding.choiceButton12.setEnabled(false)
                    binding.choiceButton9.setEnabled(false)
                    binding.optionButton21.setEnabled(false)
                    binding.optionButton20.setEnabled(false)
                    binding.optionButton56.setEnabled(false)
                    binding.optionButton55.setEnabled(false)
                    binding.choiceButton11.setEnabled(false)
                    binding.choiceButton10.setEnabled(false)
                    binding.optionButton41.setEnabled(false)
                    binding.optionButton42.setEnabled(false)
                }
                else if(assetCategory.equals("MPE", ignoreCase = true)){
                    binding.optionButton4.setEnabled(false)
                    binding.optionButton3.setEnabled(false)
                    binding.optionButton2.setEnabled(false)
                    binding.optionButton1.setEnabled(false)
                    binding.optionButton32.setEnabled(false)
                    binding.optionButton31.setEnabled(false)
                    binding.optionButton36.setEnabled(false)
                    binding.optionButton35.setEnabled(false)
                    binding.optionButton30.setEnabled(false)
                    binding.optionButton30.setEnabled(false)
                    binding.optionButton12.setEnabled(false)
                    binding.optionButton9.setEnabled(false)
                    binding.inputLayout2.setEnabled(false)
                    binding.optionButton40.setEnabled(false)
                    binding.optionButton39.setEnabled(false)
                    when (reportData.reportDetails.limitSwitches) {
                        1 -> binding.optionButton4.setChecked(true)
                        2 -> binding.optionButton3.setChecked(true)
                    }
                    when (reportData.reportDetails.limitCamAlignment) {
                        1 -> binding.optionButton2.setChecked(true)
                        2 -> binding.optionButton1.setChecked(true)
                    }
                    when (reportData.reportDetails.proxySwitches) {
                        1 -> binding.optionButton32.setChecked(true)
                        2 -> binding.optionButton31.setChecked(true)
                    }
                    when (reportData.reportDetails.rollerSettings) {
                        1 -> binding.optionButton36.setChecked(true)
                        2 -> binding.optionButton35.setChecked(true)
                    }
                    when (reportData.reportDetails.pinion) {
                        1 -> binding.optionButton30.setChecked(true)
                        2 -> binding.optionButton30.setChecked(true)
                    }
                    when (reportData.reportDetails.lubrication) {
                        1 -> binding.optionButton12.setChecked(true)
                        2 -> binding.optionButton9.setChecked(true)
                    }
                    binding.textInput2.setText(reportData.reportDetails.electricalEarthingVoltage)
                    when (reportData.reportDetails.elevatorSafetyInstruction) {
                        1 -> binding.optionButton40.setChecked(true)
                        2 -> binding.optionButton39.setChecked(true)
                    }
                }
                else if(assetCategory.equals("CSM", ignoreCase = true)){
                    binding.optionButton11.setEnabled(false)
                    binding.optionButton10.setEnabled(false)
                    binding.choiceButton2.setEnabled(false)
                    binding.choiceButton1.setEnabled(false)
                    binding.optionButton58.setEnabled(false)
                    binding.optionButton57.setEnabled(false)
                    binding.choiceButton26.setEnabled(false)
                    binding.choiceButton25.setEnabled(false)
                    binding.optionButton23.setEnabled(false)
                    binding.optionButton22.setEnabled(false)
                    binding.optionButton34.setEnabled(false)
                    binding.optionButton33.setEnabled(false)
                    binding.optionButton49.setEnabled(false)
                    binding.optionButton48.setEnabled(false)
                    binding.choiceButton4.setEnabled(false)
                    binding.choiceButton3.setEnabled(false)
                    when (reportData.reportDetails.lubricationOfKingpinOfAxle) {
                        1 -> binding.optionButton11.setChecked(true)
                        2 -> binding.optionButton10.setChecked(true)
                    }
                    when (reportData.reportDetails.abnormalitiesInGearBox) {
                        1 -> binding.choiceButton2.setChecked(true)
                        2 -> binding.choiceButton1.setChecked(true)
                    }
                    when (reportData.reportDetails.weighMeterWorkingCondition) {
                        1 -> binding.optionButton58.setChecked(true)
                        2 -> binding.optionButton57.setChecked(true)
                    }
                    when (reportData.reportDetails.gearShiftingOfTheMachine) {
                        1 -> binding.choiceButton26.setChecked(true)
                        2 -> binding.choiceButton25.setChecked(true)
                    }
                    when (reportData.reportDetails.anyOilLeakages) {
                        1 -> binding.optionButton23.setChecked(true)
                        2 -> binding.optionButton22.setChecked(true)
                    }
                    when (reportData.reportDetails.radiatorCleanliness) {
                        1 -> binding.optionButton34.setChecked(true)
                        2 -> binding.optionButton33.setChecked(true)
                    }
                    when (reportData.reportDetails.safetyProtections) {
                        1 -> binding.optionButton49.setChecked(true)
                        2 -> binding.optionButton48.setChecked(true)
                    }
                    when (reportData.reportDetails.adblueLevelInTank) {
                        1 -> binding.choiceButton4.setChecked(true)
                        2 -> binding.choiceButton3.setChecked(true)
                    }
                }
            }
            // Production output and working hours are common to every category, so they are locked
            // and filled outside the category branches. This also happens when assetCategory or
            // agentScheduleTask is null.
            binding.inputLayout6.setEnabled(false)
            binding.inputLayout9.setEnabled(false)
            binding.textInput6.setText(reportData.reportDetails.productionOutput)
            binding.textInput9.setText(reportData.reportDetails.workingHours)
        }

    }

    /**
     * Fills the location fields from the last known network location without requesting a new fix,
     * so the values may be stale or may never be set.
     */
    private fun fetchLocation() {
        // The last known network fix is read before checking which providers are enabled, so
        // coordinates are taken even when the network provider is switched off, as long as an
        // earlier fix is cached.
        val locationManager = Z1().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            val lastknownLocationNW = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER
            )
            val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNWEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // GPS is preferred over network when both are enabled. If neither is enabled,
            // locationProvider keeps its previous value, null on first use. The provider chosen
            // here only records a preference; the coordinates below always come from the network
            // fix.
            if (isGPSEnabled) {
                locationProvider = LocationManager.GPS_PROVIDER
            } else if (isNWEnabled) {
                locationProvider = LocationManager.NETWORK_PROVIDER
            }
            // With no cached network fix, latitude and longitude keep their previous values, 0.0
            // on first use, and address stays null or keeps its earlier value.
            if (lastknownLocationNW != null) {
                latitude = lastknownLocationNW.getLatitude()
                longitude = lastknownLocationNW.getLongitude()
                // The address is looked up only after both coordinates are set, so it always
                // matches the latitude and longitude stored alongside it.
                address = GeoUtils.getAddressFromLocation(R(), latitude, longitude)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the submitted report for the given task id. A network request is made only when the
     * connectivity check reports a connection.
     */
    private fun loadReportByTaskId(taskId: Int) {
        // Progress is shown before the connectivity check because the check reports back through a
        // callback, and either branch may finish later.
        showProgress()
        NetworkUtils.checkConnection(R(), object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                // The response is handled by ReportCallback with this fragment passed in. The
                // progress indicator shown above must be hidden on that path, because only the
                // disconnected branch here hides it.
                loadingDialog!!.getMandatoryReportByTaskId(taskId).enqueue(ReportCallback(this@MandatoryReportFragment))
            }
            // With no connection the request is never sent. The snackbar is shown first and the
            // progress indicator is then hidden, so the screen does not stay blocked.
            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, z0(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * The tag is the class's simple name, so it stays the same for every instance and can be used
     * to find this fragment in a fragment transaction.
     */
    companion object{
        private val TAG = MandatoryReportFragment::class.java.simpleName
        fun getReportTag(): String {
            return TAG
        }
    }
}
