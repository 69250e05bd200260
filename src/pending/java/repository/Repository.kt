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
    fun getGalaxyAgentTakenProductsLedger(mcId: String?) = commonResource { api.getGalaxyAgentTakenProductsLedger(mcId) }

    fun getProductDetailsSurvey(model: UserIdModel) = commonResource { api.getProductDetailsSurvey(model) }

    fun addGalaxyAgentTakenProductsLedger(ledger: GalaxyAgentTakenProductsLedgerModel?) =
        commonResource { api.addGalaxyAgentTakenProductsLedger(ledger) }

    fun getAgentScanCount(agentId: AgentIdModel?) = commonResource { api.getAgentScanCount(agentId) }

    fun getAgentWarehouseStockReceiveData(model: SubmitAdminWarHouseInventoryModel) =
        ajResource { api.getAgentWarehouseStockReceiveData(model) }

    fun getRetailerDistributorList(agentId: String, orderFrom: Int) = ajResource { api.getAgentStoresByType(agentId, orderFrom) }

    fun getOutletTypeInfo(agentId: String) = ajResource { api.getUserOutletTypesInfo(agentId) }
}
