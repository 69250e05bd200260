/*
 * Models the JSON body of a response that carries opportunities: a status flag, a message and a
 * list of opportunity entries, each mapped field by field through Gson's SerializedName keys. Gson
 * builds the outer response, and each entry is a Parcelable record that can be handed on through
 * an Android Bundle or Intent. Every constructor parameter has a default, so Kotlin generates a
 * no-argument constructor, and Gson leaves any key missing from the JSON at that default.
 */
package com.selrerel.abt.client_outlet.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * With no keys present, this parses to an empty list, an empty message and status false, so
 * callers cannot tell a failed response from an empty successful one by the list alone.
 */
data class GetOpportunitiesBaseResponse(
    @SerializedName("data")
    val `data`: List<Data> = listOf(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * Parcelize writes and reads only these primary-constructor properties, so every property type
     * must be parcelable, including AddOpportunityModel.OpportunityProduct inside
     * opportunityProducts. The earlier fields default to 0 or an empty string when absent. The
     * later fields default to null, so a missing key stays distinguishable from an empty value
     * there. Amount fields are Int and the time-like fields addTime, lastModifiedDate and
     * expectedCloseDate are Long, while assignedDate, nextDate and the other later dates arrive as
     * strings.
     */
    @Parcelize
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("agentId")
        val agentId: String = "",
        @SerializedName("agentName")
        val agentName: String = "",
        @SerializedName("opportunityName")
        val opportunityName: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("type")
        val type: Int = 0,
        @SerializedName("customerId")
        val customerId: String = "",
        @SerializedName("customerName")
        val customerName: String = "",
        @SerializedName("contactName")
        val contactName: String = "",
        @SerializedName("contactNumber")
        val contactNumber: String = "",
        @SerializedName("quantity")
        val quantity: Int = 0,
        @SerializedName("opportunityAmount")
        val opportunityAmount: Int = 0,
        @SerializedName("forecastAmount")
        val forecastAmount: Int = 0,
        @SerializedName("expectedAmount")
        val expectedAmount: Int = 0,
        @SerializedName("expectedCloseDate")
        val expectedCloseDate: Long = 0,
        @SerializedName("stage")
        val stage: String = "",
        @SerializedName("stageId")
        val stageId: Int = 0,
        @SerializedName("nextStep")
        val nextStep: String = "",
        @SerializedName("winProbability")
        val winProbability: Int = 0,
        @SerializedName("competitors")
        val competitors: String = "",
        @SerializedName("leadSourceId")
        val leadSourceId: Int = 0,
        @SerializedName("orderNumber")
        val orderNumber: String = "",
        @SerializedName("remarks")
        val remarks: String = "",
        @SerializedName("finalOrderAmount")
        val finalOrderAmount: Int = 0,
        @SerializedName("deliveryInstructions")
        val deliveryInstructions: String = "",
        @SerializedName("addTime")
        val addTime: Long = 0,
        @SerializedName("lastModifiedDate")
        val lastModifiedDate: Long = 0,
        @SerializedName("adminId")
        val adminId: String = "",
        // Read by OpportunityShyamFragment when it edits the opportunity (the list hands it on).
        @SerializedName("outletTypeId") val outletTypeId: Int? = null,
        @SerializedName("priority") val priority: String? = null,
        @SerializedName("opportunityStatus") val opportunityStatus: String? = null,
        @SerializedName("constructionStage") val constructionStage: String? = null,
        @SerializedName("opportunityProducts") val opportunityProducts: List<AddOpportunityModel.OpportunityProduct>? = null,
        @SerializedName("regionLevel4Name") val regionLevel4Name: String? = null,
        @SerializedName("regionLevel2Name") val regionLevel2Name: String? = null,
        @SerializedName("regionLevel1Name") val regionLevel1Name: String? = null,
        @SerializedName("assignedDate") val assignedDate: String? = null,
        @SerializedName("requiredSupplyDate") val requiredSupplyDate: String? = null,
        @SerializedName("nextDate") val nextDate: String? = null,
        @SerializedName("deliveryDate") val deliveryDate: String? = null,
        @SerializedName("userFeedback") val userFeedback: String? = null,
        @SerializedName("crmRemarks") val crmRemarks: String? = null,
        @SerializedName("city") val city: String? = null,
        @SerializedName("address") val address: String? = null,
        @SerializedName("pincode") val pincode: String? = null
    ) : Parcelable {
        /** An opportunity's notes, as NoOpNotesConsumer / NoOpNotesHandler take them; they read no member of it. */
        class OpportunityNotes
    }
}
