/*
 * Handles the city-list reply for the client edit fragment: it refills the shared cities list,
 * builds one adapter with a leading prompt entry, and binds it to the shipping, billing and
 * multiple-billing city spinners with the fragment as their selection listener. It then preselects
 * cities from the fragment's category and email values and from the first saved billing address.
 * Routes are refreshed first on both success and failure, so that refresh does not depend on the
 * city data. A missing, unsuccessful or empty body shows a no-data message instead.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import android.widget.ArrayAdapter
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import com.selrerel.abt.fragments.template_14.model.CityListTemp14BaseResponse
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import pl.utkala.searchablespinner.SearchableSpinner

class CityListResponseCallback(private val fragment: EditDynamicClientFragment) :
    ApiCallback<CityListTemp14BaseResponse> {

    override fun onFailure(call: ApiCall<CityListTemp14BaseResponse>, t: Throwable) {
        fragment.refreshRoutes()
    }

    override fun onResponse(call: ApiCall<CityListTemp14BaseResponse>, response: ApiResponse<CityListTemp14BaseResponse>) {
        fragment.refreshRoutes()
        val body = response.body()
        // The list is cleared before the body is checked, so a failed or empty reply leaves no
        // stale cities behind.
        fragment.cities.clear()
        if (body != null) {
            if (body.status) {
                if (body.data.isNotEmpty()) {
                    fragment.cities.addAll(body.data)
                }
                if (fragment.cities != null && fragment.cities.size > 0) {
                    //City List
                    val cityList = arrayOfNulls<String>(fragment.cities.size + 1)
                    cityList[0] = "Select City"
                    fragment.cities.forEach {
                        // The slot comes from indexOf, the first matching city, rather than from
                        // the loop position.
                        cityList[fragment.cities.indexOf(it) + 1] = it.cityName
                    }

                    // Creating adapter for spinner
                        val cityAdapter: ArrayAdapter<String> =
                            ArrayAdapter(fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, cityList)
                    // The same adapter instance backs all three spinners, so they show identical
                    // lists.
                    fragment.shippingView.findViewById<SearchableSpinner>(R.id.spinnerCityName).run {
                        setDialogTitle("Select City")
                        adapter = cityAdapter
                    }
                    fragment.billingView.findViewById<SearchableSpinner>(R.id.spinnerBillingCityName).run {
                        setDialogTitle("Select City")
                        adapter = cityAdapter
                        onItemSelectedListener = fragment
                    }
                    fragment.multipleBillingView.findViewById<SearchableSpinner>(R.id.spinnerBillingCityName).run {
                        setDialogTitle("Select City")
                        adapter = cityAdapter
                        onItemSelectedListener = fragment
                    }
                    // All listeners are in place before the setSelection calls below, so those
                    // preselections are reported to the fragment.
                    fragment.shippingView.findViewById<SearchableSpinner>(R.id.spinnerCityName).run {
                        onItemSelectedListener = fragment
                    }
                    // A non-empty category picks the city for both billing spinners; getPosition
                    // looks up that exact string among the displayed names.
                    if (fragment.category != "") {
                        fragment.multipleBillingView.findViewById<SearchableSpinner>(R.id.spinnerBillingCityName).run {
                            setSelection(cityAdapter.getPosition(fragment.category))
                        }
                        fragment.billingView.findViewById<SearchableSpinner>(R.id.spinnerBillingCityName).run {
                            setSelection(cityAdapter.getPosition(fragment.category))
                        }
                    }
                    // A non-empty email value picks the shipping city the same way.
                    if (fragment.email != "") fragment.shippingView.findViewById<SearchableSpinner>(R.id.spinnerCityName).run {
                        setSelection(cityAdapter.getPosition(fragment.email))
                    }
                    // The first saved address decides the preselected city of the remaining spinner
                    val citySpinner: SearchableSpinner
                    val addresses: List<AddClientShyamModel.BillingAddres>
                    // Saved history takes precedence: its first entry sets shipping and billing
                    // here, and the multiple-billing spinner is set after the branch.
                    if (fragment.billingAddressHistory.isNotEmpty()) {
                        val cityName = fragment.billingAddressHistory[0].cityName
                        fragment.shippingView.findViewById<SearchableSpinner>(R.id.spinnerCityName).run {
                            setSelection(cityAdapter.getPosition(fragment.billingAddressHistory[0].cityName))
                        }
                        fragment.billingView.findViewById<SearchableSpinner>(R.id.spinnerBillingCityName).run {
                            setSelection(cityAdapter.getPosition(fragment.billingAddressHistory[0].cityName))
                        }
                        citySpinner = fragment.multipleBillingView.findViewById(R.id.spinnerBillingCityName)
                        addresses = fragment.billingAddressHistory
                    } else {
                        // Without history, the first current billing address picks the billing
                        // city; with neither list filled the method returns without further
                        // preselection.
                        if (fragment.billingAddresses.isNotEmpty()) {
                            AppLogger.log("billing city name " + fragment.billingAddresses[0].cityName)
                            val cityName = fragment.billingAddresses[0].cityName
                            citySpinner = fragment.billingView.findViewById(R.id.spinnerBillingCityName)
                            addresses = fragment.billingAddresses
                        } else return
                    }
                    // Example: if addresses[0].cityName is the second city, getPosition returns 2
                    // because the prompt occupies position 0.
                    citySpinner.setSelection(cityAdapter.getPosition(addresses[0].cityName))
                } else {
                    AppUtils.showMessage(fragment.binding.mainLayout, fragment.getString(R.string.noDataError))
                }
            } else {
                AppUtils.showMessage(fragment.binding.mainLayout, fragment.getString(R.string.noDataError))
            }
        } else {
            AppUtils.showMessage(fragment.binding.mainLayout, fragment.getString(R.string.noDataError))
        }
    }
}
