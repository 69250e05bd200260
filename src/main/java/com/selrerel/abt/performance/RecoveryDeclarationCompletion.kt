/*
 * Lets an agent enter a visit-customer count, an amount and remarks for a recovery report, then
 * send them as a first declaration, a declaration update or a completion. When the view is
 * created, it builds the API service, reads the stored mc_Id, parentId and template values, and
 * calls loadReport. That fetch sets the hasReport, locked and report fields, which onSubmitClick
 * later uses to choose one of the three submit methods. A submit made before the fetch answers
 * therefore goes out as a first declaration. All three submissions share responseCallback, which
 * shows a success dialog whose OK view returns to the dashboard.
 */
package com.selrerel.abt.performance

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import app.databinding.RecoveryDeclarationFragmentBinding
import com.selrerel.abt.beans.AgentFirstRecoveryDeclaration
import com.selrerel.abt.beans.AgentRecoveryCompletion
import com.selrerel.abt.beans.AgentRecoveryDeclaration
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.RecoveryReport
import com.selrerel.abt.beans.AgentRecovertReportResponse
import com.selrerel.abt.fragments.BaseFragment
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Declares or completes the agent's recovery report.
 */
class RecoveryDeclarationCompletion : BaseFragment() {

    companion object {
        val TAG: String = RecoveryDeclarationCompletion::class.java.simpleName
    }

    // View cache, cleared when the view is destroyed.
    val viewCache = mutableMapOf<Int, View>()
    /**
     * Assigned in onCreateView; every method that touches views, including the network callbacks,
     * relies on it having been set.
     */
    private lateinit var binding: RecoveryDeclarationFragmentBinding

    /**
     * Set true by a successful fetch and set back to false when that fetch carries no report. A
     * failed fetch leaves it unchanged, so it starts as false and the first-declaration path is
     * chosen.
     */
    var hasReport = false
    /**
     * Only recomputed when the fetch returns a report, so otherwise it keeps its previous value.
     */
    var locked = false // true while the current time is before the lock time

    /**
     * Read from stored values in onViewCreated; the submit methods force it non-null with !!.
     */
    private var mcId: String? = null
    private var parentId: String? = null
    private var template:String?=null

    /**
     * Holds the last report received; its id is sent with the declaration-update and completion
     * payloads.
     */
    private var report: RecoveryReport? = null

    /**
     * Created in onViewCreated; loadReport and the submit methods dereference it with !!, so they
     * must run after that.
     */
    private var apiService: ApiService? = null

    /**
     * Shared by all three submit paths. Every submission ends the same way: the loader is hidden,
     * a server message is shown for some error codes, and a success dialog appears on a positive
     * status.
     */
    val responseCallback: Callback<DataIntegerBaseResponse> =
        object : Callback<DataIntegerBaseResponse> {
            // A transport failure, with no response at all, only hides the loader and logs; the
            // user sees no message here.
            override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
                hideLoader()
                Log.e(TAG, "onFailure: " + t.message)
            }

