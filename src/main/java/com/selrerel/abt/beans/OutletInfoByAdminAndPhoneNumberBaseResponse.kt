package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as c_2

/**
 * Inside this class, Data means the nested class below, not com.selrerel.abt.beans.Data. Every field
 * has a default, so a no-argument instance is possible, with status false.
 */
data class OutletInfoByAdminAndPhoneNumberBaseResponse(
    @c_2("data")
    val `data`: Data = Data(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
) {
    /**
     * Ids default to 0 and text fields to empty strings, so a missing value looks the same as a
     * real zero or empty value.
     */
    data class Data(
        @c_2("outletId")
        val outletId: String = "",
        @c_2("companyName")
        val companyName: String = "",
        @c_2("contactPersonName")
        val contactPersonName: String = "",
        @c_2("contactNumber")
        val contactNumber: String = "",
        @c_2("gstNumber")
        val gstNumber: String = "",
        @c_2("stateId")
        val stateId: Int = 0,
        @c_2("stateName")
        val stateName: String = "",
        @c_2("cityId")
        val cityId: Int = 0,
        @c_2("cityName")
        val cityName: String = "",
        @c_2("emailId")
        val emailId: String = "",
        @c_2("clientStatus")
        val clientStatus: Int = 0,
        @c_2("clientStatusName")
        val clientStatusName: String = "",
        @c_2("outletTypeId")
        val outletTypeId: Int = 0,
        @c_2("outletTypeNum")
        val outletTypeNum: Int = 0,
        @c_2("outletTypeName")
        val outletTypeName: String = "",
        @c_2("address")
        val address: String = "",
        @c_2("remarks")
        val remarks: String = ""
    )
}
