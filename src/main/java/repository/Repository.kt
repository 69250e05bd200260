/*
 * Each method forwards its arguments unchanged to one ApiService call through resource. The
 * resulting flow emits Loading, then Success or Error, and repeats the request on every
 * collection. Nullable parameters such as mcId, ledger and agentId reach the API as they are;
 * nothing here checks them.
 */
package repository

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.schedule_tasks.model.AgentIdModel
import com.selrerel.abt.schedule_tasks.model.GalaxyAgentTakenProductsLedgerModel
import com.selrerel.abt.schedule_tasks.model.SubmitAdminWarHouseInventoryModel
import com.selrerel.abt.schedule_tasks.model.UserIdModel

/**
 * The requests of the scanner log (the products an agent took, their scans) and of the stock an
 * agent receives from a warehouse.
 */
class Repository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    fun getGalaxyAgentTakenProductsLedger(mcId: String?) = resource { api.getGalaxyAgentTakenProductsLedger(mcId) }

    /**
     * Takes a UserIdModel and requests getProductDetailsSurvey.
     */
    fun getProductDetailsSurvey(model: UserIdModel) = resource { api.getProductDetailsSurvey(model) }

    fun addGalaxyAgentTakenProductsLedger(ledger: GalaxyAgentTakenProductsLedgerModel?) =
        resource { api.addGalaxyAgentTakenProductsLedger(ledger) }

    fun getAgentScanCount(agentId: AgentIdModel?) = resource { api.getAgentScanCount(agentId) }

    fun getAgentWarehouseStockReceiveData(model: SubmitAdminWarHouseInventoryModel) =
        resource { api.getAgentWarehouseStockReceiveData(model) }

    /**
     * Calls getRetailerStoresByType, passing orderFrom through as given.
     */
    fun getRetailerDistributorList(agentId: String, orderFrom: Int) = resource { api.getRetailerStoresByType(agentId, orderFrom) }

    /**
     * Calls getUserOutletTypesInfo with the agent id.
     */
    fun getOutletTypeInfo(agentId: String) = resource { api.getUserOutletTypesInfo(agentId) }
}
