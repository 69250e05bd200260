/*
 * Its one method sends the transfer model to submitStockTransferToAgentWareHouse through resource;
 * each collection of the flow sends the request again.
 */
package repository

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.retailer.model.SubmitStockTransferToAgentWareHouseModel

/**
 * Confirms the stock an agent receives from a warehouse.
 */
class WarehouseRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    fun submitStockTransfer(model: SubmitStockTransferToAgentWareHouseModel) =
        resource { api.submitStockTransferToAgentWareHouse(model) }
}
