/*
 * Runs after a network check for submitting an order. When online it packs the outlet ID, order ID
 * and IMEI number into a submit model and passes it to the view model's submitOrder.
 */
package com.selrerel.abt.retailer.fragments

import util.AppUtils
import aj.NetworkHelper
import com.selrerel.abt.retailer.model.SubmitRetailerOrderModel
import `in`.newtel.abt.onthego.R

class SubmitOrderCallback(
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

        fragment.viewModel.submitOrder(model)
    }

    /**
     * When offline nothing is sent: the user sees the no-network message and the loader is
     * dismissed.
     */
    override fun onNetworkUnavailable() {
        AppUtils.showMessage(
            fragment.binding.rootLayout,
            fragment.getString(R.string.noNetworkMessage)
        )
        fragment.dismissLoader()
    }

}
