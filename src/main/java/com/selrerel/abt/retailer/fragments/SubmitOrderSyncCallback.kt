/*
 * Runs after a network check for syncing an order. When online it builds a submit model from the
 * outlet ID, order ID and IMEI number and passes it to the view model's syncOrder.
 */
package com.selrerel.abt.retailer.fragments

import util.AppUtils
import aj.NetworkHelper
import com.selrerel.abt.retailer.model.SubmitRetailerOrderModel
import `in`.newtel.abt.onthego.R

class SubmitOrderSyncCallback (
    private val retailerOutletId: String,
    private val orderId: String,
    private val imeiNo: String,
    private val fragment: ViewOrdersRetailOrderNewFragment
) : NetworkHelper.NetworkCallback {
    override fun onNetworkAvailable() {
        val model = SubmitRetailerOrderModel(
            retailerOutletId,
            orderId,
            imeiNo
        )

        fragment.viewModel.syncOrder(model)
    }

    /**
     * When offline no sync happens: the no-network message is shown and the loader is dismissed.
     */
    override fun onNetworkUnavailable() {
        AppUtils.showMessage(
            fragment.binding.rootLayout,
            fragment.getString(R.string.noNetworkMessage)
        )
        fragment.dismissLoader()
    }
}
