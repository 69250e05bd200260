package com.selrerel.abt.client_outlet.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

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
    @Parcelize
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
        val adminId: String = "",
        // Read by OpportunityShyamFragment when it edits the opportunity (the list hands it on).
        @c_2("outletTypeId") val outletTypeId: Int? = null,
        @c_2("priority") val priority: String? = null,
        @c_2("opportunityStatus") val opportunityStatus: String? = null,
        @c_2("constructionStage") val constructionStage: String? = null,
        @c_2("opportunityProducts") val opportunityProducts: List<AddOpportunityModel.OpportunityProduct>? = null,
        @c_2("regionLevel4Name") val regionLevel4Name: String? = null,
        @c_2("regionLevel2Name") val regionLevel2Name: String? = null,
        @c_2("regionLevel1Name") val regionLevel1Name: String? = null,
        @c_2("assignedDate") val assignedDate: String? = null,
        @c_2("requiredSupplyDate") val requiredSupplyDate: String? = null,
        @c_2("nextDate") val nextDate: String? = null,
        @c_2("deliveryDate") val deliveryDate: String? = null,
        @c_2("userFeedback") val userFeedback: String? = null,
        @c_2("crmRemarks") val crmRemarks: String? = null,
        @c_2("city") val city: String? = null,
        @c_2("address") val address: String? = null,
        @c_2("pincode") val pincode: String? = null
    ) : Parcelable {
        /** An opportunity's notes, as NoOpNotesConsumer / NoOpNotesHandler take them; they read no member of it. */
        class OpportunityNotes
    }
}
