/*
 * Both methods go through reply rather than resource, so a collector gets a single ApiSuccess,
 * ApiEmpty or ApiException and never a Loading state.
 */
package repository

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.beans.SubmitAgrevGetDeclarationReportsModel

/**
 * The requests of the declaration report view: the agents under a manager, and the declaration
 * reports of an agent between two dates.
 */
class DeclarationRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    fun getManagerAgents(managerId: String) = reply { api.getManagerAgents(managerId) }

    /**
     * Sends the model to getDeclarationReports and returns that reply.
     */
    fun submitDeclarationReport(model: SubmitAgrevGetDeclarationReportsModel) = reply { api.getDeclarationReports(model) }
}
