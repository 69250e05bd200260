/*
 * Models a response listing service cases. Gson maps it from JSON through the SerializedName keys,
 * and explicit Parcelable code passes it between Android components. ServiceCaseResponseModel
 * holds a list of ServiceCaseModel, and each case nests lists of ServiceCaseAsset,
 * ServiceCaseTaskType and ServiceActivityResponseModel.Data, so writing the outer object writes
 * every nested object into the same Parcel in turn. Each class pairs writeToParcel with a private
 * Parcel constructor reached through its CREATOR, and the two must read and write the same values
 * in the same order. Nullable numbers and lists carry a leading int flag (0 for null, 1 for
 * present), while strings go through writeString and readString directly.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Top-level response holding a list of service cases with a message and status. It is parcelable
 * so it can be passed in a Bundle or Intent, and its field names are mapped by the SerializedName
 * annotations.
 */
data class ServiceCaseResponseModel(
        @SerializedName("data") var data: List<ServiceCaseModel>? = null,
        @SerializedName("message") var message: String? = null,
        @SerializedName("status") var status: Boolean? = null
) : Parcelable {
    companion object {
        /**
         * The CREATOR is what the Parcel machinery looks up to rebuild this class. JvmField
         * exposes it as a public static field named CREATOR on the class itself, not as a getter
         * on the companion object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceCaseResponseModel> = object : Parcelable.Creator<ServiceCaseResponseModel> {
            // Delegates to the private Parcel constructor, which reads from the parcel's current
            // position. The parcel must hold bytes written by this class's writeToParcel at that
            // point, or every later read shifts.
            override fun createFromParcel(parcel: Parcel): ServiceCaseResponseModel = ServiceCaseResponseModel(parcel)

            // Returns an array of the requested size with every slot null, for callers that read
            // arrays of this type out of a Parcel.
            override fun newArray(size: Int): Array<ServiceCaseResponseModel?> = arrayOfNulls(size)
        }
    }


    /**
     * Reads in exactly the order writeToParcel writes: the list flag and the cases, then message,
     * then the status flag and value. Kotlin evaluates named arguments in the order they appear at
     * the call site, so the order of these lines is the read order. Swapping two of them would
     * shift every read after them.
     */
    private constructor(parcel: Parcel) : this(
            data = if (parcel.readInt() == 0) {
                // A leading 0 means writeToParcel found data null, so no size and no items follow
                // it in the parcel.
                null
            } else {
                // Rebuilds the list as a new ArrayList. A list written empty comes back empty
                // rather than null: flag 1, then size 0, gives an empty ArrayList and no item
                // reads.
                ArrayList<ServiceCaseResponseModel.ServiceCaseModel>().apply {
                    // Declared once outside the loop and reassigned on each pass; every pass still
                    // adds a separate object built by the nested CREATOR.
                    var item: ServiceCaseModel
                    // The range is built once, so this readInt runs a single time and consumes the
                    // size that writeToParcel wrote. With a size of 2, the loop reads two cases
                    // back to back.
                    for (i in 0 until parcel.readInt()) {
                        // Case items carry no per-item presence flag, because writeToParcel writes
                        // each case directly. Each call consumes one whole ServiceCaseModel,
                        // nested lists included, before the next item starts.
                        item = ServiceCaseModel.CREATOR.createFromParcel(parcel)
                        add(item)
                    }
                }
            },
            message = parcel.readString(),
            status = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Returns 0 to report that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the data flag, size and cases, then message, then status, matching the private
     * constructor's reads one for one. For example, two cases with a present message and status
     * true produce 1, 2, case one's block, case two's block, the string, then 1, 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.data == null) {
            // A null list writes only this 0; the reader sees it and sets data to null without
            // reading a size.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the items so the constructor knows how many case blocks to
            // rebuild.
            out.writeInt(data!!.size)
            // The flags argument is passed down unchanged to each case, and from there to its
            // nested items.
            this.data!!.forEach { item -> item.writeToParcel(out, flags) }
        }
        // writeString records null by itself, so message needs no separate presence flag;
        // readString on the other side returns null for it.
        out.writeString(this.message)
        // status takes two ints: presence, then value. Null writes 0; true writes 1, 1; false
        // writes 1, 0. The reader treats any nonzero second int as true.
        if (this.status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.status!!) 1 else 0)
        }
    }

    /**
     * One service case with client, owner, timing, contact, invoice, location and activity
     * details, every property nullable and mutable. Its parcel layout is a long fixed sequence in
     * declaration order, so adding, removing or reordering a property means changing both the
     * private constructor and writeToParcel at the same position. As a data class, its equals,
     * hashCode and copy cover all these properties, nested lists included.
     */
    data class ServiceCaseModel(
            @SerializedName("caseId") var caseId: Int? = null,
            @SerializedName("clientId") var clientId: String? = null,
            @SerializedName("clientName") var clientName: String? = null,
            @SerializedName("accountERPCode") var accountERPCode: String? = null,
            @SerializedName("caseOwnerId") var caseOwnerId: String? = null,
            @SerializedName("caseOwnerName") var caseOwnerName: String? = null,
            @SerializedName("closureType") var closureType: Int? = null,
            @SerializedName("caseNumber") var caseNumber: String? = null,
            @SerializedName("caseCategory") var caseCategory: String? = null,
            @SerializedName("caseDescription") var caseDescription: String? = null,
            @SerializedName("problem") var problem: String? = null,
            @SerializedName("subProblem") var subProblem: String? = null,
            @SerializedName("caseComments") var caseComments: String? = null,
            @SerializedName("defectReason") var defectReason: String? = null,
            @SerializedName("issueTime") var issueTime: Long? = null,
            @SerializedName("casePriority") var casePriority: Int? = null,
            @SerializedName("caseType") var caseType: Int? = null,
            @SerializedName("servicePaidType") var servicePaidType: Int? = null,
            @SerializedName("amcId") var amcId: Int? = null,
            @SerializedName("warrantyStartDate") var warrantyStartDate: Long? = null,
            @SerializedName("warrantyEndDate") var warrantyEndDate: Long? = null,
            @SerializedName("siteLatitude") var siteLatitude: Double? = null,
            @SerializedName("siteLongitude") var siteLongitude: Double? = null,
            @SerializedName("siteAddress") var siteAddress: String? = null,
            @SerializedName("contact1Id") var contact1Id: Int? = null,
            @SerializedName("contact1Name") var contact1Name: String? = null,
            @SerializedName("contact1PhoneNum") var contact1PhoneNum: String? = null,
            @SerializedName("contact1EmailId") var contact1EmailId: String? = null,
            @SerializedName("contact2Id") var contact2Id: Int? = null,
            @SerializedName("contact2Name") var contact2Name: String? = null,
            @SerializedName("contact2PhoneNum") var contact2PhoneNum: String? = null,
            @SerializedName("contact2EmailId") var contact2EmailId: String? = null,
            @SerializedName("plannedStartTime") var plannedStartTime: Long? = null,
            @SerializedName("plannedEndTime") var plannedEndTime: Long? = null,
            @SerializedName("actualStartTime") var actualStartTime: Long? = null,
            @SerializedName("caseClosureTime") var caseClosureTime: Long? = null,
            @SerializedName("caseAddedUserId") var caseAddedUserId: String? = null,
            @SerializedName("caseAddedUserName") var caseAddedUserName: String? = null,
            @SerializedName("caseClosedUserId") var caseClosedUserId: String? = null,
            @SerializedName("caseClosedUserName") var caseClosedUserName: String? = null,
            @SerializedName("caseResponseTime") var caseResponseTime: Int? = null,
            @SerializedName("noOfActivites") var noOfActivites: Int? = null,
            @SerializedName("noOfVisits") var noOfVisits: Int? = null,
            @SerializedName("noOfOpenActivies") var noOfOpenActivies: Int? = null,
            @SerializedName("noOfProgessActivies") var noOfProgessActivies: Int? = null,
            @SerializedName("noOfClosedActivies") var noOfClosedActivies: Int? = null,
            @SerializedName("actualCaseAge") var actualCaseAge: Int? = null,
            @SerializedName("totalManDays") var totalManDays: Int? = null,
            @SerializedName("totalWorkDays") var totalWorkDays: Int? = null,
            @SerializedName("totalTravelTime") var totalTravelTime: Int? = null,
            @SerializedName("totalServiceTime") var totalServiceTime: Int? = null,
            @SerializedName("caseInvoiceId") var caseInvoiceId: Int? = null,
            @SerializedName("caseInvoiceDate") var caseInvoiceDate: Long? = null,
            @SerializedName("billedAge") var billedAge: Int? = null,
            @SerializedName("caseInvoiceAmount") var caseInvoiceAmount: Double? = null,
            @SerializedName("caseOutstandingAmount") var caseOutstandingAmount: Double? = null,
            @SerializedName("caseInvoiceCreatedUserId") var caseInvoiceCreatedUserId: String? = null,
            @SerializedName("caseInvoiceCreatedUserName") var caseInvoiceCreatedUserName: String? = null,
            @SerializedName("caseStatus") var caseStatus: Int? = null,
            @SerializedName("stateId") var stateId: Int? = null,
            @SerializedName("stateName") var stateName: String? = null,
            @SerializedName("cityId") var cityId: Int? = null,
            @SerializedName("cityName") var cityName: String? = null,
            @SerializedName("region1Id") var region1Id: Int? = null,
            @SerializedName("region2Id") var region2Id: Int? = null,
            @SerializedName("region3Id") var region3Id: Int? = null,
            @SerializedName("region4Id") var region4Id: Int? = null,
            @SerializedName("region5Id") var region5Id: Int? = null,
            @SerializedName("region6Id") var region6Id: Int? = null,
            @SerializedName("segmentF1") var segmentF1: String? = null,
            @SerializedName("segmentF2") var segmentF2: String? = null,
            @SerializedName("segmentF3") var segmentF3: String? = null,
            @SerializedName("addTime") var addTime: Long? = null,
            @SerializedName("adminId") var adminId: String? = null,
            @SerializedName("caseSource") var caseSource: Int? = null,
            @SerializedName("serviceCaseAssets") var serviceCaseAssets: List<ServiceCaseAsset?>? = null,
            @SerializedName("serviceCaseTaskTypes") var serviceCaseTaskTypes: List<ServiceCaseTaskType?>? = null,
            @SerializedName("serviceActivities") var serviceActivities: List<ServiceActivityResponseModel.Data>? = null
    ) : Parcelable {
        companion object {
            /**
             * This CREATOR plays the same role as the outer one. The outer constructor calls
             * createFromParcel on it directly for each entry in the case list.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ServiceCaseModel> = object : Parcelable.Creator<ServiceCaseModel> {
                // Each call reads one case's full block, nested lists included, starting at the
                // parcel's current position.
                override fun createFromParcel(parcel: Parcel): ServiceCaseModel = ServiceCaseModel(parcel)

                // Returns an array of nulls of the given size, as the outer CREATOR does.
                override fun newArray(size: Int): Array<ServiceCaseModel?> = arrayOfNulls(size)
            }
        }

        // Reads the properties in declaration order, which is also the order writeToParcel writes
        // them. Int, Long and Double properties first read a presence int and read the value only
        // when that int is nonzero; String properties use readString alone. For example, caseId
        // written as 1 then 42 reads back as 42, while a lone 0 reads back as null and consumes no
        // value.
        private constructor(parcel: Parcel) : this(
                caseId = if (parcel.readInt() == 0) null else parcel.readInt(),
                clientId = parcel.readString(),
                clientName = parcel.readString(),
                accountERPCode = parcel.readString(),
                caseOwnerId = parcel.readString(),
                caseOwnerName = parcel.readString(),
                closureType = if (parcel.readInt() == 0) null else parcel.readInt(),
                caseNumber = parcel.readString(),
                caseCategory = parcel.readString(),
                caseDescription = parcel.readString(),
                problem = parcel.readString(),
                subProblem = parcel.readString(),
                caseComments = parcel.readString(),
                defectReason = parcel.readString(),
                issueTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                casePriority = if (parcel.readInt() == 0) null else parcel.readInt(),
                caseType = if (parcel.readInt() == 0) null else parcel.readInt(),
                servicePaidType = if (parcel.readInt() == 0) null else parcel.readInt(),
                amcId = if (parcel.readInt() == 0) null else parcel.readInt(),
                warrantyStartDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                warrantyEndDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                siteLatitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                siteLongitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                siteAddress = parcel.readString(),
                contact1Id = if (parcel.readInt() == 0) null else parcel.readInt(),
                contact1Name = parcel.readString(),
                contact1PhoneNum = parcel.readString(),
                contact1EmailId = parcel.readString(),
                contact2Id = if (parcel.readInt() == 0) null else parcel.readInt(),
                contact2Name = parcel.readString(),
                contact2PhoneNum = parcel.readString(),
                contact2EmailId = parcel.readString(),
                plannedStartTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                plannedEndTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                actualStartTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                caseClosureTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                caseAddedUserId = parcel.readString(),
                caseAddedUserName = parcel.readString(),
                caseClosedUserId = parcel.readString(),
                caseClosedUserName = parcel.readString(),
                caseResponseTime = if (parcel.readInt() == 0) null else parcel.readInt(),
                noOfActivites = if (parcel.readInt() == 0) null else parcel.readInt(),
                noOfVisits = if (parcel.readInt() == 0) null else parcel.readInt(),
                noOfOpenActivies = if (parcel.readInt() == 0) null else parcel.readInt(),
                noOfProgessActivies = if (parcel.readInt() == 0) null else parcel.readInt(),
                noOfClosedActivies = if (parcel.readInt() == 0) null else parcel.readInt(),
                actualCaseAge = if (parcel.readInt() == 0) null else parcel.readInt(),
                totalManDays = if (parcel.readInt() == 0) null else parcel.readInt(),
                totalWorkDays = if (parcel.readInt() == 0) null else parcel.readInt(),
                totalTravelTime = if (parcel.readInt() == 0) null else parcel.readInt(),
                totalServiceTime = if (parcel.readInt() == 0) null else parcel.readInt(),
                caseInvoiceId = if (parcel.readInt() == 0) null else parcel.readInt(),
                caseInvoiceDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                billedAge = if (parcel.readInt() == 0) null else parcel.readInt(),
                caseInvoiceAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                caseOutstandingAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                caseInvoiceCreatedUserId = parcel.readString(),
                caseInvoiceCreatedUserName = parcel.readString(),
                caseStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                stateId = if (parcel.readInt() == 0) null else parcel.readInt(),
                stateName = parcel.readString(),
                cityId = if (parcel.readInt() == 0) null else parcel.readInt(),
                cityName = parcel.readString(),
                region1Id = if (parcel.readInt() == 0) null else parcel.readInt(),
                region2Id = if (parcel.readInt() == 0) null else parcel.readInt(),
                region3Id = if (parcel.readInt() == 0) null else parcel.readInt(),
                region4Id = if (parcel.readInt() == 0) null else parcel.readInt(),
                region5Id = if (parcel.readInt() == 0) null else parcel.readInt(),
                region6Id = if (parcel.readInt() == 0) null else parcel.readInt(),
                segmentF1 = parcel.readString(),
                segmentF2 = parcel.readString(),
                segmentF3 = parcel.readString(),
                addTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                adminId = parcel.readString(),
                caseSource = if (parcel.readInt() == 0) null else parcel.readInt(),
                serviceCaseAssets = if (parcel.readInt() == 0) {
                    // Flag 0 means serviceCaseAssets was null, and nothing else was written for
                    // it.
                    null
                } else {
                    // Unlike the outer case list, this list may hold null entries, so each item is
                    // read behind its own presence flag.
                    ArrayList<ServiceCaseAsset?>().apply {
                        var item: ServiceCaseAsset?
                        for (i in 0 until parcel.readInt()) {
                            // A 0 adds a null entry without reading an asset; otherwise one
                            // asset's block is read. For example, size 3 with item flags 1, 0, 1
                            // yields asset, null, asset.
                            item = if (parcel.readInt() == 0) null else ServiceCaseAsset.CREATOR.createFromParcel(parcel)
                            add(item)
                        }
                    }
                },
                serviceCaseTaskTypes = if (parcel.readInt() == 0) {
                    // Flag 0 means serviceCaseTaskTypes was null, and no size follows.
                    null
                } else {
                    ArrayList<ServiceCaseTaskType?>().apply {
                        var item: ServiceCaseTaskType?
                        for (i in 0 until parcel.readInt()) {
                            // This uses the same per-item flag scheme as the assets. A 0 keeps a
                            // null entry at that position, so both list size and positions survive
                            // the round trip.
                            item = if (parcel.readInt() == 0) null else ServiceCaseTaskType.CREATOR.createFromParcel(parcel)
                            add(item)
                        }
                    }
                },
                serviceActivities = if (parcel.readInt() == 0) {
                    // This list is the last property of a case. Whatever is read after it belongs
                    // to the following case in the outer loop, or to what the caller wrote next.
                    null
                } else {
                    // Activity items have no per-item flag, mirroring writeToParcel, which writes
                    // each activity directly.
                    ArrayList<ServiceActivityResponseModel.Data>().apply {
                        var item: ServiceActivityResponseModel.Data
                        for (i in 0 until parcel.readInt()) {
                            // Hands the read to the CREATOR of ServiceActivityResponseModel.Data,
                            // whose own layout decides how much of the parcel each item consumes.
                            item = ServiceActivityResponseModel.Data.CREATOR.createFromParcel(parcel)
                            add(item)
                        }
                    }
                }
        )

        // As in the outer class, this reports that no file descriptors are among the contents.
        override fun describeContents(): Int {
            return 0
        }

        // Writes every property in declaration order, using the encoding the private constructor
        // expects: Int, Long and Double values behind a presence int, strings through writeString,
        // and lists as a flag, a size and the items. Each property's Kotlin type selects writeInt,
        // writeLong or writeDouble. The constructor must use the matching read, since writing a
        // Long and reading an Int would misalign everything after it.
        override fun writeToParcel(out: Parcel, flags: Int) {
            // For caseId, null writes 0; otherwise the code writes 1 followed by the value.
            if (this.caseId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.caseId!!)
            }
            // The strings from clientId through caseOwnerName need no flag, because writeString
            // already encodes null.
            out.writeString(this.clientId)
            out.writeString(this.clientName)
            out.writeString(this.accountERPCode)
            out.writeString(this.caseOwnerId)
            out.writeString(this.caseOwnerName)
            if (this.closureType == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.closureType!!)
            }
            out.writeString(this.caseNumber)
            out.writeString(this.caseCategory)
            out.writeString(this.caseDescription)
            out.writeString(this.problem)
            out.writeString(this.subProblem)
            out.writeString(this.caseComments)
            out.writeString(this.defectReason)
            // issueTime is a Long, so its value goes through writeLong; the constructor reads it
            // with readLong at the same position.
            if (this.issueTime == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(this.issueTime!!)
            }
            if (this.casePriority == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.casePriority!!)
            }
            if (this.caseType == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.caseType!!)
            }
            if (this.servicePaidType == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.servicePaidType!!)
            }
            if (this.amcId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.amcId!!)
            }
            // The warranty start and end dates are Longs, written in that order, each behind its
            // own presence flag.
            if (this.warrantyStartDate == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(this.warrantyStartDate!!)
            }
            if (this.warrantyEndDate == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(this.warrantyEndDate!!)
            }
            // The site coordinates are Doubles and use writeDouble behind the presence flag,
            // latitude first, then longitude.
            if (this.siteLatitude == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(this.siteLatitude!!)
            }
            if (this.siteLongitude == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(this.siteLongitude!!)
            }
            out.writeString(this.siteAddress)
            // Contact 1's id is flagged, but its name, phone and email strings follow unflagged;
            // contact 2 repeats the same pattern.
            if (this.contact1Id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.contact1Id!!)
            }
            out.writeString(this.contact1Name)
            out.writeString(this.contact1PhoneNum)
            out.writeString(this.contact1EmailId)
            if (this.contact2Id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.contact2Id!!)
            }
            out.writeString(this.contact2Name)
            out.writeString(this.contact2PhoneNum)
            out.writeString(this.contact2EmailId)
            // The four timestamps, from plannedStartTime through caseClosureTime, are Longs
            // written in this order, each one flagged.
            if (this.plannedStartTime == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(this.plannedStartTime!!)
            }
            if (this.plannedEndTime == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(this.plannedEndTime!!)
            }
            if (this.actualStartTime == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(this.actualStartTime!!)
            }
            if (this.caseClosureTime == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(this.caseClosureTime!!)
            }
            out.writeString(this.caseAddedUserId)
            out.writeString(this.caseAddedUserName)
            out.writeString(this.caseClosedUserId)
            out.writeString(this.caseClosedUserName)
            if (this.caseResponseTime == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.caseResponseTime!!)
            }
            // A present count of 0 writes 1, 0 and reads back as 0, not null, because only the
            // leading flag decides whether a value is null.
            if (this.noOfActivites == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.noOfActivites!!)
            }
            if (this.noOfVisits == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.noOfVisits!!)
            }
            if (this.noOfOpenActivies == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.noOfOpenActivies!!)
            }
            if (this.noOfProgessActivies == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.noOfProgessActivies!!)
            }
            if (this.noOfClosedActivies == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.noOfClosedActivies!!)
            }
            if (this.actualCaseAge == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.actualCaseAge!!)
            }
            if (this.totalManDays == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.totalManDays!!)
            }
            if (this.totalWorkDays == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.totalWorkDays!!)
            }
            if (this.totalTravelTime == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.totalTravelTime!!)
            }
            if (this.totalServiceTime == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.totalServiceTime!!)
            }
            if (this.caseInvoiceId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.caseInvoiceId!!)
            }
            if (this.caseInvoiceDate == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(this.caseInvoiceDate!!)
            }
            if (this.billedAge == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.billedAge!!)
            }
            // The invoice and outstanding amounts are Doubles. An amount of 0.0 still writes 1
            // then 0.0, which keeps zero distinct from null.
            if (this.caseInvoiceAmount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(this.caseInvoiceAmount!!)
            }
            if (this.caseOutstandingAmount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(this.caseOutstandingAmount!!)
            }
            out.writeString(this.caseInvoiceCreatedUserId)
            out.writeString(this.caseInvoiceCreatedUserName)
            if (this.caseStatus == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.caseStatus!!)
            }
            if (this.stateId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.stateId!!)
            }
            out.writeString(this.stateName)
            if (this.cityId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.cityId!!)
            }
            out.writeString(this.cityName)
            // The six region ids are written in order from one to six, and the constructor reads
            // them in the same order, so their position alone tells them apart.
            if (this.region1Id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.region1Id!!)
            }
            if (this.region2Id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.region2Id!!)
            }
            if (this.region3Id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.region3Id!!)
            }
            if (this.region4Id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.region4Id!!)
            }
            if (this.region5Id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.region5Id!!)
            }
            if (this.region6Id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.region6Id!!)
            }
            out.writeString(this.segmentF1)
            out.writeString(this.segmentF2)
            out.writeString(this.segmentF3)
            if (this.addTime == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(this.addTime!!)
            }
            out.writeString(this.adminId)
            if (this.caseSource == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.caseSource!!)
            }
            // Assets are written as a flag, a size, and then, for each entry, a presence int
            // followed by the asset's own fields when present. A two-item list [asset, null]
            // writes 1, 2, 1, the asset's fields, 0.
            if (this.serviceCaseAssets == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(serviceCaseAssets!!.size)
                this.serviceCaseAssets!!.forEach { item ->
                    if (item == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        item.writeToParcel(out, flags)
                    }
                }
            }
            // Task types use the same entry-by-entry scheme as assets.
            if (this.serviceCaseTaskTypes == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(serviceCaseTaskTypes!!.size)
                this.serviceCaseTaskTypes!!.forEach { item ->
                    if (item == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        item.writeToParcel(out, flags)
                    }
                }
            }
            // Activities are written without a per-item flag, so each entry goes straight to its
            // own writeToParcel; the constructor reads them back the same way.
            if (this.serviceActivities == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(serviceActivities!!.size)
                this.serviceActivities!!.forEach { item -> item.writeToParcel(out, flags) }
            }
        }


        // One asset attached to a case. It is parceled inside ServiceCaseModel's asset list, where
        // the case writes each entry's presence flag before this class's own fields.
        data class ServiceCaseAsset(
                @SerializedName("id") var id: Int? = null,
                @SerializedName("assetId") var assetId: Int? = null,
                @SerializedName("assetName") var assetName: String? = null,
                @SerializedName("assetCategoryId") var assetCategoryId: Int? = null,
                @SerializedName("assetCategory") var assetCategory: String? = null,
                @SerializedName("assetSerialNo") var assetSerialNo: String? = null,
                @SerializedName("assetModel") var assetModel: Int? = null,
                @SerializedName("assetModelNumber") var assetModelNumber: String? = null
        ) : Parcelable {
            companion object {
                /**
                 * The ServiceCaseModel constructor calls this CREATOR only after it has read an
                 * asset's per-item flag as nonzero.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<ServiceCaseAsset> = object : Parcelable.Creator<ServiceCaseAsset> {
                    override fun createFromParcel(parcel: Parcel): ServiceCaseAsset = ServiceCaseAsset(parcel)

                    override fun newArray(size: Int): Array<ServiceCaseAsset?> = arrayOfNulls(size)
                }
            }

            /**
             * Reads the properties in declaration order, matching writeToParcel. Each Int property
             * reads a presence int first, and each String reads directly.
             */
            private constructor(parcel: Parcel) : this(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    assetId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    assetName = parcel.readString(),
                    assetCategoryId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    assetCategory = parcel.readString(),
                    assetSerialNo = parcel.readString(),
                    assetModel = if (parcel.readInt() == 0) null else parcel.readInt(),
                    assetModelNumber = parcel.readString()
            )

            /**
             * Reports that no file descriptors are among the contents.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes the properties in declaration order. assetModel is an Int and
             * assetModelNumber is a String, so they use different encodings even though their
             * names are close.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                if (this.id == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.id!!)
                }
                if (this.assetId == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.assetId!!)
                }
                out.writeString(this.assetName)
                if (this.assetCategoryId == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.assetCategoryId!!)
                }
                out.writeString(this.assetCategory)
                out.writeString(this.assetSerialNo)
                if (this.assetModel == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.assetModel!!)
                }
                out.writeString(this.assetModelNumber)
            }
        }

        // One task type attached to a case. It is parceled inside ServiceCaseModel's task-type
        // list under the same per-entry flag as assets.
        data class ServiceCaseTaskType(
                @SerializedName("id") var id: Int? = null,
                @SerializedName("taskTypeId") var taskTypeId: Int? = null,
                @SerializedName("taskTypeName") var taskTypeName: String? = null
        ) : Parcelable {
            companion object {
                /**
                 * ServiceCaseModel's constructor reaches this CREATOR only when a task-type
                 * entry's flag is nonzero.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<ServiceCaseTaskType> = object : Parcelable.Creator<ServiceCaseTaskType> {
                    override fun createFromParcel(parcel: Parcel): ServiceCaseTaskType = ServiceCaseTaskType(parcel)

                    override fun newArray(size: Int): Array<ServiceCaseTaskType?> = arrayOfNulls(size)
                }
            }

            /**
             * Reads two flagged Ints and then one string, in the order writeToParcel writes them.
             */
            private constructor(parcel: Parcel) : this(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    taskTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    taskTypeName = parcel.readString()
            )

            override fun describeContents(): Int {
                return 0
            }

            /**
             * For id 5, taskTypeId 9 and a present name, this writes 1, 5, 1, 9, then the string.
             * With id null, the output starts 0, 1, 9.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                if (this.id == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.id!!)
                }
                if (this.taskTypeId == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.taskTypeId!!)
                }
                out.writeString(this.taskTypeName)
            }
        }
    }
}
