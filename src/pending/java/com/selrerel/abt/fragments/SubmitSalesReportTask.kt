/*
 * Submits a sales report once NetworkHelper reports a connection. The constructor's values are
 * passed in order to SalesInventoryUpdatedMainModel, which is posted with SalesReportCallback
 * handling the reply. With no network a snackbar is shown and progress is hidden.
 */
package com.selrerel.abt.fragments

import util.AppUtils
import aj.NetworkHelper
import com.selrerel.abt.fragments.model.SalesInventoryUpdatedMainModel
import com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel
import `in`.newtel.abt.onthego.R

class SubmitSalesReportTask internal constructor(
    private val firstText: String,
    private val secondText: String,
    private val firstAmount: Double,
    private val secondAmount: Double,
    private val firstCount: Int,
    private val secondCount: Int,
    private val firstRate: Double,
    private val secondRate: Double,
    private val firstRemark: String,
    private val secondRemark: String,
    private val thirdRemark: String,
    private val count: Int,
    private val text: String,
    private val details: List<SalesReportDetailsEntityUpdatedModel>,
    private val fragment: DealerStockOutFragment,
): NetworkHelper.NetworkCallback() {

    override fun onConnected() {
        // Arguments are positional, so this order must stay matched to the model constructor's
        // parameter order; swapping two values of the same type, such as the two amounts or two
        // remarks, would still compile.
        val salesReportBaseModel = SalesInventoryUpdatedMainModel(
            firstText, secondText, firstAmount, secondAmount, firstCount, secondCount,
            firstRate, secondRate, firstRemark, secondRemark, thirdRemark,
            count, text, details
        )
        fragment.apiService()!!.submitSalesReport(salesReportBaseModel).enqueue(SalesReportCallback(fragment))
    }

    override fun onNoNetwork() {
        AppUtils.showSnackbar(
            fragment.binding().rootLayout,
            fragment.getString(R.string.noNetworkMessage)
        )
        fragment.hideProgress()
    }
}
