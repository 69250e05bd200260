/*
 * Holds the body of a request that adds or edits a sales opportunity, with each property mapped to
 * its JSON key through Gson's SerializedName, imported here as JsonKeyName. The top-level model
 * nests lists of products and team members. Both the model and its product type offer a second
 * constructor that reads fixed places of a positional list. Values pass through unchanged; nothing
 * here checks or converts them.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonKeyName

/**
 * Fields up to opportunityTeam default to empty strings, zeros or empty lists, so an unset one is
 * still written to the JSON. The later fields default to null, which Gson's default settings leave
 * out of the output. The vararg constructor needs at least 41 entries, since values[40] is the
 * last place it reads. Each cast is checked only at run time: a null or wrongly typed entry at any
 * place it reads throws, including places 10 and 11, even though those properties allow null. The
 * list cast does not check element types. Equality, copy and toString cover every property,
 * whichever constructor built the instance.
 */
data class AddOpportunityModel(
    // Basic Info
    @JsonKeyName("agentId") val agentId: String = "",
    @JsonKeyName("opportunityName") val opportunityName: String = "",
    @JsonKeyName("description") val description: String = "",
    @JsonKeyName("type") val type: Int = 0,

    // Customer Details
    @JsonKeyName("customerId") val customerId: String? = "",
    @JsonKeyName("customerName") val customerName: String? = "",
    @JsonKeyName("contactName") val contactName: String = "",
    @JsonKeyName("contactNumber") val contactNumber: String = "",

    // Financial Info
    @JsonKeyName("quantity") val quantity: Double = 0.0,
    @JsonKeyName("opportunityAmount") val opportunityAmount: Double = 0.0,
    @JsonKeyName("forecastAmount") val forecastAmount: Double = 0.0,
    @JsonKeyName("expectedAmount") val expectedAmount: Double = 0.0,

    // Timeline & Stage
    @JsonKeyName("expectedCloseDate") val expectedCloseDate: String = "",
    @JsonKeyName("stage") val stage: String = "",
    @JsonKeyName("stageId") val stageId: Int = 0,
    @JsonKeyName("nextStep") val nextStep: String = "",
    @JsonKeyName("nextDate") val nextDate: String = "",
    @JsonKeyName("winProbability") val winProbability: Int = 0,

    // Competition & Lead Source
    @JsonKeyName("competitors") val competitors: String = "",
    @JsonKeyName("leadSourceId") val leadSourceId: Int = 0,

    // Order Info
    @JsonKeyName("orderNumber") val orderNumber: String = "",
    @JsonKeyName("remarks") val remarks: String = "",
    @JsonKeyName("finalOrderAmount") val finalOrderAmount: Double = 0.0,
    @JsonKeyName("deliveryInstructions") val deliveryInstructions: String = "",

    // Lists
    @JsonKeyName("opportunityProducts") val opportunityProducts: List<OpportunityProduct> = emptyList(),
    @JsonKeyName("opportunityTeam") val opportunityTeam: List<OpportunityTeam> = emptyList(),

    // Sent by OpportunityShyamFragment: the id it edits (0 for a new one), who it is assigned to and
    // raised by, its stage label, feedback, site address and regions, and its dates as typed.
    @JsonKeyName("id") val id: Int? = null,
    @JsonKeyName("assignedTo") val assignedTo: String? = null,
    @JsonKeyName("createdBy") val createdBy: String? = null,
    @JsonKeyName("assignedLabel") val assignedLabel: String? = null,
    @JsonKeyName("userFeedback") val userFeedback: String? = null,
    @JsonKeyName("crmRemarks") val crmRemarks: String? = null,
    @JsonKeyName("city") val city: String? = null,
    @JsonKeyName("pincode") val pincode: Int? = null,
    @JsonKeyName("deliveryDate") val deliveryDate: String? = null,
    @JsonKeyName("priority") val priority: Int? = null,
    @JsonKeyName("constructionStage") val constructionStage: String? = null,
    @JsonKeyName("address") val address: String? = null,
    @JsonKeyName("requiredSupplyDate") val requiredSupplyDate: String? = null,
    @JsonKeyName("districtParentRegionId") val districtParentRegionId: Int? = null,
    @JsonKeyName("districtRegionName") val districtRegionName: String? = null,
    @JsonKeyName("districtRegionId") val districtRegionId: Int? = null,
    @JsonKeyName("blockId") val blockId: Int? = null,
    @JsonKeyName("blockRegionName") val blockRegionName: String? = null,
    @JsonKeyName("stateParentRegionId") val stateParentRegionId: Int? = null,
    @JsonKeyName("stateRegionName") val stateRegionName: String? = null,
    @JsonKeyName("countryParentRegionId") val countryParentRegionId: Int? = null,
    @JsonKeyName("countryId") val countryId: Int? = null,
    @JsonKeyName("countryName") val countryName: String? = null,
    @JsonKeyName("trustworthiness") val trustworthiness: String? = null,
    @JsonKeyName("isUpdated") val isUpdated: Int? = null,
    @JsonKeyName("opportunityStatus") val opportunityStatus: Int? = null
) {
    /**
     * The add-lead screen's default opportunity, built from its positional list: agent (1),
     * opportunity name (5), type (9), customer id and name (10, 11), stage and its id (19, 20) and
     * the products (40); the list's other places hold nothing this model sends.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(vararg values: Any?) : this(
        agentId = values[1] as String, opportunityName = values[5] as String, type = values[9] as Int,
        customerId = values[10] as String, customerName = values[11] as String,
        stage = values[19] as String, stageId = values[20] as Int,
        opportunityProducts = values[40] as List<OpportunityProduct>
    )

    // One product line of the opportunity, sent as its model id and name with an optional asset
    // id. It implements java.io.Serializable, so it can go where Java serialization is required.
    // Its vararg constructor needs at least three entries, an Int at place 1 and a String at place
    // 2. It leaves assetId null and does not read entry 0.
    data class OpportunityProduct(
        @JsonKeyName("assetModelId") val assetModelId: Int = 0,
        @JsonKeyName("assetModel") val assetModel: String = "",
        @JsonKeyName("assetId") val assetId: Int? = null
    ) : java.io.Serializable {
        /** A product from the add-lead screen's positional list: its model id (1) and name (2). */
        constructor(vararg values: Any?) : this(values[1] as Int, values[2] as String)
    }

    // A team member on the opportunity, sent as the agent's id and name. Both default to empty
    // strings, so an unset member still writes both keys.
    data class OpportunityTeam(
        @JsonKeyName("agentId") val agentId: String = "",
        @JsonKeyName("agentName") val agentName: String = ""
    )
}
