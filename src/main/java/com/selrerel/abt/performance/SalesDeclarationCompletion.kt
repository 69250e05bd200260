/*
 * Loads the stored agent's declaration/completion report, fills the form from it and sends back
 * one of three payloads. onViewCreated builds the service, reads the stored ids, wires the submit
 * button and starts loadCompletionReport. ReportCallback then sets hasReport, report and isLocked
 * and fills the fields with either declared or completed figures. onSubmitClicked validates, then
 * uses those three fields to pick a first declaration, a declaration edit or a completion edit.
 * All three send through submitCallback, whose success dialog navigates to the dashboard, so the
 * submit route depends on the report load having finished first.
 */
package com.selrerel.abt.performance

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import app.databinding.SalesDeclarationCompFragmentBinding
import com.selrerel.abt.beans.AgentDeclaraionCompletionReportResponse
import com.selrerel.abt.beans.AgentFirstSaleDeclaration
import com.selrerel.abt.beans.AgentSaleCompletion
import com.selrerel.abt.beans.AgentSaleDeclaration
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.Report
import com.selrerel.abt.fragments.BaseFragment
import `in`.newtel.abt.onthego.R
import java.util.Calendar
import org.json.JSONObject
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

class SalesDeclarationCompletion : BaseFragment() {

    /**
     * Read from stored preferences in onViewCreated; it is the query key for loading the report
     * and is force-unwrapped in every submit payload.
     */
    private var mcId: String? = null
    private var parentId: String? = null
    private var templateName: String? = null

    /**
     * Only ever set to true, by ReportCallback, when the device clock is earlier than the server's
     * lock time; it picks declaration edit over completion edit.
     */
    private var isLocked = false

    /**
     * False means no report exists yet, so submit sends a first declaration instead of an edit.
     */
    private var hasReport = false

    /**
     * Its id goes into both edit payloads; both payloads are built only when this is non-null.
     */
    private var report: Report? = null

    /**
     * Created in onViewCreated; every network call force-unwraps it, so they must run after that
     * point.
     */
    private var service: ApiService? = null
    private lateinit var binding: SalesDeclarationCompFragmentBinding

    /**
     * Shared by all three submit paths, so the success and error handling is identical whichever
     * payload was sent.
     */
    val submitCallback: ApiCallback<DataIntegerBaseResponse> =
        object : ApiCallback<DataIntegerBaseResponse> {
            override fun onFailure(
                call: ApiCall<DataIntegerBaseResponse>,
                t: Throwable
            ) {
                hideProgress()
                // A transport failure is only logged; the user sees no message.
                Log.d(TAG, "onFailure: " + t.message)
            }

