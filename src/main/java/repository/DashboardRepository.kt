/*
 * Every method forwards its argument unchanged to one ApiService call through resource, so each
 * returned flow emits Loading and then Success or Error. Each flow sends its request anew on every
 * collection. The fmcg methods accept Any, so nothing here checks that a request object suits its
 * endpoint. The call inside each body decides the endpoint, not the method name.
 */
package repository

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.schedule_tasks.model.UserIdModel
import com.selrerel.abt.schedule_tasks.model.UserLeadModel

/**
 * The requests of the customer dashboard: the customer, lead and opportunity insights of a user
 * and the outlet types of his routes; the FMCG dashboards' loads (a request of models.SummaryRequest or
 * SummaryRequest2): a manager's team, its counts, sales, visit stats, active executives and attendance / visit /
 * target summary, and the order-pick loads of the same view model.
 */
class DashboardRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    /**
     * Takes the plain user id string, while the insight calls below take a UserIdModel.
     */
    fun routeOutletTypes(userId: String) = resource { api.fetchRouteOutletTypes(userId) }

    fun customerInsights(model: UserIdModel) = resource { api.getCustomerInsights(model) }

    fun customerInsightsSecond(model: UserIdModel) = resource { api.getCustomerInsightsSecond(model) }

    fun leadInsights(model: UserIdModel) = resource { api.getLeadInsights(model) }

    fun leadInsightsFirst(model: UserIdModel) = resource { api.getLeadInsightsFirst(model) }

    fun leadInsightsSecond(model: UserIdModel) = resource { api.getLeadInsightsSecond(model) }

    fun opportunityInsights(model: UserIdModel) = resource { api.getOpportunityInsights(model) }

    /**
     * Takes a UserLeadModel, unlike the other insight calls.
     */
    fun opportunityInsightsForLead(model: UserLeadModel) = resource { api.getOpportunityInsightsForLead(model) }

    /**
     * Requests fmcgTeamDetails with the request as given.
     */
    fun getPickupBySlot(request: Any) = resource { api.fmcgTeamDetails(request) }

    /**
     * Requests fmcgTeamCounts with the request as given.
     */
    fun updatePickerBatch(request: Any) = resource { api.fmcgTeamCounts(request) }

    /**
     * Requests fmcgSalesSummary.
     */
    fun getPickupRouteList(request: Any) = resource { api.fmcgSalesSummary(request) }

    /**
     * Requests fmcgTeamStats.
     */
    fun getPickupTasks(request: Any) = resource { api.fmcgTeamStats(request) }

    fun getExecutives(request: Any) = resource { api.fmcgExecutives(request) }

    /**
     * Requests fmcgTargetSummary.
     */
    fun getExecutiveSummary(request: Any) = resource { api.fmcgTargetSummary(request) }

    /**
     * Requests fmcgDriverOrders; getOrderPickOrders below goes to fmcgOrderPickOrders.
     */
    fun getDriverOrders(request: Any) = resource { api.fmcgDriverOrders(request) }

    fun getOrderPickOrders(request: Any) = resource { api.fmcgOrderPickOrders(request) }

    fun updatePickTask(request: Any) = resource { api.fmcgPickTask(request) }

    fun getDealers(request: Any) = resource { api.fmcgDealers(request) }

    fun storeData(request: Any) = resource { api.fmcgStoreData(request) }

    fun categoryData(request: Any) = resource { api.fmcgCategoryData(request) }

    fun productData(request: Any) = resource { api.fmcgProductData(request) }

    fun channelData(request: Any) = resource { api.fmcgChannelData(request) }

    fun monthlyData(request: Any) = resource { api.fmcgMonthlyData(request) }

    /**
     * Requests fmcgSummary, a different endpoint from the fmcgTargetSummary that
     * getExecutiveSummary uses.
     */
    fun summary(request: Any) = resource { api.fmcgSummary(request) }
}
