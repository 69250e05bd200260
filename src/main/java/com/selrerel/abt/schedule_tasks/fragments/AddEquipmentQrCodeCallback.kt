/*
 * Handles the reply of a lookup of asset details by QR code. On a successful reply with data it
 * navigates to the client details screen, passing the asset data and the fragment's stored form
 * data as parcelables. Otherwise it shows the no-data message.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import util.AppUtils
import com.selrerel.abt.schedule_tasks.model.GetAssetDetailsByQRCodeBaseResponse
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddEquipmentQrCodeCallback(
	private val fragment: AddEquipmentFragment,
) : Callback<GetAssetDetailsByQRCodeBaseResponse> {

	override fun onResponse(
		call: Call<GetAssetDetailsByQRCodeBaseResponse>,
		response: Response<GetAssetDetailsByQRCodeBaseResponse>,
	) {
		fragment.reloadData()

		val data = response.body()

		if (data != null && data.status) {
			// A successful reply with null data does nothing: there is no navigation and no
			// message.
			data.data?.let {
				val bundle = Bundle()
				bundle.putParcelable("QrCodeAssetClientData", data.data)
				bundle.putParcelable("taskFormData", fragment.agentTaskScheduleModel)

				fragment.findNavController().navigate(
					R.id.action_addEquipmentFragment_to_viewClientDetailFragment,
					bundle
				)
			}
		} else {
			AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
		}

	}

	override fun onFailure(
		call: Call<GetAssetDetailsByQRCodeBaseResponse>,
		t: Throwable,
	) {
		fragment.reloadData()
	}
}
