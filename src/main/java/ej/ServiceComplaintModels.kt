package ej

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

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

    /** One complaint (ticket): its customer and product, its state, and its defects (complaintTickets) and photos. */
    @Parcelize
    class ServiceComplaintData(
        var id: Int? = null,
        var ticketNumber: String? = null,
        var serialNumber: String? = null,
        var productName: String? = null,
        var complaintDate: String? = null,
        var statusCode: Int? = null,
        var customer: Customer? = null,
        var category: String? = null,
        var serviceType: Int? = null,
        var warrantyStatus: Int? = null,
        var mcId: String? = null,
        var complaintTickets: List<ComplaintTicket>? = null,
        var isUpdated: Int? = null,
        var categoryId: Int? = null,
        var subCategoryId: Int? = null,
        var createdOn: String? = null,
        var customerName: String? = null,
        var customerMobile: String? = null,
        var priorityId: Int? = null,
        var severityId: Int? = null,
        var assigneeId: String? = null,
        var teamId: Int? = null,
        var agentId: String? = null,
        var address: String? = null,
        var zoneId: Int? = null,
        var location: String? = null,
        var statusId: Int? = null,
        var tickets: List<ComplaintTicket>? = null,
        var updatedOn: String? = null,
        var channel: String? = null,
        var source: String? = null,
        var owner: String? = null,
        var ownerName: String? = null,
        var ownerPhone: String? = null,
        var typeId: Int? = null,
        var subTypeId: Int? = null,
        var description: String? = null,
        var dueDate: String? = null,
        var complaintId: String? = null,
        var images: List<ComplaintImage>? = null,
        var note: String? = null,
        var refDate: String? = null,
        var refNumber: String? = null,
        var stageId: Int? = null,
        var flag: Int? = null,
        var reason: String? = null,
        var resolution: String? = null,
        var contactName: String? = null,
        var contactPhone: String? = null,
        var feedbackId: Int? = null,
        var complaintType: Int? = null,
        var slotId: Int? = null,
        var slotNo: String? = null,
        var slotName: String? = null,
        var placeName: String? = null,
        var placeId: Int? = null,
        var updatedAtMillis: Long? = null,
        var zoneName: String? = null,
        var areaName: String? = null,
        var addressLine: String? = null,
        var pinCode: String? = null,
        var landmark: String? = null,
        var remarks: String? = null
    ) : Parcelable {
        /** One defect of the complaint, as AddDefectsFragment adds it (ServiceComplaintRequest.DefectItem) and priced. */
        @Parcelize
        class ComplaintTicket(
            var defectGroup: String? = null,
            var defectCode: String? = null,
            var repairType: Int? = null,
            var warrantyCoverage: Int? = null,
            var amount: Double? = null
        ) : Parcelable

        /** A photo of the complaint: its type (0 defect, 6 fix, 26 disposal) and address. */
        @Parcelize
        class ComplaintImage(var type: Int? = null, var url: String? = null, var status: Int? = null) : Parcelable
    }

    @Parcelize
    class Customer(var name: String? = null) : Parcelable
}

class AdminCategoryRequest(val adminId: String, val category: String)

class AcknowledgementRequest
/** A change of a complaint's state (its disposal photos, its fix photos). */
class ComplaintUpdateRequest {
    var complaintId: String? = null
    var status: Int? = null
    var mcId: String? = null
    var complaintType: Int? = null
    var imageUrls: List<String>? = null
    var images: List<String>? = null
}
class DefectUpdateRequest
class DefectUpdateRequest2
class FeedbackRequest
class OtpRequest
/** The defects added to a complaint (AddDefectsFragment), sent to be kept as its tickets. */
class ServiceComplaintRequest(
    val defectItems: List<DefectItem>,
    val complaintId: Int,
    val serviceType: Int,
    val warrantyStatus: Int
) {
    data class DefectItem(
        val totalAmount: Double,
        val category: String?,
        val defectCode: String?,
        val defectGroup: String?,
        val baseRate: Double,
        val serviceCharge: Double,
        val repairCharge: Double,
        val repairType: Int?,
        val warrantyCoverage: Int?,
        val serviceChargeDiscount: Double,
        val repairChargeDiscount: Double
    )
}
class ComplaintTypesResponse
/** The defect catalog of a category: each defect's group, code and charges. */
class DefectCatalogResponse {
    var status: Boolean? = null
    var data: List<Defect?>? = null

    class Defect {
        var defectGroup: String? = null
        var defectCode: String? = null
        var repairCharge: Double? = null
        var serviceCharge: Double? = null
        var baseRate: Double? = null
    }
}
class NameResponse
class RoleResponse
class StatusResponse
class SubRoleResponse
class SubmitResponse {
    var status: Boolean? = null
    var message: String? = null
    var data: Any? = null
}
class TicketResponse
