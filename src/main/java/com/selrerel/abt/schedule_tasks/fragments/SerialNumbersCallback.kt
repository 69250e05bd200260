/*
 * Handles the serial number lookup response by filling the fragment's assetSerialNumbers list, and
 * builds no spinner. Both callbacks first call fragment.loadingModule().
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.schedule_tasks.model.GetAssetsBrandsBasedOnCategoryIdBaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import `in`.newtel.abt.onthego.R

import util.AppUtils

class SerialNumbersCallback internal constructor(private val fragment: AddCaseCustomerDetailsFragment) :
    Callback<GetAssetsBrandsBasedOnCategoryIdBaseResponse> {

    override fun onFailure(
        call: Call<GetAssetsBrandsBasedOnCategoryIdBaseResponse>,
        t: Throwable
    ) {
        fragment.loadingModule()
    }

    override fun onResponse(
        call: Call<GetAssetsBrandsBasedOnCategoryIdBaseResponse>,
        response: Response<GetAssetsBrandsBasedOnCategoryIdBaseResponse>
    ) {
        fragment.loadingModule()
        response.body()?.run {
            if (this.status) {
                // The list is cleared before the emptiness check, so an empty result leaves it
                // empty and also shows noDataError.
                fragment.assetSerialNumbers.clear()
                val test = data
                if (test.isNotEmpty()) {
                    fragment.assetSerialNumbers
                        .addAll(test)
                    // This returns only after entries were added, so a null body, a false status
                    // or empty data all fall through to the message.
                    return
                }
            }
        }
        fragment.binding.rootLayout.run {
            AppUtils.showMessage(this, fragment.getString(R.string.noDataError))
        }
    }
}
