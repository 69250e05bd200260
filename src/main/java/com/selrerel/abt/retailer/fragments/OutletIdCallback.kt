/*
 * Handles the network check made before loading one outlet's orders. When a connection is
 * available it asks the view model to fetch that outlet's orders, and otherwise it shows the
 * no-network message.
 */
package com.selrerel.abt.retailer.fragments

import util.AppUtils
import aj.NetworkHelper
import `in`.newtel.abt.onthego.R

class OutletIdCallback(
    private val outletId: String?,
    private val fragment: ViewOrdersRetailOrderNewFragment
) : NetworkHelper.NetworkCallback {
    override fun onNetworkAvailable() {
        // A null outlet ID stops the fetch, so the loader is dismissed here because no request is
        // started.
        if (outletId == null) {
            AppUtils.showMessage(fragment.binding.rootLayout, "OutletID is missing")
            fragment.dismissLoader()
        } else {
            fragment.viewModel.fetchOrdersByOutlet(outletId)
        }
    }

    override fun onNetworkUnavailable() {
        AppUtils.showMessage(
            fragment.binding.rootLayout,
            fragment.getString(R.string.noNetworkMessage)
        )
        fragment.dismissLoader()
    }

}
