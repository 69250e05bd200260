/*
 * A screen for filing a declaration report. It reads the stored ids and names, sets the toolbar
 * title from its arguments, and loads the outlets for the stored `mcId` into a list. That list's
 * adapter pushes declaration details back through a callback. The submit button turns those
 * details plus the stored city and parent values into a report and posts it. On success it shows a
 * dialog that cannot be cancelled, and its OK button navigates to the dashboard. `apiService` and
 * `binding` must be set up before either network call runs.
 */
package com.selrerel.abt.attendance

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController

import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper

import com.selrerel.abt.beans.AgentOutletsForPunchBaseResponse
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SubmitAgrevDeclarationReportModel
import com.selrerel.abt.fragments.BaseFragment

import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse

import `in`.newtel.abt.onthego.R

import org.json.JSONObject

import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder

import ue.OutletListAdapter

import app.api.ApiService

import ze.DeclarationReportBinding

import java.util.ArrayList

class DeclarationReportFragment : BaseFragment() {

    /**
     * Set in onCreateView and read later from network callbacks, which reach it through
     * `binding.snackbarAnchor` and the recycler view.
     */
    private lateinit var binding: DeclarationReportBinding
    private lateinit var apiService: ApiService
    /**
     * Empty until onViewCreated fills it from shared preferences. It is later copied into the
     * submitted report along with `mcName`.
     */
    private var mcId = ""
    private var mcName = ""
    /**
     * The same list instance is handed to the adapter. It is cleared and refilled on every
     * successful load, so the adapter and this field always see the same contents.
     */
    private var outlets = mutableListOf<AgentOutletsForPunchBaseResponse.Data>()
    /**
     * Replaced as a whole by the adapter callback each time it fires. While it stays empty,
     * submitting only shows a snackbar.
     */
    private var declarationDetails = listOf<SubmitAgrevDeclarationReportModel.DeclarationReportDetail>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves attaching the view to the fragment machinery,
        // which adds the returned root itself.
        binding = DeclarationReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadOutlets, because that method uses the lateinit `apiService`.
        apiService = ApiClientFactory.create(requireActivity(), ApiService::class.java)

        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        // These three values are read once here and captured by the click lambda below, so
        // preference changes made later are not seen until the view is recreated.
        val cityId = AppUtils.getSharedPrefIntData(activity, "city_Id")
        val cityName = AppUtils.getSharedPrefStringData(activity, "cityName")
        val parentId = AppUtils.getSharedPrefStringData(activity, "parentId")

        arguments?.let {
            val titleName = it.getString("titleName")
            val appCompatActivity: AppCompatActivity = activity as AppCompatActivity
            // The non-null assertion requires the hosting activity to have a support action bar
            // whenever arguments are present.
            appCompatActivity.supportActionBar!!.title = titleName
        }

        loadOutlets(mcId)

