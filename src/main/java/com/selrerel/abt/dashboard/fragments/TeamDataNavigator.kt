/*
 * Opens the R.id.fmcgDashboardFragment destination for a selected TeamData packed as a Parcelable
 * argument, and it can be passed as a (TeamData) -> Unit callback.
 */
package com.selrerel.abt.dashboard.fragments

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import `in`.newtel.abt.onthego.R
import models.TeamData

internal class TeamDataNavigator(private val fragment: FMCGManagerDashboardFragment) : (TeamData) -> Unit {
    fun navigateToDashboard(teamData: TeamData) {
        val action = Bundle().apply {
            putParcelable("teamData", teamData)
        }
        // Navigates by destination id rather than by an action.
        NavHostFragment.findNavController(fragment).navigate(R.id.fmcgDashboardFragment, action)
    }

    override fun invoke(p1: TeamData) {
        navigateToDashboard(p1)
    }
}
