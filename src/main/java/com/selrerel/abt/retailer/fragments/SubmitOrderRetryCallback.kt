/*
 * Runs after a network check for retrying an order. When online it builds a submit model from the
 * outlet ID, order ID and IMEI number and passes it to the view model's retryOrder.
 */
package com.selrerel.abt.retailer.fragments

import util.AppUtils
import aj.NetworkHelper
import com.selrerel.abt.retailer.model.SubmitRetailerOrderModel
import `in`.newtel.abt.onthego.R

class SubmitOrderRetryCallback(
    private val retailerOutletId: String,
    private val orderId: String,
    private val imeiNo: String,
    private val fragment: ViewOrdersRetailOrderNewFragment
) : NetworkHelper.NetworkCallback {
    override fun onNetworkAvailable() {
        val model =
            SubmitRetailerOrderModel(
                retailerOutletId,
                orderId,
                imeiNo
            )

        fragment.viewModel.retryOrder(model)
    }

    /**
     * When offline no retry is sent: the no-network message is shown and the loader is dismissed.
     */
    override fun onNetworkUnavailable() {
        AppUtils.showMessage(
            fragment.binding.rootLayout,
            fragment.getString(R.string.noNetworkMessage)
        )
        fragment.dismissLoader()
    }

}
