/*
 * Declares the request bodies the service complaint repository sends and the replies it reads.
 * Most are classes of nullable mutable properties that start null, so a caller fills only what one
 * call needs. Complaints and their defects, photos and customer are Parcelable through
 * kotlinx.parcelize, which lets a whole complaint travel in a Bundle between screens. A few
 * classes take constructor values or have secondary constructors instead, and some have no members
 * at all.
 */
package ej

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The request and reply models of the service complaint screens (ServiceComplaintsViewModel and its
 * repository), with the members their callers read or set. Those only passed along by the view model
 * hold nothing yet.
 */
class ComplaintRequest {
    /**
     * All four are strings or null, and the dates are sent as text in whatever format the caller
     * writes.
     */
    var beginDate: String? = null
    var endDate: String? = null
    var query: String? = null
    var customerId: String? = null
}

/**
 * Has the same fields as ComplaintRequest minus query. The repository sends it to the by-change
 * complaint list call.
 */
class ChangeRequest {
    var beginDate: String? = null
    var endDate: String? = null
    var customerId: String? = null
}

class ServiceComplaintsResponse {
    /**
     * Any of the three may be null, and so may any element of data, so a reader must check both
     * the list and each entry.
     */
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
        var remarks: String? = null,
        var assignedTo: String? = null,
        var invoiceImage: String? = null,
        var warrantyCardImage: String? = null,
        var contactNumber: String? = null,
        var attachmentUrl: String? = null,
        var reference: String? = null,
        var ticketId: String? = null,
        var warrantyCard: String? = null,
        var imagePath: String? = null,
        var fileUrl: String? = null,
        var invoiceNumber: String? = null,
        var workflowStatus: Int? = null,
        var serviceCenterId: String? = null,
        var mcName: String? = null,
        var contactInfo: String? = null,
        var modelName: String? = null,
        var paymentMode: String? = null,
        var purchaseInfo: String? = null,
        var estimate: String? = null,
        var assignedMcId: String? = null,
        var estimateMcId: String? = null,
        var quotationUrl: String? = null,
        var invoiceUrl: String? = null,
        var replacementMcId: String? = null,
        var pdTeamId: String? = null,
        var expectedDate: String? = null,
        var selectedOption: Int? = null,
        var warrantyFlag: Int? = null,
        var disposalType: Int? = null,
        var status: Int? = null,
        var subStatus: Int? = null,
        var inWarranty: Int? = null,
        var acceptStatus: Int? = null,
        var soldStatus: Int? = null,
        var repairType: Int? = null,
        var estimateStatus: Int? = null,
        var assignedOn: Long? = null,
        var mcDetails: Customer? = null
    ) : Parcelable {
        /** One defect of the complaint, as AddDefectsFragment adds it (ServiceComplaintRequest.DefectItem) and priced. */
        @Parcelize
        class ComplaintTicket(
            var defectGroup: String? = null,
            var defectCode: String? = null,
            var repairType: Int? = null,
            var warrantyCoverage: Int? = null,
            var amount: Double? = null,
            var priceBookStatus: Int? = null,
            var code: String? = null,
            var name: String? = null
        ) : Parcelable

        /** A photo of the complaint: its type (0 defect, 6 fix, 26 disposal) and address. */
        @Parcelize
        class ComplaintImage(var type: Int? = null, var url: String? = null, var status: Int? = null) : Parcelable
    }

    /**
     * Must be Parcelable because ServiceComplaintData holds it in customer and mcDetails, and a
     * parcelized class needs every property to be parcelable.
     */
    @Parcelize
    class Customer(var name: String? = null) : Parcelable
}

/**
 * Carries the same two values that getAdminCategoryAgents takes as separate arguments, here sent
 * as one body to getAgentsByAdminCategory.
 */
class AdminCategoryRequest(val adminId: String, val category: String)

/**
 * Who a complaint goes to: the estimate's acknowledgement (the member and the complaint id) or the
 * agents of a service centre type (assignTo, actionCode and the member).
 */
