/*
 * Fills the fragment's brand spinner from a brand-list response. Both callbacks hide the
 * fragment's progress first. On success the shared product and brand lists are cleared, brands are
 * reloaded and bound to the spinner with the fragment as selection listener. An empty list or a
 * false status shows a snackbar instead.
 */
package com.selrerel.abt.fragments

import util.AppUtils
import android.widget.ArrayAdapter
import com.selrerel.abt.retailer.model.RetailerBrandsListBaseResponse
import com.selrerel.abt.retailer.model.RetailerBrandsListModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BrandsListCallback internal constructor(private val fragment: DealerStockOutFragment): Callback<RetailerBrandsListBaseResponse> {
    /**
     * A transport failure only hides progress, so the lists and the spinner keep their previous
     * contents and no message is shown.
     */
    override fun onFailure(call: Call<RetailerBrandsListBaseResponse>, t: Throwable) {
        fragment.hideProgress()
    }

    override fun onResponse(
        call: Call<RetailerBrandsListBaseResponse>,
        response: Response<RetailerBrandsListBaseResponse>
    ) {
        fragment.hideProgress()
        // Products are cleared along with brands, so products picked under an earlier brand list
        // do not linger once brands reload.
        fragment.productsList()!!.clear()
        fragment.brandsList().clear()
        val brandsBaseResponse = response.body()
        val binding = fragment.binding()
        (binding.brandSpinner.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
        // A null body, as Retrofit gives for an unsuccessful HTTP status, leaves both lists empty
        // with no message.
        if (brandsBaseResponse != null) {
            if (brandsBaseResponse.status) {
                fragment.brandsList().addAll(brandsBaseResponse.data)
                if (fragment.brandsList().isNotEmpty()) {
                    val objList = RetailerBrandsListModel()
                    val arrayAdapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
                        fragment.requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        fragment.brandsList()
                    )
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    //Initialize Spinner
                    binding.brandSpinner.adapter = arrayAdapter
                    // Brand selections go to the fragment, which reacts through its own
                    // item-selected handler.
                    binding.brandSpinner.onItemSelectedListener = fragment
                } else {
                    AppUtils.showSnackbar(
                        binding.rootLayout,
                        "No Brands are available"
                    )
                    fragment.brandsList().clear()
                    // Removing the adapter leaves the spinner empty rather than showing stale
                    // brands.
                    binding.brandSpinner.adapter = null
                }
            } else {
                AppUtils.showSnackbar(
                    binding.rootLayout,
                    brandsBaseResponse.message
                )
            }
        }
    }

}
