package com.selrerel.abt.client_outlet.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import com.selrerel.abt.fragments.template_12.model.DistributorNamesModel

class AddClientShyamModel(): Parcelable {

    @JsonFieldName("campaign")
    private var campaign : String?=null

    @JsonFieldName("businessDone")
    private var businessDone : String?=null

    @JsonFieldName("relatedTo")
    private var relatedTo: String? = null

    @JsonFieldName("outletSapDivisions")
    private var outletSapDivisions: List<OutletSapDivision>? = null


    data class ShyamOutletInfo(
        @JsonFieldName("documentType")
        var documentType: Int? = null,
        @JsonFieldName("documentTypeId")
        var documentTypeId: Int? = null,
        @JsonFieldName("document")
        var document: String? = null,
        @JsonFieldName("documentImage")
        var documentImage: String? = null,
        @JsonFieldName("parentCode")
        var parentCode : String? = null,
        @JsonFieldName("businessDone")
        var businessDone : String? = null,
        @JsonFieldName("relatedTo")
        var relatedTo : String? = null,
        @JsonFieldName("category")
        var category : String? = null,
        @JsonFieldName("parentName")
        var parentName : String? = null,
        @JsonFieldName("lastParentCode")
        var lastParentCode : String? = null,
        @JsonFieldName("counterPotential")
        var counterPotential : Int? = null,
        @JsonFieldName("creditLimit")
        var creditLimit : Double? = null,

        @JsonFieldName("technicalSalesMappingCode")
        var technicalSalesMappingCode : String? = null,
        @JsonFieldName("technicalSalesMappingCodeName")
        var technicalSalesMappingCodeName : String? = null,
        @JsonFieldName("node")
        var node : Int?= null,
        @JsonFieldName("enrollmentDate")
        var enrollmentDate : String?= null,
        @JsonFieldName("campaign")
        var campaign : String?= null,
        @JsonFieldName("outletSapDivisions")
        var outletSapDivisions: List<OutletSapDivision>? = null,
        @JsonFieldName("divisions")
        var divisions: List<DistributorNamesModel>? = null,
        @JsonFieldName("distChannels")
        var distChannels: List<DistributorNamesModel>? = null,
        @JsonFieldName("organizations")
        var organizations: List<String>? = null

        ) : Parcelable {
        // No file descriptors are written, so 0 is returned.
        override fun describeContents(): Int {
            return 0
        }

        // Write order is the wire format. Any reading constructor must read the same fields in
        // exactly this order, so adding or reordering a field means changing both sides together.
        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) {
            // Each nullable number is written as a presence flag (0 absent, 1 present) followed by
            // the value only when present. The reader must consume the flag first and read the
            // value only on 1.
            if (documentType == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(documentType!!)
            }
            if (documentTypeId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(documentTypeId!!)
            }
            out.writeString(document)
            out.writeString(documentImage)
            out.writeString(parentCode)
            out.writeString(businessDone)
            out.writeString(relatedTo)
            out.writeString(category)
            out.writeString(parentName)
            out.writeString(lastParentCode)
            if (counterPotential == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(counterPotential!!)
            }
            // creditLimit uses the same 0/1 flag as an int, but its value is written as a double.
            if (creditLimit == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(creditLimit!!)
            }
            out.writeString(technicalSalesMappingCode)
            out.writeString(technicalSalesMappingCodeName)

            if (node == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(node!!)
            }

            out.writeString(enrollmentDate)
            out.writeString(campaign)

            // List layout is a presence flag, then the size, then per element a flag (0 null, 1
            // present) and the element's own fields written inline. For example, two entries give
            // 1, 2, 1, <fields>, 1, <fields>.
            if (outletSapDivisions == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(outletSapDivisions!!.size)

                // The loop variable shadows the property, so this.outletSapDivisions is needed to
                // reach the list itself.
                for (outletSapDivisions in this.outletSapDivisions!!) {
                    if (outletSapDivisions == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        // The element is written inline rather than through writeParcelable, so no
                        // class name is stored. A reader must rebuild it field by field in the
                        // same order as in OutletSapDivision.writeToParcel.
                        outletSapDivisions.writeToParcel(out, flags)
                    }
                }
            }

            if (divisions == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(divisions!!.size)

                for (division in this.divisions!!) {
                    // Unlike outletSapDivisions, each entry here goes through writeParcelable,
                    // which stores the class name before the fields. The matching read must use
                    // readParcelable with a class loader.
                    out.writeParcelable(division, flags)
                }
            }

            if (distChannels == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(distChannels!!.size)

                for (distChannel in this.distChannels!!) {
                    out.writeParcelable(distChannel, flags)
                }
            }
            // Null and empty lists are written differently by writeStringList, so
            // createStringArrayList on the read side restores null as null.
            out.writeStringList(organizations)
        }
    }

    data class OutletSapDivision(
         @JsonFieldName("party_id")
         var partyId: String? = null,
         @JsonFieldName("party_name")
         var partyName: String? = null,
         @JsonFieldName("distribution_channel")
         var distributionChannel: String? = null,
         @JsonFieldName("sales_org")
         var salesOrg: String? = null,
         @JsonFieldName("matched")
         var matched: Boolean? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) {
            out.writeString(partyId)
            out.writeString(partyName)
            out.writeString(distributionChannel)
            out.writeString(salesOrg)
            // Tri-state encoding so null survives the parcel: 2 means null, 1 means true and 0
            // means false. A reader must map 2 back to null, not to false.
            out.writeByte((if (matched == null) 2 else if (matched as Boolean == true) 1 else 0).toByte())
        }
    }

}
