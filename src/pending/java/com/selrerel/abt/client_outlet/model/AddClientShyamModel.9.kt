package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import serialization.Optional

import android.os.Parcel
import android.os.Parcelable

class AddClientShyamModel() : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddClientShyamModel> = Creator()
        }

        @JsonFieldName("outletId")
        private var outletId: String? = null

        @JsonFieldName("type")
        private var type: Int? = null

        @JsonFieldName("adminId")
        private var adminId: String? = null

        @JsonFieldName("status")
        private var status: Int? = null

        @Optional
        @JsonFieldName("licenseName")
        private var licenseName: String? = null

        @Optional
        @JsonFieldName("bankName")
        private var bankName: String? = null

        data class ClientBankDetailsModel(
            @JsonFieldName("id") var id: Int? = null,
            @JsonFieldName("outletId") var outletId: String? = null,
            @Optional @JsonFieldName("bankName") var bankName: String? = null,
            @Optional @JsonFieldName("bankAccNo") var bankAccNo: String? = null,
            @Optional @JsonFieldName("ifscCode") var ifscCode: String? = null,
            @Optional @JsonFieldName("bankCity") var bankCity: String? = null,
            @Optional @JsonFieldName("bankBranch") var bankBranch: String? = null,
            @Optional @JsonFieldName("startDate") var startDate: String? = null,
            @Optional @JsonFieldName("licenseName") var licenseName: String? = null,
            @JsonFieldName("cancelCheque") var cancelCheque: String? = null,
            @Optional @JsonFieldName("clientAgreementDocs") var clientAgreementDocs: MutableList<ClientAgreementDocumentsModel>? = null,
            @Optional @JsonFieldName("accHolderName") var accHolderName: String? = null,
            @Optional @JsonFieldName("accType") var accType: String? = null,
            @Optional @JsonFieldName("adminId") var adminId: String? = null,
        ) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Nullable values are preceded by a 0 (null) or 1 (present) marker
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(id!!)
                }
                // Strings need no marker because writeString and readString carry null themselves.
                parcel.writeString(outletId)
                parcel.writeString(bankName)
                parcel.writeString(bankAccNo)
                parcel.writeString(ifscCode)
                parcel.writeString(bankCity)
                parcel.writeString(bankBranch)
                parcel.writeString(startDate)
                parcel.writeString(licenseName)
                parcel.writeString(cancelCheque)
                // A null list is written as a single 0. A present list is written as 1, then its
                // size, then its elements. Keeping the marker separate from the size lets null and
                // empty survive the round trip differently.
                if (clientAgreementDocs == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(clientAgreementDocs!!.size)
                    for (model in clientAgreementDocs!!) {
                        // Elements go straight into the parcel, with no class name or per-element
                        // null marker, so the reader must call
                        // ClientAgreementDocumentsModel.createFromParcel directly. Two documents
                        // are written as 1, 2, then both documents' fields in list order.
                        model.writeToParcel(parcel, flags)
                    }
                }
                parcel.writeString(accHolderName)
                parcel.writeString(accType)
                parcel.writeString(adminId)
            }

            /**
             * No file descriptors are written, so 0 is the right flag.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Named CREATOR so the Parcelable machinery finds it as the static field on the class.
             */
            companion object CREATOR : Parcelable.Creator<ClientBankDetailsModel> {
                override fun createFromParcel(parcel: Parcel): ClientBankDetailsModel {

                    val id: Int?
                    if (parcel.readInt() == 0) {
                        id = null
                    } else {
                        id = parcel.readInt()
                    }
                    // The arguments follow the constructor's order, which matches the order in
                    // writeToParcel. Reordering a field here or there, without the other, shifts
                    // every later read onto the wrong value.
                    return ClientBankDetailsModel(
                        id,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val vType: MutableList<ClientAgreementDocumentsModel> = mutableListOf()
                            val vTypeNoList = parcel.readInt()
                            // Reads exactly the count written before the elements, so each element
                            // is rebuilt from the same flat fields in order. A count of 0 gives an
                            // empty list, which stays distinct from null because the marker came
                            // first.
                            repeat(vTypeNoList) {
                                vType.add(ClientAgreementDocumentsModel.createFromParcel(parcel))
                            }
                            vType
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                /**
                 * Slots start null; the framework fills them after creating the array.
                 */
                override fun newArray(size: Int): Array<ClientBankDetailsModel?> {
                    return Array(size) { null }
                }
            }
        }

        data class ClientAgreementDocumentsModel(
            @Optional @JsonFieldName("imagePath") var imagePath: String? = null,
            @Optional @JsonFieldName("category") var category: Int? = null,
            @Optional @JsonFieldName("type") var type: Int? = null,
            @Optional @JsonFieldName("status") var status: Int? = null,
        ) : Parcelable {
            /**
             * Field order here defines the wire layout that CREATOR reads back, and the outer list
             * writer relies on it too. A document with a path and no ints is written as the string
             * followed by 0, 0, 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(imagePath)
                if (category == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(category!!)
                }

                if (type == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(type!!)
                }

                if (status == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(status!!)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ClientAgreementDocumentsModel> {
                override fun createFromParcel(parcel: Parcel): ClientAgreementDocumentsModel {

                    val imagePath = parcel.readString()

                    // Each nullable int is read as a marker, then a value only when the marker is
                    // not 0, mirroring the writer's order: category, type, status.
                    val category: Int?
                    if (parcel.readInt() == 0) {
                        category = null
                    } else {
                        category = parcel.readInt()
                    }

                    val type: Int?
                    if (parcel.readInt() == 0) {
                        type = null
                    } else {
                        type = parcel.readInt()
                    }

                    val status: Int?
                    if (parcel.readInt() == 0) {
                        status = null
                    } else {
                        status = parcel.readInt()
                    }
                    return ClientAgreementDocumentsModel(
                        imagePath,
                        category,
                        type,
                        status
                    )
                }

                override fun newArray(size: Int): Array<ClientAgreementDocumentsModel?> {
                    return Array(size) { null }
                }
            }
        }
}
