package ej

/**
 * The request and reply models of the service complaint screens (ServiceComplaintsViewModel and its
 * repository), with the members their callers read or set. Those only passed along by the view model
 * hold nothing yet.
 */
class ComplaintRequest {
    var beginDate: String? = null
    var endDate: String? = null
    var query: String? = null
    var customerId: String? = null
}

class ChangeRequest {
    var beginDate: String? = null
    var endDate: String? = null
    var customerId: String? = null
}

class ServiceComplaintsResponse {
    var status: Boolean? = null
    var message: String? = null
    var data: List<ServiceComplaintData?>? = null

    class ServiceComplaintData {
        var ticketNumber: String? = null
        var serialNumber: String? = null
        var productName: String? = null
        var complaintDate: String? = null
        var statusCode: Int? = null
        var customer: Customer? = null
    }

    class Customer {
        var name: String? = null
    }
}

class AdminCategoryRequest(val adminId: String, val category: String)

class AcknowledgementRequest
class ComplaintUpdateRequest
class DefectUpdateRequest
class DefectUpdateRequest2
class FeedbackRequest
class OtpRequest
class ServiceComplaintRequest
class ComplaintTypesResponse
class DefectCatalogResponse
class NameResponse
class RoleResponse
class StatusResponse
class SubRoleResponse
class SubmitResponse
class TicketResponse
