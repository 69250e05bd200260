/*
 * Populates the route and outlet-type pickers from one combined response. Both shared lists are
 * emptied before the body is inspected and then refilled from its route list and outlet-type list.
 * Routes become a searchableSpinner5 adapter with no placeholder, and outlet types become a
 * searchableSpinner3 adapter behind a "Select Outlet Type" entry, both with the fragment as
 * listener. Missing routes hide textView5 and linearLayout14, and missing outlet types fall back
 * to updateFieldVisibilityAccess. A null body or false status shows only the no-data snackbar,
 * after the lists are already emptied.
 */
package com.selrerel.abt.client_outlet

import android.view.View
import android.widget.ArrayAdapter
import util.AppUtils
import com.selrerel.abt.beans.RouteOutletTypesDataModel
import com.selrerel.abt.beans.RouteOutlteTypesBaseResponse
import `in`.newtel.abt.onthego.R
import api.ApiCall
import api.ApiCallback
import api.ApiResponse
import jl.AppLogger

class RouteOutletTypesCallback internal constructor(
        private val fragment: AddClientNewFragment
) : ApiCallback<RouteOutlteTypesBaseResponse> {

    override fun onFailure(call: ApiCall<RouteOutlteTypesBaseResponse>, t: Throwable) {
        AppLogger.instance.log("onFailure: " + t)
        AddClientNewFragment.dismissProgress(fragment)
    }

    override fun onResponse(call: ApiCall<RouteOutlteTypesBaseResponse>, response: ApiResponse<RouteOutlteTypesBaseResponse>) {
        AddClientNewFragment.dismissProgress(fragment)
        val data: RouteOutlteTypesBaseResponse? = response.body()

        // Both lists are cleared ahead of the status check, so a failed reply also discards the
        // earlier routes and outlet types.
        AddClientNewFragment.getRoutesList(fragment).clear()
        AddClientNewFragment.getOutletTypesList(fragment).clear()

        if (data != null && data.getStatus()) {
            val logger = AppLogger.instance
            logger.log("onRequestSuccess: $data")
            if (data.getData() != null) {
                val outletRoutes: RouteOutletTypesDataModel? = data.getData()
                if (outletRoutes != null) {

                    // Routes are added only when the list is non-empty. Outlet types additionally
                    // require the list to be non-null.
                    if (!outletRoutes.getRouteList().isEmpty())
                        AddClientNewFragment.getRoutesList(fragment).addAll(outletRoutes.getRouteList())


                    if (outletRoutes.getOutletTypeList() != null && !outletRoutes.getOutletTypeList().isEmpty()) {
                        AddClientNewFragment.getOutletTypesList(fragment).addAll(outletRoutes.getOutletTypeList())
                        // linearLayout12 is only ever made visible in this callback; a later reply
                        // without outlet types does not hide it again.
                        AddClientNewFragment.getBinding(fragment).linearLayout12.setVisibility(View.VISIBLE)
                    }
                }
            }

            // The route and outlet-type sections below are independent, so each hides or shows its
            // own part of the screen.
            if (AddClientNewFragment.getRoutesList(fragment).size > 0) {
                logger.log("onCreate: routes list " + AddClientNewFragment.getRoutesList(fragment).size)
                // There is no placeholder here, so the array size equals the list size and
                // position p is route index p. For example, three routes give a three-slot array.
                val route_name_arry = arrayOfNulls<String>(AddClientNewFragment.getRoutesList(fragment).size)
                for (m in AddClientNewFragment.getRoutesList(fragment))
                    route_name_arry[AddClientNewFragment.getRoutesList(fragment).indexOf(m)] = m.getRouteName()

                val adapter = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, route_name_arry)

                AddClientNewFragment.getBinding(fragment).searchableSpinner5.setAdapter(adapter)
                AddClientNewFragment.getBinding(fragment).searchableSpinner5.setOnItemSelectedListener(fragment)

            } else {
                // Without routes, both the label and its container are hidden rather than showing
                // an empty spinner.
                AddClientNewFragment.getBinding(fragment).textView5.setVisibility(View.GONE)
                AddClientNewFragment.getBinding(fragment).linearLayout14.setVisibility(View.GONE)
            }

            if (AddClientNewFragment.getOutletTypesList(fragment).size > 0) {
                AppLogger.instance.log("onCreate: routes outlet types list " + AddClientNewFragment.getOutletTypesList(fragment).size)
                // One extra slot holds the placeholder: three outlet types give four slots, and
                // the type at index 0 goes to slot 1.
                val outletTypes_name_arry = arrayOfNulls<String>(AddClientNewFragment.getOutletTypesList(fragment).size + 1)
                outletTypes_name_arry[0] = "Select Outlet Type"
                for (m in AddClientNewFragment.getOutletTypesList(fragment))
                    outletTypes_name_arry[AddClientNewFragment.getOutletTypesList(fragment).indexOf(m) + 1] = m.getTypeName()

                val adapter = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, outletTypes_name_arry)

                AddClientNewFragment.getBinding(fragment).searchableSpinner3.setAdapter(adapter)
                AddClientNewFragment.getBinding(fragment).searchableSpinner3.setOnItemSelectedListener(fragment)

            } else {
                // With no outlet types, the fragment recomputes field visibility instead of
                // offering a type spinner.
                AddClientNewFragment.updateFieldVisibilityAccess(fragment)

            }

        } else
            AppUtils.showBoldSnackbarShort(AddClientNewFragment.getBinding(fragment).constraintLayout, fragment.getString(R.string.noDataError))
    }
}
