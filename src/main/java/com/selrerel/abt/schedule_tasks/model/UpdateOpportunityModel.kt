/*
 * Describes an opportunity update as a Gson-mapped data class whose JSON keys match its property
 * names. The first group of fields is non-null and defaults to an empty string, zero or an empty
 * list, so those keys are written with a value whenever the object is serialized. The later group
 * is nullable and defaults to null. Product lines are kept as a list of the nested
 * OpportunityProduct pairs. Because every constructor parameter has a default, Kotlin also gives
 * the class a no-argument constructor, which Gson can use when reading JSON, so absent keys keep
 * these defaults.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null properties are left out of the output while zero and empty
 * values are written. For example, priority = null sends no priority key, but stageId = 0 sends
 * "stageId": 0. So a nullable field can be left out of the body, while a non-null one is always
 * present.
 */
data class UpdateOpportunityModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("quantity") val quantity: Double = 0.0,
    @SerializedName("opportunityAmount") val opportunityAmount: Double = 0.0,
    @SerializedName("forecastAmount") val forecastAmount: Double = 0.0,
    @SerializedName("expectedAmount") val expectedAmount: Double = 0.0,
    @SerializedName("expectedCloseDate") val expectedCloseDate: String = "",
    @SerializedName("stage") val stage: String = "",
    @SerializedName("stageId") val stageId: Int = 0,
    @SerializedName("nextStep") val nextStep: String = "",
    @SerializedName("nextDate") val nextDate: String = "",
    @SerializedName("winProbability") val winProbability: Int = 0,
    @SerializedName("competitors") val competitors: String = "",
    @SerializedName("orderNumber") val orderNumber: String = "",
    @SerializedName("actualCloseTimeValue") val actualCloseTimeValue: String = "",
    @SerializedName("remarks") val remarks: String = "",
    @SerializedName("finalOrderAmount") val finalOrderAmount: Double = 0.0,
    @SerializedName("deliveryInstructions") val deliveryInstructions: String = "",
    @SerializedName("deliveryDate") val deliveryDate: String = "",
    @SerializedName("installationDate") val installationDate: String = "",
    @SerializedName("lastModifiedById") val lastModifiedById: String = "",
    @SerializedName("opportunityProducts") val opportunityProducts: List<OpportunityProduct> = emptyList(),
    @SerializedName("description") val description: String = "",
    // Sent by UpdateOpportunityShyamFragment: the item category, dates as typed, priority, feedback
    // and remarks, the reason it closes, the site's address and regions, and whether it is closed.
    @SerializedName("itemCategory") val itemCategory: String? = null,
    @SerializedName("requiredSupplyDate") val requiredSupplyDate: String? = null,
    @SerializedName("assignedDate") val assignedDate: String? = null,
    @SerializedName("priority") val priority: Int? = null,
    @SerializedName("conversionDate") val conversionDate: String? = null,
    @SerializedName("userFeedback") val userFeedback: String? = null,
    @SerializedName("constructionStage") val constructionStage: String? = null,
    @SerializedName("crmRemarks") val crmRemarks: String? = null,
    @SerializedName("reason") val reason: Int? = null,
    @SerializedName("reasonForClosure") val reasonForClosure: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("pincode") val pincode: Int? = null,
    @SerializedName("countryId") val countryId: Int? = null,
    @SerializedName("stateId") val stateId: Int? = null,
    @SerializedName("districtId") val districtId: Int? = null,
    @SerializedName("blockId") val blockId: Int? = null,
    @SerializedName("closed") val closed: Int? = null
){
    // Pairs an asset model id with its name. It is a nested, non-inner class, so it holds no
    // reference to an UpdateOpportunityModel and can be built on its own.
    data class OpportunityProduct(
        @SerializedName("assetModelId") val assetModelId: Int = 0,
        @SerializedName("assetModel") val assetModel: String = ""
    )
}
