/*
 * Models a Gson-parsed response holding a list of rate entries keyed by vehicle type, plus a
 * message and a Boolean status flag.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

 /**
  * Every property has a default, so a key missing from the JSON leaves its field null, or the
  * outer status false.
  */
 data class GetVehicleExpenseUserRatesBaseResponse(
    @JsonFieldName("data")
    val `data`: List<Data>?=null,
    @JsonFieldName("message")
    val message: String?=null,
    @JsonFieldName("status")
    val status: Boolean = false
){
    data class Data(
        @JsonFieldName("id")
        val id: Int?= null,
        @JsonFieldName("vehicleType")
        val vehicleType: String?= null,
        @JsonFieldName("rate")
        val rate: Double?=null,
        @JsonFieldName("adminId")
        val adminId: String?=null,
        @JsonFieldName("status")
        val status: Int?= null,
        @JsonFieldName("addTime")
        val addTime: Long?= null
    )
}
