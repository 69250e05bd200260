/*
 * Loads route and outlet-type options for ViewClientNewFragment from one Retrofit reply. The
 * shared routesList and outletTypesList are cleared before the body is checked, so even an
 * unsuccessful reply empties them. A transport failure leaves them unchanged. Routes fill the
 * channel spinner without a prompt entry, and outlet types fill the city spinner after a prompt at
 * index 0. When a list is empty, the code hides a section row or calls applyRetailerVisibility
 * instead.
 */
package com.selrerel.abt.client_outlet

import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import util.AppUtils
import com.selrerel.abt.beans.RouteOutletTypesDataModel
import com.selrerel.abt.beans.RouteOutlteTypesBaseResponse
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RoutesOutletTypesCallback(private val fragment: ViewClientNewFragment) :
    Callback<RouteOutlteTypesBaseResponse?> {

    override fun onResponse(
        call: Call<RouteOutlteTypesBaseResponse?>,
        response: Response<RouteOutlteTypesBaseResponse?>
    ) {
        fragment.dismissProgressDialog()
        val baseResponse = response.body()
        fragment.routesList.clear()
        fragment.outletTypesList.clear()

        if (baseResponse != null && baseResponse.status) {
            Log.e(ViewClientNewFragment.TAG, "onRequestSuccess: $baseResponse")
            if (baseResponse.data != null) {
                val dataModel: RouteOutletTypesDataModel? = baseResponse.data
                if (dataModel != null) {
                    if (dataModel.routeList.isNotEmpty()) {
                        fragment.routesList.addAll(dataModel.routeList)
                    }
                    // outletTypeList is nullable while routeList is not. This callback only ever
                    // shows sectionRow7 and never hides it, so the row stays visible if a later
                    // reply has no outlet types.
                    if (dataModel.outletTypeList != null && dataModel.outletTypeList!!.isNotEmpty()) {
                        fragment.outletTypesList.addAll(dataModel.outletTypeList!!)
                        fragment.binding.sectionRow7.visibility = View.VISIBLE
                    }
                }
            }

            if (fragment.routesList.size > 0) {
                Log.e(ViewClientNewFragment.TAG, "onCreate: routes list " + fragment.routesList.size)
                // There is no prompt slot here, so spinner position p is routesList index p, and
                // the first route is the spinner's initial selection.
                val productNames = arrayOfNulls<String>(fragment.routesList.size)
                for (model in fragment.routesList) {
                    productNames[fragment.routesList.indexOf(model)] = model.routeName
                }
                val productAdapter = ArrayAdapter(
                    fragment.requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    productNames
                )
                fragment.binding.channelSpinner.setAdapter(productAdapter)
                fragment.binding.channelSpinner.setOnItemSelectedListener(fragment)
            } else {
                // With no routes, sectionRow10 is hidden, and the channel spinner keeps any
                // adapter that was set earlier.
                fragment.binding.sectionRow10.visibility = View.GONE
            }

            if (fragment.outletTypesList.size > 0) {
                Log.e(ViewClientNewFragment.TAG, "onCreate: routes outlet types list " + fragment.outletTypesList.size)
                // The array is the list size plus one for the prompt. For example, two outlet
                // types give ["Select Outlet Type", type0, type1], so position p maps to
                // outletTypesList index p - 1.
                val productNames = arrayOfNulls<String>(fragment.outletTypesList.size + 1)
                productNames[0] = "Select Outlet Type"
                for (model in fragment.outletTypesList) {
                    productNames[fragment.outletTypesList.indexOf(model) + 1] = model.typeName
                }
                val productAdapter = ArrayAdapter(
                    fragment.requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    productNames
                )
                fragment.binding.citySpinner.setAdapter(productAdapter)
                fragment.binding.citySpinner.setOnItemSelectedListener(fragment)
            } else {
                // This runs only when a successful reply has no outlet types. An unsuccessful
                // reply skips it and all spinner and row changes, and only shows the snackbar.
                fragment.applyRetailerVisibility()
            }
        } else {
            AppUtils.showBoldSnackbarShort(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noDataError)
            )
        }
    }

    /**
     * Only logs and dismisses the dialog. Both lists keep their earlier contents because they are
     * cleared only in onResponse.
     */
    override fun onFailure(call: Call<RouteOutlteTypesBaseResponse?>, t: Throwable) {
        Log.e(ViewClientNewFragment.TAG, "onFailure: $t")
        fragment.dismissProgressDialog()
    }
}
