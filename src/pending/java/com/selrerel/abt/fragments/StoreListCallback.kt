/*
 * Fills the store spinner from a store master-data response. After hiding progress it clears the
 * fragment's store list and reloads it from the response data. It then binds a string array of
 * store names, headed by a prompt, with the fragment as selection listener. A false status or a
 * null body shows a no-data snackbar.
 */
package com.selrerel.abt.fragments

import util.AppUtils
import android.widget.ArrayAdapter
import com.selrerel.abt.fragments.model.LiebherrRSOStoreMasterDataBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R

class StoreListCallback internal constructor(private val fragment: DealerStockOutFragment): Callback<LiebherrRSOStoreMasterDataBaseResponse> {
    override fun onFailure(
        call: Call<LiebherrRSOStoreMasterDataBaseResponse>,
        t: Throwable
    ) {
        fragment.hideProgress()
    }

    override fun onResponse(
        call: Call<LiebherrRSOStoreMasterDataBaseResponse>,
        response: Response<LiebherrRSOStoreMasterDataBaseResponse>
    ) {
        fragment.hideProgress()
        val productsListbaseResponse = response.body()
        fragment.storeList()?.clear()
        val binding = fragment.binding()
        if (productsListbaseResponse != null) {
            if (productsListbaseResponse.status) {
                // Null data skips the reload, so the spinner then shows only the prompt row.
                productsListbaseResponse.data?.let {
                    fragment.storeList()?.addAll(
                        it
                    )
                }
                // One extra slot holds the prompt; with two stores the array has three entries.
                val stringArray = arrayOfNulls<String>(fragment.storeList()!!.size + 1)
                stringArray[0] = "Select Store"
                var index = 0
                fragment.storeList()!!.forEach {
                    // Pre-increment writes names from index 1 onward, so "Select Store" stays at
                    // index 0; stores A and B give ["Select Store", A, B], and spinner position n
                    // maps to store list index n - 1.
                    stringArray[++index] = it.storeName
                }
                val adapter = ArrayAdapter(
                    fragment.requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    stringArray
                )
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Initialize Spinner
                binding.storeSpinner.adapter = adapter
                binding.storeSpinner.onItemSelectedListener = fragment
            } else {
                AppUtils.showSnackbar(
                    binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        } else {
            AppUtils.showSnackbar(
                binding.rootLayout,
                fragment.getString(R.string.noDataError)
            )
        }
    }

}
