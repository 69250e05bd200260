package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property carries a c_2 key matching its own name. Non-null fields default to an empty
 * string, zero or an empty list, so an instance built without arguments has no nulls in them. The
 * coordinates default to 0.0, which cannot be told apart from a real reading of zero.
 */
data class SubmitDoctorMeetingModel(

    @c_2("agentId")
    val agentId: String = "",

    @c_2("outletId")
    val outletId: String? = "",

    @c_2("agentName")
    val agentName: String = "",

    @c_2("outletName")
    val outletName: String? = "",

    @c_2("contactId")
    val contactId: Int = 0,

    @c_2("contactName")
    val contactName: String? = "",

    @c_2("phoneNumber")
    val phoneNumber: String? = "",

    @c_2("remark")
    val remark: String = "",

    @c_2("taskId")
    val taskId: Int = 0,


    @c_2("longitude")
    val longitude: Double = 0.0,

    @c_2("latitude")
    val latitude: Double = 0.0,

    @c_2("reportAddress")
    val reportAddress: String = "",

    @c_2("adminId")
    val adminId: String? = "",

    @c_2("appVersion")
    val appVersion: String? = "",

    @c_2("discussedProductDetailsReports")
    val discussedProductDetailsReports: List<DiscussedProductDetailsReport> = emptyList(),

    @c_2("givenPrescriptionDetailsReports")
    val givenPrescriptionDetailsReports: List<GivenPrescriptionDetailsReport> = emptyList(),

    @c_2("givenSamplesReports")
    val givenSamplesReports: List<GivenPrescriptionDetailsReport> = emptyList(),

    @c_2("givenGiftsReports")
    val givenGiftsReports: List<GivenGiftsReport> = emptyList()

) {

    data class DiscussedProductDetailsReport(

        @c_2("productId")
        val productId: Int = 0,

        @c_2("productName")
        val productName: String = "",

        @c_2("discussedPoints")
        val discussedPoints: String = "",
    )

    /**
     * Used for both givenPrescriptionDetailsReports and givenSamplesReports, so a change to its
     * fields or keys changes the shape of both lists.
     */
    data class GivenPrescriptionDetailsReport(
        @c_2("productId")
        val productId: Int = 0,

        @c_2("productName")
        val productName: String = "",

        @c_2("quantity")
        val quantity: Int = 0,
    )

    /**
     * Keyed by giftId rather than productId, unlike the two product report types.
     */
    data class GivenGiftsReport(

        @c_2("giftId")
        val giftId: Int = 0,

        @c_2("giftName")
        val giftName: String = "",

        @c_2("quantity")
        val quantity: Int = 0,
    )
}
