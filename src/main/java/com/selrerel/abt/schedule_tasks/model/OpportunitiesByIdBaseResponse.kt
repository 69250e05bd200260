/*
 * Maps the JSON body of a single-opportunity lookup onto Kotlin objects through Gson, which
 * matches each property to the key in its JsonKeyName annotation (Gson's SerializedName imported
 * under another name). The outer object carries a status flag and a message beside one Data
 * record, and Data nests lists of OpportunityProduct and OpportunityTeam entries. Every
 * constructor parameter in all four classes has a default, so Kotlin also emits a no-argument
 * constructor. Gson builds each object through that constructor, so any key the body leaves out
 * keeps its default: 0, an empty string, an empty list or null.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonKeyName

/**
 * status starts false and data starts as an empty Data, so a body that omits both yields status
 * false with every Data field at its default.
 */
data class OpportunitiesByIdBaseResponse(
    @JsonKeyName("data") val `data`: OpportunitiesByIdBaseResponse.Data = OpportunitiesByIdBaseResponse.Data(),
    @JsonKeyName("message") val message: String = "",
    @JsonKeyName("status") val status: Boolean = false
) {
    /**
     * Amounts and quantity are Double and most time fields are Long, but requiredSupplyDate and
     * assignedDate are nullable strings. The fields after opportunityTeam, except priority, are
     * nullable, so readers must handle null there, while the earlier fields fall back to zero or
     * empty values. pincode is held as a Double, so a body value of 560001 gives "560001.0"
     * through toString.
     */
    data class Data(
        @JsonKeyName("id") val id: Int = 0,
        @JsonKeyName("agentId") val agentId: String = "",
        @JsonKeyName("agentName") val agentName: String = "",
        @JsonKeyName("opportunityName") val opportunityName: String = "",
        @JsonKeyName("description") val description: String = "",
        @JsonKeyName("type") val type: Int = 0,
        @JsonKeyName("customerId") val customerId: String = "",
        @JsonKeyName("customerName") val customerName: String = "",
        @JsonKeyName("contactName") val contactName: String = "",
        @JsonKeyName("contactNumber") val contactNumber: String = "",
        @JsonKeyName("quantity") val quantity: Double = 0.0,
        @JsonKeyName("opportunityAmount") val opportunityAmount: Double = 0.0,
        @JsonKeyName("forecastAmount") val forecastAmount: Double = 0.0,
        @JsonKeyName("expectedAmount") val expectedAmount: Double = 0.0,
        @JsonKeyName("expectedCloseDate") val expectedCloseDate: Long = 0,
        @JsonKeyName("stage") val stage: String = "",
        @JsonKeyName("stageId") val stageId: Int = 0,
        @JsonKeyName("nextStep") val nextStep: String = "",
        @JsonKeyName("nextDate") val nextDate: Long = 0,
        @JsonKeyName("winProbability") val winProbability: Int = 0,
        @JsonKeyName("competitors") val competitors: String = "",
        @JsonKeyName("leadSourceId") val leadSourceId: Int = 0,
        @JsonKeyName("orderNumber") val orderNumber: String = "",
        @JsonKeyName("actualCloseTime") val actualCloseTime: Long = 0,
        @JsonKeyName("remarks") val remarks: String = "",
        @JsonKeyName("finalOrderAmount") val finalOrderAmount: Double = 0.0,
        @JsonKeyName("deliveryInstructions") val deliveryInstructions: String = "",
        @JsonKeyName("deliveryDate") val deliveryDate: Long = 0,
        @JsonKeyName("installationDate") val installationDate: Long = 0,
        @JsonKeyName("addTime") val addTime: Long = 0,
        @JsonKeyName("lastModifiedById") val lastModifiedById: Any = Any(),
        @JsonKeyName("lastModifiedBy") val lastModifiedBy: String = "",
        @JsonKeyName("lastModifiedDate") val lastModifiedDate: Long = 0,
        @JsonKeyName("adminId") val adminId: String = "",
        @JsonKeyName("opportunityProducts") val opportunityProducts: List<OpportunityProduct> = listOf(),
        @JsonKeyName("opportunityTeam") val opportunityTeam: List<OpportunityTeam> = listOf(),
        // Read by UpdateOpportunityShyamFragment: the site's regions by level, its address, and the
        // dates, priority and remarks the agent gave.
        @JsonKeyName("regionLevel6Name") val regionLevel6Name: String? = null,
        @JsonKeyName("regionLevel4Name") val regionLevel4Name: String? = null,
        @JsonKeyName("regionLevel2Name") val regionLevel2Name: String? = null,
        @JsonKeyName("regionLevel1Name") val regionLevel1Name: String? = null,
        @JsonKeyName("requiredSupplyDate") val requiredSupplyDate: String? = null,
        @JsonKeyName("assignedDate") val assignedDate: String? = null,
        @JsonKeyName("priority") val priority: Int = 0,
        @JsonKeyName("userFeedback") val userFeedback: String? = null,
        @JsonKeyName("constructionStage") val constructionStage: String? = null,
        @JsonKeyName("crmRemarks") val crmRemarks: String? = null,
        @JsonKeyName("city") val city: String? = null,
        @JsonKeyName("pincode") val pincode: Double? = null,
        @JsonKeyName("address") val address: String? = null
    ) {
        // One product tied to the opportunity, naming its asset model by both id and name; a body
        // without opportunityProducts leaves an empty list rather than null.
        data class OpportunityProduct(
            @JsonKeyName("id") val id: Int = 0,
            @JsonKeyName("assetModelId") val assetModelId: Int = 0,
            @JsonKeyName("assetModel") val assetModel: String = ""
        )

        // One team member on the opportunity, given by agent id and name together with the linked
        // taskId; taskId reads 0 when the key is absent.
        data class OpportunityTeam(
            @JsonKeyName("id") val id: Int = 0,
            @JsonKeyName("agentId") val agentId: String = "",
            @JsonKeyName("agentName") val agentName: String = "",
            @JsonKeyName("taskId") val taskId: Int = 0
        )
    }
}
