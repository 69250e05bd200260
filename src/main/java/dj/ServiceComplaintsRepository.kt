/*
 * Gives the service complaint screens one method per backend call. Each method wraps the matching
 * ApiService call in resource, or in reply for the photo upload, and returns that wrapper; the
 * class holds no state beyond the api. The default api is built with the default base URL, and a
 * caller may pass another ApiService instead.
 */
package dj

import app.api.ApiService
import app.util.ApiClientFactory
import ej.AcknowledgementRequest
import ej.AdminCategoryRequest
import ej.AssignTicketRequest
import ej.ChangeRequest
import ej.ComplaintRequest
import ej.ComplaintUpdateRequest
import ej.DefectUpdateRequest
import ej.DefectUpdateRequest2
import ej.FeedbackRequest
import ej.OtpRequest
import ej.ServiceComplaintRequest
import ej.ServiceComplaintsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import repository.reply
import repository.resource

/**
 * The requests of the service complaint screens (ServiceComplaintsViewModel): the complaints of a
 * date range, their tickets, statuses and agents, and the photos uploaded for them.
 */
class ServiceComplaintsRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    /**
     * This is the only call wrapped in reply instead of resource. The image and its three text
     * parts are multipart pieces the caller has already built.
     */
    fun uploadImage(file: MultipartBody.Part, mcId: RequestBody, outletId: RequestBody, imageType: RequestBody) =
        reply { api.uploadImage(file, mcId, outletId, imageType) }

    fun getTeamIdsByCategory(request: FeedbackRequest) = resource { api.getWcTeamIdsByCategory(request) }

    fun getUserById(userId: String) = resource { api.getWcUserById(userId) }

    fun getAgentsByAdminCategory(request: AdminCategoryRequest) = resource { api.getWcAgentsByAdminCategory(request) }

    /**
     * Method names differ from the endpoints they call: this one sends the ComplaintRequest to
     * getWcServiceComplaints, and fetchServiceComplaints sends a ChangeRequest to
     * getWcServiceComplaintsByChange.
     */
    fun createServiceComplaint(request: ComplaintRequest) = resource { api.getWcServiceComplaints(request) }

    fun fetchServiceComplaints(request: ChangeRequest) = resource { api.getWcServiceComplaintsByChange(request) }

    fun getAgentsByRole(request: AcknowledgementRequest) = resource { api.getWcAgentsByRole(request) }

    fun updateComplaintStatus(request: ComplaintUpdateRequest) = resource { api.updateWcComplaintStatus(request) }

    fun updateTicketStatus(request: DefectUpdateRequest) = resource { api.updateWcTicketStatus(request) }

    fun submitComplaintTickets(request: ServiceComplaintRequest) = resource { api.submitWcComplaintTickets(request) }

    /**
     * Passes the whole complaint object to the call, not just its id.
     */
    fun getComplaintStatuses(complaint: ServiceComplaintsResponse.ServiceComplaintData) =
        resource { api.getWcComplaintStatuses(complaint) }

    fun generateEstimatePdf(request: DefectUpdateRequest2) = resource { api.generateWcEstimatePdf(request) }

    fun getServiceComplaintById(serviceComplaintId: Int) = resource { api.getWcServiceComplaintById(serviceComplaintId) }

    fun generateOtp(request: OtpRequest) = resource { api.generateWcComplaintOtp(request) }

    fun getAdminCategoryAgents(adminId: String, category: String) =
        resource { api.getWcAdminCategoryAgents(adminId, category) }

    fun assignComplaint(request: AssignTicketRequest) = resource { api.assignWcComplaint(request) }
}
