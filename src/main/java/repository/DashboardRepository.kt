package repository

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.schedule_tasks.model.UserIdModel
import com.selrerel.abt.schedule_tasks.model.UserLeadModel

/**
 * The requests of the customer dashboard: the customer, lead and opportunity insights of a user
 * and the outlet types of his routes.
 */
class DashboardRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    fun routeOutletTypes(userId: String) = resource { api.fetchRouteOutletTypes(userId) }

    fun customerInsights(model: UserIdModel) = resource { api.getCustomerInsights(model) }

    fun customerInsightsSecond(model: UserIdModel) = resource { api.getCustomerInsightsSecond(model) }

    fun leadInsights(model: UserIdModel) = resource { api.getLeadInsights(model) }

    fun leadInsightsFirst(model: UserIdModel) = resource { api.getLeadInsightsFirst(model) }

    fun leadInsightsSecond(model: UserIdModel) = resource { api.getLeadInsightsSecond(model) }

    fun opportunityInsights(model: UserIdModel) = resource { api.getOpportunityInsights(model) }

    fun opportunityInsightsForLead(model: UserLeadModel) = resource { api.getOpportunityInsightsForLead(model) }
}
