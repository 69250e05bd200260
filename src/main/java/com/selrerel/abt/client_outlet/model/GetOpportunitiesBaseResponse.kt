package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a default, so a payload missing a key decodes to an empty list, empty string,
 * false or zero instead of null; a zero or empty value can't be told apart from an absent one.
 */
data class GetOpportunitiesBaseResponse(
    @c_2("data")
    val `data`: List<Data> = listOf(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
) {
    /**
     * Amounts are Int, so fractional values won't fit; expectedCloseDate, addTime and
     * lastModifiedDate are Long, and 0 means the key was absent or zero, not a real time.
     */
    data class Data(
        @c_2("id")
        val id: Int = 0,
        @c_2("agentId")
        val agentId: String = "",
        @c_2("agentName")
        val agentName: String = "",
        @c_2("opportunityName")
        val opportunityName: String = "",
        @c_2("description")
        val description: String = "",
        @c_2("type")
        val type: Int = 0,
        @c_2("customerId")
        val customerId: String = "",
        @c_2("customerName")
        val customerName: String = "",
        @c_2("contactName")
        val contactName: String = "",
        @c_2("contactNumber")
        val contactNumber: String = "",
        @c_2("quantity")
        val quantity: Int = 0,
        @c_2("opportunityAmount")
        val opportunityAmount: Int = 0,
        @c_2("forecastAmount")
        val forecastAmount: Int = 0,
        @c_2("expectedAmount")
        val expectedAmount: Int = 0,
        @c_2("expectedCloseDate")
        val expectedCloseDate: Long = 0,
        @c_2("stage")
        val stage: String = "",
        @c_2("stageId")
        val stageId: Int = 0,
        @c_2("nextStep")
        val nextStep: String = "",
        @c_2("winProbability")
        val winProbability: Int = 0,
        @c_2("competitors")
        val competitors: String = "",
        @c_2("leadSourceId")
        val leadSourceId: Int = 0,
        @c_2("orderNumber")
        val orderNumber: String = "",
        @c_2("remarks")
        val remarks: String = "",
        @c_2("finalOrderAmount")
        val finalOrderAmount: Int = 0,
        @c_2("deliveryInstructions")
        val deliveryInstructions: String = "",
        @c_2("addTime")
        val addTime: Long = 0,
        @c_2("lastModifiedDate")
        val lastModifiedDate: Long = 0,
        @c_2("adminId")
        val adminId: String = ""
    )
}
