/*
 * Shows a list of issue reports for a chosen date range and lets the user act on each row: open
 * its proof file, reassign it to an agent, close it, or open its detail screen. onViewCreated must
 * run first, since it builds mService and reads the user's ids from shared preferences, and every
 * request method depends on both. It then loads agentList once through fetchAgents, and the
 * reassign dialog later reads that list. Pressing the fetch button calls submitIssueReport, which
 * rebuilds issueReportList and the RecyclerView adapter. A successful close in updateIssueStatus
 * calls submitIssueReport again to refresh the list.
 */
package com.selrerel.abt.retailer.fragments

import ai.IssueReportAdapter
import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import aj.ViewUtils
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.retailer.model.GetAgentsAndDirectManagersBaseResponse
import com.selrerel.abt.retailer.model.IssueReportBaseResponse as IssueReportNewBaseResponse
import com.selrerel.abt.retailer.model.SubmitIssueReportModel
import com.selrerel.abt.retailer.model.UpdateIssueReportModel
import com.selrerel.abt.retailer.model.UpdateIssueReportStatusModel
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import org.json.JSONObject
import app.api.ApiService
import ze.FragmentIssueReportBinding

/**
 * The fragment is its own click listener for both date fields and the fetch button, and onClick
 * tells them apart by view id.
 */
class IssueReportFragment : BaseFragment(), View.OnClickListener {
    /**
     * Filled from the "titleName" argument and passed on unchanged in the detail bundle; it stays
     * null when the fragment gets no arguments.
     */
    private var titleName: String? = null
    private lateinit var binding :FragmentIssueReportBinding
    private lateinit var mService: ApiService

