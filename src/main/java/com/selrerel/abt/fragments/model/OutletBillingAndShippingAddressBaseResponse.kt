package com.selrerel.abt.fragments.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Response body for an outlet's billing and shipping addresses. Every field has a default, so a
 * key missing from the payload yields the default rather than null: an empty Data, "" for message,
 * and false for status.
 */
data class OutletBillingAndShippingAddressBaseResponse(
    @c_2("data")
    val `data`: Data = Data(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
) {
    /**
     * Both lists default to empty, so callers can iterate without a null check even when the key
     * is absent.
     */
    data class Data(
        @c_2("shippingAddressList")
        val shippingAddressList: List<ShippingAddress> = listOf(),
        @c_2("billingAddressList")
        val billingAddressList: List<BillingAddress> = listOf()
    ) {
        /**
         * Numeric ids default to 0 and text to "", so an absent field can't be told apart from a
         * real 0 or an empty string. pincode is an Int, so any leading zero in the value is not
         * kept. isDefault and status are Ints, not Booleans.
         */
        data class ShippingAddress(
            @c_2("id")
            val id: Int = 0,
            @c_2("accountName")
            val accountName: String = "",
            @c_2("address1")
            val address1: String = "",
            @c_2("address2")
            val address2: String = "",
            @c_2("contactPerson")
            val contactPerson: String = "",
            @c_2("emailId")
            val emailId: String = "",
            @c_2("gstNumberOfCustomer")
            val gstNumberOfCustomer: String = "",
            @c_2("panNo")
            val panNo: String = "",
            @c_2("phoneNo1")
            val phoneNo1: String = "",
            @c_2("phoneNo2")
            val phoneNo2: String = "",
            @c_2("countryId")
            val countryId: Int = 0,
            @c_2("countryName")
            val countryName: String = "",
            @c_2("stateId")
            val stateId: Int = 0,
            @c_2("stateName")
            val stateName: String = "",
            @c_2("stateCode")
            val stateCode: String = "",
            @c_2("cityId")
            val cityId: Int = 0,
            @c_2("cityName")
            val cityName: String = "",
            @c_2("districtName")
            val districtName: String = "",
            @c_2("pincode")
            val pincode: Int = 0,
            @c_2("shippingAddressID")
            val shippingAddressID: String = "",
            @c_2("crmId")
            val crmId: Int = 0,
            @c_2("status")
            val status: Int = 0,
            @c_2("isDefault")
            val isDefault: Int = 0,
            @c_2("adminId")
            val adminId: String = "",
            @c_2("addTime")
            val addTime: Long = 0L,
            @c_2("outletId")
            val outletId: String = "",
            @c_2("outletName")
            val outletName: String = ""
        )

        /**
         * Same layout as ShippingAddress, minus emailId, GST, PAN, phone numbers and stateCode,
         * and keyed by billingAddressID instead of shippingAddressID. Its defaults follow the same
         * rules.
         */
        data class BillingAddress(
            @c_2("id")
            val id: Int = 0,
            @c_2("accountName")
            val accountName: String = "",
            @c_2("contactPerson")
            val contactPerson: String = "",
            @c_2("address1")
            val address1: String = "",
            @c_2("address2")
            val address2: String = "",
            @c_2("countryId")
            val countryId: Int = 0,
            @c_2("countryName")
            val countryName: String = "",
            @c_2("stateId")
            val stateId: Int = 0,
            @c_2("stateName")
            val stateName: String = "",
            @c_2("cityId")
            val cityId: Int = 0,
            @c_2("cityName")
            val cityName: String = "",
            @c_2("districtName")
            val districtName: String = "",
            @c_2("pincode")
            val pincode: Int = 0,
            @c_2("billingAddressID")
            val billingAddressID: String = "",
            @c_2("crmId")
            val crmId: Int = 0,
            @c_2("status")
            val status: Int = 0,
            @c_2("isDefault")
            val isDefault: Int = 0,
            @c_2("adminId")
            val adminId: String = "",
            @c_2("addTime")
            val addTime: Long = 0L,
            @c_2("outletId")
            val outletId: String = "",
            @c_2("outletName")
            val outletName: String = ""
        )
    }
}
