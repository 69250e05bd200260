/*
 * Shows an activity's reports in a list. The view inflates with its add button hidden and gets an
 * ActivityItemCallbacks adapter. It observes the view model's reports, then fetches them by the
 * activity id from the arguments.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import adapters.ActivityItemCallbacks
import bh.Resource
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import com.selrerel.abt.schedule_tasks.viewModel.ServiceCasesActivitiesViewModel
import ze.CasesBinding

/**
 * The Reports tab of an activity (CaseTabFragment): the reports the server holds for the activity
 * in "activityDetails", loaded through the view model's service activity reports.
 */
class ReportsFragment : Fragment(), ActivityItemCallbacks.ActivityItemListener {
    private val viewModel: ServiceCasesActivitiesViewModel by viewModels()
    private lateinit var binding: CasesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CasesBinding.inflate(inflater, container, false)
        binding.addButton.visibility = View.GONE
        val reports = ActivityItemCallbacks(this)
        binding.recyclerView.adapter = reports
        val activityDetails: ServiceActivityResponseModel.Data? = arguments?.getParcelable("activityDetails")
        // A missing "moduleId" or a missing arguments Bundle both give 0.
        val moduleId = arguments?.getInt("moduleId") ?: 0
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Loading shows
        // the progress bar, and every other state hides it.
        viewModel.getServiceActivityReports().observe(viewLifecycleOwner) { resource ->
            binding.progressBar.visibility = if (resource is Resource.Loading) View.VISIBLE else View.GONE
            // Only Success fills the list. A null reply or null data list becomes an empty list.
            if (resource is Resource.Success) reports.setItems(resource.data?.data.orEmpty(), moduleId)
        }
        // With no "activityDetails" or a null activityId, no fetch is made and the list stays
        // empty.
        activityDetails?.activityId?.let { viewModel.fetchServiceActivitiesById(it) }
        return binding.root
    }
}
