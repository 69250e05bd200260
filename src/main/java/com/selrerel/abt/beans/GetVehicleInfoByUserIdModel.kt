/*
 * Models a Gson-parsed response listing vehicle records for a user, each with vehicle number and
 * type, rcBook fields, approval and status codes, and add and update times.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every property has a default, so absent JSON keys leave fields null and the outer status false,
 * and code reading them must handle null.
 */
data class GetVehicleInfoByUserIdModel(
        @JsonFieldName("data")
        val data: List<Data>? = null,
        @JsonFieldName("message")
        val message: String? = null,
        @JsonFieldName("status")
        val status: Boolean = false
) {
    /**
     * isApproved and status arrive as integer codes, separate from the Boolean status of the whole
     * response.
     */
    data class Data(
            @JsonFieldName("id")
            val id: Int?= null,
            @JsonFieldName("userId")
            val userId: String?= null,
            @JsonFieldName("userName")
            val userName: String?= null,
            @JsonFieldName("vehicleNumber")
            val vehicleNumber: String?= null,
            @JsonFieldName("vehicleType")
            val vehicleType: String?= null,
            @JsonFieldName("rcBook")
            val rcBook: String?= null,
            @JsonFieldName("rcBookDocType")
            val rcBookDocType: Int?= null,
            @JsonFieldName("adminId")
            val adminId: String?= null,
            @JsonFieldName("isApproved")
            val isApproved: Int?= null,
            @JsonFieldName("status")
            val status: Int?= null,
            @JsonFieldName("addTime")
            val addTime: Long?= null,
            @JsonFieldName("updatedTime")
            val updatedTime: Long?= null
    )
}
