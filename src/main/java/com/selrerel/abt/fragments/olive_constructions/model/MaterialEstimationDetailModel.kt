package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property carries a default, so a field missing from the source leaves that property at zero
 * or an empty string instead of failing; a zero therefore can't be told apart from an absent
 * value. The c_2 names must match the incoming keys exactly, including the casing of balMSand and
 * balPSand. Each bal field pairs with the unprefixed field of the same material.
 */
data class MaterialEstimationDetailModel(
    @c_2("id")
    val id: Int = 0,
    @c_2("typeId")
    val typeId: Int = 0,
    @c_2("subTypeId")
    val subTypeId: Int = 0,
    @c_2("type")
    val type: String = "",
    @c_2("subType")
    val subType: String = "",
    @c_2("quantity")
    val quantity: Double = 0.0,
    @c_2("cementBags")
    val cementBags: Double = 0.0,
    @c_2("sand")
    val sand: Double = 0.0,
    @c_2("agg")
    val agg: Double = 0.0,
    @c_2("brick")
    val brick: Double = 0.0,
    @c_2("coverage")
    val coverage: Double = 0.0,
    @c_2("gravel")
    val gravel: Double = 0.0,
    @c_2("steel")
    val steel: Double = 0.0,
    @c_2("msand")
    val msand: Double = 0.0,
    @c_2("psand")
    val psand: Double = 0.0,
    @c_2("siteLeveling")
    val siteLeveling: Double = 0.0,
    @c_2("excavation")
    val excavation: Double = 0.0,
    @c_2("backFilling")
    val backFilling: Double = 0.0,
    @c_2("balCementBags")
    val balCementBags: Double = 0.0,
    @c_2("balSand")
    val balSand: Double = 0.0,
    @c_2("balAgg")
    val balAgg: Double = 0.0,
    @c_2("balBricks")
    val balBricks: Double = 0.0,
    @c_2("balMSand")
    val balMSand: Double = 0.0,
    @c_2("balPSand")
    val balPSand: Double = 0.0,
    @c_2("balCoverage")
    val balCoverage: Double = 0.0,
    @c_2("balGravel")
    val balGravel: Double = 0.0,
    @c_2("balSteel")
    val balSteel: Double = 0.0,
    @c_2("balSiteLeveling")
    val balSiteLeveling: Double = 0.0,
    @c_2("balExcavation")
    val balExcavation: Double = 0.0,
    @c_2("balBackFilling")
    val balBackFilling: Double = 0.0
)
