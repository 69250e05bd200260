/*
 * Wraps single ApiService calls, one method per request, each inside resource; no method keeps
 * state, so they may be called in any order. The api parameter defaults to a service from
 * ApiClientFactory.createServiceWithDefaultUrl, and passing another ApiService redirects every
 * method.
 */
package wh

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.beans.SubmitDynamicRegionsModel
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import com.selrerel.abt.client_outlet.model.AddOpportunityModel
import repository.resource

/**
 * The requests of the add-lead screen: the lead (a client) itself, its opportunity, and the lists
 * its form offers (statuses, the manager's agents, cities, outlet types, regions).
 */
class ClientOutletRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    fun addOpportunity(model: AddOpportunityModel) = resource { api.addOpportunity(model) }

    fun getClientStatus(adminId: String?) = resource { api.getAdminClientStatus(adminId) }

    fun getManagerAgents(managerId: String?) = resource { api.getManagerAgents(managerId) }

    fun getCityList(agentId: String?) = resource { api.getCityList(agentId) }

    fun getOutletTypes(agentId: String) = resource { api.getUserOutletTypesInfo(agentId) }

    /**
     * Sends its model, which may be null, to the same api.getDynamicRegions call that
     * submitDynamicRegions uses in the client form repository.
     */
    fun submitRegions(model: SubmitDynamicRegionsModel?) = resource { api.getDynamicRegions(model) }

    fun addClient(model: AddClientShyamModel) = resource { api.addClientShyam(model) }

    fun updateClient(model: AddClientShyamModel) = resource { api.updateClientShyam(model) }
}
