/*
 * Runs a per-task equipment checklist screen that either takes a new report or shows a saved one
 * read-only. onCreateView reads the task, title, store id and report task id from the arguments
 * and takes a one-time location reading. onViewCreated then creates the API service, reveals the
 * section for the task's asset category and attaches every question group to onCheckedChanged.
 * onCheckedChanged keeps each radio answer in an Int field: 0 until picked, 1 for Ok or Yes, 2 for
 * Not Ok or No. Text answers are read from the inputs only at submit time. A positive report task
 * id loads the stored report for populateReportDetails; otherwise onReportClicked checks the
 * category's required answers, builds a SubmitMandatoryReportModel and posts it.
 */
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
import com.selrerel.abt.schedule_tasks.model.SubmitMandatoryReportModel
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment.findNavController
import android.util.Log
import android.widget.RadioButton
import app.util.ApiClientFactory

/**
 * Acts as its own RadioGroup.OnCheckedChangeListener, so one onCheckedChanged serves every
 * question group registered in onViewCreated. The id of the group that fired picks which answer
 * field is updated. The fields below are the only state shared between the listener, the read-only
 * display and the submit path.
 */
class MandatoryReportFragment : BaseFragment(), RadioGroup.OnCheckedChangeListener {
    /**
     * Assigned in onCreateView and used by every method that touches a view. Nothing that reads it
     * may run before onCreateView has inflated the layout.
     */
    internal lateinit var binding: MandatoryReportBinding
    /**
     * Holds the ApiService created in onViewCreated and stays null until then. loadReportByTaskId
     * and submitReport both dereference it with !!, so they rely on being reached only after
     * onViewCreated has assigned it.
     */
    private var loadingDialog: ApiService? = null
    /**
     * Radio answers share one coding: 0 until the user picks, 1 for the Ok or Yes button, 2 for
     * Not Ok or No. onCheckedChanged writes them and onReportClicked copies them into the
     * submitted details. Example: picking Not Ok in the hopper limit group sets answerOne to 2,
     * which is sent as hopperLimitSwitchOperation.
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
    /**
     * Written by the radioGroupAllGearBox branch and sent as allGearBoxOilLevel, with the same 0,
     * 1 or 2 coding as the numbered answers.
     */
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
    /**
     * Written by the radioGroupAbnormalities branch, where Yes gives 1 and No gives 2, and sent as
     * abnormalitiesInGearBox.
     */
    private var abnormalitiesAnswer = 0
    private var answerThirtyEight = 0
    /**
     * Written by the radioGroupGearShifting branch and sent as gearShiftingOfTheMachine.
     */
    private var gearShiftingAnswer = 0
    /**
     * Written by the radioGroupOilLeakages branch, Yes giving 1 and No giving 2, and sent under
     * the key of the same name.
     */
    private var anyOilLeakages = 0
    /**
     * Set by fetchLocation from the network provider's last known fix and sent unchanged with the
     * report. It stays 0.0 when there is no cached fix or the permission check throws.
     */
    private var latitude = 0.0
    /**
     * Written by the radioGroupAdblueLevel branch and sent as adblueLevelInTank.
     */
    private var adblueLevelAnswer = 0
    private var longitude = 0.0
    /**
     * Set to GPS when that provider is enabled, otherwise to network when that one is, and left
     * null when neither is. The coordinates themselves come from the network provider's fix in
     * every case.
     */
    private var locationProvider: String? = null
    /**
     * Text from GeoUtils for the fetched coordinates. It stays null when no fix was found, and the
     * model carries it as is.
     */
    private var address: String? = null
    /**
     * agentId and agentName are read in onViewCreated through AppUtils under the mc_Id and mc_Name
     * keys. They are copied into every submitted model.
     */
    private var agentId: String? = null
    private var agentName: String? = null
    /**
     * Task parcel read from the taskScheduleData argument. Its assetCategory decides which section
     * is shown, which checks run and which inputs a saved report fills. Its client, asset, model
     * and task values go into the submitted model. When it is null, no category branch matches
     * anywhere in the class.
     */
    private var agentScheduleTask: AgentScheduleTasksModel? = null
    /**
     * Holds the staticReportTaskId argument and is 0 when that key is missing. A value above 0
     * makes onViewCreated load the saved report for that id instead of leaving a blank form.
     */
    private var cylinderGearStatus = 0
    /**
     * Emptied by clearViewCache, which onDestroyView calls as the view hierarchy goes away.
     */
    var viewCache: MutableMap<Int, View?> = LinkedHashMap()
    /**
     * Starts empty and is replaced from the storeId argument only when arguments were supplied. It
     * is sent as the model's outletId.
     */
    private var outletId: String = ""

