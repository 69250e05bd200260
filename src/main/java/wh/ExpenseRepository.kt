/*
 * Gives the expense screens one method per ApiService call. Each call is wrapped in resource, and
 * the methods share no state, so they can be called in any order. The api parameter defaults to a
 * service from ApiClientFactory.createServiceWithDefaultUrl.
 */
package wh

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.expenses.model.DesignationOfAgentExpensesBaseRequest
import com.selrerel.abt.expenses.model.SubmitViewExpenseInfoByUserModel
import com.selrerel.abt.expenses.model.UpdateReimbursementExpenseNewModel
import com.selrerel.abt.expenses.model.UpdateReimbursementExpenseStatusModel
import com.selrerel.abt.schedule_tasks.model.UserIdModel
import if_.SummaryRequest
import repository.resource

/**
 * The requests of the expense claims screens (ExpenseViewNewViewModel): a manager's agents, the
 * expense insights of a user, the promoter summary, and the claim records (create, update, status,
 * designation).
 */
class ExpenseRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    /**
     * Reads api.getManagerAgents for the given id, which may be null.
     */
    fun fetchAgentReimbursements(mcId: String?) = resource { api.getManagerAgents(mcId) }

    fun createExpenseInfo(model: SubmitViewExpenseInfoByUserModel) = resource { api.createExpenseInfo(model) }

    fun updateExpenseInfo(model: SubmitViewExpenseInfoByUserModel) = resource { api.updateExpenseInfo(model) }

    /**
     * Sends the SummaryRequest to api.getPromoterSummary.
     */
    fun fetchExpenseDetail(model: SummaryRequest) = resource { api.getPromoterSummary(model) }

    /**
     * Sends the UserIdModel to api.getExpenseInsightsDashboard.
     */
    fun fetchManagerAgents(model: UserIdModel) = resource { api.getExpenseInsightsDashboard(model) }

    /**
     * The two reimbursement updates take different models and call different endpoints.
     */
    fun updateReimbursement(model: UpdateReimbursementExpenseNewModel) = resource { api.updateReimbursementExpenseNew(model) }

    fun updateReimbursementStatus(model: UpdateReimbursementExpenseStatusModel) =
        resource { api.updateReimbursementExpenseStatus(model) }

    fun designateAgentExpenses(model: DesignationOfAgentExpensesBaseRequest) = resource { api.designateAgentExpenses(model) }
}