            override fun onResponse(
                call: Call<DataIntegerBaseResponse>,
                response: Response<DataIntegerBaseResponse>
            ) {
                hideLoader()
                Log.i(TAG, "onResponse: $response\ncode ${response.code()}")

                val resp = response.body()

                // For 500, 401 and 403 the error body is parsed as JSON and its "message" string
                // is shown in a snackbar; other non-success codes show nothing. A body that isn't
                // JSON or lacks "message" throws, and the catch only prints the stack trace.
                when (response.code()) {
                    500, 401, 403 -> {
                        try {
                            if (response.errorBody() != null) {
                                val respString: String = response.errorBody()!!.string()
                                val jsonObject = JSONObject(respString)
                                val mesDes = jsonObject.getString("message")
                                Log.i(TAG, "onResponse: resp ${response.code()} $respString\nmess desc $mesDes")
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, mesDes)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Runs after the code check for every response. Retrofit's body() is null for
                // non-success codes, so the dialog appears only for a successful response whose
                // status is true.
                if (resp != null && resp.status) {
                    showSuccessDialog("Report Submitted Successfully")
                }
            }


        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecoveryDeclarationFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Drops cached views along with the view hierarchy, so none are reused once it is rebuilt.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() = viewCache.clear()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before loadReport below and before any click, since both use apiService with
        // !!.
        apiService = ApiClientFactory.createService(requireContext(), ApiService::class.java)

        mcId = AppUtils.getStoredString(activity, "mc_Id")
        parentId = AppUtils.getStoredString(activity, "parentId")
        template = AppUtils.getStoredString(activity, "template")

        // Submit button
        binding.submitButton.setOnClickListener { onSubmitClick(it) }

        // Set title from the arguments
        val bundle = arguments
        // Sets the action bar title from the optional "titleName" argument; the host activity must
        // be an AppCompatActivity with a support action bar.
        if (bundle != null) {
            val titleName = bundle.getString("titleName")
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar!!.title = titleName
        }

        // load the report
        loadReport()
    }

    /**
     * Validate all inputs
     */
    private fun validateInputs(): Boolean {
        // Checks the fields in a fixed order (visit count, amount, remarks) and stops at the first
        // empty one, so only one error shows at a time. Text made only of spaces is not empty and
        // passes.
        return when {
            binding.textInput2.text.toString().isEmpty() -> {
                binding.textInput2.error = "Please Enter No of Visit Customers"
                binding.textInput2.requestFocus()
                false
            }
            binding.textInput1.text.toString().isEmpty() -> {
                binding.textInput1.error = "Please Enter Amount"
                binding.textInput1.requestFocus()
                false
            }
            binding.textInput3.text.toString().isEmpty() -> {
                binding.textInput3.error = "Please Enter Remarks"
                binding.textInput3.requestFocus()
                false
            }
            else -> true
        }
    }

    /**
     * Prefers completion values and falls back to declaration values when a completion value is
     * exactly 0.0. For example, a completion count of 0.0 and a declared count of 12.0 put "12.0"
     * in textInput2. Remarks are copied as they are.
     */
    private fun fillCompletionFields(report: RecoveryReport) {
        binding.textInput2.setText(
            (if (report.vistCustomersCountCompletion != 0.toDouble()) report.vistCustomersCountCompletion else report.vistCustomersCountDeclaration).toString()
        )
        binding.textInput1.setText(
            (if (report.amountCompletion != 0.toDouble()) report.amountCompletion else report.amountDeclaration).toString()
        )
        binding.textInput3.setText(report.remarks.toString())
    }

    /**
     * Shows only the declared values and ignores any completion values.
     */
    private fun fillDeclarationFields(report: RecoveryReport) {
        binding.textInput2.setText(report.vistCustomersCountDeclaration.toString())
        binding.textInput1.setText(report.amountDeclaration.toString())
        binding.textInput3.setText(report.remarks.toString())
    }

    /**
     * Runs the fetch only when NetworkUtils reports a connection. Its failure callback shows the
     * no-network message and leaves hasReport, locked and report unchanged.
     */
    private fun loadReport() {
        NetworkUtils.checkConnection(requireActivity(), object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService!!.fetchAgentRecoveryReport(mcId).enqueue(object :
                    Callback<AgentRecovertReportResponse> {
                    override fun onFailure(call: Call<AgentRecovertReportResponse>, t: Throwable) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                    }

                    override fun onResponse(
                        call: Call<AgentRecovertReportResponse>,
                        response: Response<AgentRecovertReportResponse>
                    ) {
                        val resp = response.body()
                        if(resp != null && resp.status){
                            // Set before the report check; the else branch below clears it again
                            // when the response has no report.
                            hasReport = true

                            // update UI for spinner
                            binding.spinner1.isEnabled = false

                            // Once the fetch succeeds, spinner1 stays disabled whichever branch
                            // runs below, so the user cannot switch modes by hand.
                            if(resp.data?.report != null){
                                val mReport = resp.data?.report!!
                                report = mReport

                                // check if fields get locked
                                val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                                val minutes = Calendar.getInstance().get(Calendar.MINUTE)
                                Log.i(TAG, "time" + hour + ":" + minutes);

                                // Sets locked when the lock time (lockHours:lockMinutes) is still
                                // ahead of the current hour:minute. At 14:30 with lock 15:00,
                                // locked is true; at 15:00 exactly it stays false, because minutes
                                // must be strictly greater. The flag is recomputed on every load,
                                // so it returns to false once the lock time has passed.
                                locked = resp.data!!.lockHours > hour || (resp.data!!.lockHours == hour && resp.data!!.lockMinutes > minutes)

                                // When unlocked, the form is filled for completion and spinner1
                                // shows position 1; when locked, it shows the declared values and
                                // position 0. The same locked value later sends onSubmitClick to
                                // the completion or update path.
                                if(!locked){
                                    // fill completion forms
                                    fillCompletionFields(resp.data.report)

                                    // update UI
                                    binding.spinner1.setSelection(1)
                                }else{
                                    // load declaration forms
                                    fillDeclarationFields(resp.data.report)

                                    // update UI
                                    binding.spinner1.setSelection(0)
                                }

                            }else{
                                // A successful response without a report means nothing exists yet,
                                // so submit will send a first declaration.
                                hasReport = false

                                // update UI
                                binding.spinner1.setSelection(0)
                            }

                        }else{
                            // Reached when the body is empty or its status is false; only a
                            // no-data snackbar is shown and the flags keep their values.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError))
                        }
                    }
                })
            }
        })
    }

    private fun onSubmitClick(view: View) {
        // First validate all inputs
        if (!validateInputs()) {
            return
        }

        // Determine state based on whether report exists and locked status
        when {
            // FIRST TIME DECLARATION: No report exists from server
            !hasReport -> {
                submitFirstDeclaration()
            }
            // DECLARATION UPDATE: Report exists and the lock time has not been reached
            locked -> {
                submitDeclarationUpdate()
            }
            // COMPLETION: Report exists and the lock time has passed
            else -> {
                submitCompletion()
            }
        }
    }

    private fun submitCompletion() {
        // When reached from onSubmitClick, report is set, because hasReport is true only after a
        // fetch that assigned it. Fields filled by fillCompletionFields parse back unchanged, for
        // example "12.0" gives 12.0.
        val reportCompletion = if(report != null){
            AgentRecoveryCompletion(
                report!!.id, mcId!!,binding.textInput2.text.toString().toDouble(),binding.textInput1.text.toString().toDouble(),1,binding.textInput3.text.toString()
            )
        }else
            null

        NetworkUtils.checkConnection(requireActivity(), object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                // Completion and declaration update both call editAgentRecoveryReport; only the
                // payload type differs.
                val call = apiService!!.editAgentRecoveryReport(reportCompletion)
                call.enqueue(responseCallback)
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
            }
        })
    }

    private fun submitDeclarationUpdate() {
        // Built from the stored report id plus the current field values; as with completion,
        // report is non-null whenever onSubmitClick leads here.
        val declarationReport = if(report != null){
            AgentRecoveryDeclaration(
                report!!.id, mcId!!,"",binding.textInput2.text.toString().toDouble(),binding.textInput1.text.toString().toDouble(),binding.textInput3.text.toString()
            )
        }else
            null

        NetworkUtils.checkConnection(requireActivity(), object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                // Use the declaration update endpoint
                val callEdit = apiService!!.editAgentRecoveryReport(declarationReport)
                callEdit.enqueue(responseCallback)
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
            }
        })
    }

    private fun submitFirstDeclaration() {
        // There is no report id yet, so this payload carries only mcId and the field values, and
        // it goes to the submit endpoint rather than the edit one.
        val declarationReport = AgentFirstRecoveryDeclaration(mcId!!,"",binding.textInput2.text.toString().toDouble(),binding.textInput1.text.toString().toDouble(),binding.textInput3.text.toString())

        NetworkUtils.checkConnection(requireActivity(), object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                // Use the submit endpoint for first-time declaration
                val callSubmit = apiService!!.submitAgentRecoveryReport(declarationReport)
                callSubmit.enqueue(responseCallback)
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
            }
        })
    }


    /**
     * Builds a full-screen dialog with a transparent background that shows the given message.
     */
    private fun showSuccessDialog(message: String) {
        val dialogBuilder = Dialog(activity!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuilder.setContentView(R.layout.uploadsucces)
        dialogBuilder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBuilder.setCanceledOnTouchOutside(true)
        // Because this comes after setCanceledOnTouchOutside, the dialog ends up non-cancelable,
        // and back presses don't close it.
        dialogBuilder.setCancelable(false)
        dialogBuilder.window!!.attributes.windowAnimations = R.style.dialog_animation
        // The copied params pick up the animation set above and are widened to MATCH_PARENT; they
        // take effect when assigned to the window just before show.
        val wlp = WindowManager.LayoutParams()
        val window = dialogBuilder.window
        wlp.copyFrom(window!!.attributes)
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        val mTitle = dialogBuilder.findViewById<TextView>(R.id.tv_mSuccess)!!
        mTitle.text = message

        val tvBack = dialogBuilder.findViewById<TextView>(R.id.tv_mSuccessOkay)!!
        // Dismisses first, then navigates from this fragment to the dashboard through the
        // navigation action, which must exist in the graph for this destination.
        tvBack.setOnClickListener { v: View ->
            dialogBuilder.dismiss()

            // move to home page
            findNavController().navigate(R.id.action_recoveryDeclarationCompletionFragment_to_dashboardFragment)
        }
        window.attributes = wlp
        dialogBuilder.show()
    }
}
