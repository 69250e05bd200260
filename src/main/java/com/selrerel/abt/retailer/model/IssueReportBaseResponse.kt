/*
 * Holds a server JSON response that carries a list of issue reports, and lets each report cross a
 * Parcel. Gson fills the classes through the aliased SerializedName annotations. Because every
 * constructor parameter has a default, Kotlin also generates a no-argument constructor, so keys
 * missing from the JSON keep these defaults. Data, FieldDetail and TaskAssetInfoModel implement
 * Parcelable by hand, and the wrapper does not. Each Parcel constructor must read values in
 * exactly the order its writeToParcel writes them. Data writes its field details inline as a count
 * followed by the entries, and writes its asset info behind a 0/1 presence flag.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

/**
 * Top-level wrapper of the response: the report list plus a message and a status flag. Only the
 * nested Data entries can be parcelled.
 */
data class IssueReportBaseResponse(

    @JsonFieldName("data")
    val data: ArrayList<Data> = arrayListOf(),

    @JsonFieldName("message")
    val message: String = "",

    @JsonFieldName("status")
    val status: Boolean = false

) {
    /**
     * One issue report. It carries approval state, its list of FieldDetail entries and an optional
     * TaskAssetInfoModel. It round-trips through a Parcel using the constructor and writeToParcel
     * further down.
     */
    data class Data(

        @JsonFieldName("id")
        val id: Int = 0,

        @JsonFieldName("issueDefinitionId")
        val issueDefinitionId: Int = 0,

        @JsonFieldName("issueName")
        val issueName: String = "",

        @JsonFieldName("issueType")
        val issueType: Int = 0,

        @JsonFieldName("reportTypeId")
        val reportTypeId: Int = 0,

        @JsonFieldName("reportName")
        val reportName: String = "",

        @JsonFieldName("agentId")
        val agentId: String = "",

        @JsonFieldName("outletId")
        val outletId: String = "",

        @JsonFieldName("outletName")
        val outletName: String = "",

        @JsonFieldName("submittedReportId")
        val submittedReportId: Int = 0,

        @JsonFieldName("noOfDaysToClose")
        val noOfDaysToClose: Int = 0,

        @JsonFieldName("isApproved")
        val isApproved: Int = 0,

        @JsonFieldName("status")
        val status: Int = 0,

        @JsonFieldName("adminId")
        val adminId: String = "",

        @JsonFieldName("addTime")
        val addTime: Long = 0,

        @JsonFieldName("remark")
        val remark: String? = null,

        @JsonFieldName("fieldDetails")
        val fieldDetails: List<FieldDetail> = listOf(),

        @JsonFieldName("issueReportApprovel")
        val issueReportApprovel: Int = 0,

        @JsonFieldName("issueReportApprovelLevel")
        val issueReportApprovelLevel: Int = 0,

        @JsonFieldName("issueReportGroupId")
        val issueReportGroupId: Int = 0,

        @JsonFieldName("masterApproval")
        val masterApproval: Int = 0,

        @JsonFieldName("nextApprovelLevelName")
        val nextApprovelLevelName: String = "",

        @JsonFieldName("approverId")
        val approverId: String? = null,

        @JsonFieldName("taskAssetInfo")
        val taskAssetInfo: TaskAssetInfoModel? = null,

        ) : Parcelable {
        // One submitted field of a report, paired with its proof field. Only stringValue and
        // nextVisitDateValue are nullable. The other string properties must be non-null when
        // parcelled, because the Parcel constructor applies !! to them.
        data class FieldDetail(

            @JsonFieldName("id")
            val id: Int = 0,

            @JsonFieldName("fieldName")
            val fieldName: String = "",

            @JsonFieldName("dataType")
            val dataType: Int = 0,

            @JsonFieldName("subDataType")
            val subDataType: Int = 0,

            @JsonFieldName("seqNumber")
            val seqNumber: Int = 0,

            @JsonFieldName("stringValue")
            val stringValue: String? = null,

            @JsonFieldName("numValue")
            val numValue: Double = 0.0,

            @JsonFieldName("submittedReportFieldId")
            val submittedReportFieldId: Int = 0,

            @JsonFieldName("proofFieldName")
            val proofFieldName: String = "",

            @JsonFieldName("proofDataType")
            val proofDataType: Int = 0,

            @JsonFieldName("proofSubDataType")
            val proofSubDataType: Int = 0,

            @JsonFieldName("proofSeqNumber")
            val proofSeqNumber: Int = 0,

            @JsonFieldName("proofValue")
            val proofValue: String = "",

            @JsonFieldName("submittedProofReportFieldId")
            val submittedProofReportFieldId: Int = 0,

            @JsonFieldName("isApproved")
            val isApproved: Int = 0,

            @JsonFieldName("status")
            val status: Int = 0,

            @JsonFieldName("adminId")
            val adminId: String = "",

            @JsonFieldName("addTime")
            val addTime: Long = 0,

            @JsonFieldName("remarks")
            val remarks: String = "",

            @JsonFieldName("nextVisitDateValue")
            val nextVisitDateValue: String? = null,

            @JsonFieldName("updatedTime")
            val updatedTime: Long = 0,

            @JsonFieldName("issueReportApprovel")
            val issueReportApprovel: Int = 0,

            @JsonFieldName("issueReportApprovelLevel")
            val issueReportApprovelLevel: Int = 0,

            @JsonFieldName("issueReportGroupId")
            val issueReportGroupId: Int = 0,

            @JsonFieldName("masterApproval")
            val masterApproval: Int = 0,

            @JsonFieldName("nextApprovelLevelName")
            val nextApprovelLevelName: String = "",

            ) : Parcelable {

            // Reads the 26 values in the order writeToParcel writes them. The Parcel holds no
            // field names, so a read out of place silently shifts every later value into the wrong
            // property. The !! reads throw NullPointerException if a null string was written for a
            // non-null property.
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
                ) {
            }

            // Writes properties in constructor order. Adding a property means inserting its write
            // here and its read in the Parcel constructor at the same position.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(fieldName)
                parcel.writeInt(dataType)
                parcel.writeInt(subDataType)
                parcel.writeInt(seqNumber)
                // stringValue may be null. writeString records the null, and the matching plain
                // readString restores it.
                parcel.writeString(stringValue)
                parcel.writeDouble(numValue)
                parcel.writeInt(submittedReportFieldId)
                parcel.writeString(proofFieldName)
                parcel.writeInt(proofDataType)
                parcel.writeInt(proofSubDataType)
                parcel.writeInt(proofSeqNumber)
                parcel.writeString(proofValue)
                parcel.writeInt(submittedProofReportFieldId)
                parcel.writeInt(isApproved)
                parcel.writeInt(status)
                parcel.writeString(adminId)
                parcel.writeLong(addTime)
                parcel.writeString(remarks)
                // nextVisitDateValue is the other nullable string, so it is also read back without
                // !!.
                parcel.writeString(nextVisitDateValue)
                parcel.writeLong(updatedTime)
                parcel.writeInt(issueReportApprovel)
                parcel.writeInt(issueReportApprovelLevel)
                parcel.writeInt(issueReportGroupId)
                parcel.writeInt(masterApproval)
                parcel.writeString(nextApprovelLevelName)
            }

            // Returns 0 because nothing written here is a file descriptor.
            override fun describeContents(): Int = 0

            // Naming the companion CREATOR exposes it as the static CREATOR field that Parcel
            // readers look up for this class.
            companion object CREATOR : Parcelable.Creator<FieldDetail> {
                override fun createFromParcel(parcel: Parcel): FieldDetail = FieldDetail(parcel)

                /**
                 * Returns an array of the given size filled with nulls, for Parcel code that reads
                 * typed arrays.
                 */
                override fun newArray(size: Int): Array<FieldDetail?> = arrayOfNulls(size)
            }
        }

        // Asset details attached to a report. Every property is nullable, so Gson leaves absent
        // keys as null.
        data class TaskAssetInfoModel(

            @JsonFieldName("taskId")
            val taskId: Int? = null,

            @JsonFieldName("assetId")
            val assetId: Int? = null,

            @JsonFieldName("assetName")
            val assetName: String? = null,

            @JsonFieldName("modelName")
            val modelName: String? = null,

            @JsonFieldName("slNo")
            val slNo: String? = null,

            @JsonFieldName("assetCategory")
            val assetCategory: String? = null,

            @JsonFieldName("assetBrand")
            val assetBrand: String? = null,

            @JsonFieldName("agentId")
            val agentId: String? = null,

            @JsonFieldName("agentName")
            val agentName: String? = null,

            @JsonFieldName("status")
            val status: Int? = null,
        ) : Parcelable {
            // Nullable ints are written as a presence flag followed by the value
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            /**
             * The three Int? values each get a flag before the value, and the strings rely on
             * writeString's own null handling. For example, taskId = null and assetId = 7 write 0,
             * then 1, 7.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The let block ends with writeInt, which returns Unit rather than null. So the
                // elvis branch runs only when taskId itself is null, never after the value was
                // written.
                taskId?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(0)

                assetId?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(0)

                // These seven strings are read back with plain readString, so nulls survive the
                // round trip.
                parcel.writeString(assetName)
                parcel.writeString(modelName)
                parcel.writeString(slNo)
                parcel.writeString(assetCategory)
                parcel.writeString(assetBrand)
                parcel.writeString(agentId)
                parcel.writeString(agentName)

                // status is written last, so the constructor's final flag read belongs to it.
                status?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(0)
            }

            /**
             * Returns 0 because no file descriptors are written.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Static CREATOR for TaskAssetInfoModel. Data calls it directly after reading its
             * presence flag.
             */
            companion object CREATOR : Parcelable.Creator<TaskAssetInfoModel> {
                override fun createFromParcel(parcel: Parcel): TaskAssetInfoModel {
                    return TaskAssetInfoModel(parcel)
                }

                override fun newArray(size: Int): Array<TaskAssetInfoModel?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Mirrors Data.writeToParcel. It reads 16 scalar values, then the inline field-detail
        // block, then the approval ints, approverId and the asset flag. approverId and remark are
        // the only strings read without !!.
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString(),
            mutableListOf<FieldDetail>().apply {
                // Count written by writeToParcel before the entries. If it is 0, the list stays
                // empty and the reads move straight on to the approval ints.
                val size = parcel.readInt()
                repeat(size) {
                    // Entries were written with writeToParcel rather than writeParcelable, so
                    // there is no class-name header. They must be read with FieldDetail's CREATOR
                    // directly.
                    add(FieldDetail.createFromParcel(parcel))
                }
            },
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else TaskAssetInfoModel.CREATOR.createFromParcel(parcel)
        )

        // Write order must stay in step with the Parcel constructor. Both nested types are written
        // inline here, so they become part of this same sequence.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(issueDefinitionId)
            parcel.writeString(issueName)
            parcel.writeInt(issueType)
            parcel.writeInt(reportTypeId)
            parcel.writeString(reportName)
            parcel.writeString(agentId)
            parcel.writeString(outletId)
            parcel.writeString(outletName)
            parcel.writeInt(submittedReportId)
            parcel.writeInt(noOfDaysToClose)
            parcel.writeInt(isApproved)
            parcel.writeInt(status)
            parcel.writeString(adminId)
            parcel.writeLong(addTime)
            // remark is nullable, so writeString records the null and the constructor reads it
            // without !!.
            parcel.writeString(remark)
            // The size prefix tells the reader how many FieldDetail blocks follow. With two
            // details, the Parcel holds 2 and then both blocks back to back.
            parcel.writeInt(fieldDetails.size)
            // Passes flags through, so each detail is written the same way it would be on its own.
            fieldDetails.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(issueReportApprovel)
            parcel.writeInt(issueReportApprovelLevel)
            parcel.writeInt(issueReportGroupId)
            parcel.writeInt(masterApproval)
            parcel.writeString(nextApprovelLevelName)
            // approverId is nullable and is read back with a plain readString.
            parcel.writeString(approverId)

            // A 0/1 flag precedes the asset block, so a null asset costs one int. The reader
            // checks the flag before calling TaskAssetInfoModel's CREATOR. The smart cast on
            // taskAssetInfo works because it is a val declared in this class.
            if (taskAssetInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                taskAssetInfo.writeToParcel(parcel, flags)
            }
        }

        // Returns 0 because neither this class nor its nested values write file descriptors.
        override fun describeContents(): Int = 0

        // Static CREATOR through which Parcel readers rebuild Data.
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data = Data(parcel)

            /**
             * Returns an array of the given size filled with nulls, for Parcel code that reads
             * typed arrays.
             */
            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

}
