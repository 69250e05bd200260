/*
 * Fills the default-distributor spinner of ViewClientNewFragment from a Retrofit response, writing
 * straight into the fragment's distributorOutletsList and binding. The callback keeps no state of
 * its own. It clears and refills the shared list, builds a prompt-plus-names array for the spinner
 * adapter, and hands item selection back to the fragment. A failed request only logs and closes
 * the progress dialog, so the previous list contents and views stay as they were.
 */
package com.selrerel.abt.client_outlet

import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import util.AppUtils
import com.selrerel.abt.beans.DistributorOutletsByOutletTypeAndRouteIdBaseResponse
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback that fills the default distributor spinner and shows its layout only when
 * distributors exist.
 */
class ViewClientDistributorOutletsCallback(private val fragment: ViewClientNewFragment) :
    Callback<DistributorOutletsByOutletTypeAndRouteIdBaseResponse?> {

    override fun onResponse(
        call: Call<DistributorOutletsByOutletTypeAndRouteIdBaseResponse?>,
        response: Response<DistributorOutletsByOutletTypeAndRouteIdBaseResponse?>
    ) {
        // The dialog is closed first, so it goes away on every response, including a null body or
        // a false status.
        fragment.dismissProgressDialog()
        val baseResponse = response.body()
        // The list is cleared before the status check, so a failed status also leaves it empty.
        fragment.distributorOutletsList.clear()

        if (baseResponse != null && baseResponse.status) {
            if (baseResponse.data.isNotEmpty()) {
                fragment.distributorOutletsList.addAll(baseResponse.data)
            }
            if (fragment.distributorOutletsList.size > 0) {
                // The distributor layout is made visible here.
                fragment.binding.headerSection.distributorLayout.visibility = View.VISIBLE
                val distributorNames =
                    arrayOfNulls<String>(fragment.distributorOutletsList.size + 1)
                // Slot 0 is the prompt, so distributor i sits at position i + 1; 2 distributors
                // give 3 entries.
                distributorNames[0] = "Select Default Distributor"
                for (model in fragment.distributorOutletsList) {
                    // The slot comes from indexOf, which returns the first position of an equal
                    // entry; with distinct entries this gives positions 1 to size.
                    distributorNames[fragment.distributorOutletsList.indexOf(model) + 1] =
                        model.name
                }
                val distributorAdapter = ArrayAdapter(
                    fragment.requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    distributorNames
                )
                fragment.binding.headerSection.distributorSpinner.adapter = distributorAdapter
                // The fragment is the listener, so every selection, including the prompt at
                // position 0, is handled inside the fragment.
                fragment.binding.headerSection.distributorSpinner.onItemSelectedListener =
                    fragment
            } else {
                // An empty but successful result hides the whole section row.
                fragment.binding.sectionRow8.visibility = View.GONE
            }
        } else {
            // A null body or false status shows the no-data snackbar, and neither the distributor
            // layout nor the section row changes visibility.
            AppUtils.showBoldSnackbarShort(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noDataError)
            )
        }
    }

    override fun onFailure(
        call: Call<DistributorOutletsByOutletTypeAndRouteIdBaseResponse?>,
        t: Throwable
    ) {
        Log.e(ViewClientNewFragment.TAG, "onFailure: $t")
        // Only onResponse clears distributorOutletsList, so a network failure leaves the earlier
        // entries in place.
        fragment.dismissProgressDialog()
    }
}
