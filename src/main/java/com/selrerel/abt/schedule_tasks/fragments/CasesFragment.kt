/*
 * Shows this month's service cases or service activities, picking which by the moduleId navigation
 * argument read in onCreate. onCreateView builds one date-range request from the stored mc_Id.
 * After a network check it calls updateServiceCaseActivity for module 355, or
 * createServiceCaseActivity for 356 and 487, then observes both ViewModel streams. Each observer
 * mirrors Loading, Success and Error onto the progress bar, refills its own list and sorts it by
 * addTime, newest first. It then hands the list to the single CasesAdapter, whose Listener
 * callbacks and the add button lead to navigation actions.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.BaseFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import com.selrerel.abt.schedule_tasks.model.ServiceCaseActivityRequestModel
import com.selrerel.abt.schedule_tasks.model.ServiceCaseResponseModel
import com.selrerel.abt.schedule_tasks.viewModel.ServiceCasesActivitiesViewModel
import ii.CasesAdapter
import `in`.newtel.abt.onthego.R
import java.time.LocalDate
import ze.CasesBinding

class CasesFragment : BaseFragment(), CasesAdapter.Listener {
    private val viewModel: ServiceCasesActivitiesViewModel by viewModels()
    /**
     * Stays 0 when no arguments arrive; 0 matches no request branch in onCreateView, and
     * onAddClicked sends it to activity creation.
     */
    private var moduleId = 0
    private lateinit var binding: CasesBinding
    private var mcId = ""
    private lateinit var casesAdapter: CasesAdapter
    /**
     * Reused across emissions: the serviceCases observer refills it in place and passes this same
     * list to the adapter.
     */
    private val cases = arrayListOf<ServiceCaseResponseModel.ServiceCaseModel>()
    private val activities = arrayListOf<ServiceActivityResponseModel.Data>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            moduleId = requireArguments().getInt("moduleId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CasesBinding.inflate(inflater, container, false)
        casesAdapter = CasesAdapter(this)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        // Start of the range is day 1 of the current month as an ISO yyyy-MM-dd string, so the
        // request covers the month so far.
        val date = LocalDate.now().withDayOfMonth(1).toString()
        // The request's third field is its toDate: today.
        val userId = LocalDate.now().toString()
        val requestModel = ServiceCaseActivityRequestModel(mcId, date, userId)
        // Any other moduleId, including the default 0, sends no request, so the list stays empty
        // unless a stream already holds a value.
        when (moduleId) {
            355 -> confirmSubmitCase(requestModel)
            356, 487 -> {
                confirmAddActivity(requestModel)
            }
        }
        binding.addButton.setOnClickListener { view -> onAddClicked(view) }
        // Registered after the request starts; LiveData hands a new observer its latest value, so
        // a result that arrives before this line is still shown.
        observeViewModel()
        return binding.root
    }

    private fun confirmAddActivity(model: ServiceCaseActivityRequestModel) {
        // Shown before the network check, so both outcomes must hide it: the unavailable callback
        // here, otherwise the observers' Success or Error branch.
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.createServiceCaseActivity(model)
            }

            override fun onNetworkUnavailable() {
                hideProgressBar()
            }
        })
    }

    private fun confirmSubmitCase(model: ServiceCaseActivityRequestModel) {
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.updateServiceCaseActivity(model)
            }

            override fun onNetworkUnavailable() {
                hideProgressBar()
            }
        })
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view and a fresh one is
        // added on each onCreateView.
        viewModel.serviceCases.observe(
            viewLifecycleOwner
        ) { resource: Resource<ServiceCaseResponseModel>? ->
            when (resource) {
                is Resource.Loading -> {
                    showProgressBar()
                }
                is Resource.Success -> {
                    hideProgressBar()
                    val response = resource.data
                    if (response != null) {
                        // A null status throws here; a false status leaves the list and the
                        // adapter as they were.
                        if (response.status!!) {
                            // Only a non-null data list clears the old cases; with null data the
                            // previous contents are shown again.
                            if (response.data != null) {
                                cases.clear()
                                response.data?.let {
                                    for (casesData in it) {
                                        // A null element throws midway, after the list was already
                                        // cleared.
                                        cases.add(casesData!!)
                                    }
                                }
                            }
                            if (cases.size > 0) {
                                binding.recyclerView.adapter = casesAdapter
                                if (cases.size > 1) {
                                    // Arguments are swapped to sort descending. With addTime
                                    // values A < B, B comes first; compareValues ranks null
                                    // lowest, so entries without addTime end up last.
                                    cases.sortWith { o1, o2 -> compareValues(o2.addTime, o1.addTime) }
                                }
                                casesAdapter.updateCases(cases, moduleId, requireContext())
                            } else {
                                // Detaching the adapter empties the RecyclerView instead of
                                // leaving earlier rows on screen.
                                binding.recyclerView.adapter = null
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    hideProgressBar()
                }
                else -> {}
            }
        }
        viewModel.serviceActivities.observe(
            viewLifecycleOwner
        ) { resource: Resource<ServiceActivityResponseModel>? ->
            when (resource) {
                is Resource.Loading -> {
                    showProgressBar()
                }
                is Resource.Success -> {
                    hideProgressBar()
                    val response = resource.data
                    if (response != null) {
                        if (response.status!!) {
                            if (response.data != null) {
                                activities.clear()
                                response.data?.let {
                                    for (activityData in it) {
                                        activities.add(activityData!!)
                                    }
                                }
                            }
                            if (activities.size > 0) {
                                binding.recyclerView.adapter = casesAdapter
                                if (activities.size > 1) {
                                    activities.sortWith(Comparator { o1: ServiceActivityResponseModel.Data, o2: ServiceActivityResponseModel.Data ->
                                        compareValues(
                                            o2.addTime,
                                            o1.addTime
                                        )
                                    })
                                }
                                // Unlike cases, activities are passed as a toList snapshot, so
                                // later clears of this list do not change what was handed over.
                                casesAdapter.updateActivities(activities.toList(), moduleId)
                            } else {
                                binding.recyclerView.adapter = null
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    hideProgressBar()
                }
                else -> {}
            }
        }
    }

    /*****Add new case/Activity*****/
    private fun onAddClicked(view: View) {
        // Only 355 goes to case creation; every other value, including 487 and 0, opens activity
        // creation.
        when (moduleId) {
            355 -> {
                findNavController()
                    .navigate(R.id.action_casesFragment_to_addCaseFragment)
            }
            else -> {
                findNavController()
                    .navigate(R.id.action_casesFragment_to_createActivityFragment)
            }
        }
    }

    override fun onActivityClicked(
        view: View,
        serviceActivityData: ServiceActivityResponseModel.Data
    ) {
        // Taps are ignored unless moduleId is 356; the tapped item travels as a Parcelable under
        // activityDetails along with the module id.
        if (moduleId == 356) {
            val args = Bundle()
            args.putInt("moduleId", moduleId)
            args.putParcelable("activityDetails", serviceActivityData)
            findNavController()
                .navigate(R.id.action_casesFragment_to_activitiesListFragment, args)
        }
    }

    override fun onCaseActivityClicked(
        view: View,
        serviceCasesData: ServiceActivityResponseModel.Data
    ) {
        // Uses the same route and argument keys as onActivityClicked.
        if (moduleId == 356) {
            val args = Bundle()
            args.putInt("moduleId", moduleId)
            args.putParcelable("activityDetails", serviceCasesData)
            findNavController()
                .navigate(R.id.action_casesFragment_to_activitiesListFragment, args)
        }
    }

    override fun onCaseClicked(
        view: View,
        serviceCasesData: ServiceCaseResponseModel.ServiceCaseModel
    ) {
        // Only module 355 opens case details; other modules ignore case taps.
        if (moduleId == 355) {
            val args = Bundle()
            args.putInt("moduleId", moduleId)
            args.putParcelable("caseDetails", serviceCasesData)
            findNavController()
                .navigate(R.id.action_casesFragment_to_caseTabFragment, args)
        }
    }
}
