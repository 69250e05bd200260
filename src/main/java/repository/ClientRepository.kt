/*
 * Maps each client, lead, opportunity and task action to one ApiService request wrapped in
 * resource. Most methods pass their arguments unchanged. saveImage alone builds its request,
 * turning a file and three strings into the multipart parts the upload expects. Several methods
 * reach the same request under different names, so a change to one request affects each of them.
 */
package repository

import app.api.ApiService
import app.util.ApiClientFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.selrerel.abt.beans.AdminClientSatusByStatusAndTypeRequest
import com.selrerel.abt.beans.SubmitAgentClientStatusModel
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnSearchRequest
import com.selrerel.abt.client_outlet.model.SubmitAddLeadNotesModel
import com.selrerel.abt.client_outlet.model.SubmitViewClientForShyamModel
import com.selrerel.abt.client_outlet.model.SubmitViewClientsByUserModel

/**
 * The requests of the client and lead screens: the clients of a user, a client's details and other
 * fields, its status and the reasons for a status, the notes of a lead.
 */
class ClientRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    /**
     * The adminId and type go to the request for the reasons of a status update.
     */
    fun fetchAdminClientStatus(adminId: String, type: Int) = resource { api.getClientStatusUpdateReasons(adminId, type) }

    fun addLeadNote(model: SubmitAddLeadNotesModel) = resource { api.addLeadNote(model) }

    fun updateAgentClientStatus(model: SubmitAgentClientStatusModel) = resource { api.updateClientStatus(model) }

    /**
     * Calls the same request as ClientOutletRepository.getAdminClientStatus.
     */
    fun loadClientStatusByStatusAndType(model: AdminClientSatusByStatusAndTypeRequest) =
        resource { api.getAdminClientStatusByStatusAndType(model) }

    fun submitViewClient(model: SubmitViewClientForShyamModel) = resource { api.getShyamOutletInfoByUser(model) }

    fun fetchOutletInfoDetails(outletId: String?) = resource { api.getShyamOutletInfoDetails(outletId) }

    /**
     * fetchOutletInfoByUserSecondary takes one user id and fetchOutletInfoByUserThird takes a
     * model; each calls its own request.
     */
    fun fetchOutletInfoByUserSecondary(userId: String) = resource { api.getShyamOutletInfoByUserId(userId) }

    fun fetchOutletInfoByUserThird(model: SubmitViewClientsByUserModel) = resource { api.getShyamOutletInfoByUsers(model) }

    fun fetchLeadNotes(leadId: String) = resource { api.getLeadNotes(leadId) }

    fun searchOutletFields(model: OutletFieldsBasedOnSearchRequest) = resource { api.getOutletFieldsBasedOnSearch(model) }

    fun fetchOtherFieldDetails(userId: String) = resource { api.getOutletOtherFieldDetails(userId) }

    /**
     * Calls the same request as ApprovePJPRepository.fetchManagerAgents.
     */
    fun getManagerAgents(mcId: String?) = resource { api.getManagerAgents(mcId) }

    fun getOpportunityStages(maId: String?) = resource { api.fetchOpportunityStages(maId) }

    fun getOpportunityReasons(userId: String) = resource { api.getOpportunityReasons(userId) }

    fun submitAssetContractTypes(model: com.selrerel.abt.schedule_tasks.model.SubmitAssetContractTypesModel) =
        resource { api.submitAssetContractTypes(model) }

    /**
     * Longitude comes before latitude here and in the call, so callers must pass them in that
     * order.
     */
    fun updateOutletCoordinates(coordinateID: String?, longitude: Double, latitude: Double) =
        resource { api.updateOutletCoordinates(coordinateID, longitude, latitude) }

    /**
     * file must not be null, since file!! throws for it.
     */
    fun saveImage(file: java.io.File?, mcId: String, outletID: String, imageType: String) = resource {
        val text = "text/plain".toMediaTypeOrNull()
        api.uploadImage(
            okhttp3.MultipartBody.Part.createFormData("file", file?.name, file!!.asRequestBody("image/*".toMediaTypeOrNull())),
            mcId.toRequestBody(text), outletID.toRequestBody(text), imageType.toRequestBody(text)
        )
    }

    fun submitOpportunity(model: com.selrerel.abt.client_outlet.model.SubmitOpportunityModel) =
        resource { api.submitOpportunities(model) }

    /**
     * updateOpportunity sends a stage and an id as separate values, while updateOpportunityStage
     * sends a model; they call different requests.
     */
    fun updateOpportunity(stage: String?, opportunityId: String?) = resource { api.updateOpportunityByStage(stage, opportunityId) }

    fun getOpportunityFieldsBasedOnSearch(model: com.selrerel.abt.client_outlet.model.OpportunityFieldsBasedOnSearchRequest) =
        resource { api.getOpportunityFieldsBasedOnSearch(model) }

    fun getOutletContactByPhoneNumber(mcId: String?, phoneNumber: String) =
        resource { api.getOutletContactsByPhoneNumber(mcId, phoneNumber) }

    /**
     * The clientId goes to the outlet-contacts request.
     */
    fun getClientDetails(clientId: String) = resource { api.getOutletContacts(clientId) }

    fun getOutletCoordinates(coordinateID: String?) = resource { api.getOutletCoordinates(coordinateID) }

    /**
     * Sends the model to the request for the task schedule's pick lists.
     */
    fun submitTasksPickList(model: com.selrerel.abt.schedule_tasks.model.SubmitTasksPickListModel) =
        resource { api.getTaskSchedulePickLists(model) }

    fun updateOutletContact(outletId: String?, contactId: String?) = resource { api.updateOutletContact(outletId, contactId) }

    fun submitOutletContact(model: com.selrerel.abt.schedule_tasks.model.SubmitOutletContactModel) =
        resource { api.submitOutletContact(model) }

    /**
     * submitAddNewTaskSchedule and submitTaskSchedule send the same request with the same model.
     */
    fun submitAddNewTaskSchedule(model: com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel) =
        resource { api.addScheduleTask(model) }

    fun submitTaskSchedule(model: com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel) =
        resource { api.addScheduleTask(model) }

    /**
     * Sends the whole list, null or not, in one request.
     */
    fun submitAddNewTaskScheduleList(models: List<com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel>?) =
        resource { api.addMultiTasks(models) }

    fun updateOpportunityStage(model: com.selrerel.abt.schedule_tasks.model.UpdateOpportunityStageModel) =
        resource { api.updateOpportunityStage(model) }
}
