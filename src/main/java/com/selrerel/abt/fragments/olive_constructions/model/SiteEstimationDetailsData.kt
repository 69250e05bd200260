package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor on the JVM,
 * and a missing number reads as 0 or an empty list rather than null. Each bal field pairs with the
 * same-named total, and msand and psand sit last. Inserting a parameter earlier shifts the
 * generated componentN functions and breaks positional destructuring or calls, so new fields
 * belong at the end.
 */
data class SiteEstimationDetailsData(
    @c_2("id")
    val id: Int = 0,

    @c_2("managerId")
    val managerId: String = "",

    @c_2("managerName")
    val managerName: String = "",

    @c_2("siteId")
    val siteId: String = "",

    @c_2("siteName")
    val siteName: String = "",

    @c_2("addTime")
    val addTime: Long = 0L,

    @c_2("cementBags")
    val cementBags: Double = 0.0,

    @c_2("sand")
    val sand: Double = 0.0,

    @c_2("agg")
    val agg: Double = 0.0,

    @c_2("bricks")
    val bricks: Double = 0.0,

    @c_2("coverage")
    val coverage: Double = 0.0,

    @c_2("gravel")
    val gravel: Double = 0.0,

    @c_2("steel")
    val steel: Double = 0.0,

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
    val balBackFilling: Double = 0.0,

    @c_2("updatedTime")
    val updatedTime: Long = 0L,

    @c_2("materialEstimationDetails")
    val materialEstimationDetails: List<MaterialEstimationDetailModel> = emptyList(),

    @c_2("typeWiseMaterialEstimationDetails")
    val typeWiseMaterialEstimationDetails: List<TypeWiseMaterialEstimationDetail> = emptyList(),

    @c_2("msand")
    val msand: Double = 0.0,

    @c_2("psand")
    val psand: Double = 0.0,
)
