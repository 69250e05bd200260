/*
 * Shows the survey reports of one outlet, fetched from the server, and opens any of them on tap.
 * onCreateView reuses a report layout with its filter controls hidden, then reads ids from shared
 * preferences and the fragment arguments and calls fetchReports. fetchReports checks connectivity,
 * enqueues the request and, on a good response, refills the shared reports list and installs a
 * fresh adapter. The adapter's click handler navigates with navController, which onViewCreated
 * sets right after onCreateView returns, before the queued response can be handled.
 */
package com.selrerel.abt.dynamic_form

import adapter.ReportAdapter as DynamicReportAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiService
import com.selrerel.abt.client_outlet.model.OutletTypeSurveyReportsRequest
import com.selrerel.abt.dynamic_form.model.DynamicFormReportsByDateModel
import com.selrerel.abt.dynamic_form.model.DynamicReportNamesModel
import com.selrerel.abt.dynamic_form.model.DynamicReportStoresModel
import com.selrerel.abt.dynamic_form.model.OutletTypeSurveyReportsBaseResponseModel
import databinding.FragmentDynamicFormViewClientReportBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import androidx.navigation.NavController
import androidx.navigation.Navigation

class OutletTypeSurveyReportsFragment : Fragment() {

    companion object {
        private var TAG = DynamicFormViewClientReportFragment::class.java.simpleName
    }

    /**
     * Filled from the "staticReportId" argument and sent in the request; Bundle.getInt gives 0
     * when the key is absent.
     */
    private var staticReportId: Int = 0
    private var apiService: ApiService? = null
    private lateinit var binding: FragmentDynamicFormViewClientReportBinding
    private var adapter: DynamicReportAdapter? = null
    private var navController: NavController? = null
    private var mcId: String? = null
    private var parentId: String? = null
    private var reportName: String? = null
    /**
     * Starts empty and is replaced from the arguments; the same value goes into the request and
     * into the bundle for the details screen.
     */
    private var outletId = ""
    private var reportType: Int = 0
    private val reportNames: MutableList<DynamicReportNamesModel>? = ArrayList()
    private val reportStores: MutableList<DynamicReportStoresModel>? = ArrayList()
    /**
     * Shared between the response callback and the adapter it builds; it is cleared on every
     * response so a refetch replaces the list rather than appending to it.
     */
    private var reports: MutableList<DynamicFormReportsByDateModel> = ArrayList()


    /**
     * Shows the progress bar first; each exit path (failure, any response, no network) hides it
     * again.
     */
    private fun fetchReports(request: OutletTypeSurveyReportsRequest) {
        showLoading()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                apiService?.getOutletTypeSurveyReports(request)?.enqueue(object :
                    Callback<OutletTypeSurveyReportsBaseResponseModel> {
                    override fun onFailure(
                        call: Call<OutletTypeSurveyReportsBaseResponseModel>,
                        t: Throwable
                    ) {
                        // A transport failure only hides the spinner; no message is shown and the
                        // list keeps its previous adapter.
                        hideLoading()
                    }

                    override fun onResponse(
                        call: Call<OutletTypeSurveyReportsBaseResponseModel>,
                        response: Response<OutletTypeSurveyReportsBaseResponseModel>
                    ) {
                        hideLoading()
                        reports.clear()
                        val body = response.body()
                        when {
                            // A non-null body must carry a non-null status, or the !! throws; a
                            // null body or false status falls to the no-data message.
                            body != null && body.status!! -> {
                                // When status is true, data and dynamicreportsForApp are required
                                // to be non-null, since both the isEmpty result and the addAll
                                // argument go through !!.
                                if (!body.data?.dynamicreportsForApp?.isEmpty()!!) {
                                    reports.addAll(body.data?.dynamicreportsForApp!!)
                                }
                                // Only a non-empty list gets a new adapter; for example a true
                                // status with zero reports shows the no-data message instead.
                                if (reports.size > 0) {
                                    adapter =
                                        DynamicReportAdapter(
                                            activity,
                                            reports,
                                            reportName
                                        ) { id ->
                                            val bundle = Bundle().apply {
                                                putString("reportName", reportName)
                                                // The adapter hands back a nullable id, which must
                                                // be non-null here.
                                                putInt("reportId", id!!)
                                                putString("outletId", outletId)
                                                // This "reportType" is a fixed String for the
                                                // details screen, unlike the Int "reportType" this
                                                // fragment reads from its own arguments.
                                                putString("reportType", "Dynamic Client Report")
                                            }
                                            navController!!.navigate(
                                                R.id.action_outletTypeSurveyReportsFragment_to_dynamicFormReportViewDetailsFragment,
                                                bundle
                                            )
                                        }
                                    binding.reportsRecyclerView.adapter =
                                        adapter
                                } else {
                                    AppUtils.showMessage(
                                        binding.rootLayout,
                                        binding.root.context.getString(R.string.noDataError)
                                    )
                                }
                            }
                            else -> {
                                AppUtils.showMessage(binding.rootLayout, binding.root.context.getString(R.string.noDataError))
                            }
                        }
                    }

                })
            }

            override fun onDisconnected() {
                // The message is shown before the spinner is hidden, and no request is made.
                AppUtils.showMessage(binding.rootLayout, binding.root.context.getString(R.string.noNetworkMessage))
                hideLoading()
            }

        })
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without a parent and not attached; the fragment manager adds the returned root
        // view.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dynamic_form_view_client_report,
            null,
            false
        )
        val view: View = binding.root

        apiService =
            ApiClientFactory.create(
                requireContext(),
                ApiService::class.java
            )
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        // parentId is used only as a field of the request built below.
        parentId = AppUtils.getSharedPrefStringData(requireActivity(), "parentId")

        // The title TextView lives in the host activity, so this fails with !! if the activity
        // layout lacks fragment_title.
        if (activity != null) {
            val title = requireActivity().findViewById<TextView>(R.id.fragment_title)
            title!!.setText(R.string.view_dynamic_client_reports_btn)
        }

        // Hide unnecessary views
        binding.reportNameFilterLayout.visibility = View.GONE
        binding.storeFilterLayout.visibility = View.GONE
        binding.fromDateLayout.visibility = View.GONE
        binding.toDateLayout.visibility = View.GONE
        binding.filterLabel.visibility = View.GONE
        binding.filterButton.visibility = View.GONE
        val layoutManager =
            LinearLayoutManager(
                activity
            )
        binding.reportsRecyclerView.layoutManager = layoutManager

        // Without arguments nothing is fetched and the list stays empty with no message; with
        // them, "outletId" must be present because of the !!.
        arguments?.let { args ->
            val titleName = args.getString("titleName")
            reportType = args.getInt("reportType")
            outletId = args.getString("outletId")!!
            staticReportId = args.getInt("staticReportId")
            // Requires an AppCompatActivity host with a support action bar, or the cast or !!
            // throws.
            val toolbar = (requireActivity() as AppCompatActivity).supportActionBar!!
            toolbar.title = titleName

            fetchReports(
                OutletTypeSurveyReportsRequest(
                    reportType, outletId,
                    staticReportId, parentId, 1
                )
            )
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up from the activity's nav host so the adapter's click handler can navigate to
        // the details screen.
        navController = Navigation.findNavController(
            requireActivity(),
            R.id.my_nav_host_fragment
        )
    }

}
