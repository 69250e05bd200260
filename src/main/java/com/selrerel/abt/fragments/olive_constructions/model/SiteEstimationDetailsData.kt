/*
 * Holds one site's estimation record as Gson reads it from or writes it to JSON: IDs and names for
 * the site and its manager, two Long timestamps, and a Double quantity for each material or
 * earthwork item. Most quantity fields have a partner with a bal prefix and its own key, and the
 * two lists hold nested per-material and per-type detail records. Gson binds each property by its
 * SerializedName key, so the order of the parameters does not affect parsing. Keys are matched
 * exactly, so msand differs in case from balMSand, and changing any key changes which JSON field
 * fills the property.
 */
package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor. Gson calls
 * it before filling in fields, so a key missing from the JSON leaves that property at its default
 * of 0, 0.0, 0L, an empty string or an empty list. The generated equals and copy() cover all
 * parameters, including both lists.
 */
data class SiteEstimationDetailsData(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("managerId")
    val managerId: String = "",

    @SerializedName("managerName")
    val managerName: String = "",

    @SerializedName("siteId")
    val siteId: String = "",

    @SerializedName("siteName")
    val siteName: String = "",

    @SerializedName("addTime")
    val addTime: Long = 0L,

    @SerializedName("cementBags")
    val cementBags: Double = 0.0,

    @SerializedName("sand")
    val sand: Double = 0.0,

    @SerializedName("agg")
    val agg: Double = 0.0,

    @SerializedName("bricks")
    val bricks: Double = 0.0,

    @SerializedName("coverage")
    val coverage: Double = 0.0,

    @SerializedName("gravel")
    val gravel: Double = 0.0,

    @SerializedName("steel")
    val steel: Double = 0.0,

    @SerializedName("siteLeveling")
    val siteLeveling: Double = 0.0,

    @SerializedName("excavation")
    val excavation: Double = 0.0,

    @SerializedName("backFilling")
    val backFilling: Double = 0.0,

    @SerializedName("balCementBags")
    val balCementBags: Double = 0.0,

    @SerializedName("balSand")
    val balSand: Double = 0.0,

    @SerializedName("balAgg")
    val balAgg: Double = 0.0,

    @SerializedName("balBricks")
    val balBricks: Double = 0.0,

    @SerializedName("balMSand")
    val balMSand: Double = 0.0,

    @SerializedName("balPSand")
    val balPSand: Double = 0.0,

    @SerializedName("balCoverage")
    val balCoverage: Double = 0.0,

    @SerializedName("balGravel")
    val balGravel: Double = 0.0,

    @SerializedName("balSteel")
    val balSteel: Double = 0.0,

    @SerializedName("balSiteLeveling")
    val balSiteLeveling: Double = 0.0,

    @SerializedName("balExcavation")
    val balExcavation: Double = 0.0,

    @SerializedName("balBackFilling")
    val balBackFilling: Double = 0.0,

    @SerializedName("updatedTime")
    val updatedTime: Long = 0L,

    @SerializedName("materialEstimationDetails")
    val materialEstimationDetails: List<MaterialEstimationDetailModel> = emptyList(),

    @SerializedName("typeWiseMaterialEstimationDetails")
    val typeWiseMaterialEstimationDetails: List<TypeWiseMaterialEstimationDetail> = emptyList(),

    @SerializedName("msand")
    val msand: Double = 0.0,

    @SerializedName("psand")
    val psand: Double = 0.0,
)
