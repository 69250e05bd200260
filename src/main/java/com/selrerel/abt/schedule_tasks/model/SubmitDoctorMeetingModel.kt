/*
 * Holds the data for one doctor meeting report as Gson-annotated classes that can be turned to or
 * from JSON. The outer model carries agent, outlet, contact, task, location and app details, plus
 * four lists of nested line items built from the three nested classes. The lists for prescriptions
 * and samples share one nested type, so both produce the same JSON shape.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * Each property carries a SerializedName key matching its own name. Non-null fields default to an empty
 * string, zero or an empty list, so an instance built without arguments has no nulls in them. The
 * coordinates default to 0.0, which cannot be told apart from a real reading of zero.
 */
data class SubmitDoctorMeetingModel(

    @SerializedName("agentId")
    val agentId: String = "",

    @SerializedName("outletId")
    val outletId: String? = "",

    @SerializedName("agentName")
    val agentName: String = "",

    @SerializedName("outletName")
    val outletName: String? = "",

    @SerializedName("contactId")
    val contactId: Int = 0,

    @SerializedName("contactName")
    val contactName: String? = "",

    @SerializedName("phoneNumber")
    val phoneNumber: String? = "",

    @SerializedName("remark")
    val remark: String = "",

    @SerializedName("taskId")
    val taskId: Int = 0,


    @SerializedName("longitude")
    val longitude: Double = 0.0,

    @SerializedName("latitude")
    val latitude: Double = 0.0,

    @SerializedName("reportAddress")
    val reportAddress: String = "",

    @SerializedName("adminId")
    val adminId: String? = "",

    @SerializedName("appVersion")
    val appVersion: String? = "",

    @SerializedName("discussedProductDetailsReports")
    val discussedProductDetailsReports: List<DiscussedProductDetailsReport> = emptyList(),

    @SerializedName("givenPrescriptionDetailsReports")
    val givenPrescriptionDetailsReports: List<GivenPrescriptionDetailsReport> = emptyList(),

    @SerializedName("givenSamplesReports")
    val givenSamplesReports: List<GivenPrescriptionDetailsReport> = emptyList(),

    @SerializedName("givenGiftsReports")
    val givenGiftsReports: List<GivenGiftsReport> = emptyList()

) {

    /**
     * One product discussed at the meeting: the product's id and name, with free text for the
     * points covered. It has no quantity, unlike the other two item types.
     */
    data class DiscussedProductDetailsReport(

        @SerializedName("productId")
        val productId: Int = 0,

        @SerializedName("productName")
        val productName: String = "",

        @SerializedName("discussedPoints")
        val discussedPoints: String = "",
    )

    /**
     * Serves both givenPrescriptionDetailsReports and givenSamplesReports, so a change to this
     * class changes the JSON of both lists. A quantity left at its default reads as zero given.
     */
    data class GivenPrescriptionDetailsReport(
        @SerializedName("productId")
        val productId: Int = 0,

        @SerializedName("productName")
        val productName: String = "",

        @SerializedName("quantity")
        val quantity: Int = 0,
    )

    /**
     * Has the same fields as the prescription item, except that it is keyed by giftId instead of
     * productId, which is why it is a separate type with its own JSON key.
     */
    data class GivenGiftsReport(

        @SerializedName("giftId")
        val giftId: Int = 0,

        @SerializedName("giftName")
        val giftName: String = "",

        @SerializedName("quantity")
        val quantity: Int = 0,
    )
}
