/*
 * Loads sub-categories for the selected category and resets everything that depends on them. Each
 * response clears the brand and product lists and removes the brand adapter. It then refills the
 * sub-category list, prepends a prompt entry and binds the list to a spinner with the fragment as
 * listener, showing the sub-category section. An empty list hides that section, and a false status
 * shows the server's message.
 */
package com.selrerel.abt.fragments

import util.AppUtils
import android.view.View
import android.widget.ArrayAdapter
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListBaseResponse
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubCategoriesListCallback internal constructor(private val fragment: DealerStockOutFragment): Callback<RetailerSubCategoriesListBaseResponse> {
    override fun onFailure(call: Call<RetailerSubCategoriesListBaseResponse>, t: Throwable) {
        fragment.hideProgress()
    }

    override fun onResponse(
        call: Call<RetailerSubCategoriesListBaseResponse>,
        response: Response<RetailerSubCategoriesListBaseResponse>
    ) {
        fragment.hideProgress()
        // Brands and products are reset even when the response turns out null or unsuccessful.
        fragment.brandsList().clear()
        fragment.productsList()!!.clear()
        val binding = fragment.binding()
        binding.brandSpinner.adapter = null
        // Clearing and then refreshing the current adapter lets an adapter that still wraps this
        // list show it empty until new data is bound.
        fragment.subCategoriesList().clear()
        (binding.subCategorySpinner.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
        val subCategoriesListBaseResponse = response.body()
        if (subCategoriesListBaseResponse != null) {
            if (subCategoriesListBaseResponse.status) {
                fragment.subCategoriesList().addAll(subCategoriesListBaseResponse.data)
                if (fragment.subCategoriesList().isNotEmpty()) {
                    // Prompt entry shown first in the spinner
                    val objList = RetailerSubCategoriesListModel().apply {
                        this.subCategoryName = "Select Sub Category Name"
                        // With two sub-categories the list grows to three and position 0 is the
                        // prompt, so real entries start at position 1.
                        fragment.subCategoriesList().add(0, this)
                    }
                    val arrayAdapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
                        fragment.requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        fragment.subCategoriesList()
                    )
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    //Initialize Spinner
                    binding.subCategorySpinner.adapter = arrayAdapter
                    binding.subCategorySpinner.onItemSelectedListener = fragment
                    binding.subCategoryLayout.visibility = View.VISIBLE
                } else {
                    // Hiding the section and dropping the adapter leaves no stale sub-categories
                    // selectable.
                    binding.subCategoryLayout.visibility = View.GONE
                    fragment.subCategoriesList().clear()
                    binding.subCategorySpinner.adapter = null
                }
            } else {
                AppUtils.showSnackbar(
                    binding.rootLayout,
                    subCategoriesListBaseResponse.message
                )
            }
        }
    }

}
