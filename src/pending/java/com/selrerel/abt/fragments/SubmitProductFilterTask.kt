/*
 * Sends a multi-filter product request once NetworkHelper reports a connection. The agent id and
 * the brand, category and sub-category id lists are set on the request model. ProductsListCallback
 * loads the reply into the fragment's product list. With no network a snackbar is shown and
 * progress is hidden.
 */
package com.selrerel.abt.fragments

import util.AppUtils
import aj.NetworkHelper
import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel
import `in`.newtel.abt.onthego.R

class SubmitProductFilterTask internal constructor(
    private val agentId: String,
    private val brandIds: MutableList<Int>,
    private val categoryIds: MutableList<Int>,
    private val subCategoryIds: MutableList<Int>,
    private val fragment: DealerStockOutFragment,
): NetworkHelper.NetworkCallback() {
    override fun onConnected() {
        val filterProductsRequest = SubmitQuotationProductMultiFilterModel().apply {
            this.agentId = this@SubmitProductFilterTask.agentId
            this.brandIds = this@SubmitProductFilterTask.brandIds
            this.categoryIds = this@SubmitProductFilterTask.categoryIds
            this.subCategoryIds = this@SubmitProductFilterTask.subCategoryIds
        }
        fragment.apiService()!!.filterProducts(filterProductsRequest).enqueue(ProductsListCallback(fragment))
    }

    override fun onNoNetwork() {
        AppUtils.showSnackbar(
            fragment.binding().rootLayout,
            fragment.getString(R.string.noNetworkMessage)
        )
        fragment.hideProgress()
    }
}
