/*
 * Shows one service quotation fetched from the server and lets the user approve or reject it.
 * onViewCreated reads the agent id and the client-approval flag from shared preferences, then, if
 * arguments are present, sets the title and starts loadQuotationReport. DetailsFetchCallback
 * stores the result in detailDataModel and fills the form through populateViews. Approve and
 * reject clicks build a SubmitUpdateQuotationApprovalModel from detailDataModel and the typed
 * feedback and send it through submitApproval, and a good reply opens a full-screen dialog that
 * navigates to the dashboard. Both requests show progress first and hide it on every outcome,
 * connected or not.
 */
package com.selrerel.abt.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.adapters.QuotationReportAdapter
import app.api.ApiService
import app.databinding.UpdateQuotationReportBinding
import app.geo.TimeUtils
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.QuotationReportDetailNewModel
import com.selrerel.abt.beans.ServiceQuotationDetailsBaseResponse
import com.selrerel.abt.beans.ServiceQuotationDetailsDataModel
import com.selrerel.abt.schedule_tasks.model.SubmitUpdateQuotationApprovalModel
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements View.OnClickListener itself, so a single onClick handles both action buttons.
 */
class UpdateQuotationReportFragment : BaseFragment(), View.OnClickListener {
    companion object {
        val TAG: String = UpdateQuotationReportFragment::class.java.simpleName
    }

    private var mcId: String = ""
    private var mcName: String = ""
    private var parentId: String = ""
    /**
     * Sent with every approval submission. It stays 0 when arguments are absent, and Bundle.getInt
     * also yields 0 when the key is missing.
     */
    private var reportTaskId: Int = 0
    /**
     * Assigned only in DetailsFetchCallback on a successful response. onClick reads its id, so a
     * click before any load has completed would throw for an uninitialized lateinit.
     */
    private lateinit var detailDataModel: ServiceQuotationDetailsDataModel
    /**
     * Backing list handed to the adapter. populateViews appends to it and never clears it, so each
     * successful load adds its rows after any rows already present.
     */
    private val reportDetails: MutableList<QuotationReportDetailNewModel> = mutableListOf()
    private lateinit var adapter: QuotationReportAdapter
    private lateinit var binding: UpdateQuotationReportBinding
    /**
     * A value of 1 lets populateViews show the approve and reject buttons for a pending quotation.
     */
    private var approvalByClient = 0

