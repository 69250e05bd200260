/*
 * Models a JSON reply that wraps one outlet's profile with a message and a status flag, and Gson
 * maps each key named in @SerializedName onto its property. The outer class and the nested Data
 * give every parameter a default, so each gets a no-argument constructor that Gson can call, and a
 * key missing from the JSON keeps its default instead of being left null.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

/**
 * Inside this class, Data means the nested class below, not com.selrerel.abt.beans.Data. Every field
 * has a default, so a no-argument instance is possible, with status false.
 */
data class OutletInfoByAdminAndPhoneNumberBaseResponse(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * Numeric codes such as stateId, cityId, clientStatus and outletTypeId arrive beside a
     * matching name field; numbers default to 0 and text fields to empty.
     */
    data class Data(
        @SerializedName("outletId")
        val outletId: String = "",
        @SerializedName("companyName")
        val companyName: String = "",
        @SerializedName("contactPersonName")
        val contactPersonName: String = "",
        @SerializedName("contactNumber")
        val contactNumber: String = "",
        @SerializedName("gstNumber")
        val gstNumber: String = "",
        @SerializedName("stateId")
        val stateId: Int = 0,
        @SerializedName("stateName")
        val stateName: String = "",
        @SerializedName("cityId")
        val cityId: Int = 0,
        @SerializedName("cityName")
        val cityName: String = "",
        @SerializedName("emailId")
        val emailId: String = "",
        @SerializedName("clientStatus")
        val clientStatus: Int = 0,
        @SerializedName("clientStatusName")
        val clientStatusName: String = "",
        @SerializedName("outletTypeId")
        val outletTypeId: Int = 0,
        @SerializedName("outletTypeNum")
        val outletTypeNum: Int = 0,
        @SerializedName("outletTypeName")
        val outletTypeName: String = "",
        @SerializedName("address")
        val address: String = "",
        @SerializedName("remarks")
        val remarks: String = ""
    )
}
