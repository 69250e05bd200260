/*
 * Sends each request through resource and fills in the agent where the caller leaves it out. Reads
 * use the signed-in agent, and submits use the chosen user.
 */
package repository

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.AppController
import com.selrerel.abt.retailer.model.AgentDayPlanRequestModel
import com.selrerel.abt.retailer.model.AgentDayPlanSubmit
import com.selrerel.abt.retailer.model.RequestAgentOutletsByStoreTypesAndRoute
import util.AppUtils

/**
 * The requests of the PJP (day plan) screen: the plan of a day (of the signed-in agent), the outlets of a route by store
 * type, the plan the user submits for the selected agent.
 */
class AddPJPRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    fun fetchDayPlan(date: String) = resource {
        api.getAgentDayPlan(AgentDayPlanRequestModel().apply {
            agentId = signedInAgent()
            // Start and end are the same date, so the request covers that one day.
            startDate = date
            endDate = date
        })
    }

    fun fetchRouteOutlets(route: RequestAgentOutletsByStoreTypesAndRoute) = resource {
        // Only a null agentId is replaced, and the caller's request object is changed in place.
        api.getAgentOutletsByStoreTypesAndRoute(route.apply { agentId = agentId ?: signedInAgent() })
    }

    fun submitDayPlan(agentDayPlanList: List<AgentDayPlanSubmit>, selectedUserId: String) = resource {
        // Every plan's agentId is overwritten with the chosen user before sending, which changes
        // the caller's objects too.
        agentDayPlanList.forEach { it.agentId = selectedUserId }
        api.submitAgentDayPlan(agentDayPlanList)
    }

    private fun signedInAgent() = AppUtils.getSharedPrefStringData(AppController.getInstance(), "mc_Id")
}
