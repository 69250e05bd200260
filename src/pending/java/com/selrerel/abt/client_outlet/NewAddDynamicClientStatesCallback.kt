/*
 * Loads the states list into the fragment and its three state spinners. A reply that arrives while
 * the fragment is attached dismisses progress and replaces fragment.statesList with the response
 * data. It then builds one prompt-first array into an adapter shared by the shipping, billing and
 * multiple-billing spinners. The fragment becomes their selection listener. The state of the first
 * billing address, or else the state matching selectedStateId, is selected in all three. A null
 * body, a false status or an empty list ends in a no-data snackbar.
 */
package com.selrerel.abt.client_outlet

import android.widget.ArrayAdapter
import util.AppUtils
import com.selrerel.abt.beans.StatesBaseResponse
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import `in`.newtel.abt.onthego.R
import pl.utkala.searchablespinner.SearchableSpinner

/**
 * Fills the state spinners on the shipping, billing and multiple-billing views from the states
 * response and restores a preselected state.
 */
class NewAddDynamicClientStatesCallback(private val fragment: NewAddDynamicClientFragment) : ApiCallback<StatesBaseResponse> {
    override fun onFailure(call: ApiCall<StatesBaseResponse>, t: Throwable) {
             // On failure statesList and the spinners keep whatever they held before, since this
             // path touches neither.
             fragment.dismissProgress()
    }

    override fun onResponse(
        call: ApiCall<StatesBaseResponse>,
        response: ApiResponse<StatesBaseResponse>
    ) {
        // The fragment may be detached by the time the response arrives, so nothing here touches
        // its views or dismisses progress.
        if (fragment.activity == null || !fragment.isAdded) return
        val baseResponse = response.body()
        fragment.dismissProgress()
        if (baseResponse != null && baseResponse.status) {
            // Clearing before adding means each reply replaces the previous list rather than
            // extending it.
            fragment.statesList.clear()
            // The list is cleared first, so a response with empty data leaves it empty and falls
            // through to the no-data snackbar.
            if (baseResponse.data.isNotEmpty()) fragment.statesList.addAll(baseResponse.data)
            if (fragment.statesList.size > 0) {
                val arrayAdapter =
                    ArrayAdapter(
                        fragment.requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        arrayOfNulls<String>(fragment.statesList.size + 1).apply {
                            this[0] = "Select State"
                            // indexOf returns the first match, so two equal state beans would
                            // write the same slot and leave a later slot null.
                            for (stateBean in fragment.statesList) this[fragment.statesList.indexOf(stateBean) + 1] = stateBean.stateName
                        }
                    )
                // The one adapter instance is shared by all three spinners, so their positions
                // always line up.
                fragment.shippingView.findViewById<SearchableSpinner>(R.id.spinnerStateName)
                    .adapter = arrayAdapter
                fragment.shippingView.findViewById<SearchableSpinner>(R.id.spinnerStateName)
                    .dialogTitle = "Select State"
                fragment.billingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName)
                    .dialogTitle = "Select State"

                fragment.billingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName)
                    .adapter = arrayAdapter



                // multipleBillingView uses the same view id as billingView, but each findViewById
                // searches only its own view tree, so these are separate spinners.
                fragment.multipleBillingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName).dialogTitle =
                    "Select State"
                fragment.multipleBillingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName)
                    .adapter = arrayAdapter

                // All three spinners report their selections to the same fragment instance.
                fragment.shippingView.findViewById<SearchableSpinner>(R.id.spinnerStateName)
                    .onItemSelectedListener = fragment
                fragment.billingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName)
                    .onItemSelectedListener = fragment
                fragment.multipleBillingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName).onItemSelectedListener = fragment

                // The first billing address takes priority over selectedStateId for the initial
                // selection.
                if (fragment.billingAddressList.isNotEmpty()) {
                    // getPosition matches the name string exactly, so a billing state spelled
                    // differently from the list gives -1 to all three setSelection calls.
                    val stateName = fragment.billingAddressList[0].stateName
                    // The name is looked up in the adapter, not in statesList, so the offset of
                    // one for the prompt is already included in the position.
                    fragment.shippingView.findViewById<SearchableSpinner>(R.id.spinnerStateName)
                        .setSelection(arrayAdapter.getPosition(stateName))
                    fragment.billingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName)
                        .setSelection(arrayAdapter.getPosition(stateName))
                    fragment.multipleBillingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName).setSelection(
                        arrayAdapter.getPosition(stateName))
                }
                else{
                    // With no matching id, stateName is null and getPosition returns -1 for it.
                    val matchingState = fragment.statesList.find { it.stateId == fragment.selectedStateId }
                    val stateName = matchingState?.stateName

                    // The same name is selected in all three spinners, so shipping and both
                    // billing spinners start on one state.
                    fragment.shippingView.findViewById<SearchableSpinner>(R.id.spinnerStateName).setSelection(
                        arrayAdapter.getPosition(stateName))
                    fragment.billingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName).setSelection(
                        arrayAdapter.getPosition(stateName))
                    fragment.multipleBillingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName).setSelection(
                        arrayAdapter.getPosition(stateName))

                }
                // Returning here skips the no-data snackbar, which shows for a null body, a false
                // status or an empty list.
                return
            }

        }
        AppUtils.showSnackBar(fragment.binding.root, fragment.getString(R.string.noDataError))
    }

}