    // Shows an already submitted report read-only: answer 1 checks the first option, 2 the second
    private fun populateReportDetails(data: MandatoryReportByTaskIdBaseResponse.Data?) {
        // A null data argument returns without changes, so the form stays editable and the submit
        // button stays visible. Otherwise the button is hidden first, which takes onReportClicked
        // out of reach on this screen. Then only the branch for the task's category runs, matched
        // without regard to case. A null task or category skips straight to the shared fields at
        // the end.
        data?.let { reportData ->
            binding.submitButton.setVisibility(View.GONE)
            agentScheduleTask?.assetCategory?.let { assetCategory ->
                if(assetCategory.equals("CPS", ignoreCase = true)){
                    // Of the category branches, this one alone checks reportDetails for null. When
                    // it is missing, the CPS inputs are neither locked nor filled.
                    if(reportData.reportDetails != null){
                        // The inputs are disabled before they are filled so the shown values
                        // cannot be edited. Within this branch, the two text layouts and four
                        // button pairs are locked.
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
                        // workingPressure and noOfStroke are text answers and go straight into
                        // their inputs. The radio answers below pick a button.
                        binding.textInput10.setText(reportData.reportDetails.workingPressure)
                        binding.textInput3.setText(reportData.reportDetails.noOfStroke)
                        // Any code other than 1 or 2, including the 0 of an unanswered question,
                        // leaves both buttons of the pair unchecked. onViewCreated attaches the
                        // group listeners before the report is requested, so each setChecked here
                        // also runs onCheckedChanged for its group.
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
                    // CCP locks one text layout and six button pairs, then fills the paver VMR
                    // text and the six coded answers from reportDetails.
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
                    // paverVMRSettings goes into textInput7, whose layout inputLayout7 was
                    // disabled just above.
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
                    // CBP has the most fields: four text layouts (5, 1, 8 and 4) and eleven button
                    // pairs are locked before anything is filled.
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
                    // The three text answers are filled together here, and plantVMRSettings
                    // follows after the mixer questions. The order has no effect on what is shown,
                    // since every input is already disabled.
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
                    // plantVMRSettings lands in textInput8, whose layout inputLayout8 was locked
                    // above.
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
                    // allGearBoxOilLevel checks choiceButton6 for 1 and choiceButton5 for 2, the
                    // same pair that onReportClicked validates through questionGroup3.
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
                    // KCT has no text answers, only seven coded pairs. Here the buttons are
                    // checked first and most are disabled afterwards. Disabling after checking
                    // leaves the displayed state the same as in the other branches.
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
                    // These disable calls cover the remaining twelve buttons of the KCT pairs
                    // whose answers were set above.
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
                    // MPE locks its button pairs and the electrical earthing voltage layout, then
                    // fills the coded answers and the one text field.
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
                    // electricalEarthingVoltage is the only MPE text answer and is placed between
                    // the radio answers.
                    binding.textInput2.setText(reportData.reportDetails.electricalEarthingVoltage)
                    when (reportData.reportDetails.elevatorSafetyInstruction) {
                        1 -> binding.optionButton40.setChecked(true)
                        2 -> binding.optionButton39.setChecked(true)
                    }
                }
                else if(assetCategory.equals("CSM", ignoreCase = true)){
                    // CSM locks and fills eight coded pairs and has no text input of its own.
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
            // Production output and working hours belong to every category. They are locked and
            // filled here even when the task or its category is null and no branch above ran.
            binding.inputLayout6.setEnabled(false)
            binding.inputLayout9.setEnabled(false)
            binding.textInput6.setText(reportData.reportDetails.productionOutput)
            binding.textInput9.setText(reportData.reportDetails.workingHours)
        }

    }

    /**
     * Takes one reading instead of listening for updates. The network provider's cached last fix
     * supplies latitude and longitude, and GeoUtils turns them into address. Without location
     * permission, the SecurityException is printed and the three fields keep 0.0, 0.0 and null,
     * which onReportClicked still sends.
     */
    private fun fetchLocation() {
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // Reads the network provider even when GPS is the provider chosen below.
            // getLastKnownLocation returns null when that provider has no cached fix, which leaves
            // all three location fields untouched.
            val lastknownLocationNW = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER
            )
            val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNWEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // GPS takes precedence when both providers are enabled. When neither is,
            // locationProvider keeps its previous value, null on first use.
            if (isGPSEnabled) {
                locationProvider = LocationManager.GPS_PROVIDER
            } else if (isNWEnabled) {
                locationProvider = LocationManager.NETWORK_PROVIDER
            }
            // Coordinates and address are written only together in this block. address therefore
            // always describes the same point as latitude and longitude.
            if (lastknownLocationNW != null) {
                latitude = lastknownLocationNW.getLatitude()
                longitude = lastknownLocationNW.getLongitude()
                address = GeoUtils.getAddressFromLocation(activity, latitude, longitude)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the saved report for the given task id. Progress is shown before the connectivity
     * check, so it covers both outcomes. Offline, a snackbar explains the problem and the progress
     * is hidden here. Online, the request is queued with a MandatoryReportCallback that receives
     * this fragment.
     */
    private fun loadReportByTaskId(taskId: Int) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                // The !! depends on onViewCreated having assigned the service, which it does at
                // its start, before it calls this method at its end.
                loadingDialog!!.getMandatoryReportByTaskId(taskId).enqueue(MandatoryReportCallback(this@MandatoryReportFragment))
            }
            override fun onDisconnected() {
                // The snackbar is anchored to rootLayout. hideProgress pairs with the showProgress
                // call above, so the wait indicator does not stay up when nothing was sent.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * TAG is the class's simple name. ReportTag holds the same string and labels the log lines in
     * onCheckedChanged, while getReportTag returns TAG to callers outside the class.
     */
    companion object{
        private val TAG = MandatoryReportFragment::class.java.simpleName
        private val ReportTag = TAG
        fun getReportTag(): String {
            return TAG
        }
    }

    /** The report service; set in onViewCreated. */
    private fun getReportApi(): ApiService? = loadingDialog

    /** Ends the wait of a request, on any outcome. */
    fun refreshAfterError() = hideProgress()

    /**
     * Public entry to populateReportDetails for code holding this fragment. A null argument leaves
     * the form unchanged and editable.
     */
    fun bindReportData(data: MandatoryReportByTaskIdBaseResponse.Data?) = populateReportDetails(data)

    /**
     * Public entry to showSuccessDialog. It shows the message in a full-screen dialog whose okay
     * action navigates to the task detail screen.
     */
    fun showMessage(message: String) = showSuccessDialog(message)

    // Validates the answers required for the asset's category, then submits the report
    private fun onReportClicked(view: View?) {
        // Errors left from a previous attempt are cleared on all ten text layouts first. After
        // that, only the field that fails this time shows a message.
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
        // Every text answer is read here, including those in hidden sections. All of them are sent
        // whatever they contain, but only the current category's are checked. The check is for
        // emptiness only, so a single space passes.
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
        // Null when no task parcel was passed. Kotlin's String?.equals with ignoreCase returns
        // false when a null receiver is compared with a non-null string. In that case every
        // category check below is skipped and only production output and working hours are
        // required.
        val assetCategory: String? = agentScheduleTask?.assetCategory

        // The checks form one if/else-if chain, in the order written, and stop at the first
        // failure. A text failure puts a message on its layout and moves focus to the input. A
        // radio failure shows a snackbar naming the question. Example: for category cps with work
        // pressure filled but no hopper choice, the first test passes and the second fails, so the
        // snackbar names the hopper question and nothing is sent.
        if (assetCategory.equals(
                "CPS",
                true
            ) && paverSettingsVMRET.isEmpty()
        ) {
            binding.inputLayout10.error = "Please Enter Work Pressure*"
            binding.textInput10.requestFocus()
            return
        }else if (assetCategory.equals(
                "CPS",
                true
            ) && binding.questionGroup14.checkedRadioButtonId == -1
        ) {
            // checkedRadioButtonId is -1 while no button of the group is selected. Every radio
            // question in this chain is tested that way, so a 0 in an answer field is never what
            // blocks a submit.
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
            // For a text field, the message goes on the layout and requestFocus moves the cursor
            // there. For a radio group, only a snackbar appears.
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
            // CCP requires its VMR text first, then six radio questions, with the safety
            // instruction group last.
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
            // CBP requires four text fields interleaved with eleven radio questions, in the order
            // written. The first missing one stops the chain.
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
            // The compressor pressure message is built from the same string resource as its label,
            // prefixed with Please Enter.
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
            // KCT requires seven radio questions and no text, the last being its safety
            // instruction group.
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
            // MPE requires six radio questions, then the electrical earthing voltage text, then
            // its safety instruction group.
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
            // CSM requires eight radio questions, from the kingpin lubrication group to the adblue
            // level group.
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
            // Reached for every category once its checks pass, and also for a null or unrecognised
            // category. These two shared fields are required in all cases.
            binding.inputLayout6.error = "Please Enter Production Output*"
            binding.textInput6.requestFocus()
            return
        } else if (workingHours.isEmpty()) {
            binding.inputLayout9.error = "Please Enter Working Hours*"
            binding.textInput9.requestFocus()
            return
        }

        // The details object receives the fields of every category, not just the current one. For
        // other categories the radio answers carry 0, and the text answers carry whatever their
        // hidden inputs hold, usually empty.
        val reportDetails = SubmitMandatoryReportModel.SubmitMandatoryReportDetails()
        // workingPressure is read from textInput10, the field the first CPS check requires.
        reportDetails.workingPressure = paverSettingsVMRET
        reportDetails.hopperLimitSwitchOperation = answerOne
        reportDetails.wearRing = answerTwo
        reportDetails.slurryLeakage = answerThree
        reportDetails.pumpSafetyInstruction = answerFour
        reportDetails.noOfStroke = noOfStroke
        reportDetails.paverVMRSettings = paverVmrSettings
        reportDetails.limitSwitchOperation = answerFive
        reportDetails.epdMotorBreakOperation = answerSix
        reportDetails.augerRewelding = answerSeven
        reportDetails.finishingCylinderStatus = answerEight
        // answerTen comes from the radioGroupSafety branch and answerNine from
        // radioGroupConcreteFinishing. Each reaches its own key even though the two lines run in
        // the reverse order.
        reportDetails.paverSafetyInstruction = answerTen
        reportDetails.concreteFinishingStatus = answerNine
        reportDetails.panelEarthingVoltage = panelEarthingVoltage
        reportDetails.panelEmergencyOperation = answerEleven
        reportDetails.mixerEmergencyOperation = answerTwelve
        reportDetails.mixerCoverOpenLimitOperation = answerThirteen
        reportDetails.plantVMRSettings = plantVmrSettings
        // These keys are fed by differently named fields: answerContamination by
        // radioGroupMixerSlurry, answerCleanliness by radioGroupSafetyCategoryThree, answerRoller
        // by radioGroupLoadCellAlignment, answerFlexibility by radioGroupOperationOfAutoGreasing
        // and answerLubrication by radioGroupCompressorAutoCutoff.
        reportDetails.mixerSlurryLeackage = answerContamination
        reportDetails.plantSafetyInstruction = answerCleanliness
        reportDetails.loadCellAlignment = answerRoller
        reportDetails.autoGreasingSysterm = answerFlexibility
        reportDetails.autoCutOffOperation = answerLubrication
        reportDetails.compressorWorkingPressure = compressorWorkingPressure
        reportDetails.conveyorBeltAlignment = answerFifteen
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
        // radioGroupRadiatorCleanliness is an Int field set by the radiator group's branch.
        // batchingPlantCalibrationAnswer is set by the radioGroupSafetyProtections branch.
        reportDetails.radiatorCleanliness = radioGroupRadiatorCleanliness
        reportDetails.safetyProtections = batchingPlantCalibrationAnswer
        reportDetails.adblueLevelInTank = adblueLevelAnswer
        reportDetails.productionOutput = productionOutput
        reportDetails.workingHours = workingHours

        // Wraps the details with who is reporting, for which outlet, asset and task, and where.
        // Each task-derived value is null when no task parcel was passed.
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
        // These are the coordinates fetchLocation read when the view was created, not a fresh
        // reading at submit time. Both are 0.0 when no fix was available.
        submitMandatoryReportModel.latitude = this.latitude
        submitMandatoryReportModel.longitude = this.longitude
        submitMandatoryReportModel.address = this.address
        submitMandatoryReportModel.reportDetails = reportDetails

        // Reached only when every check for the category and both shared fields passed.
        submitReport(submitMandatoryReportModel)
    }
    private fun showSuccessDialog(message: String) {
        // The dialog uses a full-screen theme with no title bar. The window background is made
        // transparent below so the uploadsucces layout alone defines the look.
        val dialog = activity?.let { Dialog(it, android.R.style.Theme_Black_NoTitleBar_Fullscreen) }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // setCancelable(false) runs after setCanceledOnTouchOutside(true), and a Dialog cancels on
        // back or on an outside touch only while it is cancelable. The okay view's listener is
        // therefore the way this dialog closes.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        // The window gets the dialog_animation style for its enter and exit transitions.
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // The layout params are copied from the window's current attributes so that only width and
        // height change. They are applied just before show, which makes the dialog fill the
        // screen.
        val wlp = WindowManager.LayoutParams()
        val window = dialog.window!!
        wlp.copyFrom(window.attributes)
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        // Both lookups are forced with !!, so the uploadsucces layout must contain tv_mSuccess and
        // tv_mSuccessOkay.
        val mSuccess = dialog.findViewById<TextView>(R.id.tv_mSuccess)
        mSuccess!!.text = message
        val mSuccessOkay = dialog.findViewById<TextView>(R.id.tv_mSuccessOkay)
        // Closing and navigating happen together. Navigation uses
        // action_mandatoryReportFragment_to_taskScheduleDetailFragment from the NavHost containing
        // this fragment.
        mSuccessOkay!!.setOnClickListener { v: View? ->
            dialog.dismiss()
            findNavController(this@MandatoryReportFragment).navigate(R.id.action_mandatoryReportFragment_to_taskScheduleDetailFragment)
        }
        window.attributes = wlp
        dialog.show()
    }


    /**
     * Follows the same pattern as loadReportByTaskId but shows the progress dialog. Offline,
     * refreshAfterError hides the progress and the built report is not kept, so the user has to
     * tap submit again.
     */
    private fun submitReport(report: SubmitMandatoryReportModel) {
        showProgressDialog()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                // getReportApi returns the service set in onViewCreated. Submit can only be tapped
                // after that, so the !! finds it assigned. The queued call is given a
                // MandatoryReportSubmitCallback holding this fragment.
                getReportApi()!!.submitConmatReport(report).enqueue(MandatoryReportSubmitCallback(this@MandatoryReportFragment))
            }

            override fun onDisconnected() {
                // Uses the same snackbar text as the load path, anchored to rootLayout.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                refreshAfterError()
            }
        })
    }

    /**
     * Reads the navigation arguments before any view logic runs: title, report task id, task
     * parcel and store id. Without arguments the layout still inflates, but the title is
     * unchanged, the category is unknown and no saved report is loaded.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MandatoryReportBinding.inflate(inflater, container, false)
        val agrs = arguments
        if (agrs != null) {
            val title = agrs.getString("titleName")
            // getInt returns 0 for a missing key, which onViewCreated treats as no saved report.
            cylinderGearStatus = agrs.getInt("staticReportTaskId")

            // getParcelable yields null when the key is missing, which leaves agentScheduleTask
            // null and disables every category branch.
            agentScheduleTask = agrs.getParcelable("taskScheduleData")
            // getString returns null for a missing key, and Kotlin's toString on null gives the
            // four-letter text null. That text then becomes outletId.
            outletId = agrs.getString("storeId").toString()
            (activity as AppCompatActivity).supportActionBar!!.title = title
        }
        // Location is read once per view creation. A submit made much later still sends the
        // position from when the screen opened.
        fetchLocation()
        return binding.root
    }

    /**
     * Empties viewCache. It is public and is also called from onDestroyView.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * super runs first, then the cache is emptied, so no cached entry remains after the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
    /**
     * More answer fields with the same 0, 1 or 2 coding. Each is set by one branch of
     * onCheckedChanged and copied under a differently named key in onReportClicked.
     */
    private var answerContamination = 0
    private var answerCleanliness = 0
    private var answerRoller = 0
    private var answerFlexibility = 0
    private var answerLubrication = 0
    private var radioGroupRadiatorCleanliness = 0
    private var batchingPlantCalibrationAnswer = 0

    private var lattitude = 0.0

    /**
     * Handles every question group. The selected button is looked up from the group's current
     * checked id. Its visible text is compared with the Ok_btn, not_ok, yes_btn and no_btn strings
     * and sets the group's answer field to 1 or 2. A null group, no selection, or text matching
     * neither string leaves every field unchanged, so an earlier answer stays. Example: tapping
     * Not Ok in radioGroupPinion sets answerThirtyThree to 2.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The lookup re-reads checkedRadioButtonId instead of using checkedId. After a clearCheck
        // that id is -1, findViewById(-1) finds nothing, and rb becomes null.
        val rb = group?.findViewById<View>(group.checkedRadioButtonId) as? RadioButton
        // The branch is chosen by the group's view id. A group whose id equals none of these
        // branch ids changes no field.
        when (group?.id) {
            R.id.radioGroupHopperLimit -> {
                if (rb != null) {
                    if (rb.isChecked) {
                        when (rb.text.toString()) {
                            // Matching is on the button's displayed text, so the layout's button
                            // labels must equal these string resources exactly.
                            getString(R.string.Ok_btn) -> {
                                answerOne = 1
                            }
                            getString(R.string.not_ok) -> {
                                answerOne = 2
                            }
                        }
                        // Only the first four branches log their result, under ReportTag.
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
            // Yes/No questions use the same coding as Ok/Not Ok: Yes gives 1 and No gives 2.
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
            // answerFive to answerTen, set here and in the next five branches, become
            // limitSwitchOperation through paverSafetyInstruction in onReportClicked.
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
            // answerEleven to answerThirteen become panelEmergencyOperation,
            // mixerEmergencyOperation and mixerCoverOpenLimitOperation.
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
            // answerContamination is sent as mixerSlurryLeackage, Yes giving 1.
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
            // answerCleanliness is sent as plantSafetyInstruction.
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
            // answerRoller is sent as loadCellAlignment.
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
            // answerFlexibility is sent as autoGreasingSysterm.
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
            // answerLubrication is sent as autoCutOffOperation.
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
            // answerFifteen is sent as conveyorBeltAlignment.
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
            // answerTwentyOne is sent as siloAerationSystem.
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
            // answerTwentyTwo to answerTwentyEight, set here and in the next six branches, become
            // thermoSwitchAndCoolerOperation through tmrSafetyInstruction.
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
            // This is a Yes/No question, so 1 means Yes for oilLeakage.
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
            // answerTwentyNine to answerThirtyFive, set here and in the next six branches, become
            // limitSwitches through elevatorSafetyInstruction.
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
            // answerThirtyThree is sent as pinion.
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
            // answerThirtySix is sent as lubricationOfKingpinOfAxle.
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
            // Yes/No: 1 here means Yes for abnormalitiesInGearBox.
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
            // answerThirtyEight is sent as weighMeterWorkingCondition.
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
            // Writes the Int field that shares the group's name, sent as radiatorCleanliness.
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
            // batchingPlantCalibrationAnswer is sent as safetyProtections.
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
            // adblueLevelAnswer is sent as adblueLevelInTank, using the Ok/Not Ok labels.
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
    /**
     * Runs after onCreateView, so binding and the arguments are ready. The service is created
     * first because the report load at the end needs it. The listeners are attached before that
     * load, so buttons checked from the reply also pass through onCheckedChanged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = ApiClientFactory.createService(
            requireActivity(), ApiService::class.java
        )
        // Agent id and name are looked up once per view and go out with every submitted report.
        agentId = AppUtils.getHtcmcString(requireContext(), "mc_Id")
        agentName = AppUtils.getHtcmcString(requireContext(), "mc_Name")
        // Show only the checklist section that matches the asset category
        if (agentScheduleTask?.assetCategory.equals("CPS", true)) {
            // Section numbers do not follow the order of the categories: CPS uses 3, CCP 6, CBP 5,
            // KCT 2, MPE 1 and CSM 4. A null or unknown category makes none of them visible here.
            binding.sectionLayout3.visibility = View.VISIBLE
        } else if (agentScheduleTask?.assetCategory.equals("CCP", true)) {
            binding.sectionLayout6.visibility = View.VISIBLE
        } else if (agentScheduleTask?.assetCategory.equals("CBP", true)) {
            binding.sectionLayout5.visibility = View.VISIBLE
        } else if (agentScheduleTask?.assetCategory.equals("KCT", true)) {
            binding.sectionLayout2.visibility = View.VISIBLE
        } else if (agentScheduleTask?.assetCategory.equals("MPE", true)) {
            binding.sectionLayout1.visibility = View.VISIBLE
        } else if (agentScheduleTask?.assetCategory.equals("CSM", true)) {
            binding.sectionLayout4.visibility = View.VISIBLE
        }
        // All 43 question groups get this fragment as listener, whatever the category.
        binding.questionGroup14.setOnCheckedChangeListener(this)
        binding.questionGroup32.setOnCheckedChangeListener(this)
        binding.questionGroup39.setOnCheckedChangeListener(this)
        binding.questionGroup37.setOnCheckedChangeListener(this)
        binding.questionGroup17.setOnCheckedChangeListener(this)
        binding.questionGroup10.setOnCheckedChangeListener(this)
        binding.questionGroup4.setOnCheckedChangeListener(this)
        binding.questionGroup11.setOnCheckedChangeListener(this)
        binding.questionGroup33.setOnCheckedChangeListener(this)
        binding.questionGroup8.setOnCheckedChangeListener(this)
        binding.questionGroup27.setOnCheckedChangeListener(this)
        binding.questionGroup22.setOnCheckedChangeListener(this)
        binding.questionGroup21.setOnCheckedChangeListener(this)
        binding.questionGroup23.setOnCheckedChangeListener(this)
        binding.questionGroup36.setOnCheckedChangeListener(this)
        binding.questionGroup18.setOnCheckedChangeListener(this)
        binding.questionGroup26.setOnCheckedChangeListener(this)
        binding.questionGroup7.setOnCheckedChangeListener(this)
        binding.questionGroup9.setOnCheckedChangeListener(this)
        binding.questionGroup3.setOnCheckedChangeListener(this)
        binding.questionGroup43.setOnCheckedChangeListener(this)
        binding.questionGroup40.setOnCheckedChangeListener(this)
        binding.questionGroup12.setOnCheckedChangeListener(this)
        binding.questionGroup5.setOnCheckedChangeListener(this)
        binding.questionGroup24.setOnCheckedChangeListener(this)
        binding.questionGroup41.setOnCheckedChangeListener(this)
        binding.questionGroup6.setOnCheckedChangeListener(this)
        binding.questionGroup35.setOnCheckedChangeListener(this)
        binding.questionGroup16.setOnCheckedChangeListener(this)
        binding.questionGroup15.setOnCheckedChangeListener(this)
        binding.questionGroup29.setOnCheckedChangeListener(this)
        binding.questionGroup31.setOnCheckedChangeListener(this)
        binding.questionGroup28.setOnCheckedChangeListener(this)
        binding.questionGroup19.setOnCheckedChangeListener(this)
        binding.questionGroup34.setOnCheckedChangeListener(this)
        binding.questionGroup20.setOnCheckedChangeListener(this)
        binding.questionGroup1.setOnCheckedChangeListener(this)
        binding.questionGroup42.setOnCheckedChangeListener(this)
        binding.questionGroup13.setOnCheckedChangeListener(this)
        binding.questionGroup25.setOnCheckedChangeListener(this)
        binding.questionGroup30.setOnCheckedChangeListener(this)
        binding.questionGroup38.setOnCheckedChangeListener(this)
        binding.questionGroup2.setOnCheckedChangeListener(this)
        // A positive staticReportTaskId switches the screen to showing the saved report. A value
        // of 0 or below leaves a blank form for a new entry.
        if (cylinderGearStatus > 0) loadReportByTaskId(cylinderGearStatus)
        // The clicked view is passed through, but onReportClicked does not read it.
        binding.submitButton.setOnClickListener { view1: View? -> onReportClicked(view1) }
    }
}
