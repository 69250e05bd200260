/*
 * Loads the data for the add-equipment form and spreads it over the fragment. The reply's data
 * becomes agentTaskScheduleModel, and its route and outlet-type lists are copied into the
 * fragment's own lists. Routes fill spinner5 behind a prompt, and outlet types are handed to
 * onOutletTypesLoaded. The stored model is also read when a QR-code lookup succeeds, where it is
 * passed on in the navigation bundle.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.view.View
import android.widget.ArrayAdapter
import util.AppUtils
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormBaseResponse
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddEquipmentFormDataCallback(
	private val fragment: AddEquipmentFragment,
) : Callback<AddScheduleTaskFormBaseResponse> {

	override fun onResponse(
		call: Call<AddScheduleTaskFormBaseResponse>,
		response: Response<AddScheduleTaskFormBaseResponse>,
	) {
		fragment.reloadData()

		val apiResponse = response.body()

		apiResponse?.let {
			if (apiResponse.status) {
				// Routes and outlet types are cleared before refilling, so a second load
				// replaces what is already in the lists.
				fragment.routesList.clear()
				fragment.outletTypesList.clear()
				fragment.agentTaskScheduleModel = apiResponse.data

				fragment.routesList.addAll(fragment.agentTaskScheduleModel.routeList)
				fragment.outletTypesList.addAll(fragment.agentTaskScheduleModel.outletTypeList)

				if (fragment.routesList.size > 0) {
					// Array with an extra value on first index for the "Select Route" prompt

					// Populating the routesSpinner with data from fragment.routesList
					val routes = arrayOfNulls<String>(fragment.routesList.size + 1)

					routes[0] = "Select Route"
					for (route in fragment.routesList) {
						routes[fragment.routesList.indexOf(route) + 1] = route.routeName
					}

					val adapter = ArrayAdapter(
						fragment.requireContext(),
						android.R.layout.simple_spinner_dropdown_item,
						routes
					)
					fragment.binding.spinner5.adapter = adapter
					fragment.binding.spinner5.setTitle("Select Route")
					fragment.binding.spinner5.onItemSelectedListener = fragment

				} else {
					// When there are no routes, row7 is hidden along with showing the no-data
					// message. Outlet types are still processed below.
					fragment.binding.row7.visibility = View.GONE
					AppUtils.showBoldSnackbarShort(
						fragment.binding.rootLayout,
						fragment.getString(R.string.noDataError)
					)
				}

				if (fragment.outletTypesList.isNotEmpty() && fragment.outletTypesList.size > 0) {
					// This is only called with a non-empty list, so the fragment is not told about
					// an empty outlet-type reply.
					fragment.onOutletTypesLoaded(fragment.outletTypesList)
				}

			} else {
				AppUtils.showBoldSnackbarShort(
					fragment.binding.rootLayout,
					fragment.getString(R.string.noDataError)
				)
			}
		} ?: AppUtils.showBoldSnackbarShort(
			fragment.binding.rootLayout,
			fragment.getString(R.string.noDataError)
		)
	}

	override fun onFailure(
		call: Call<AddScheduleTaskFormBaseResponse>,
		t: Throwable,
	) {
		fragment.reloadData()
	}
}