    private lateinit var mService: ApiService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UpdateQuotationReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The service has to exist before loadQuotationReport below, which calls it once
        // connected.
        mService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        approvalByClient =
            AppUtils.getSharedPrefIntData(activity, "quotationApprovalByClient")
        // Without arguments nothing is loaded and the title is left unchanged.
        arguments?.also {
            val titleName = it.getString("titleName")
            val quotationId = it.getInt("quotationId")
            reportTaskId = it.getInt("staticReportTaskId")
            // Requires the host to be an AppCompatActivity with a support action bar. Otherwise
            // the cast or the !! throws.
            val ab = (activity as AppCompatActivity).supportActionBar!!
            ab.setTitle(titleName)
            loadQuotationReport(mcId, quotationId)
        }
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
    }

    /**
     * Only this method makes the buttons visible, and it runs only after detailDataModel has been
     * assigned.
     */
    private fun populateViews(model: ServiceQuotationDetailsDataModel) {
        // approve/reject buttons only while the quotation is pending and client approval is enabled
        if (model.status == 0 && approvalByClient == 1) {
            binding.primaryButton.visibility = View.VISIBLE
            binding.secondaryButton.visibility = View.VISIBLE
        }

        binding.textInput2.setText(model.storeName)
        binding.textInput4.setText(model.quotationAmount.toString())
        if (model.quotationTime != null) {
            binding.textInput5.setText(TimeUtils.formatDateTime(model.quotationTime.toLong()))
        }
        // `== true` turns both null and empty into false, so in those cases the address row keeps
        // its layout state.
        if (model.address?.isNotEmpty() == true) {
            binding.textInputLayout1.visibility = View.VISIBLE
            binding.textInput1.setText(model.address)
        }

        if (model.remarks?.isNotEmpty() == true) {
            binding.textInputLayout6.visibility = View.VISIBLE
            binding.textInput7.setText(model.remarks)
        }

        // A pending quotation (status 0) shows the waiting text whatever approvalByClient holds.
        // With the flag at 0 the text appears but the buttons do not.
        if (model.status == 0) {
            binding.textInputLayout5.visibility = View.VISIBLE
            binding.textInput6.setText(getString(R.string.waiting_for_approval))
        }

        if (model.reportDetails != null) {
            reportDetails.addAll(model.reportDetails)
        }

        // The adapter is built only when there is at least one row. NoOpDetailHandler makes every
        // item callback a no-op.
        if (reportDetails.isNotEmpty()) {
            adapter = QuotationReportAdapter(reportDetails, NoOpDetailHandler)
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * A named nested class that keeps an explicit reference to the fragment, so it can reach the
     * fragment's private members.
     */
    private class DetailsFetchCallback(private val fragment: UpdateQuotationReportFragment) :
        Callback<ServiceQuotationDetailsBaseResponse> {
        override fun onFailure(
            call: Call<ServiceQuotationDetailsBaseResponse>,
            t: Throwable
        ) {
            // A transport failure only clears the progress indicator and shows no message.
            fragment.hideProgress()
        }

        override fun onResponse(
            call: Call<ServiceQuotationDetailsBaseResponse>,
            response: Response<ServiceQuotationDetailsBaseResponse>
        ) {
            fragment.hideProgress()
            val body = response.body()
            // A good body with null data changes nothing. A null body or a false status shows the
            // no-data snackbar, but only while the fragment is added, because getString needs an
            // attached fragment.
            if (body != null && body.status) {
                if (body.data != null) {
                    fragment.detailDataModel = body.data
                    fragment.populateViews(fragment.detailDataModel)
                }
            } else if (fragment.isAdded) {
                AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout, fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    private fun loadQuotationReport(mcId: String, quotationId: Int) {
        // Progress is shown before the connectivity check, so each branch below must hide it.
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val call = mService.getServiceQuotationDetails(mcId, quotationId)
                call.enqueue(DetailsFetchCallback(this@UpdateQuotationReportFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    /**
     * Both branches send the same payload except for status, which is 1 for approval and 9 for
     * rejection. taskStatus 12 and adminApproval 0 go out in both.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.buttonApprove -> {
                // The feedback is sent exactly as typed, even if it is empty.
                val feedback: String = binding.textInput3.text.toString()
                val model = SubmitUpdateQuotationApprovalModel()
                model.agentId = mcId
                model.id = detailDataModel.id
                model.feedback = feedback
                model.status = 1
                model.taskStatus = 12
                model.adminApproval = 0
                model.taskId = reportTaskId
                submitApproval(model)
            }
            R.id.buttonReject -> {
                val feedback: String = binding.textInput3.text.toString()
                val model = SubmitUpdateQuotationApprovalModel()
                model.agentId = mcId
                model.id = detailDataModel.id
                model.feedback = feedback
                model.status = 9 // status 9 marks a rejected quotation
                model.taskStatus = 12
                model.adminApproval = 0
                model.taskId = reportTaskId
                submitApproval(model)
            }
            else -> {
            }
        }
    }

    private class SubmitApprovalCallback(private val fragment: UpdateQuotationReportFragment) :
        Callback<DataIntegerBaseResponse> {
        override fun onFailure(
            call: Call<DataIntegerBaseResponse>,
            t: Throwable
        ) {
            fragment.hideProgress()
        }

        override fun onResponse(
            call: Call<DataIntegerBaseResponse>,
            response: Response<DataIntegerBaseResponse>
        ) {
            fragment.hideProgress()
            val body = response.body()
            if (body != null && body.status) {
                // Only a true status reaches the dialog, whose okay button leaves this screen.
                fragment.showSuccessDialog("Quotation is updated.")
            } else if (fragment.isAdded) {
                AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout, fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    /**
     * Follows the same order as loadQuotationReport: show progress, check the connection, then
     * enqueue the update only when connected.
     */
    private fun submitApproval(approvalModel: SubmitUpdateQuotationApprovalModel) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val call = mService.updateServiceQuotationReport(approvalModel)
                call.enqueue(SubmitApprovalCallback(this@UpdateQuotationReportFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    private fun showSuccessDialog(message: String) {
        // A fullscreen theme, so the dialog covers the whole activity. The !! requires the
        // fragment to still be attached.
        val dialog = Dialog(activity!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        // With cancelable false the back key cannot close the dialog, which leaves the okay button
        // as the normal way out.
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation;
        // The layout params are copied from the window, widened to MATCH_PARENT in both
        // directions, and applied just before show.
        var wlp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        wlp.copyFrom(dialog.window!!.attributes)
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT

        val dialog_success_oky_tv = dialog.findViewById<TextView>(R.id.tv_mSuccess)!!
        val dialog_success_btn =
                dialog.findViewById<TextView>(R.id.tv_mSuccessOkay)!!
        dialog_success_oky_tv.text = message
        dialog_success_btn.setOnClickListener {
            // The dialog is dismissed before navigating away, so it is closed before this fragment
            // is replaced by the dashboard.
            dialog.dismiss()
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_updateQuotationReportFragment_to_dashboardFragment)
        }
        dialog.getWindow()!!.setAttributes(wlp);
        dialog.show()

    }
}
