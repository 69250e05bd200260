/*
 * Shows a date-filtered list of outlet visit counts for the agent whose id is stored under
 * "mc_Id". onViewCreated prepares the API service, the id and the action bar title, then sends
 * clicks on both views to onClick. A tap on the date field opens a picker that fills it. The
 * get-data button sends the id and the chosen date to fetchOutletVisitData, which checks
 * connectivity, posts the request and rebuilds the list from the reply. A snackbar is shown for
 * every empty, failed or unsuccessful outcome.
 */
package com.selrerel.abt.attendance

import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import aj.ViewUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.selrerel.abt.beans.AgentOutletVisitCountBaseResponse
import com.selrerel.abt.beans.SubmitAgentOutletVisitCountModel
import com.selrerel.abt.fragments.BaseFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import ue.OutletVisitAdapter
import app.api.ApiService
import ze.ActivityClosureSummaryBinding

class ActivityClosureSummaryFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: ActivityClosureSummaryBinding
    /**
     * Agent id sent as the first field of every request; it stays empty until onViewCreated loads
     * it from shared preferences.
     */
    private var mcId: String = ""
    private lateinit var mService: ApiService
    /**
     * Rows shown by the list; it is emptied at the start of each reply or failure, so rows from an
     * earlier date never stay next to a new result.
     */
    private val outletVisitList = mutableListOf<AgentOutletVisitCountBaseResponse.Data>()

    /**
     * The loader appears before the connectivity check, and each of the three outcomes (no
     * network, transport failure, reply) dismisses it.
     */
    private fun fetchOutletVisitData(b: SubmitAgentOutletVisitCountModel) {
        showLoader()
        NetworkHelper.check(
            activity, object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    mService.submitOutletVisitCount(b)
                        .enqueue(object : Callback<AgentOutletVisitCountBaseResponse> {
                            // On a transport failure the loader is hidden, the previous list is
                            // cleared and a message is shown.
                            override fun onFailure(
                                call: Call<AgentOutletVisitCountBaseResponse>, t: Throwable
                            ) {
                                dismissLoader()
                                // The reply can arrive after the user has left the screen.
                                // getString needs an attached fragment and binding belongs to the
                                // view, so UI work is skipped once either is gone, while the
                                // loader is still dismissed above.
                                if (!isAdded || view == null) return
                                outletVisitList.clear()
                                binding.recyclerView.adapter?.notifyDataSetChanged()
                                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                            }

                            override fun onResponse(
                                call: Call<AgentOutletVisitCountBaseResponse>,
                                response: Response<AgentOutletVisitCountBaseResponse>
                            ) {
                                dismissLoader()
                                if (!isAdded || view == null) return
                                val addFranchiseBaseResponse = response.body()
                                outletVisitList.clear()
                                // The currently attached adapter, if any, is told about the
                                // cleared list before new rows are added; with no adapter attached
                                // yet, the ?. call does nothing.
                                binding.recyclerView.adapter?.notifyDataSetChanged()
                                if (addFranchiseBaseResponse != null) {
                                    // A body whose status is false is treated the same as a
                                    // missing body: only the no-data snackbar is shown.
                                    if (addFranchiseBaseResponse.status) {
                                        outletVisitList.addAll(addFranchiseBaseResponse.data)
                                        // An adapter is attached only when rows came back; for
                                        // example, a successful reply with an empty data array
                                        // leaves the list empty and shows the no-data snackbar
                                        // instead.
                                        if (outletVisitList.size > 0) {
                                            binding.recyclerView.adapter = null
                                            val outletVisitAdapter =
                                                OutletVisitAdapter(outletVisitList)
                                            binding.recyclerView.adapter = outletVisitAdapter
                                        } else
                                            AppUtils.showSnackBar(
                                                binding.rootLayout,
                                                getString(R.string.noDataError)
                                            )
                                    } else
                                        AppUtils.showSnackBar(
                                            binding.rootLayout,
                                            getString(R.string.noDataError)
                                        )
                                } else
                                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                            }
                        })
                }

                // Runs instead of the request, so the list keeps whatever rows the previous search
                // left.
                override fun onNetworkUnavailable() {
                    AppUtils.showSnackBar(
                        binding.rootLayout, getString(R.string.noNetworkMessage)
                    )
                    dismissLoader()
                }
            })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.edReportStartDate -> {
                ViewUtils.showDatePicker(
                    binding.edReportStartDate, 300, activity
                )
            }
            R.id.buttonGetData -> {
                // Only emptiness is checked, so the date goes to the server in whatever format the
                // picker wrote into the field.
                val fromDate = binding.edReportStartDate.text.toString()
                if (fromDate.isEmpty()) {
                    AppUtils.showSnackBar(binding.rootLayout, "Please Select Date")
                } else {
                    fetchOutletVisitData(
                        SubmitAgentOutletVisitCountModel(
                            mcId,
                            fromDate
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ActivityClosureSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mService = ApiClientFactory.getBaseUrl(activity, ApiService::class.java)
        // Read each time the view is created, before any click can trigger a request that uses it.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        arguments?.let {
            val titleName = it.getString("titleName")
            // Requires the host to be an AppCompatActivity with a support action bar, otherwise
            // the cast or a !! throws; the title changes only when arguments were supplied.
            val appCompatActivity = (activity as AppCompatActivity?)!!
            appCompatActivity.supportActionBar!!.title = titleName
        }
        binding.edReportStartDate.setOnClickListener(this)
        binding.buttonGetData.setOnClickListener(this)
    }
}
