/*
 * Gson-mapped model for a response that carries an outlet's shipping and billing addresses, nested
 * as response, then Data, then the two address types. Gson fills each level from the JSON object
 * under the key in its @SerializedName. Every constructor parameter has a default, so Kotlin also
 * emits a no-argument constructor. Gson can use that constructor, so a key absent from the JSON
 * keeps its default (empty string, zero or empty list) rather than being left unset.
 */
package com.selrerel.abt.fragments.model

import com.google.gson.annotations.SerializedName

/**
 * Top-level envelope. Here status is a Boolean, unlike the Int status on each address, so JSON
 * true/false is expected at this level only. When the data key is missing, the default Data()
 * yields two empty lists rather than a null object.
 */
data class OutletBillingAndShippingAddressBaseResponse(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * Holds the two address lists side by side. Nothing links a shipping entry to a billing entry
     * except the outletId and outletName values each one carries.
     */
    data class Data(
        @SerializedName("shippingAddressList")
        val shippingAddressList: List<ShippingAddress> = listOf(),
        @SerializedName("billingAddressList")
        val billingAddressList: List<BillingAddress> = listOf()
    ) {
        /**
         * Beyond what BillingAddress holds, a shipping entry also has email, GST number, PAN, two
         * phone numbers and a state code. As a data class, two entries are equal only when all of
         * their fields match, including addTime.
         */
        data class ShippingAddress(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("accountName")
            val accountName: String = "",
            @SerializedName("address1")
            val address1: String = "",
            @SerializedName("address2")
            val address2: String = "",
            @SerializedName("contactPerson")
            val contactPerson: String = "",
            @SerializedName("emailId")
            val emailId: String = "",
            @SerializedName("gstNumberOfCustomer")
            val gstNumberOfCustomer: String = "",
            @SerializedName("panNo")
            val panNo: String = "",
            @SerializedName("phoneNo1")
            val phoneNo1: String = "",
            @SerializedName("phoneNo2")
            val phoneNo2: String = "",
            @SerializedName("countryId")
            val countryId: Int = 0,
            @SerializedName("countryName")
            val countryName: String = "",
            @SerializedName("stateId")
            val stateId: Int = 0,
            @SerializedName("stateName")
            val stateName: String = "",
            @SerializedName("stateCode")
            val stateCode: String = "",
            @SerializedName("cityId")
            val cityId: Int = 0,
            @SerializedName("cityName")
            val cityName: String = "",
            @SerializedName("districtName")
            val districtName: String = "",
            @SerializedName("pincode")
            val pincode: Int = 0,
            @SerializedName("shippingAddressID")
            val shippingAddressID: String = "",
            @SerializedName("crmId")
            val crmId: Int = 0,
            @SerializedName("status")
            val status: Int = 0,
            @SerializedName("isDefault")
            val isDefault: Int = 0,
            @SerializedName("adminId")
            val adminId: String = "",
            @SerializedName("addTime")
            val addTime: Long = 0L,
            @SerializedName("outletId")
            val outletId: String = "",
            @SerializedName("outletName")
            val outletName: String = ""
        )

        data class BillingAddress(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("accountName")
            val accountName: String = "",
            @SerializedName("contactPerson")
            val contactPerson: String = "",
            @SerializedName("address1")
            val address1: String = "",
            @SerializedName("address2")
            val address2: String = "",
            @SerializedName("countryId")
            val countryId: Int = 0,
            @SerializedName("countryName")
            val countryName: String = "",
            @SerializedName("stateId")
            val stateId: Int = 0,
            @SerializedName("stateName")
            val stateName: String = "",
            @SerializedName("cityId")
            val cityId: Int = 0,
            @SerializedName("cityName")
            val cityName: String = "",
            @SerializedName("districtName")
            val districtName: String = "",
            @SerializedName("pincode")
            val pincode: Int = 0,
            @SerializedName("billingAddressID")
            val billingAddressID: String = "",
            @SerializedName("crmId")
            val crmId: Int = 0,
            @SerializedName("status")
            val status: Int = 0,
            @SerializedName("isDefault")
            val isDefault: Int = 0,
            @SerializedName("adminId")
            val adminId: String = "",
            @SerializedName("addTime")
            val addTime: Long = 0L,
            @SerializedName("outletId")
            val outletId: String = "",
            @SerializedName("outletName")
            val outletName: String = ""
        )
    }
}
