/*
 * Handles the reply to a request that adds an asset model from the equipment form. On success it
 * stores the returned id and the model name on the fragment, hides the header layout, copies the
 * model and description into the form and blanks three other inputs. The listed error codes only
 * show the server's message.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.view.View
import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.schedule_tasks.model.AddAssetModel
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddEquipmentAddAssetCallback(
	private val fragment: AddEquipmentFragment,
	private val model: AddAssetModel,
) : Callback<DataIntegerBaseResponse> {

	override fun onResponse(
		call: Call<DataIntegerBaseResponse>,
		response: Response<DataIntegerBaseResponse>,
	) {
		fragment.reloadData()

		val apiResponse = response.body()
		val code = response.code()

		// Retrofit leaves body() null for these non-2xx codes, so the success block below is
		// skipped. The message is read from the error body as JSON with a "message" key, and a
		// missing key or bad JSON is caught and only printed.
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
				fragment.assetModelId = apiResponse.data
				fragment.modelName = model.model

				fragment.binding.headerLayout.visibility = View.GONE

				fragment.binding.input10.setText(model.model)
				fragment.binding.input4.setText(model.model)
				fragment.binding.input6.setText(model.description)

				fragment.binding.input9.setText("")
				fragment.binding.input8.setText("")
				fragment.binding.input2.setText("")
			}
		}
	}

	override fun onFailure(
		call: Call<DataIntegerBaseResponse>,
		t: Throwable,
	) {
		fragment.reloadData()
	}
}
