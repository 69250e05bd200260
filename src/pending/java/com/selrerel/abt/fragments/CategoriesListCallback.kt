/*
 * Binds the category spinner to a category-list response. After hiding progress it clears the
 * shared category list and loads the returned categories. It then puts a prompt entry at position
 * 0 and wraps the list in a new adapter, with the fragment as selection listener. An empty list or
 * a false status only shows a snackbar.
 */
package com.selrerel.abt.fragments

import util.AppUtils
import android.widget.ArrayAdapter
import com.selrerel.abt.retailer.model.RetailerCategoriesListBaseResponse
import com.selrerel.abt.retailer.model.RetailerCategoriesListModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R

class CategoriesListCallback internal constructor(private val fragment: DealerStockOutFragment): Callback<RetailerCategoriesListBaseResponse> {
    override fun onFailure(call: Call<RetailerCategoriesListBaseResponse>, t: Throwable) {
        fragment.hideProgress()
    }

    override fun onResponse(
        call: Call<RetailerCategoriesListBaseResponse>,
        response: Response<RetailerCategoriesListBaseResponse>
    ) {
        fragment.hideProgress()
        // Clearing before the body is checked means a null body or a false status leaves the
        // category list empty.
        fragment.categoriesList().clear()
        val categoriesBaseResponse = response.body()
        // The refresh that follows runs before new data arrives, so an adapter still wrapping this
        // list redraws as empty.
        val binding = fragment.binding()
        (binding.categorySpinner.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
        if (categoriesBaseResponse != null) {
            if (categoriesBaseResponse.status) {
                fragment.categoriesList().addAll(categoriesBaseResponse.data)
                if (fragment.categoriesList().isNotEmpty()) {
                    // Prompt entry shown first in the spinner
                    val objList = RetailerCategoriesListModel().apply {
                        this.categoryName = "Select Category Name"
                        // Inserting at index 0 shifts every server category down by one; with
                        // three categories the spinner shows four rows and the first real category
                        // sits at position 1.
                        fragment.categoriesList().add(0, this)
                    }
                    val arrayAdapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
                        fragment.requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        fragment.categoriesList()
                    )
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    //Initialize Spinner
                    binding.categorySpinner.adapter = arrayAdapter
                    binding.categorySpinner.onItemSelectedListener = fragment
                } else {
                    // On an empty list the spinner keeps its earlier adapter, refreshed above over the
                    // emptied list.
                    AppUtils.showSnackbar(
                        binding.rootLayout,
                        fragment.getString(R.string.no_tasks_available_message)
                    )
                }
            } else {
                // A false status shows the server's own message rather than a fixed string.
                AppUtils.showSnackbar(
                    binding.rootLayout,
                    categoriesBaseResponse.message
                )
            }
        }
    }

}
