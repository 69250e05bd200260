/*
 * Fills the category spinner (spinner2) from the reply. The fragment's assetCategoriesList is
 * emptied and refilled, turned into an array of names headed by a prompt, and bound to spinner2
 * with the fragment as the selection listener. A null body, a false status or no categories each
 * show the no-data message.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.widget.ArrayAdapter
import util.AppUtils
import com.selrerel.abt.schedule_tasks.model.GetAssetsBrandsBasedOnCategoryIdBaseResponse
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddEquipmentCategoriesCallback(
	private val fragment: AddEquipmentFragment,
) : Callback<GetAssetsBrandsBasedOnCategoryIdBaseResponse> {

	override fun onResponse(
		call: Call<GetAssetsBrandsBasedOnCategoryIdBaseResponse>,
		response: Response<GetAssetsBrandsBasedOnCategoryIdBaseResponse>,
	) {
		fragment.reloadData()

		val apiResponse = response.body()

		// The elvis branch after this block covers a null body, which Retrofit gives for non-2xx
		// replies.
		apiResponse?.let {
			if (apiResponse.status) {
				// The list is cleared even when the reply is empty, so old categories never
				// outlive a successful reply.
				fragment.assetCategoriesList.clear()

				if (apiResponse.data.isNotEmpty()) {
					fragment.assetCategoriesList.addAll(apiResponse.data)
				}

				// Display asset categories
				if (fragment.assetCategoriesList.size > 0) {
					// The prompt takes index 0. For example, 2 categories give a 3-entry array
					// with the names at 1 and 2.
					val assetCategories = arrayOfNulls<String>(fragment.assetCategoriesList.size + 1)

					assetCategories[0] = "Select Category"

					for (category in fragment.assetCategoriesList) {
						assetCategories[fragment.assetCategoriesList.indexOf(category) + 1] = category.name
					}

					val adapter = ArrayAdapter(
						fragment.requireContext(),
						android.R.layout.simple_spinner_dropdown_item,
						assetCategories
					)
					fragment.binding.spinner2.adapter = adapter
					fragment.binding.spinner2.setTitle("Select Category")
					fragment.binding.spinner2.onItemSelectedListener = fragment
				} else {
					AppUtils.showBoldSnackbarShort(
						fragment.binding.rootLayout,
						fragment.getString(R.string.noDataError)
					)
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
		call: Call<GetAssetsBrandsBasedOnCategoryIdBaseResponse>,
		t: Throwable,
	) {
		fragment.reloadData()
	}
}
