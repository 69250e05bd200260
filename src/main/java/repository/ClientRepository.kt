package repository

import app.api.ApiService
import app.util.ApiClientFactory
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
    fun fetchAdminClientStatus(adminId: String, type: Int) = resource { api.getClientStatusUpdateReasons(adminId, type) }

    fun addLeadNote(model: SubmitAddLeadNotesModel) = resource { api.addLeadNote(model) }

    fun updateAgentClientStatus(model: SubmitAgentClientStatusModel) = resource { api.updateClientStatus(model) }

    fun loadClientStatusByStatusAndType(model: AdminClientSatusByStatusAndTypeRequest) =
        resource { api.getAdminClientStatusByStatusAndType(model) }

    fun submitViewClient(model: SubmitViewClientForShyamModel) = resource { api.getShyamOutletInfoByUser(model) }

    fun fetchOutletInfoDetails(outletId: String?) = resource { api.getShyamOutletInfoDetails(outletId) }

    fun fetchOutletInfoByUserSecondary(userId: String) = resource { api.getShyamOutletInfoByUserId(userId) }

    fun fetchOutletInfoByUserThird(model: SubmitViewClientsByUserModel) = resource { api.getShyamOutletInfoByUsers(model) }

    fun fetchLeadNotes(leadId: String) = resource { api.getLeadNotes(leadId) }

    fun searchOutletFields(model: OutletFieldsBasedOnSearchRequest) = resource { api.getOutletFieldsBasedOnSearch(model) }

    fun fetchOtherFieldDetails(userId: String) = resource { api.getOutletOtherFieldDetails(userId) }
}