        binding.submitButton.setOnClickListener { onSubmitClicked(parentId, cityId, cityName, it) }
    }

    /**
     * Shows loading, checks the network, then fetches outlets asynchronously. Each branch hides
     * the loading indicator again.
     */
    private fun loadOutlets(mcId: String) {
        this.showLoading()
        NetworkHelper.checkNetwork(requireActivity(), object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                apiService.getAgentOutletsForPunch(mcId)
                    .enqueue(object : ApiCallback<AgentOutletsForPunchBaseResponse?> {
                        override fun onResponse(
                            call: ApiCall<AgentOutletsForPunchBaseResponse?>,
                            response: ApiResponse<AgentOutletsForPunchBaseResponse?>
                        ) {
                            hideLoading()
                            // hideLoading runs first so the spinner is cleared even when the
                            // fragment is already detached. The early return keeps requireContext
                            // and getString from running on a detached fragment, where they throw.
                            if (!isAdded) return
                            val body = response.body()

                            // The snackbar is reached when the body is null, its status is false,
                            // or its data is empty. The filtering happens after the size check, so
                            // if every outlet is dropped the adapter is still set with an empty
                            // list.
                            if (body != null && body.status) {
                                outlets.clear()
                                if (body.data.isNotEmpty()) outlets.addAll(body.data)

                                if (outlets.size > 0) {
                                    // Outlets without an id cannot be declared, so they are left out
                                    for (outlet in ArrayList(outlets)) if (outlet.outletId == "") outlets.remove(
                                        outlet
                                    )
                                    val listAdapter = OutletListAdapter(
                                        requireContext(), outlets
                                    ) { details ->
                                        declarationDetails = details
                                    }
                                    binding.outletRecyclerView.adapter = listAdapter
                                    return
                                }
                            }
                            AppUtils.showSnackbar(
                                binding.snackbarAnchor,
                                getString(R.string.noDataError)
                            )
                        }

                        // A failed call only hides loading, and no message is shown.
                        override fun onFailure(
                            call: ApiCall<AgentOutletsForPunchBaseResponse?>,
                            t: Throwable
                        ) {
                            hideLoading()
                        }
                    })
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(
                    binding.snackbarAnchor, getString(R.string.noNetworkMessage)
                )
                hideLoading()
            }
        })
    }

    /**
     * `parentId`, `cityId` and `cityName` must be non-null here. Each one goes through `!!`, which
     * throws if it is null.
     */
    private fun onSubmitClicked(parentId: String?, cityId: Int?, cityName: String?, view: View?) {
        if (declarationDetails.isEmpty()) AppUtils.showSnackbar(
            binding.snackbarAnchor, "Please add at least one product"
        )
        else {
            val date = AppUtils.getCurrentDate()
            // The two null arguments are passed as they are, and every other field comes from
            // state gathered in onViewCreated.
            submitReport(
                SubmitAgrevDeclarationReportModel(
                    mcId,
                    parentId!!,
                    cityId!!,
                    cityName!!,
                    null,
                    null,
                    mcName,
                    date,
                    declarationDetails
                )
            )
        }
    }

    private fun submitReport(submitReportModel: SubmitAgrevDeclarationReportModel) {
        this.showLoading()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                apiService.submitDeclarationReport(submitReportModel)
                    .enqueue(object : ApiCallback<DataIntegerBaseResponse?> {
                        override fun onResponse(
                            call: ApiCall<DataIntegerBaseResponse?>,
                            response: ApiResponse<DataIntegerBaseResponse?>
                        ) {
                            // Loading is hidden before any branch runs. Apart from the 401 branch
                            // and the success dialog, no outcome gives the user feedback.
                            hideLoading()
                            val body = response.body()

                            // An unauthorized response carries its reason in the error body
                            if (response.code() == 401) {
                                try {
                                    if (response.errorBody() != null) {
                                        val errorBody = response.errorBody()

                                        // The error body is parsed as JSON. Malformed text or a
                                        // missing `message` key throws, and the catch below only
                                        // prints the stack trace.
                                        val jObjError = JSONObject(errorBody!!.string())
                                        AppUtils.showSnackbar(
                                            binding.snackbarAnchor, jObjError.getString("message")
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            // The success dialog appears only when a body is present and its
                            // status is true.
                            if (body != null && body.status) {
                                showSuccessDialog("Declaration Report Submitted Successfully")
                            }
                        }

                        override fun onFailure(
                            call: ApiCall<DataIntegerBaseResponse?>,
                            t: Throwable
                        ) {
                            hideLoading()
                        }
                    })
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(
                    binding.snackbarAnchor, getString(R.string.noNetworkMessage)
                )
                hideLoading()
            }
        })
    }

    private fun showSuccessDialog(message: String) {
        val builder = AlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
        builder.setTitle(R.string.success_alert)
        builder.setMessage(message)
        // Because the dialog cannot be cancelled, it can only be left through the OK button, and
        // that button always navigates away.
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.alert_dialog_ok) { dialog: DialogInterface?, which: Int ->
            onSuccessDialogOk(dialog, which)
        }
        builder.show()
    }

    private fun onSuccessDialogOk(dialog: DialogInterface?, which: Int) {
        // Uses the action from the navigation graph to move from this screen to the dashboard.
        findNavController().navigate(R.id.action_declarationReportFragment_to_dashboardFragment)
    }

}
