/*
 * Receives the filtered products requested by SubmitProductFilterTask and reloads the fragment's
 * product list. The list is cleared before the body is checked, so a null body, a false status or
 * empty data all leave it empty. Empty data and a false status each produce a snackbar, while a
 * null body is silent.
 */
package com.selrerel.abt.fragments

import util.AppUtils
import com.selrerel.abt.retailer.model.RetailerProductsListBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.DecimalFormat

class ProductsListCallback internal constructor(private val fragment: DealerStockOutFragment): Callback<RetailerProductsListBaseResponse> {
    /**
     * A transport failure only hides progress, so the previously loaded products remain.
     */
    override fun onFailure(call: Call<RetailerProductsListBaseResponse>, t: Throwable) {
        fragment.hideProgress()
    }

    override fun onResponse(
        call: Call<RetailerProductsListBaseResponse>,
        response: Response<RetailerProductsListBaseResponse>
    ) {
        fragment.hideProgress()
        fragment.productsList()!!.clear()
        val productsListbaseResponse = response.body()
        val decimalFormat = DecimalFormat("##.##")
        val binding = fragment.binding()
        if (productsListbaseResponse != null) {
            if (productsListbaseResponse.status) {
                // No view is bound here; ProductSearchWatcher reads this list when the user types
                // a search.
                fragment.productsList()!!.addAll(productsListbaseResponse.data)
                if (fragment.productsList()!!.isEmpty()) {
                    AppUtils.showSnackbar(
                        binding.rootLayout,
                        "No Products Available."
                    )
                }
            } else {
                AppUtils.showSnackbar(
                    binding.rootLayout,
                    productsListbaseResponse.message
                )
            }
        }
    }

}
