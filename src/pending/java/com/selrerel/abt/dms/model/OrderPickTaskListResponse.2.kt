package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class OrderPickTaskListResponse(
    @c_2("data")
    val data: List<Data>,
    @c_2("message")
    val message: String,
    @c_2("status")
    val status: Boolean
) : Parcelable {

    /**
     * 0 means none of these objects carry file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The list is written as a count followed by each element; createFromParcel reads the
        // count first and then calls the element creator that many times, so the count must equal
        // the number of items that follow. An empty list writes only 0.
        out.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(out, flags)
        }
        // The reader applies "!!" to this string, so message must not be null when it is written,
        // or unparcelling throws.
        out.writeString(message)
        // A Boolean is stored as an Int, 1 for true and 0 for false; on reading, any non-zero
        // value counts as true.
        out.writeInt(if (status) 1 else 0)
    }

    /**
     * The order of these reads must follow writeToParcel: data, then message, then status.
     */
    class Creator : Parcelable.Creator<OrderPickTaskListResponse> {
        override fun createFromParcel(parcel: Parcel): OrderPickTaskListResponse = OrderPickTaskListResponse(
            List(parcel.readInt()) {
                Data.CREATOR.createFromParcel(parcel)
            },
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        /**
         * newArray only allocates an array of nulls of the requested size; the framework fills it
         * in afterwards.
         */
        override fun newArray(size: Int): Array<OrderPickTaskListResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPickTaskListResponse> = Creator()
    }

    /**
     * One entry of the response: a list of PickerReport followed by a single TaskDetails, in that
     * order on the parcel.
     */
    class Data(
        @c_2("pickerReport")
        val pickerReport: List<PickerReport>,
        @c_2("taskDetails")
        val taskDetails: TaskDetails
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The pickerReport count and its items come first and taskDetails after them; Creator
         * reads them back in the same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(pickerReport.size)
            for (item in pickerReport) {
                item.writeToParcel(out, flags)
            }
            // taskDetails is written inline with no null marker, so it must never be null. The
            // reader always builds a TaskDetails from the bytes that follow.
            taskDetails.writeToParcel(out, flags)
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data = Data(
                List(parcel.readInt()) {
                    PickerReport.CREATOR.createFromParcel(parcel)
                },
                TaskDetails.CREATOR.createFromParcel(
                    parcel
                )
            )


            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }

        /**
         * Because this is a data class, equals, hashCode and copy cover every constructor field,
         * including the nested pickerProductDetails list.
         */
        data class PickerReport(
            @c_2("addTime")
            val addTime: Long,
            @c_2("address")
            val address: String?,
            @c_2("adminId")
            val adminId: String?,
            @c_2("bayNo")
            val bayNo: Int,
            @c_2("cityName")
            val cityName: String?,
            @c_2("customerId")
            val customerId: String?,
            @c_2("customerName")
            val customerName: String?,
            @c_2("driverId")
            val driverId: String?,
            @c_2("driverName")
            val driverName: String?,
            @c_2("driverSequence")
            val driverSequence: Int,
            @c_2("driverTaskId")
            val driverTaskId: Int,
            @c_2("endTime")
            val endTime: String?,
            @c_2("id")
            val id: Int,
            @c_2("noOfLabels")
            val noOfLabels: Int,
            @c_2("orderDeliveredTime")
            val orderDeliveredTime: String?,
            @c_2("orderId")
            val orderId: String?,
            @c_2("pickId")
            val pickId: String?,
            @c_2("pickerId")
            val pickerId: String?,
            @c_2("pickerName")
            val pickerName: String?,
            @c_2("pickerProductDetails")
            val pickerProductDetails: List<PickerProductDetail>,
            @c_2("pickerTaskId")
            val pickerTaskId: Int,
            @c_2("pinCode")
            val pinCode: Int,
            @c_2("purchaseOrderId")
            val purchaseOrderId: Int,
            @c_2("remarks")
            val remarks: String?,
            @c_2("routeId")
            val routeId: Int,
            @c_2("routeName")
            val routeName: String?,
            @c_2("slot")
            val slot: Int,
            @c_2("source")
            val source: Int,
            @c_2("startTime")
            val startTime: String?,
            @c_2("status")
            val status: Int,
            @c_2("warehouseId")
            val warehouseId: String?,
            @c_2("warehouseName")
            val warehouseName: String?
        ) : Parcelable {

            override fun describeContents(): Int = 0

            // Nullable strings use writeString, which encodes null itself, so readString gives
            // back null without an extra flag. Int and Long fields have no null form and are
            // written directly.
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeLong(addTime)
                out.writeString(address)
                out.writeString(adminId)
                out.writeInt(bayNo)
                out.writeString(cityName)
                out.writeString(customerId)
                out.writeString(customerName)
                out.writeString(driverId)
                out.writeString(driverName)
                out.writeInt(driverSequence)
                out.writeInt(driverTaskId)
                out.writeString(endTime)
                out.writeInt(id)
                out.writeInt(noOfLabels)
                out.writeString(orderDeliveredTime)
                out.writeString(orderId)
                out.writeString(pickId)
                out.writeString(pickerId)
                out.writeString(pickerName)
                // The nested product list goes in the middle of the field sequence, between
                // pickerName and pickerTaskId, and the reader has to consume it at that same
                // point.
                out.writeInt(pickerProductDetails.size)
                for (item in pickerProductDetails) {
                    item.writeToParcel(out, flags)
                }
                out.writeInt(pickerTaskId)
                out.writeInt(pinCode)
                out.writeInt(purchaseOrderId)
                out.writeString(remarks)
                out.writeInt(routeId)
                out.writeString(routeName)
                out.writeInt(slot)
                out.writeInt(source)
                out.writeString(startTime)
                out.writeInt(status)
                out.writeString(warehouseId)
                out.writeString(warehouseName)
            }

            class Creator : Parcelable.Creator<PickerReport> {
                /**
                 * The argument order matches the constructor parameters one to one, and the
                 * constructor order matches the write order. Adding a field means changing all
                 * three in step.
                 */
                override fun createFromParcel(parcel: Parcel): PickerReport = PickerReport(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    List(parcel.readInt()) {
                        // Each element is read in full by PickerProductDetail's creator before the
                        // next scalar is read, so that creator has to consume exactly what its
                        // writeToParcel produced.
                        PickerProductDetail.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<PickerReport?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PickerReport> = Creator()
            }
        }

        /**
         * Large flat task record. Nullable timestamps are Long? and use writeValue/readValue,
         * while non-null Long, Int and Double fields use the fixed-width methods. Changing a field
         * between nullable and non-null also means changing both its write call and its read call.
         */
        class TaskDetails(
            @c_2("acctualTaskEndTime")
            val acctualTaskEndTime: Long?,
            @c_2("actualTaskLocation")
            val actualTaskLocation: String?,
            @c_2("addTime")
            val addTime: Long,
            @c_2("address")
            val address: String?,
            @c_2("adminId")
            val adminId: String?,
            @c_2("agentId")
            val agentId: String?,
            @c_2("agentName")
            val agentName: String?,
            @c_2("agentTaskAcceptedTime")
            val agentTaskAcceptedTime: Long?,
            @c_2("agentTaskDeadLineTime")
            val agentTaskDeadLineTime: Long?,
            @c_2("alternateMobileNo")
            val alternateMobileNo: String?,
            @c_2("assetBrand")
            val assetBrand: String?,
            @c_2("assetCategory")
            val assetCategory: String?,
            @c_2("assetId")
            val assetId: Int,
            @c_2("assetIdList")
            val assetIdList: List<String>?,
            @c_2("assetInstallationDate")
            val assetInstallationDate: Long?,
            @c_2("assetModel")
            val assetModel: String?,
            @c_2("assetModelNumber")
            val assetModelNumber: String?,
            @c_2("assetName")
            val assetName: String?,
            @c_2("assetPartDetails")
            val assetPartDetails: String?,
            @c_2("assetQuantity")
            val assetQuantity: Int,
            @c_2("assetSlNo")
            val assetSlNo: String?,
            @c_2("assetTasksCount")
            val assetTasksCount: Int,
            @c_2("billingAddressId")
            val billingAddressId: Int,
            @c_2("brandingComplete")
            val brandingComplete: Int,
            @c_2("callInitiatedTime")
            val callInitiatedTime: Long?,
            @c_2("callMemoLoanDetails")
            val callMemoLoanDetails: String?,
            @c_2("campaignId")
            val campaignId: Int,
            @c_2("campaignName")
            val campaignName: String?,
            @c_2("candidateDob")
            val candidateDob: String?,
            @c_2("caseDelgNum")
            val caseDelgNum: String?,
            @c_2("channel")
            val channel: String?,
            @c_2("checkListReportId")
            val checkListReportId: Int,
            @c_2("cityName")
            val cityName: String?,
            @c_2("clientAddress")
            val clientAddress: String?,
            @c_2("clientCategory")
            val clientCategory: Int,
            @c_2("clientCategoryDisplay")
            val clientCategoryDisplay: String?,
            @c_2("clientContactNum")
            val clientContactNum: String?,
            @c_2("clientId")
            val clientId: String?,
            @c_2("clientName")
            val clientName: String?,
            @c_2("clientStatus")
            val clientStatus: Int,
            @c_2("clientStatusName")
            val clientStatusName: String?,
            @c_2("clientSubStatusName")
            val clientSubStatusName: String?,
            @c_2("clientType")
            val clientType: Int,
            @c_2("clientTypeDisplay")
            val clientTypeDisplay: String?,
            @c_2("closureType")
            val closureType: Int,
            @c_2("complaintClosedById")
            val complaintClosedById: String?,
            @c_2("complaintClosedByName")
            val complaintClosedByName: String?,
            @c_2("complaintNumber")
            val complaintNumber: String?,
            @c_2("complaintStatus")
            val complaintStatus: Int,
            @c_2("complaintStatusName")
            val complaintStatusName: String?,
            @c_2("completedInDeadLine")
            val completedInDeadLine: Int,
            @c_2("contactId")
            val contactId: Int,
            @c_2("contactName")
            val contactName: String?,
            @c_2("deadLineTime")
            val deadLineTime: Long?,
            @c_2("distance")
            val distance: Double,
            @c_2("dop")
            val dop: Long,
            @c_2("email")
            val email: String?,
            @c_2("endLatitude")
            val endLatitude: Double,
            @c_2("endLongitude")
            val endLongitude: Double,
            @c_2("endTime")
            val endTime: Long,
            @c_2("endTimeValue")
            val endTimeValue: Long?,
            @c_2("endUserVerificationLoanDetails")
            val endUserVerificationLoanDetails: String?,
            @c_2("endlocation")
            val endlocation: String?,
            @c_2("engStateID")
            val engStateID: Int,
            @c_2("fatherName")
            val fatherName: String?,
            @c_2("followupCount")
            val followupCount: Int,
            @c_2("hideCancel")
            val hideCancel: Int,
            @c_2("hideLeaveForClient")
            val hideLeaveForClient: Int,
            @c_2("hideReschedule")
            val hideReschedule: Int,
            @c_2("hideTelephonicTask")
            val hideTelephonicTask: Int,
            @c_2("initiatorId")
            val initiatorId: String?,
            @c_2("initiatorName")
            val initiatorName: String?,
            @c_2("instantTask")
            val instantTask: Int,
            @c_2("instructions")
            val instructions: String?,
            @c_2("invoiceDate")
            val invoiceDate: Long,
            @c_2("issueReportId")
            val issueReportId: Int,
            @c_2("issueTime")
            val issueTime: Long,
            @c_2("issueTimeValue")
            val issueTimeValue: Long?,
            @c_2("issuesCount")
            val issuesCount: Int,
            @c_2("latitude")
            val latitude: Double,
            @c_2("loanId")
            val loanId: String?,
            @c_2("loanPaymentDetails")
            val loanPaymentDetails: String,
            @c_2("loanPaymentId")
            val loanPaymentId: Int,
            @c_2("locationType")
            val locationType: Int,
            @c_2("longitude")
            val longitude: Double,
            @c_2("modelId")
            val modelId: Int,
            @c_2("multipleReports")
            val multipleReports: Int,
            @c_2("nextVisit")
            val nextVisit: Int,
            @c_2("nextVisitId")
            val nextVisitId: Int,
            @c_2("nextVisitTime")
            val nextVisitTime: Long?,
            @c_2("noOfWarrantyDaysLeft")
            val noOfWarrantyDaysLeft: Int,
            @c_2("objectId")
            val objectId: Int,
            @c_2("objectiveName")
            val objectiveName: String?,
            @c_2("opportunityId")
            val opportunityId: Int,
            @c_2("otpCheck")
            val otpCheck: Int,
            @c_2("outletTypeId")
            val outletTypeId: Int,
            @c_2("outletTypeName")
            val outletTypeName: String?,
            @c_2("outletsCount")
            val outletsCount: Int,
            @c_2("ownEmpId")
            val ownEmpId: String?,
            @c_2("ownTaskId")
            val ownTaskId: Int,
            @c_2("parentTaskCloseDate")
            val parentTaskCloseDate: String?,
            @c_2("parentTaskId")
            val parentTaskId: Int,
            @c_2("parentTaskStatus")
            val parentTaskStatus: Int,
            @c_2("parentTaskUpdatedBy")
            val parentTaskUpdatedBy: String?,
            @c_2("periodOfStayFrom")
            val periodOfStayFrom: String?,
            @c_2("periodOfStayTo")
            val periodOfStayTo: String?,
            @c_2("phoneNum")
            val phoneNum: String?,
            @c_2("pjpTask")
            val pjpTask: Int,
            @c_2("previousReportId")
            val previousReportId: Int,
            @c_2("priority")
            val priority: Int,
            @c_2("product")
            val product: String?,
            @c_2("productCategory")
            val productCategory: Int,
            @c_2("productCategoryDisplay")
            val productCategoryDisplay: String?,
            @c_2("productSubType")
            val productSubType: String?,
            @c_2("productType")
            val productType: Int,
            @c_2("productTypeDisplay")
            val productTypeDisplay: String?,
            @c_2("quotationAndInvoice")
            val quotationAndInvoice: Int,
            @c_2("quotationIndentReportId")
            val quotationIndentReportId: Int,
            @c_2("quotationReportId")
            val quotationReportId: Int,
            @c_2("reassignId")
            val reassignId: String?,
            @c_2("reassignName")
            val reassignName: String?,
            @c_2("remark")
            val remark: String?,
            @c_2("reportId")
            val reportId: Int,
            @c_2("reportName")
            val reportName: String?,
            @c_2("reportdownloaded")
            val reportdownloaded: Int,
            @c_2("requestPortalId")
            val requestPortalId: Int,
            @c_2("rescheduleTime")
            val rescheduleTime: Long?,
            @c_2("residedPeriodOfStayFrom")
            val residedPeriodOfStayFrom: String?,
            @c_2("routeBasedTask")
            val routeBasedTask: Int,
            @c_2("routeId")
            val routeId: Int,
            @c_2("routeName")
            val routeName: String?,
            @c_2("sequence")
            val sequence: Int,
            @c_2("serviceActivityId")
            val serviceActivityId: Int,
            @c_2("serviceCaseId")
            val serviceCaseId: Int,
            @c_2("serviceContractDetailsId")
            val serviceContractDetailsId: Int,
            @c_2("serviceContractEndDate")
            val serviceContractEndDate: String?,
            @c_2("serviceContractName")
            val serviceContractName: String?,
            @c_2("serviceContractStartDate")
            val serviceContractStartDate: String?,
            @c_2("serviceContractType")
            val serviceContractType: Int
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Nullable Long fields go through writeValue, which writes a type tag before the
                // value so that null survives the round trip; readValue with the Long class loader
                // then returns either a Long or null, and the "as Long?" cast relies on that tag.
                out.writeValue(acctualTaskEndTime)
                out.writeString(actualTaskLocation)
                out.writeLong(addTime)
                out.writeString(address)
                out.writeString(adminId)
                out.writeString(agentId)
                out.writeString(agentName)
                out.writeValue(agentTaskAcceptedTime)
                out.writeValue(agentTaskDeadLineTime)
                out.writeString(alternateMobileNo)
                out.writeString(assetBrand)
                out.writeString(assetCategory)
                out.writeInt(assetId)
                // writeStringList stores a length before the items, and a null list is stored as
                // length -1 so createStringArrayList gives back null rather than an empty list; an
                // empty list stays empty.
                out.writeStringList(assetIdList)
                out.writeValue(assetInstallationDate)
                out.writeString(assetModel)
                out.writeString(assetModelNumber)
                out.writeString(assetName)
                out.writeString(assetPartDetails)
                out.writeInt(assetQuantity)
                out.writeString(assetSlNo)
                out.writeInt(assetTasksCount)
                out.writeInt(billingAddressId)
                out.writeInt(brandingComplete)
                out.writeValue(callInitiatedTime)
                out.writeString(callMemoLoanDetails)
                out.writeInt(campaignId)
                out.writeString(campaignName)
                out.writeString(candidateDob)
                out.writeString(caseDelgNum)
                out.writeString(channel)
                out.writeInt(checkListReportId)
                out.writeString(cityName)
                out.writeString(clientAddress)
                out.writeInt(clientCategory)
                out.writeString(clientCategoryDisplay)
                out.writeString(clientContactNum)
                out.writeString(clientId)
                out.writeString(clientName)
                out.writeInt(clientStatus)
                out.writeString(clientStatusName)
                out.writeString(clientSubStatusName)
                out.writeInt(clientType)
                out.writeString(clientTypeDisplay)
                out.writeInt(closureType)
                out.writeString(complaintClosedById)
                out.writeString(complaintClosedByName)
                out.writeString(complaintNumber)
                out.writeInt(complaintStatus)
                out.writeString(complaintStatusName)
                out.writeInt(completedInDeadLine)
                out.writeInt(contactId)
                out.writeString(contactName)
                out.writeValue(deadLineTime)
                // Doubles are written at full width; readDouble must line up with this position,
                // or the bytes of the surrounding Int and String fields will be read as a double.
                out.writeDouble(distance)
                out.writeLong(dop)
                out.writeString(email)
                out.writeDouble(endLatitude)
                out.writeDouble(endLongitude)
                // endTime is a plain Long, whereas endTimeValue is a Long? and is written through
                // writeValue, so the two are encoded differently even though they sit next to each
                // other.
                out.writeLong(endTime)
                out.writeValue(endTimeValue)
                out.writeString(endUserVerificationLoanDetails)
                out.writeString(endlocation)
                out.writeInt(engStateID)
                out.writeString(fatherName)
                out.writeInt(followupCount)
                out.writeInt(hideCancel)
                out.writeInt(hideLeaveForClient)
                out.writeInt(hideReschedule)
                out.writeInt(hideTelephonicTask)
                out.writeString(initiatorId)
                out.writeString(initiatorName)
                out.writeInt(instantTask)
                out.writeString(instructions)
                out.writeLong(invoiceDate)
                out.writeInt(issueReportId)
                out.writeLong(issueTime)
                out.writeValue(issueTimeValue)
                out.writeInt(issuesCount)
                out.writeDouble(latitude)
                out.writeString(loanId)
                // loanPaymentDetails is non-null, yet writeString accepts null here; the reader
                // uses "!!", so a null value written on this side makes createFromParcel throw a
                // NullPointerException on the other.
                out.writeString(loanPaymentDetails)
                out.writeInt(loanPaymentId)
                out.writeInt(locationType)
                out.writeDouble(longitude)
                out.writeInt(modelId)
                out.writeInt(multipleReports)
                out.writeInt(nextVisit)
                out.writeInt(nextVisitId)
                out.writeValue(nextVisitTime)
                out.writeInt(noOfWarrantyDaysLeft)
                out.writeInt(objectId)
                out.writeString(objectiveName)
                out.writeInt(opportunityId)
                out.writeInt(otpCheck)
                out.writeInt(outletTypeId)
                out.writeString(outletTypeName)
                out.writeInt(outletsCount)
                out.writeString(ownEmpId)
                out.writeInt(ownTaskId)
                out.writeString(parentTaskCloseDate)
                out.writeInt(parentTaskId)
                out.writeInt(parentTaskStatus)
                out.writeString(parentTaskUpdatedBy)
                out.writeString(periodOfStayFrom)
                out.writeString(periodOfStayTo)
                out.writeString(phoneNum)
                out.writeInt(pjpTask)
                out.writeInt(previousReportId)
                out.writeInt(priority)
                out.writeString(product)
                out.writeInt(productCategory)
                out.writeString(productCategoryDisplay)
                out.writeString(productSubType)
                out.writeInt(productType)
                out.writeString(productTypeDisplay)
                out.writeInt(quotationAndInvoice)
                out.writeInt(quotationIndentReportId)
                out.writeInt(quotationReportId)
                out.writeString(reassignId)
                out.writeString(reassignName)
                out.writeString(remark)
                out.writeInt(reportId)
                out.writeString(reportName)
                out.writeInt(reportdownloaded)
                out.writeInt(requestPortalId)
                out.writeValue(rescheduleTime)
                out.writeString(residedPeriodOfStayFrom)
                out.writeInt(routeBasedTask)
                out.writeInt(routeId)
                out.writeString(routeName)
                out.writeInt(sequence)
                out.writeInt(serviceActivityId)
                out.writeInt(serviceCaseId)
                out.writeInt(serviceContractDetailsId)
                out.writeString(serviceContractEndDate)
                out.writeString(serviceContractName)
                out.writeString(serviceContractStartDate)
                out.writeInt(serviceContractType)
            }

            class Creator : Parcelable.Creator<TaskDetails> {
                /**
                 * Reads must mirror writeToParcel exactly in order and type; a single swapped
                 * readInt/readString shifts every later field and yields garbage or a crash rather
                 * than an error at the swapped line.
                 */
                override fun createFromParcel(parcel: Parcel): TaskDetails = TaskDetails(
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )

                /**
                 * Used when arrays of TaskDetails are unparcelled; every slot starts out null.
                 */
                override fun newArray(size: Int): Array<TaskDetails?> = arrayOfNulls(size)
            }

            // Each nested class has its own static CREATOR so that the outer creators can call it
            // directly for inline nested objects.
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TaskDetails> = Creator()
            }
        }
    }

}