            override fun onResponse(
                call: ApiCall<DataIntegerBaseResponse>,
                response: ApiResponse<DataIntegerBaseResponse>
            ) {
                hideProgress()
                Log.d(TAG, "onResponse: $response\ncode " + response.code())
                val resp = response.body()

                // Only these three codes have their error body parsed as JSON and its "message"
                // shown; a missing body, bad JSON or missing key is caught and only printed. Other
                // error codes show nothing.
                if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
                    try {
                        val jObjError: JSONObject
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            val errorString = errorBody.string()
                            jObjError = JSONObject(errorString)
                            val message = jObjError.getString("message")
                            Log.d(
                                "TAG",
                                "onResponse: resp " + response.code() + " " + errorString + "\nmess desc " + message
                            )
                            AppUtils.showBoldSnackbarShort(
                                binding.rootLayout,
                                message
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The success dialog appears only for a parsed body with status true; a false
                // status gives no feedback.
                if (resp != null) {
                    if (resp.status) {
                        showSuccessDialog("Report Submitted Successfully")
                    }
                }
            }
        }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one error is shown.
     * Each field is checked only for emptiness, and spinner position 0 counts as nothing selected.
     */
    private fun validateInputs(): Boolean {

        when {
            binding.spinnerOne.selectedItemPosition == 0 -> {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Day Name")
                return false
            }
            // Field mapping used throughout: inputOne CASA account, inputTwo CASA fund, inputThree
            // FD fund, inputFour Pigmy, inputFive RD, inputSix remarks.
            binding.inputThree.text.toString().isEmpty() -> {
                binding.inputThree.error = "Please Enter FD Fund"
                binding.inputThree.requestFocus()
                return false
            }
            binding.inputTwo.text.toString().isEmpty() -> {
                binding.inputTwo.error = "Please Enter CASA Fund"
                binding.inputTwo.requestFocus()
                return false
            }
            binding.inputOne.text.toString().isEmpty() -> {
                binding.inputOne.error = "Please Enter CASA Account"
                binding.inputOne.requestFocus()
                return false
            }
            binding.inputFive.text.toString().isEmpty() -> {
                binding.inputFive.error = "Please Enter RD Account"
                binding.inputFive.requestFocus()
                return false
            }
            binding.inputFour.text.toString().isEmpty() -> {
                binding.inputFour.error = "Please Enter Pigmy Account"
                binding.inputFour.requestFocus()
                return false
            }
            binding.inputSix.text.toString().isEmpty() -> {
                binding.inputSix.error = "Please Enter Remarks"
                binding.inputSix.requestFocus()
                return false
            }
            else -> {
                return true
            }
        }
    }

    /**
     * Compares each item's text case-insensitively and returns the first match; e.g. "monday"
     * matches an item "Monday" at 2 and returns 2. With no match or a null selection it returns 0,
     * the position validateInputs rejects.
     */
    private fun getSpinnerPosition(spinner: Spinner, selection: String?): Int {
        val count = spinner.count
        for (i in 0 until count) {
            if (spinner.getItemAtPosition(i).toString().equals(selection, true)) {
                return i
            }
        }
        return 0
    }

    /**
     * With no report a first declaration is sent. If isLocked is true, a declaration edit is sent;
     * otherwise a completion edit is sent.
     */
    private fun onSubmitClicked(v: View) {
        if (validateInputs()) {
            if (!hasReport) {
                submitFirstSaleDeclaration()
            } else {
                if (isLocked) {
                    submitSaleDeclaration()
                } else {
                    submitCompletion()
                }
            }
        }
    }

    /**
     * Builds a full-screen dialog on a transparent background whose Okay button dismisses it and
     * leaves for the dashboard.
     */
    private fun showSuccessDialog(message: String) {
        // Shows nothing if the fragment is detached when the response arrives, since activity is
        // null then.
        val dialog2: Dialog = activity?.let {
            Dialog(
                it,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen
            )
        } ?: return
        dialog2.requestWindowFeature(1)
        dialog2.setContentView(R.layout.uploadsucces)
        val window: Window = dialog2.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        dialog2.setCanceledOnTouchOutside(true)
        // Back presses do not dismiss the dialog, so the Okay button is the intended way out.
        dialog2.setCancelable(false)
        dialog2.window!!.attributes.windowAnimations = R.style.dialog_animation
        // Copies the window's current attributes and then overrides only width and height with
        // MATCH_PARENT. The copy is written back just before show.
        val wlp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        val window3: Window = dialog2.window!!
        wlp.copyFrom(window3.attributes)
        wlp.width = -1
        wlp.height = -1
        val tv_mSuccess = dialog2.findViewById<View?>(R.id.tv_mSuccess) as TextView
        val tv_mSuccessOkay = dialog2.findViewById<View?>(R.id.tv_mSuccessOkay) as TextView
        tv_mSuccess.text = message
        tv_mSuccessOkay.setOnClickListener { onSuccessOkayClicked(dialog2, it) }
        window3.attributes = wlp
        dialog2.show()
    }

    private fun onSuccessOkayClicked(dialog: Dialog, v: View) {
        // Dismissed before navigating so the dialog does not outlive the fragment's screen.
        dialog.dismiss()
        findNavController().navigate(
            R.id.action_salesDeclarationCompletionFragment_to_dashboardFragment
        )
    }

    /**
     * Sends the completion edit with report id and status 1. The numbers are read in the order FD,
     * CASA fund, CASA account, RD and Pigmy.
     */
    private fun submitCompletion() {
        var completionModal: AgentSaleCompletion? = null
        if (report != null) {
            completionModal = AgentSaleCompletion(
                report!!.id,
                mcId!!,
                binding.inputThree.text.toString().toDouble(),
                binding.inputTwo.text.toString().toDouble(),
                binding.inputOne.text.toString().toDouble(),
                binding.inputFive.text.toString().toDouble(),
                binding.inputFour.text.toString().toDouble(),
                1,
                binding.inputSix.text.toString()
            )
        }

        // A read-only copy for the callback object below to capture.
        val finalModel = completionModal

        // The request is enqueued only when connected; otherwise a no-network snackbar is shown
        // and nothing is sent.
        NetworkUtils.checkConnection(requireActivity(), object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                service!!.editAgentDeclarationAndCompletionReport(
                    finalModel
                ).enqueue(submitCallback)
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
            }
        })
    }