    /**
     * mcId, mcName, roleId and subRoleId keep these empty or zero defaults until onViewCreated
     * reads them from shared preferences, and every request model is built from them.
     */
    private var mcId: String = ""
    private var mcName: String = ""
    /**
     * Only used as the second field of UpdateIssueReportModel when an issue is reassigned.
     */
    private var parentId: String = ""
    private var roleId: Int = 0
    private var subRoleId: Int = 0
    /**
     * Assigned only when a list response has at least one row, so it stays uninitialized until
     * then.
     */
    private lateinit var adapter: IssueReportAdapter
    /**
     * The adapter gets this same list instance, and submitIssueReport clears and refills it on
     * every response.
     */
    private var issueReportList: MutableList<IssueReportNewBaseResponse.Data?> = mutableListOf()
    /**
     * The spinner in showUpdateDialog maps its positions onto this list shifted by one, because
     * index 0 of the spinner is the "Select Agent" entry.
     */
    private var agentList: MutableList<GetAgentsAndDirectManagersBaseResponse.Data?> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentIssueReportBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built here, before any request is sent, because each network method calls it without
        // checking for initialization.
        mService =  ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)  as ApiService
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        roleId = AppUtils.getSharedPrefIntData(activity, "roleId").toInt()
        subRoleId = AppUtils.getSharedPrefIntData(activity, "subRoleId").toInt()
        parentId = AppUtils.getSharedPrefStringData(requireActivity(), "parentId")
        // The action bar title is only changed when an arguments bundle exists; with no
        // "titleName" key, getString returns null.
        arguments?.let {
            titleName = arguments?.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.setTitle(titleName)
        }
        // Both fields start with the default date, so the empty-date checks in onClick only fail
        // if the text is cleared.
        binding.edReportStartDate.setText(AppUtils.getDefaultDate())
        binding.edReportEndDate.setText(AppUtils.getDefaultDate())
        binding.buttonGetTasks.setOnClickListener(this)
        binding.edReportStartDate.setOnClickListener(this)
        binding.edReportEndDate.setOnClickListener(this)
        // Agents are requested once each time the view is created, but the issue list waits for
        // the fetch button.
        fetchAgents(mcId)
    }

    private fun fetchAgents(mcId: String) {
        // Progress is shown before the connection check, and each branch below (failure, response,
        // disconnected) hides it again.
        showProgress();
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                mService.getAgentsAndDirectManagers(mcId)
                    .enqueue(
                        object :
                            ApiCallback<GetAgentsAndDirectManagersBaseResponse> {
                            // A failed call only hides progress, shows no message and leaves
                            // agentList as it was.
                            override fun onFailure(call:  ApiCall<GetAgentsAndDirectManagersBaseResponse>, t: Throwable) {
                                hideProgress();
                            }

                            override fun onResponse(
                                call: ApiCall<GetAgentsAndDirectManagersBaseResponse>,
                                response: ApiResponse<GetAgentsAndDirectManagersBaseResponse>
                            ) {
                                hideProgress();
                                val mcDetailsBaseResponse: GetAgentsAndDirectManagersBaseResponse? =
                                    response.body()
                                // Comparing to true treats a null body and a null status the same
                                // as a false status, which shows the no-data message and keeps the
                                // old agents.
                                if (mcDetailsBaseResponse?.status == true) {
                                    // Clearing first keeps repeated fetches from duplicating
                                    // agents; if data is null the list is left empty.
                                    agentList.clear()
                                    mcDetailsBaseResponse.data?.let { agentList.addAll(it) }

                                } else {
                                    AppUtils.showMessage(
                                        binding.mainLayout,getString(R.string.noDataError))
                                }
                            }
                        })
            }

            override fun onDisconnected() {
                AppUtils.showMessage(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }


    /**
     * Posts the date-range query through getIssueReports and replaces the list shown on screen
     * with the result.
     */
    private fun submitIssueReport(model :SubmitIssueReportModel) {
        showProgress();
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                mService.getIssueReports(model)
                    .enqueue(
                        object :
                            ApiCallback<IssueReportNewBaseResponse> {
                            override fun onFailure(call:  ApiCall<IssueReportNewBaseResponse>, t: Throwable) {
                                hideProgress();
                            }

                            override fun onResponse(
                                call: ApiCall<IssueReportNewBaseResponse>,
                                response: ApiResponse<IssueReportNewBaseResponse>
                            ) {
                                hideProgress();
                                val mcDetailsBaseResponse: IssueReportNewBaseResponse? =
                                    response.body()
                                // The list is cleared and the adapter detached before the response
                                // is checked, so an empty or rejected response leaves a blank list
                                // instead of old rows.
                                issueReportList.clear()
                                binding.lRecyclerView.adapter = null;
                                if (mcDetailsBaseResponse?.status != null) {
                                    mcDetailsBaseResponse.data?.let { issueReportList.addAll(it) }
                                    if (issueReportList!!.isNotEmpty()) {
                                        // The adapter's callback passes an action code in
                                        // position: 1 opens the proof, 2 opens the reassign
                                        // dialog, 3 closes the issue, 4 opens the detail screen,
                                        // and any other value does nothing.
                                        adapter =
                                            IssueReportAdapter(
                                                issueReportList
                                            ) { data, position ->
                                                when (position) {
                                                    1 -> {
                                                        // Only the first field detail's proof is opened;
                                                        // nothing opens if fieldDetails is an empty list.
                                                        data?.fieldDetails?.getOrNull(0)?.proofValue?.let {
                                                            openFile(
                                                                it
                                                            )
                                                        }
                                                    }
                                                    2 -> {
                                                        showUpdateDialog(data)
                                                    }
                                                    3 -> {
                                                        updateIssueStatus(data)
                                                    }
                                                    4 -> {
                                                        navigateToDetail(data)
                                                    }
                                                }
                                            }
                                        // A new adapter is built on every non-empty response, not
                                        // updated in place.
                                        binding.lRecyclerView.adapter = adapter

                                    } else {
                                        AppUtils.showMessage(
                                            binding.mainLayout,getString(R.string.noDataError))
                                    }
                                } else {
                                    AppUtils.showMessage(
                                        binding.mainLayout,getString(R.string.noDataError))
                                }
                            }
                        })
            }

            override fun onDisconnected() {
                AppUtils.showMessage(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }
    /**
     * Sends a status update for one issue and, when the server reports success, fetches the list
     * again so the row shows its new state.
     */
    private fun updateIssueStatus(data: IssueReportNewBaseResponse.Data?) {
        // The hard-coded 1 and null are passed as the status value and the remark, along with the
        // first field detail's id, or null when fieldDetails is empty.
        val updateIssueReport = UpdateIssueReportStatusModel(
            mcId,
            data?.fieldDetails?.getOrNull(0)?.id,
            data?.id,
            1,
            null,
            data?.issueReportGroupId,
            data?.issueReportApprovel,
            data?.issueReportApprovelLevel,
            mcName
        )
        /**
         * Showing progress dialog while submitting the data
         *
         *  */
        showProgress()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                mService.updateIssueReportStatus(updateIssueReport)
                    .enqueue(
                        object :
                            ApiCallback<DataIntegerBaseResponse> {
                            override fun onFailure(call:  ApiCall<DataIntegerBaseResponse>, t: Throwable) {
                                /**
                                 * Hiding the dialog in case of failure
                                 * */
                                hideProgress();
                            }

                            override fun onResponse(
                                call: ApiCall<DataIntegerBaseResponse>,
                                response: ApiResponse<DataIntegerBaseResponse>
                            ) {
                                hideProgress();
                                val apiResponse: DataIntegerBaseResponse? =
                                    response.body()
                                // The HTTP code is checked separately from the body, so an error
                                // message and the body checks below can both run for one response.
                                val statusCode = response.code()

                                // Getting error message and showing it to the user
                                when (statusCode) {
                                    in 401..500 -> try {
                                        // For any code from 401 through 500, the error body is
                                        // parsed as JSON and its "message" is shown; a missing
                                        // body, text that is not JSON or a missing key throws, and
                                        // the exception is only printed.
                                        val jObjError = JSONObject(response.errorBody()!!.string())
                                        AppUtils.showMessage(
                                            binding.mainLayout,
                                            jObjError.getString("message")
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // Checking issueStatus Updated Successfully

                                if (null != apiResponse && apiResponse.status) {

                                    // Displaying the success message
                                    AppUtils.showMessage(binding.mainLayout, "Issue Closed successfully")

                                    // The dates are read again from the fields, so if the user
                                    // changed them without pressing the button, the refresh uses
                                    // the new range.
                                    val edReportStartDate = binding.edReportStartDate.text.toString()
                                    val edReportEndDate = binding.edReportEndDate.text.toString()

                                    // Passes 1 as the fourth argument, where the fetch button in
                                    // onClick passes 0.
                                    val submitIssueReportModel =
                                        SubmitIssueReportModel(
                                            mcId, edReportStartDate, edReportEndDate, 1, roleId, subRoleId
                                        )
                                    // The refresh is a second request with its own progress cycle,
                                    // started after this response's progress was hidden.
                                    submitIssueReport(submitIssueReportModel)

                                } else if (apiResponse != null) {
                                    // A body whose status is false shows the server's own message;
                                    // a null body shows nothing here.
                                    AppUtils.showMessage(binding.mainLayout, apiResponse.message)
                                }
                            }
                        })
            }

            override fun onDisconnected() {
                AppUtils.showMessage(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    private fun navigateToDetail(data: IssueReportNewBaseResponse.Data?) {
        // Skip navigation when the report type or submitted report id is 0
        if (data?.reportTypeId == 0 || data?.submittedReportId == 0) {
            return
        }

        // Logs both ids before navigating, so the log shows which report was opened.
        AppLogger.Log.log("data is reportTypeId is ${data?.reportTypeId} submittedReportId ${data?.submittedReportId}")

        // bundleOf accepts the Data object only if its runtime type is one a Bundle can hold, such
        // as Parcelable or Serializable; for any other type it throws IllegalArgumentException.
        val bundle = bundleOf("titleName" to titleName,"issueReportData" to data)

        // Open the issue report detail fragment
        findNavController().navigate(
            R.id.action_issueReportFragment_to_issueReportViewDetailFragment,
            bundle
        )
    }

    /**
     * Hands the proof location to any app that can view it, letting the user pick the app from a
     * chooser.
     */
    private fun openFile(proofValue: String) {

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(proofValue), "*/*")
        // Add the following flags
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        startActivity(Intent.createChooser(intent, ""))
    }
    /**
     * Opens a bottom sheet that reassigns one issue to an agent picked from agentList, then hands
     * the choice to confirmAgentSelection.
     */
    private fun showUpdateDialog(data: IssueReportNewBaseResponse.Data?) {
        val view = layoutInflater.inflate(R.layout.update_asset_bottom_dialog, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitleDialog)!!
        val spinnerAsset = view.findViewById<Spinner>(R.id.spinnerAsset)!!
        val btnSubmit = view.findViewById<Button>(R.id.btnSubmit)!!
        // This local is captured by both the spinner listener and the submit click, so the
        // listener's writes are visible when submit is pressed.
        var agentId: String? = ""

        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(view)

        tvTitle.text = data?.issueName
        val assets = data?.fieldDetails

        // Setup spinner with agent names
        agentList.takeIf { it.isNotEmpty() }?.let {
            // One extra slot holds the default entry; for example, three agents give four entries,
            // and the agent at index i shows at spinner position i + 1.
            val itemNames = arrayOfNulls<String>(it.size + 1)
            itemNames[0] = "Select Agent" // Default option

            for (asset in it) {
                itemNames[it.indexOf(asset) + 1] = asset?.name
            }

            // Create an ArrayAdapter using the string array and a default spinner layout
            val adapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                itemNames
            )
            spinnerAsset.adapter = adapter
            spinnerAsset.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Going back to the default entry leaves agentId unchanged, but
                    // confirmAgentSelection checks the spinner position itself, so a submit at
                    // position 0 is refused.
                    if (position > 0)  // Skip the default option
                    {
                        val selectedAsset =
                            agentList[position - 1] // Subtract 1 for default option
                        agentId = selectedAsset?.id
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    // Handle case where nothing is selected (optional)
                }
            }
        }
        // agentId is read when the button is clicked, so it holds the last agent picked before
        // submit.
        btnSubmit.setOnClickListener {
            confirmAgentSelection(spinnerAsset, data, agentId, dialog, it);
        }

        dialog.show()
    }

    /**
     * Confirms the selection of an agent from a spinner and performs an update operation
     * based on the selected agent. If no agent is selected, displays a prompt to the user.
     * Dismisses the dialog and proceeds with the update if an agent is chosen.
     *
     * @param spinnerAsset The Spinner view where the agent selection is made.
     * @param data The IssueReportNewBaseResponse.Data object containing the issue report details.
     * @param agentId The ID of the agent selected for the update.
     * @param dialog The Dialog instance that should be dismissed upon confirmation.
     * @param it The View that was clicked to trigger this action.
     */
    private fun confirmAgentSelection(
        spinnerAsset: Spinner,
        data: IssueReportNewBaseResponse.Data?,
        agentId: String?,
        dialog: BottomSheetDialog,
        it: View
    ) {
        // The position is read straight from the spinner, so it reflects the current selection and
        // not just the last listener callback.
        val position = spinnerAsset.selectedItemPosition

        // When agentList was empty the spinner has no adapter and the position is negative, so
        // this branch also prompts for an agent.
        if (position <= 0) {
            AppUtils.showMessage(binding.mainLayout, "Please select agent")
        } else {
            // The model pairs the issue id with this user's parentId and the chosen agent id.
            val updateIssueReportModel = UpdateIssueReportModel(
                data?.id,
                parentId,
                agentId
            )
            // The dialog is closed before the request starts and stays closed even if the update
            // fails.
            dialog.dismiss()
            updateIssueReport(updateIssueReportModel)
        }
    }

    /**
     * Sends the reassignment; unlike updateIssueStatus it does not fetch the list again, so the
     * rows stay as they were.
     */
    private fun updateIssueReport(model :UpdateIssueReportModel) {
        showProgress();
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                mService.updateIssueReport(model)
                    .enqueue(
                        object :
                            ApiCallback<DataIntegerBaseResponse> {
                            override fun onFailure(call:  ApiCall<DataIntegerBaseResponse>, t: Throwable) {
                                hideProgress();
                            }

                            override fun onResponse(
                                call: ApiCall<DataIntegerBaseResponse>,
                                response: ApiResponse<DataIntegerBaseResponse>
                            ) {
                                hideProgress();
                                val apiResponse: DataIntegerBaseResponse? =
                                    response.body()
                                val statusCode = response.code()

                                // Getting error message and showing it to the user
                                when (statusCode) {
                                    // Only these three codes have their error body parsed and its
                                    // "message" shown; other codes go straight to the body checks
                                    // below.
                                    401, 403, 500 -> try {
                                        val jObjError = JSONObject(response.errorBody()!!.string())
                                        AppUtils.showMessage(
                                            binding.mainLayout,
                                            jObjError.getString("message")
                                        )

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                // Checking issue update Successfully
                                if (null != apiResponse && apiResponse.status) {
                                    // Displaying the success Message
                                    AppUtils.showMessage(
                                        binding.mainLayout,
                                        "Issue update successfully"
                                    )
                                } else if (apiResponse != null) {
                                    // A body whose status is false shows the server's message; a
                                    // null body shows nothing.
                                    AppUtils.showMessage(binding.mainLayout, apiResponse.message)
                                }
                            }
                        })
            }

            override fun onDisconnected() {
                AppUtils.showMessage(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * A null view or an unknown id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // The picker writes the chosen date back into the field that was clicked.
            R.id.edReportStartDate -> ViewUtils.showStartDatePicker(
                binding.edReportStartDate,
                activity
            )
            R.id.edReportEndDate -> ViewUtils.showEndDatePicker(
                binding.edReportEndDate,
                activity
            )
            R.id.buttonGetTasks -> {
                // Each date is taken from its field's text as it appears, so the format depends on
                // what the picker or getDefaultDate put there.
                val edReportStartDate = binding.edReportStartDate.text!!.toString()
                val edReportEndDate = binding.edReportEndDate.text!!.toString()

                // The start date is checked before the end date, so only one prompt shows per
                // click.
                when {
                    edReportStartDate.isEmpty() -> AppUtils.showMessage(binding.mainLayout, "Please Select Start Date")
                    edReportEndDate.isEmpty() -> AppUtils.showMessage(binding.mainLayout, "Please Select End Date")
                    else -> {
                        val submitIssueReportModel =
                            SubmitIssueReportModel(
                                mcId, edReportStartDate, edReportEndDate, 0, roleId, subRoleId
                            )
                        submitIssueReport(submitIssueReportModel)
                    }
                }
            }
        }
    }
}
