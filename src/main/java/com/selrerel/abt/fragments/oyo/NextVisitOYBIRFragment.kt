/*
 * Fetches a list of saved report entries for an id stored in shared preferences, shows them in a
 * list, and lets the user open an entry or start a new one. onCreateView inflates the binding and
 * builds the API service. onViewCreated then reads the title argument and the stored id and calls
 * fetchReports. fetchReports checks connectivity and enqueues the request; a good response refills
 * the reports list and attaches an adapter whose row taps navigate with the title and the tapped
 * model. The floating button navigates to the same destination with only the title.
 */
package com.selrerel.abt.fragments.oyo

import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import adapters.OybirReportAdapter
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.model.NextVisitOYBIRBaseResponse
import com.selrerel.abt.fragments.model.SubmitOybirReportModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import app.api.ApiService
import databinding.FragmentNextVisitBinding

class NextVisitOYBIRFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentNextVisitBinding
    private lateinit var apiService: ApiService
    private var mcId = ""
    private var mcName = ""
    /**
     * The same list instance is handed to the adapter, then cleared and refilled on each response.
     */
    private var reports: MutableList<SubmitOybirReportModel> = mutableListOf()
    /**
     * Sent in every navigation bundle; becomes null if the arguments lack the "titleName" key.
     */
    private var titleName: String? = ""

    private fun fetchReports(mcId: String) {
        // Each outcome hides this progress again: failure, any response, or no connection.
        showProgress()

        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                apiService.getNextVisitOybirList(mcId).enqueue(object : Callback<NextVisitOYBIRBaseResponse> {
                    override fun onFailure(call: Call<NextVisitOYBIRBaseResponse>, t: Throwable) {
                        // Only progress is hidden here; the user gets no message for a failed
                        // call.
                        hideProgress()
                    }

                    override fun onResponse(call: Call<NextVisitOYBIRBaseResponse>, response: Response<NextVisitOYBIRBaseResponse>) {
                        hideProgress()
                        val resp = response.body()
                        // Clearing before the status check leaves the list empty when the body is
                        // null or the status is false.
                        reports.clear()
                        // Retrofit's body() is null for non-2xx responses, so those fall through
                        // to the no-data message.
                        if (resp != null && resp.status) {
                            reports.addAll(resp.data)
                            if (reports.isNotEmpty()) {
                                // Tapping a row passes that row's model on, so the destination
                                // opens with an existing entry.
                                val adapter = OybirReportAdapter(reports) { model ->
                                    findNavController().navigate(
                                        R.id.action_nextVisitOYBIRFragment_to_OYBIRReportFragment,
                                        bundleOf("titleName" to titleName, "model" to model)
                                    )
                                }
                                binding.recyclerView.adapter = adapter
                            } else {
                                AppUtils.showMessage(binding.rootLayout, getString(R.string.noDataError))
                            }
                        } else {
                            AppUtils.showMessage(binding.rootLayout, getString(R.string.noDataError))
                        }
                    }
                })
            }

            override fun onDisconnected() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fabAdd -> {
                // No "model" key is put in this bundle, so the destination receives only the
                // title.
                val bundle = bundleOf("titleName" to titleName)
                findNavController().navigate(R.id.action_nextVisitOYBIRFragment_to_OYBIRReportFragment, bundle)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNextVisitBinding.inflate(inflater, container, false)
        // Built here so it already exists when onViewCreated calls fetchReports.
        apiService = ApiClientFactory.create(requireContext(), ApiService::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the title stays "" and the action bar title is left as it was.
        arguments?.let {
            titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
        }

        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")

        // Runs on every view creation, so coming back to this screen fetches the list again.
        fetchReports(mcId)

        // This fragment is the listener, and onClick acts only on the fabAdd id.
        binding.fabAdd.setOnClickListener(this)
    }
}
