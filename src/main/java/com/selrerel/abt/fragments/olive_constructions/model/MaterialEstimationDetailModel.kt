package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName

/**
 * Each property carries a default, so a field missing from the source leaves that property at zero
 * or an empty string instead of failing; a zero therefore can't be told apart from an absent
 * value. The SerializedName names must match the incoming keys exactly, including the casing of balMSand and
 * balPSand. Each bal field pairs with the unprefixed field of the same material.
 */
data class MaterialEstimationDetailModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("typeId")
    val typeId: Int = 0,
    @SerializedName("subTypeId")
    val subTypeId: Int = 0,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("subType")
    val subType: String = "",
    @SerializedName("quantity")
    val quantity: Double = 0.0,
    @SerializedName("cementBags")
    val cementBags: Double = 0.0,
    @SerializedName("sand")
    val sand: Double = 0.0,
    @SerializedName("agg")
    val agg: Double = 0.0,
    @SerializedName("brick")
    val brick: Double = 0.0,
    @SerializedName("coverage")
    val coverage: Double = 0.0,
    @SerializedName("gravel")
    val gravel: Double = 0.0,
    @SerializedName("steel")
    val steel: Double = 0.0,
    @SerializedName("msand")
    val msand: Double = 0.0,
    @SerializedName("psand")
    val psand: Double = 0.0,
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
    val balBackFilling: Double = 0.0
)
