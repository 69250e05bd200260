/*
 * Handles the states request for an EditDynamicClientFragment. On success and on failure it first
 * calls the fragment's refreshRoutes. A successful response with data replaces the fragment's
 * statesList and builds one adapter: a prompt entry followed by the state names. That adapter is
 * shared by the shipping, billing and multiple-billing state spinners, and the fragment is set as
 * their selection listener. Selections then come from the billing history, the state matching
 * routeId and outletName, applied in that order. A missing, rejected or empty body shows the
 * noDataError message on parentLayout.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import android.widget.ArrayAdapter
import com.selrerel.abt.beans.StatesBaseResponse
import constants.AppConstants
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import `in`.newtel.abt.onthego.R
import pl.utkala.searchablespinner.SearchableSpinner

/**
 * Reads and writes the fragment's lists, views and routeId. The fragment must still be attached,
 * because requireActivity and getString are called on it.
 */
class StatesCallback(private val fragment: EditDynamicClientFragment) :
    ApiCallback<StatesBaseResponse> {
    /**
     * A transport failure only refreshes routes; statesList and the spinners keep their earlier
     * content and no message is shown.
     */
    override fun onFailure(call: ApiCall<StatesBaseResponse>, t: Throwable) {
        val TAG = AppConstants.TAG
        "onFailure: $t"
        fragment.refreshRoutes()
    }

    override fun onResponse(
        call: ApiCall<StatesBaseResponse>,
        response: ApiResponse<StatesBaseResponse>
    ) {
        // Routes are refreshed before the body is examined, so this also happens for rejected and
        // empty responses.
        fragment.refreshRoutes()
        val responseBody = response.body()
        // A null body and a body whose status is false take the same path.
        if (responseBody == null || !responseBody.status) {
            AppUtils.showMessage(
                fragment.binding.parentLayout, fragment.getString(
                    R.string.noDataError
                )
            )
        } else {
            val states = fragment.statesList
            // Clearing first means a later response replaces the earlier states instead of
            // appending to them.
            states.clear()
            if (!responseBody.data.isEmpty()) {
                states.addAll(responseBody.data)
            }
            if (states.size > 0) {
                // Position 0 holds the prompt, the states follow it
                val stateModelArray = arrayOfNulls<String>(states.size + 1)
                stateModelArray[0] = "Select State"
                for (stateModel in states) {
                    // indexOf gives each state's list position, shifted by one to sit after the
                    // prompt.
                    stateModelArray[states.indexOf(stateModel) + 1] = stateModel.stateName
                }
                // This one adapter instance backs all three spinners, so they list the same
                // entries.
                val arrayAdapter = ArrayAdapter(
                    fragment.requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    stateModelArray
                )
                fragment.shippingView.findViewById<SearchableSpinner>(R.id.spinnerStateName).adapter =
                    arrayAdapter
                fragment.shippingView.findViewById<SearchableSpinner>(R.id.spinnerStateName).setDialogTitle(
                    "Select State"
                )
                fragment.billingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName).setDialogTitle(
                    "Select State"
                )
                fragment.billingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName).adapter =
                    arrayAdapter
                fragment.multipleBillingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName).setDialogTitle(
                    "Select State"
                )
                fragment.multipleBillingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName).adapter =
                    arrayAdapter
                // The fragment receives item selections from all three spinners. The listeners are
                // attached before the setSelection calls below run.
                fragment.shippingView.findViewById<SearchableSpinner>(R.id.spinnerStateName)
                    .onItemSelectedListener = fragment
                fragment.billingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName)
                    .onItemSelectedListener = fragment
                fragment.multipleBillingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName)
                    .onItemSelectedListener = fragment
                // With history present, the shipping spinner takes the first history entry's
                // state, while both billing spinners take the routeId match.
                if (fragment.billingAddressHistory.isNotEmpty()) {
                    val shippingStateName =
                        fragment.billingAddressHistory[0].stateName
                    fragment.shippingView.findViewById<SearchableSpinner>(R.id.spinnerStateName).setSelection(
                        arrayAdapter.getPosition(
                            fragment.billingAddressHistory[0].stateName
                        )
                    )
                    val billingState =
                        fragment.statesList
                            .find { statesModel -> statesModel.stateId == fragment.routeId }
                    fragment.billingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName).setSelection(
                        arrayAdapter.getPosition(billingState?.stateName)
                    )
                    fragment.multipleBillingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName).setSelection(
                        arrayAdapter.getPosition(billingState?.stateName)
                    )
                } else {
                    // Without history, all three spinners use the state matched by routeId.
                    val billingState =
                        fragment.statesList
                            .find { statesModel -> statesModel.stateId == fragment.routeId }
                    fragment.shippingView.findViewById<SearchableSpinner>(R.id.spinnerStateName).setSelection(
                        arrayAdapter.getPosition(billingState?.stateName)
                    )
                    fragment.billingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName).setSelection(
                        arrayAdapter.getPosition(
                            billingState?.stateName
                        )
                    )
                    fragment.multipleBillingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName).setSelection(
                        arrayAdapter.getPosition(
                            billingState?.stateName
                        )
                    )
                }
                // This runs after the selections above, so a non-empty outletName overrides the
                // multiple-billing spinner's selection.
                if (fragment.outletName != "") {
                    fragment.multipleBillingView.findViewById<SearchableSpinner>(R.id.spinnerBillingStateName).setSelection(
                        arrayAdapter.getPosition(fragment.outletName)
                    )
                }
            } else {
                val TAG = AppConstants.TAG
                // Reached when the response succeeded but carried no states; the spinners keep
                // their earlier adapters.
                AppUtils.showMessage(
                    fragment.binding.parentLayout, fragment.getString(
                        R.string.noDataError
                    )
                )
            }
        }
    }
}
