/*
 * Every method forwards its arguments unchanged to one ApiService call through resource. Each flow
 * emits Loading, then Success with the body or Error with the message, and sends again on each new
 * collection. Nullable ids, page and size are passed on as given. The call in each body is what
 * decides the endpoint, not the method name.
 */
package repository

import app.api.ApiService
import app.util.ApiClientFactory
import com.selrerel.abt.client_outlet.model.UserIdAndRoleModel
import com.selrerel.abt.schedule_tasks.model.AddServiceActivityModel
import com.selrerel.abt.schedule_tasks.model.AddServiceCaseModel
import com.selrerel.abt.schedule_tasks.model.AgentIdModel
import com.selrerel.abt.schedule_tasks.model.OutletAssetTaskModel
import com.selrerel.abt.schedule_tasks.model.ServiceCaseActivityRequestModel
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel
import com.selrerel.abt.schedule_tasks.model.SubmitOutletContactModel
import com.selrerel.abt.schedule_tasks.model.TaskPickListRequestModel
import com.selrerel.abt.schedule_tasks.model.UpdateServiceActivityModel

/**
 * The requests of the service case and activity screens (ServiceCasesActivitiesViewModel): the
 * cases and activities of a user, their pick lists and settings, adding and updating them.
 */
class ServiceCasesRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    fun saveOutletAssetTask(outletAssetTaskModel: OutletAssetTaskModel) = resource { api.saveOutletAssetTask(outletAssetTaskModel) }

    fun fetchOutletContacts(outletId: String?) = resource { api.getOutletContacts(outletId) }

    /**
     * Requests getOutletShippingAddresses for the outlet.
     */
    fun fetchOutletAssets(outletId: String?) = resource { api.getOutletShippingAddresses(outletId) }

    /**
     * page and size may be null and go to the API unchanged; no default is applied here.
     */
    fun fetchServiceCasesPage(userId: String?, page: Int?, size: Int?) =
        resource { api.getServiceCasesPage(userId, page, size) }

    /**
     * Latitude and longitude are non-null doubles, unlike userId.
     */
    fun fetchAgentsByLocation(userId: String?, latitude: Double, longitude: Double) =
        resource { api.getAgentsByLocation(userId, latitude, longitude) }

    /**
     * Requests getAgentCheckListReports with the model.
     */
    fun fetchAgent(agentIdModel: AgentIdModel) = resource { api.getAgentCheckListReports(agentIdModel) }

    fun fetchTaskCount(agentId: String?, taskId: Int) = resource { api.getAgentTaskCount(agentId, taskId) }

    fun fetchUserRoles(model: UserIdAndRoleModel) = resource { api.getAgentsByUserRole(model) }

    /**
     * Sends the model to getServiceActivities.
     */
    fun createServiceCaseActivity(model: ServiceCaseActivityRequestModel) = resource { api.getServiceActivities(model) }

    /**
     * Sends the same model type to getServiceCases.
     */
    fun updateServiceCaseActivity(model: ServiceCaseActivityRequestModel) = resource { api.getServiceCases(model) }

    /**
     * Success here carries whatever body the delete returns, possibly null.
     */
    fun deleteServiceActivity(serviceActivityId: Int) = resource { api.deleteServiceActivity(serviceActivityId) }

    fun deleteServiceCase(serviceCaseId: Int) = resource { api.deleteServiceCase(serviceCaseId) }

    /**
     * Requests getTaskScheduleSettings with parentId.
     */
    fun fetchChildServiceCases(parentId: String) = resource { api.getTaskScheduleSettings(parentId) }

    /**
     * Requests getServiceActivityReports by id.
     */
    fun fetchServiceActivitiesById(serviceActivityId: Int) = resource { api.getServiceActivityReports(serviceActivityId) }

    fun fetchTasksPickList(submitTasksPickListModel: TaskPickListRequestModel) =
        resource { api.getTasksPickList(submitTasksPickListModel) }

    fun addServiceActivity(serviceActivityModel: AddServiceActivityModel) = resource { api.addServiceActivity(serviceActivityModel) }

    fun addServiceCase(serviceCaseModel: AddServiceCaseModel) = resource { api.addServiceCase(serviceCaseModel) }

    fun submitOutletContact(submitOutletContactModel: SubmitOutletContactModel) =
        resource { api.submitOutletContact(submitOutletContactModel) }

    /**
     * Calls addScheduleTask.
     */
    fun submitNewTaskSchedule(model: SubmitAddNewTaskScheduleModel) = resource { api.addScheduleTask(model) }

    fun updateServiceActivity(updateServiceAddActivityModel: UpdateServiceActivityModel) =
        resource { api.updateServiceActivity(updateServiceAddActivityModel) }

    /**
     * Requests fetchRouteOutletTypes, the same endpoint DashboardRepository.routeOutletTypes uses.
     */
    fun fetchAgentsForUser(agentId: String) = resource { api.fetchRouteOutletTypes(agentId) }
}
