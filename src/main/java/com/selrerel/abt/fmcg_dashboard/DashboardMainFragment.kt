/*
 * Lets the user pick one of three dashboard modes, then opens a dashboard screen chosen by role.
 * onViewCreated reads the ids, role and a stored settings object from shared preferences, replaces
 * tile labels with any non-empty configured names, and then attaches the click listener. onClick
 * saves the chosen dashboardType as 1, 2 or 3. For modes 2 and 3 it also saves that mode's outlet
 * and route renames. It then goes to the plain dashboard when roleId is 0 and to the manager
 * dashboard otherwise. onClick depends on roleId and dashboardSettings having been loaded first in
 * onViewCreated.
 */
package com.selrerel.abt.fmcg_dashboard

import util.AppUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.beans.UserDashBoardSettingsModel
import com.selrerel.abt.fmcg_dashboard.view_model.FMCGDashboardViewModel
import `in`.newtel.abt.onthego.R
import databinding.FragmentDashboardMainBinding

class DashboardMainFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentDashboardMainBinding
    private var mcId: String = ""
    private var mcName: String = ""
    /**
     * Stays 0 until onViewCreated loads it. Only 0 leads to fmcgDashboardFragment, and any other
     * value (for example 3) leads to fmcgManagerDashboardFragment.
     */
    private var roleId: Int = 0
    private val viewModel by viewModels<FMCGDashboardViewModel>()
    /**
     * May be null. Every read uses safe calls, so a null value keeps the layout's default labels
     * and stores null renames.
     */
    private var dashboardSettings: UserDashBoardSettingsModel? = null


    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvFMCGDashboard -> {
                // Mode 1 writes no outletRename or routeRename, so whatever an earlier mode 2 or 3
                // click stored is left in place.
                AppUtils.setSharedPrefIntData(requireContext(), "dashboardType", 1)
                if (roleId == 0) {
                    findNavController().navigate(R.id.fmcgDashboardFragment)
                } else {
                    findNavController().navigate(R.id.fmcgManagerDashboardFragment)
                }
            }
            R.id.tvNonFMCGDashboard -> {
                AppUtils.setSharedPrefIntData(requireContext(), "dashboardType", 2)
                // Mode 2 stores the fsd renames under the same keys that mode 3 fills with its
                // non-visit renames, so the last mode picked decides the values.
                AppUtils.setSharedPrefStringData(
                    requireContext(), "outletRename", dashboardSettings?.fsdOutletRename
                )
                AppUtils.setSharedPrefStringData(
                    requireContext(), "routeRename", dashboardSettings?.fsdRouteRename
                )
                if (roleId == 0) {
                    findNavController().navigate(R.id.fmcgDashboardFragment)
                } else {
                    findNavController().navigate(R.id.fmcgManagerDashboardFragment)
                }
            }
            R.id.tvNonVisitFMCGDashboard -> {
                AppUtils.setSharedPrefIntData(requireContext(), "dashboardType", 3)
                AppUtils.setSharedPrefStringData(
                    requireContext(),
                    "outletRename",
                    dashboardSettings?.nonVisitOutletRename
                )
                AppUtils.setSharedPrefStringData(
                    requireContext(),
                    "routeRename",
                    dashboardSettings?.nonVisitRouteRename
                )
                if (roleId == 0) {
                    findNavController().navigate(R.id.fmcgDashboardFragment)
                } else {
                    findNavController().navigate(R.id.fmcgManagerDashboardFragment)
                }
            }
            else -> {

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        // Reads the role into roleId, which onClick uses to choose between the two destinations.
        roleId = AppUtils.getSharedPrefIntData(activity, "roleId").toInt()
        dashboardSettings = AppUtils.getSharedPrefObject(
            requireContext(),
            "UserDashboardSettingsModule",
            UserDashBoardSettingsModel::class.java
        )


        // Tests for both null and "" so that a blank configured name does not wipe the tile's
        // default text. The same test repeats for each label below.
        if (dashboardSettings?.fsdDisplayName != null && dashboardSettings?.fsdDisplayName != ""){
            binding.tvNonFMCGDashboard.text = dashboardSettings?.fsdDisplayName
        }


        if (dashboardSettings?.nonVisitDisplayName != null && dashboardSettings?.nonVisitDisplayName != ""){
            binding.tvNonVisitFMCGDashboard.text = dashboardSettings?.nonVisitDisplayName
        }

        // The prospect, lead-opportunity and opportunity labels are only renamed here. They get no
        // listener, so tapping them does nothing in this fragment.
        if (dashboardSettings?.prospectDisplayName != null && dashboardSettings?.prospectDisplayName != ""){
            binding.tvNProspectDisplayName.text = dashboardSettings?.prospectDisplayName
        }

        if (dashboardSettings?.leadOpportunitiesDisplayName != null && dashboardSettings?.leadOpportunitiesDisplayName != ""){
            binding.tvLeadOpportunitiesDisplayName.text = dashboardSettings?.leadOpportunitiesDisplayName
        }

        if (dashboardSettings?.opportunitiesDisplayName != null && dashboardSettings?.opportunitiesDisplayName != ""){
            binding.tvOpportunitiesDisplayName.text = dashboardSettings?.opportunitiesDisplayName
        }


        // Listeners are attached after the settings load, and only these three views route into
        // onClick. Any other id falls into the empty else branch.
        binding.tvFMCGDashboard.setOnClickListener(this)
        binding.tvNonFMCGDashboard.setOnClickListener(this)
        binding.tvNonVisitFMCGDashboard.setOnClickListener(this)
    }
}
