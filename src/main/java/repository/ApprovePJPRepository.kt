/*
 * Turns each approval-screen call into one ApiService request wrapped in resource, passing
 * arguments unchanged.
 */
package repository

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.retailer.model.SubmitIssueReportModel
import com.selrerel.abt.retailer.model.SubmitManagerAgentDayTourPlanModel
import com.selrerel.abt.retailer.model.UpdateManagerAgentDayTourPlanModel

/**
 * The requests of the manager's PJP approval: the agents under a manager, the call types, the
 * agents' day tour plans and their update or approval, an issue report.
 */
class ApprovePJPRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    fun fetchManagerAgents(id: String?) = resource { api.getManagerAgents(id) }

    fun fetchCallTypes(id: String?) = resource { api.getCallTypes(id) }

    fun submitIssueReport(data: SubmitIssueReportModel?) = resource { api.submitIssueReport(data) }

    /**
     * The model goes to viewAgentDayPlans rather than to a submit request.
     */
    fun submitDayTourPlan(model: SubmitManagerAgentDayTourPlanModel) = resource { api.viewAgentDayPlans(model) }

    /**
     * Updating and approving take the same model type but go to different requests.
     */
    fun updateDayTourPlan(model: UpdateManagerAgentDayTourPlanModel) = resource { api.updateAgentDayTourPlan(model) }

    fun approveDayTourPlan(model: UpdateManagerAgentDayTourPlanModel) = resource { api.approveAgentDayTourPlan(model) }
}