    /**
     * Sends the declaration edit: the same fields as the completion plus the day name, with status
     * 0.
     */
    private fun submitSaleDeclaration() {
        // The spinner's displayed text is sent as the day name.
        val dayName = binding.spinnerOne.selectedItem.toString()

        var declarationModal: AgentSaleDeclaration? = null
        if (report != null) {
            declarationModal = AgentSaleDeclaration(
                report!!.id,
                mcId!!,
                dayName,
                binding.inputThree.text.toString().toDouble(),
                binding.inputTwo.text.toString().toDouble(),
                binding.inputOne.text.toString().toDouble(),
                binding.inputFive.text.toString().toDouble(),
                binding.inputFour.text.toString().toDouble(),
                0,
                binding.inputSix.text.toString()
            )
        }

        val finalModal = declarationModal

        NetworkUtils.checkConnection(requireActivity(), object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                service!!.editAgentDeclarationReport(
                    finalModal
                ).enqueue(submitCallback)
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
            }
        })
    }

    /**
     * First declaration for an agent with no report: no report id and no status field, and it goes
     * to the submit endpoint rather than an edit endpoint.
     */
    private fun submitFirstSaleDeclaration() {
        val dayName = binding.spinnerOne.selectedItem.toString()
        val model = AgentFirstSaleDeclaration(
            mcId!!,
            dayName,
            binding.inputThree.text.toString().toDouble(),
            binding.inputTwo.text.toString().toDouble(),
            binding.inputOne.text.toString().toDouble(),
            binding.inputFive.text.toString().toDouble(),
            binding.inputFour.text.toString().toDouble(),
            binding.inputSix.text.toString()
        )

        NetworkUtils.checkConnection(requireActivity(), object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                service!!.submitAgentDeclarationAndCompletionReport(
                   model
                ).enqueue(submitCallback)
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
            }
        })
    }

    /**
     * Each figure shows the completion value unless it is exactly 0.0, in which case the declared
     * value is used. E.g. casaAccountCompletion 0.0 with casaAccountDeclaration 5.0 puts "5.0" in
     * inputOne, while 3.0 puts "3.0".
     */
    fun fillCompletionForm(report: Report) {
        val dayName = report.dayName
        // Selects the item matching the report's day name, or position 0 when none matches.
        binding.spinnerOne.setSelection(getSpinnerPosition(binding.spinnerOne, dayName.toString()))
        val casa1 = if(report.casaAccountCompletion != 0.0) report.casaAccountCompletion else report.casaAccountDeclaration
        binding.inputOne.setText(casa1.toString())
        val casa2 = if(report.casaFundCompletion != 0.0) report.casaFundCompletion else report.casaFundDeclaration
        binding.inputTwo.setText(casa2.toString())
        val fd = if(report.fdFundCompletion != 0.0) report.fdFundCompletion else report.fdFundDeclaration
        binding.inputThree.setText(fd.toString())
        val pigmy = if(report.pigmyAccountCompletion != 0.0) report.pigmyAccountCompletion else report.pigmyAccountDeclaration
        binding.inputFour.setText(pigmy.toString())
        val rd = if(report.rdAccountCompletion != 0.0) report.rdAccountCompletion else report.rdAccountDeclaration
        binding.inputFive.setText(rd.toString())
        val remark = report.remarks
        binding.inputSix.setText(remark.toString())
    }

    /**
     * Shows only the declared figures, for editing while the declaration window is still open.
     */
    fun fillDeclarationForm(report: Report) {
        val dayName = report.dayName
        binding.spinnerOne.setSelection(getSpinnerPosition(binding.spinnerOne, dayName.toString()))
        binding.inputOne.setText(report.casaAccountDeclaration.toString())
        binding.inputTwo.setText(report.casaFundDeclaration.toString())
        binding.inputThree.setText(report.fdFundDeclaration.toString())
        binding.inputFour.setText(report.pigmyAccountDeclaration.toString())
        binding.inputFive.setText(report.rdAccountDeclaration.toString())
        val remark = report.remarks
        binding.inputSix.setText(remark.toString())
    }

    /**
     * The callback holds the fragment itself, so the response can write hasReport, report and
     * isLocked directly.
     */
    fun loadCompletionReport() {
        NetworkUtils.checkConnection(requireActivity(), object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                service!!.getAgentDeclarationCompletionReport(mcId).enqueue(ReportCallback(this@SalesDeclarationCompletion))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                    getString(R.string.noNetworkMessage))
            }

        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and is first set here; the callbacks and validation all read it
        // later.
        binding = SalesDeclarationCompFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The service must be created before loadCompletionReport runs, since that call force-unwraps
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        service = ApiClientFactory.createService(
            requireContext(), ApiService::class.java)

        mcId = AppUtils.getHtcmcString(activity, "mc_Id")
        parentId = AppUtils.getHtcmcString(activity, "parentId")
        templateName = AppUtils.getHtcmcString(activity, "template")
        binding.submitButton.setOnClickListener { onSubmitClicked(it) }
        // An optional "titleName" argument replaces the action bar title.
        val bundles = arguments
        if (bundles != null) {
            val title = bundles.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = title
        }

        loadCompletionReport()
    }

    /**
     * Response handler for the report load. It writes the fragment's private state and fills the
     * form.
     */
    class ReportCallback(private val completion: SalesDeclarationCompletion) :
        ApiCallback<AgentDeclaraionCompletionReportResponse> {


        override fun onFailure(
            call: ApiCall<AgentDeclaraionCompletionReportResponse>,
            t: Throwable
        ) {
            // Both handlers return early once the fragment is detached, so they never touch a dead
            // binding.
            if (!completion.isAdded) return
            AppUtils.showBoldSnackbarShort(
                completion.binding.rootLayout,
                completion.getString(R.string.noNetworkMessage)
            )
        }


        override fun onResponse(
            call: ApiCall<AgentDeclaraionCompletionReportResponse>,
            response: ApiResponse<AgentDeclaraionCompletionReportResponse?>
        ) {
            if (!completion.isAdded) return
            val resp = response.body()
            if(resp != null){
                if(resp.status){
                    // status true marks a report and disables spinnerTwo before the data is
                    // checked. The null-data branches below reset hasReport to false but leave the
                    // spinner disabled.
                    completion.hasReport = true
                    completion.binding.spinnerTwo.isEnabled = false
                    if(resp.data != null){
                        if(resp.data.report != null){
                            completion.report = resp.data.report

                            // The hour is on the 24-hour clock, so it compares directly with
                            // lockHours.
                            val hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                            val minutes = Calendar.getInstance().get(Calendar.MINUTE)

                            Log.d(TAG, "time$hourOfDay:$minutes")

                            // Locked while the current time is before lockHours:lockMinutes. With
                            // lock 11:30: at 10:59 or 11:15 it is locked, and at 11:30 or 12:00 it
                            // is not.
                            if(resp.data.lockHours > hourOfDay){
                                completion.isLocked = true
                            } else if(resp.data.lockHours ==  hourOfDay){
                                if(resp.data.lockMinutes > minutes){
                                    completion.isLocked = true
                                }
                            }

                            // Position 1 of spinnerTwo marks completion and 0 marks declaration,
                            // matching which fill method ran.
                            if(!completion.isLocked){
                                completion.fillCompletionForm(resp.data.report)
                                completion.binding.spinnerTwo.setSelection(1)
                            } else {
                                completion.fillDeclarationForm(resp.data.report)
                                completion.binding.spinnerTwo.setSelection(0)
                            }
                        } else {
                            completion.hasReport = false
                            completion.binding.spinnerTwo.setSelection(0)
                        }
                    } else {
                        completion.hasReport = false
                        completion.binding.spinnerTwo.setSelection(0)
                    }
                } else {
                    // A false status or a missing body shows a no-data message and leaves
                    // hasReport unchanged.
                    AppUtils.showBoldSnackbarShort(
                        completion.binding.rootLayout,
                        completion.getString(R.string.noDataError)
                    )
                }
            } else {
                AppUtils.showBoldSnackbarShort(
                    completion.binding.rootLayout,
                    completion.getString(R.string.noDataError)
                )
            }
        }
    }

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        @JvmField
        val TAG = SalesDeclarationCompletion::class.java.simpleName
    }
}
