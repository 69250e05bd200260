/*
 * Fills the brand spinner from the brands returned for a category. The fragment's assetBrandsList
 * is emptied and refilled with the non-null entries, then copied into a label array behind a
 * prompt entry. The fragment itself becomes the spinner's selection listener. A null body, a false
 * status or an empty list shows the no-data message instead.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.widget.ArrayAdapter
import util.AppUtils
import com.selrerel.abt.schedule_tasks.model.AssetBrandsBasedOnCategoryIdBaseResponse
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddEquipmentBrandsCallback(
	private val fragment: AddEquipmentFragment,
) : Callback<AssetBrandsBasedOnCategoryIdBaseResponse> {

	override fun onResponse(
		call: Call<AssetBrandsBasedOnCategoryIdBaseResponse>,
		response: Response<AssetBrandsBasedOnCategoryIdBaseResponse>,
	) {
		fragment.reloadData()

		val data = response.body()

		if (data != null && data.status) {
			// The list is cleared before the emptiness check, so an empty reply also drops brands
			// left from an earlier category.
			fragment.assetBrandsList.clear()
			if (data.data.isNotEmpty()) {
				fragment.assetBrandsList.addAll(data.data.filterNotNull())
			}

			// Display asset brands
			if (fragment.assetBrandsList.size > 0) {
				// One extra slot holds the prompt. With 3 brands the array has 4 entries and the
				// brands sit at 1 to 3, so a spinner position is one above its list index.
				val assetBrands = arrayOfNulls<String>(fragment.assetBrandsList.size + 1)

				assetBrands[0] = "Select Brand"
				for (brand in fragment.assetBrandsList) {
					assetBrands[fragment.assetBrandsList.indexOf(brand) + 1] = brand.brand
				}

				val adapter = ArrayAdapter(
					fragment.requireContext(),
					android.R.layout.simple_spinner_dropdown_item,
					assetBrands
				)
				fragment.binding.spinner1.adapter = adapter
				fragment.binding.spinner1.setTitle("Select Brand")
				fragment.binding.spinner1.onItemSelectedListener = fragment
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

	}

	override fun onFailure(
		call: Call<AssetBrandsBasedOnCategoryIdBaseResponse>,
		t: Throwable,
	) {
		fragment.reloadData()
	}
}
