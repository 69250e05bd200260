/*
 * Follows the fragment's navigation action with the chosen SalesData packed as a Parcelable
 * argument, and invoke lets it serve as a (SalesData) -> Unit callback.
 */
package com.selrerel.abt.dashboard.fragments

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import `in`.newtel.abt.onthego.R
import if_.SalesData

internal class SalesDataNavigator(private val fragment: FMCGDashboardFragment) : (SalesData) -> Unit {
    fun navigateToSalesSummary(salesData: SalesData) {
        val action = Bundle().apply {
            // The destination must read the argument under this same key.
            putParcelable("salesData", salesData)
        }
        NavHostFragment.findNavController(fragment).navigate(R.id.action_fmcgDashboardFragment_to_fmcgSalesMonthSummaryFragment, action)
    }

    override fun invoke(p1: SalesData) {
        navigateToSalesSummary(p1)
    }
}
