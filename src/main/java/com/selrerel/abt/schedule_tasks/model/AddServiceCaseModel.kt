/*
 * Holds the data for a service case and carries it two ways: Gson maps it to and from JSON by the
 * annotated names, and Android passes it between components as a Parcel. writeToParcel writes
 * every field in declaration order, and CREATOR reads the same sequence back as the constructor's
 * positional arguments. Each nullable number gets a 0/1 presence int before its value, and strings
 * are written directly. The nested asset and task-type objects are written inline within the
 * parent's parcel. Any change to field order or type must be made identically in the writer and
 * the reader, or every later read is shifted.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

/**
 * All properties are mutable and default to null, except the nested isSelected. This lets an
 * instance be built empty and filled in step by step. tableId is the only top-level property
 * without a JSON name annotation.
 */
data class AddServiceCaseModel(
    var tableId: Int? = null,
    @JsonFieldName("clientId")
    var clientId: String? = null,
    @JsonFieldName("clientName")
    var clientName: String? = null,
    @JsonFieldName("accountERPCode")
    var accountERPCode: String?  = null,
    @JsonFieldName("caseOwnerId")
    var caseOwnerId: String?  = null,
    @JsonFieldName("caseOwnerName")
    var caseOwnerName: String?  = null,
    @JsonFieldName("closureType")
    var closureType: Int?  = null,
    @JsonFieldName("caseCategory")
    var caseCategory: String?  = null,
    @JsonFieldName("caseDescription")
    var caseDescription: String?  = null,
    @JsonFieldName("problem")
    var problem: String?  = null,
    @JsonFieldName("subProblem")
    var subProblem: String?  = null,
    @JsonFieldName("caseComments")
    var caseComments: String?  = null,
    @JsonFieldName("defectReason")
    var defectReason: String?  = null,
    @JsonFieldName("issueTime")
    var issueTime: String?  = null,
    @JsonFieldName("casePriority")
    var casePriority: Int?  = null,
    @JsonFieldName("caseType")
    var caseType: Int?  = null,
    @JsonFieldName("servicePaidType")
    var servicePaidType: Int?  = null,
    @JsonFieldName("amcId")
    var amcId: Int? = null,
    @JsonFieldName("warrantyStartDate")
    var warrantyStartDate: String?  = null,
    @JsonFieldName("warrantyEndDate")
    var warrantyEndDate: String?  = null,
    @JsonFieldName("siteLatitude")
    var siteLatitude: Double? = null,
    @JsonFieldName("siteLongitude")
    var siteLongitude: Double? = null,
    @JsonFieldName("siteAddress")
    var siteAddress: String?  = null,
    @JsonFieldName("contact1Id")
    var contact1Id: Int? = null,
    @JsonFieldName("contact1Name")
    var contact1Name: String?  = null,
    @JsonFieldName("contact1PhoneNum")
    var contact1PhoneNum: String?  = null,
    @JsonFieldName("contact1EmailId")
    var contact1EmailId: String?  = null,
    @JsonFieldName("contact2Id")
    var contact2Id: Int? = null,
    @JsonFieldName("contact2Name")
    var contact2Name: String?  = null,
    @JsonFieldName("contact2PhoneNum")
    var contact2PhoneNum: String?  = null,
    @JsonFieldName("contact2EmailId")
    var contact2EmailId: String?  = null,
    @JsonFieldName("plannedStartTime")
    var plannedStartTime: String?  = null,
    @JsonFieldName("plannedEndTime")
    var plannedEndTime: String?  = null,
    @JsonFieldName("caseAddedUserId")
    var caseAddedUserId: String?  = null,
    @JsonFieldName("caseAddedUserName")
    var caseAddedUserName: String?  = null,
    @JsonFieldName("caseStatus")
    var caseStatus: Int?  = null,
    @JsonFieldName("adminId")
    var adminId: String?  = null,
    @JsonFieldName("caseSource")
    var caseSource: Int?  = null,
    @JsonFieldName("siteId")
    var siteId: Int?  = null,
    @JsonFieldName("serviceCaseAssets")
    var serviceCaseAssets: List<ServiceCaseAsset?>? = null,
    @JsonFieldName("serviceCaseTaskTypes")
    var serviceCaseTaskTypes: List<ServiceCaseTaskType?>? = null
):Parcelable{
    // Returns 0 because no field holds a file descriptor, which is the only content flag
    // Parcelable defines.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence-flag encoding for a nullable Int: null writes just [0], and 42 writes [1, 42].
        // The reader sees the 0 and skips reading a value, so the flag must always come first.
        if (tableId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tableId!!)
        }
        // writeString records a null string itself, so strings need no separate flag. The matching
        // readString returns null for them.
        parcel.writeString(clientId)
        parcel.writeString(clientName)
        parcel.writeString(accountERPCode)
        parcel.writeString(caseOwnerId)
        parcel.writeString(caseOwnerName)
        // closureType sits between two runs of strings. The reader must read its flag at exactly
        // this position in the sequence.
        if (closureType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(closureType!!)
        }
        parcel.writeString(caseCategory)
        parcel.writeString(caseDescription)
        parcel.writeString(problem)
        parcel.writeString(subProblem)
        parcel.writeString(caseComments)
        parcel.writeString(defectReason)
        parcel.writeString(issueTime)
        if (casePriority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(casePriority!!)
        }
        if (caseType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(caseType!!)
        }
        if (servicePaidType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(servicePaidType!!)
        }
        if (amcId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amcId!!)
        }
        parcel.writeString(warrantyStartDate)
        parcel.writeString(warrantyEndDate)
        // Nullable doubles use the same int flag, followed by writeDouble. The reader must use
        // readDouble here; readInt would consume the wrong width and misalign everything after it.
        if (siteLatitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(siteLatitude!!)
        }
        if (siteLongitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(siteLongitude!!)
        }
        parcel.writeString(siteAddress)
        if (contact1Id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contact1Id!!)
        }
        parcel.writeString(contact1Name)
        parcel.writeString(contact1PhoneNum)
        parcel.writeString(contact1EmailId)
        if (contact2Id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contact2Id!!)
        }
        parcel.writeString(contact2Name)
        parcel.writeString(contact2PhoneNum)
        parcel.writeString(contact2EmailId)
        parcel.writeString(plannedStartTime)
        parcel.writeString(plannedEndTime)
        parcel.writeString(caseAddedUserId)
        parcel.writeString(caseAddedUserName)
        if (caseStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(caseStatus!!)
        }
        parcel.writeString(adminId)
        if (caseSource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(caseSource!!)
        }
        if (siteId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(siteId!!)
        }
        // A nullable list of nullable elements takes three layers of flags. A null list is [0], an
        // empty list is [1, 0], and [assetA, null] is [1, 2, 1, <assetA fields>, 0]. No element
        // type name is written, so the reader must know to use ServiceCaseAsset.CREATOR.
        if (serviceCaseAssets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceCaseAssets!!.size)
            for (serviceCaseAssetsValue in serviceCaseAssets!!) {
                if (serviceCaseAssetsValue == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Calling the element's writeToParcel directly writes its fields inline, with
                    // no class header. This matches the reader calling
                    // ServiceCaseAsset.CREATOR.createFromParcel directly.
                    serviceCaseAssetsValue.writeToParcel(parcel, flags)
                }
            }
        }
        // Task types are encoded exactly like assets and must stay after them, because the reader
        // decodes the two lists in this order.
        if (serviceCaseTaskTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceCaseTaskTypes!!.size)
            for (serviceCaseTaskTypesValue in serviceCaseTaskTypes!!) {
                if (serviceCaseTaskTypesValue == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    serviceCaseTaskTypesValue.writeToParcel(parcel, flags)
                }
            }
        }
    }

    // A selectable asset entry in the case. isSelected has no JSON name annotation and is non-null
    // with a default of false.
    data class ServiceCaseAsset(
        @JsonFieldName("assetId")
        var assetId: Int? = null,
        var isSelected : Boolean = false,
        @JsonFieldName("assetName")
        var assetName: String?  = null,
        @JsonFieldName("assetCategoryId")
        var assetCategoryId: Int? = null,
        @JsonFieldName("assetCategory")
        var assetCategory: String?  = null,
        @JsonFieldName("assetSerialNo")
        var assetSerialNo: String?  = null,
        @JsonFieldName("assetModel")
        var assetModel: Int? = null,
        @JsonFieldName("assetModelNumber")
        var assetModelNumber: String?  = null
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes assetId, isSelected, assetName, assetCategoryId, assetCategory, assetSerialNo,
         * assetModel and assetModelNumber in that order. The nullable Ints use the 0/1 flag
         * scheme.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (assetId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(assetId!!)
            }
            // isSelected is non-null, so it is a single int with no presence flag. The reader
            // treats any nonzero value as true.
            parcel.writeInt(if (isSelected) 1 else 0)
            parcel.writeString(assetName)
            if (assetCategoryId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(assetCategoryId!!)
            }
            parcel.writeString(assetCategory)
            parcel.writeString(assetSerialNo)
            if (assetModel == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(assetModel!!)
            }
            parcel.writeString(assetModelNumber)
        }

        /**
         * Kotlin evaluates constructor arguments left to right. That is what makes these
         * positional reads consume the parcel in the same order writeToParcel produced it.
         */
        companion object CREATOR : Parcelable.Creator<ServiceCaseAsset> {
            override fun createFromParcel(parcel: Parcel): ServiceCaseAsset {
                // Argument order must match the constructor's parameter order. Swapping two reads
                // would silently assign values to the wrong properties, or misread an int as a
                // flag.
                return ServiceCaseAsset(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString()
                )
            }

            /**
             * Required by Parcelable.Creator for building typed arrays. The slots start as null
             * and are filled by the framework.
             */
            override fun newArray(size: Int): Array<ServiceCaseAsset?> {
                return arrayOfNulls(size)
            }
        }
    }
    // A task type attached to the case. It is encoded as a flagged nullable id followed by its
    // name string: for example [1, 7, "name"], or [0, "name"] when the id is null.
    data class ServiceCaseTaskType(
        @JsonFieldName("taskTypeId")
        var taskTypeId: Int? = null,
        @JsonFieldName("taskTypeName")
        var taskTypeName: String?  = null
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (taskTypeId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(taskTypeId!!)
            }
            parcel.writeString(taskTypeName)
        }

        companion object CREATOR : Parcelable.Creator<ServiceCaseTaskType> {
            /**
             * Reads the flag and optional id, then the name, mirroring writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): ServiceCaseTaskType {
                return ServiceCaseTaskType(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ServiceCaseTaskType?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Decodes the parent in exactly the write order. It reads a flagged tableId, five strings, a
    // flagged closureType, seven strings, four flagged ints, two strings, two flagged doubles, and
    // so on down to the two lists.
    companion object CREATOR : Parcelable.Creator<AddServiceCaseModel> {
        override fun createFromParcel(parcel: Parcel): AddServiceCaseModel {
            // Each if/else expression consumes a flag and, only when the flag is nonzero, the
            // value that follows. A null field therefore consumes one int, and a present one
            // consumes two.
            return AddServiceCaseModel(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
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
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // siteLatitude and siteLongitude are read as doubles after their int flags,
                    // matching writeDouble on the write side.
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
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
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // List(n) runs its lambda n times in index order, and each run consumes one
                    // element flag plus that element's fields when the flag is 1. A written count
                    // of 0 yields an empty list, which stays distinct from the null produced by
                    // the outer 0 flag.
                    List(parcel.readInt()) {
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // Calls the nested CREATOR directly because the writer wrote no class
                            // header before the element.
                            ServiceCaseAsset.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Same decoding as the asset list. It must come last because the writer writes
                    // the task types last.
                    List(parcel.readInt()) {
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            ServiceCaseTaskType.CREATOR.createFromParcel(parcel)
                        }
                    }
                }
            )
        }

        /**
         * Required by Parcelable.Creator. It returns an array of the requested size with every
         * slot null.
         */
        override fun newArray(size: Int): Array<AddServiceCaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
