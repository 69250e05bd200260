/*
 * Handles the reply to the outlet count request made by OutletCountFragment. A successful response
 * with status true refills the fragment's outletCounts list and binds an adapter whose item click
 * navigates to the clients screen, passing that item under "outletCountData". An empty list or a
 * false status shows a no-data snackbar, but only while the fragment is added. A transport failure
 * only hides the loader.
 */
package com.selrerel.abt.client_outlet

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.adapter5.AgentOutletsAdapter
import util.AppUtils
import com.selrerel.abt.client_outlet.model.AgentBasedOutletsCountBaseResponse
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OutletCountCallback(private val fragment: OutletCountFragment): Callback<AgentBasedOutletsCountBaseResponse> {
    override fun onResponse(
        call: Call<AgentBasedOutletsCountBaseResponse>,
        response: Response<AgentBasedOutletsCountBaseResponse>
    ) {
        fragment.dismissLoading()
        val jsonObjectResult = response.body()
        // Clearing before the status check means a failed or empty reload leaves the list empty
        // instead of keeping entries from an earlier response.
        fragment.outletCounts.clear()
        if (jsonObjectResult != null && jsonObjectResult.status) {
            // A null data field returns here after the clear, so neither the adapter nor a
            // snackbar is updated.
            val data = jsonObjectResult.data ?: return
            fragment.outletCounts.addAll(data)
            if (fragment.outletCounts.isNotEmpty()) {
                // The adapter stays null when the fragment is no longer attached
                val countAdapter = fragment.activity?.let {
                    AgentOutletsAdapter(it, fragment.outletCounts) { item ->
                        val bundle = bundleOf("outletCountData" to item)
                        fragment.findNavController().navigate(R.id.action_outletCountFragment_to_managerViewClientsFragment, bundle)
                    }
                }
                fragment.binding.rv1.adapter = countAdapter
            } else if (fragment.isAdded) {
                AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        } else if (fragment.isAdded) {
            AppUtils.showBoldSnackbarShort(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noDataError)
            )
        }
    }

    /**
     * No message is shown for a failed call; the user only sees the loader disappear.
     */
    override fun onFailure(call: Call<AgentBasedOutletsCountBaseResponse>, t: Throwable) {
        fragment.dismissLoading()
    }
}