class AcknowledgementRequest(var mcId: String? = null, var id: Int? = null, var assignTo: Int? = null, var actionCode: Int? = null) {
    /**
     * Builds the acknowledgement form. For example, ("M1", 42) gives mcId M1 and id 42, with
     * assignTo and actionCode left null.
     */
    constructor(mcId: String?, id: Int) : this(mcId, id, null, null)
    /**
     * Takes the member last, unlike the primary constructor. For example, (3, 7, "M1") gives
     * assignTo 3, actionCode 7, mcId M1 and id null.
     */
    constructor(assignTo: Int, actionCode: Int, mcId: String) : this(mcId, null, assignTo, actionCode)
}
/** A change of a complaint's state (its disposal photos, its fix photos). */
class ComplaintUpdateRequest {
    /**
     * Every field starts null, and a caller sets only those its kind of update uses. imageUrls and
     * images both hold string lists and are filled independently.
     */
    var complaintId: String? = null
    var status: Int? = null
    var mcId: String? = null
    var complaintType: Int? = null
    var imageUrls: List<String>? = null
    var images: List<String>? = null
    var id: Int? = null
    var statusId: Int? = null
    var updatedBy: String? = null
    var assignee: String? = null
    var remark: String? = null
    var typeName: String? = null
    var subTypeName: String? = null
    var scheduledDate: String? = null
    var expectedDate: String? = null
    var claimTypeId: Int? = null
    var actionCode: Int? = null
    var otp: String? = null
}
/** One defect's update from the details screen's defect dialog. */
class DefectUpdateRequest {
    /**
     * Set field by field and sent as one body through updateTicketStatus. Fields left unset stay
     * null.
     */
    var ticketId: String? = null
    var remarks: String? = null
    var partCode: String? = null
    var technologyType: Int? = null
    var status: Int? = null
    var quantity: Int? = null
    var mcId: String? = null
}
/**
 * The body of generateEstimatePdf: only the member and a status id, both optional.
 */
class DefectUpdateRequest2(val mcId: String? = null, val statusId: Int? = null)
/**
 * The body of getTeamIdsByCategory, with both ids optional.
 */
class FeedbackRequest(val ticketId: String? = null, val parentId: String? = null)
/**
 * The body of generateOtp: the number to reach, an action code and the member, each optional.
 */
class OtpRequest(val contactNumber: String? = null, val actionCode: Int? = null, val mcId: String? = null)
/** The defects added to a complaint (AddDefectsFragment), sent to be kept as its tickets. */
class ServiceComplaintRequest(
    val defectItems: List<DefectItem>,
    val complaintId: Int,
    val serviceType: Int,
    val warrantyStatus: Int
) {
    /**
     * A data class, so two defect items with the same eleven values are equal and hash alike,
     * which matters if the list is deduplicated or searched. The charges and discounts are
     * required Doubles; only the code texts, repairType and warrantyCoverage may be null.
     */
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
/**
 * Has no members, so any reply read into it keeps none of its content; the same holds for
 * RoleResponse and PartsResponse.Item.
 */
class ComplaintTypesResponse
/** The defect catalog of a category: each defect's group, code and charges. */
class DefectCatalogResponse {
    /**
     * status may be null as well as false, so a check for true treats both the same way.
     */
    var status: Boolean? = null
    /**
     * Declared val with a null start, so no Kotlin code can assign it after construction, and only
     * a reader that sets fields directly can fill it. Its entries may be null.
     */
    val data: List<Defect?>? = null

    class Defect {
        /**
         * Likewise a val that starts null, unlike the other defect fields, which code may change.
         */
        val id: Int? = null
        var defectGroup: String? = null
        var defectCode: String? = null
        var repairCharge: Double? = null
        var serviceCharge: Double? = null
        var baseRate: Double? = null
        var code: String? = null
        var name: String? = null
        /**
         * active is an Int code, not a Boolean, and may be null.
         */
        var active: Int? = null
    }
}
/** A code-name list (the disposal types of a complaint, TicketDetailsFragment). */
class NameResponse(val status: Boolean = false, val data: List<CodeName>? = null)

/** One entry of a code-name list: a service centre, a disposal type. */
class CodeName(val code: String? = null, val name: String? = null)
class RoleResponse
/** A document's address (the estimate PDF of a complaint). */
class StatusResponse(val status: Boolean? = null, val data: String? = null)
/** The stock of a part (TicketDetailsFragment's defect dialog): one row per part id. */
class SubRoleResponse(val status: Boolean = false, val data: List<Stock>? = null) {
    /**
     * quantity defaults to 0.0 instead of null, so a stock row built without one reads as zero,
     * while id stays nullable.
     */
    class Stock(val id: Int? = null, val quantity: Double = 0.0)
}
/**
 * Unlike the constructor-based replies, this one is mutable, nullable and starts null. data is
 * typed Any?, so each caller must cast it to the shape its call returns.
 */
class SubmitResponse {
    var status: Boolean? = null
    var message: String? = null
    var data: Any? = null
}
/** The service centres of a centre type, for the assign dialog (TicketDetailsFragment). */
class TicketResponse(val status: Boolean? = null, val data: List<CodeName?>? = null)

/** A complaint's assignment to a service centre (TicketDetailsFragment's assign dialog). */
class AssignTicketRequest(
    val id: Int? = null,
    val geoId: String? = null,
    val customerName: String? = null,
    val assignTo: String? = null,
    val assignRemarks: String? = null,
    val assignType: String? = null,
    val assignStatus: Int? = null,
    val updatedOn: String? = null,
    val createdBy: String? = null,
    val updatedBy: String? = null,
    val assignDateTime: String? = null,
    val isActive: Boolean? = null,
    val id2: String? = null,
    val complaintType: String? = null
)

/** The parts of a ticket's defect dialog (TicketDetailsFragment keeps them, no caller reads one). */
class PartsResponse {
    class Item
}
