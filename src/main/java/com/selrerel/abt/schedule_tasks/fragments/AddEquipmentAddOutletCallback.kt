/*
 * Handles the reply to a request that adds a new outlet. On success the fragment gets the returned
 * customer id and the outlet name, and layout6 is shown with that name in input5. The add-outlet
 * panel's fields are then emptied before the panel is hidden, so reopening it starts blank. Error
 * codes show the server's message instead.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.view.View
import util.AppUtils
import com.selrerel.abt.beans.AddOutletModel
import com.selrerel.abt.beans.DataStringBaseResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddEquipmentAddOutletCallback(
	private val fragment: AddEquipmentFragment,
	private val addOutletModel: AddOutletModel,
) : Callback<DataStringBaseResponse> {

	override fun onResponse(
		call: Call<DataStringBaseResponse>,
		response: Response<DataStringBaseResponse>,
	) {
		fragment.reloadData()

		val apiResponse = response.body()
		val code = response.code()

		// For these codes body() is null, so the success block below never runs and only the JSON
		// "message" from the error body is shown. Parse failures are caught and just printed.
		if (code == 400 || code == 401 || code == 403 || code == 500) {
			try {
				val errorBody = response.errorBody()
				if (errorBody != null) {
					val errorBodyStr = errorBody.string()
					val jsonObjectError = JSONObject(errorBodyStr)
					AppUtils.showBoldSnackbarShort(
						fragment.binding.rootLayout,
						jsonObjectError.getString("message")
					)
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}

		}

		apiResponse?.let {
			if (apiResponse.status) {
				fragment.customerId = apiResponse.data
				fragment.customerName = addOutletModel.outletName

				fragment.binding.layout6.visibility = View.VISIBLE

				fragment.binding.input5.setText(fragment.customerName)

				fragment.binding.includeAddNewOutlet.edClientName.setText("")
				fragment.binding.includeAddNewOutlet.edRetailerId.setText("")
				fragment.binding.includeAddNewOutlet.edPhoneNumber.setText("")

				fragment.binding.includeAddNewOutlet.edMailId.setText("")
				fragment.binding.includeAddNewOutlet.edAddress.setText("")

				fragment.binding.includeAddNewOutlet.root.visibility = View.GONE
			}
		}
	}

	override fun onFailure(
		call: Call<DataStringBaseResponse>,
		t: Throwable,
	) {
		fragment.reloadData()
	}
}
