/*
 * Holds one work-completion report detail entry as Gson reads it from JSON, with each property
 * bound to its JSON key through @SerializedName. Each entry carries its id, typeId and subTypeId
 * with their type and subType labels. Material quantities come in plain, used- and bal-prefixed
 * sets, followed by labour cost figures, addTime and updatedTime, and a list of Image values.
 * Bricks and usedBricks are Int while balBricks is Double, so the JSON for the first two must hold
 * whole numbers. The msand and psand keys are all lower case, unlike usedMSand and balPSand.
 */
package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson uses that constructor, so a key missing from the JSON leaves its property at the default
 * shown, for example 0.0 for a quantity, 0L for a timestamp, an empty string for a label and an
 * empty list for images.
 */
data class WorkCompletionReportDetailModel(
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
    @SerializedName("cementBags")
    val cementBags: Double = 0.0,
    @SerializedName("sand")
    val sand: Double = 0.0,
    @SerializedName("agg")
    val agg: Double = 0.0,
    @SerializedName("bricks")
    val bricks: Int = 0,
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

    @SerializedName("addTime")
    val addTime: Long = 0L,
    @SerializedName("usedCementBags")
    val usedCementBags: Double = 0.0,
    @SerializedName("usedSand")
    val usedSand: Double = 0.0,
    @SerializedName("usedAgg")
    val usedAgg: Double = 0.0,
    @SerializedName("usedBricks")
    val usedBricks: Int = 0,
    @SerializedName("usedMSand")
    val usedMSand: Double = 0.0,
    @SerializedName("usedPSand")
    val usedPSand: Double = 0.0,
    @SerializedName("usedCoverage")
    val usedCoverage: Double = 0.0,
    @SerializedName("usedGravel")
    val usedGravel: Double = 0.0,
    @SerializedName("usedSteel")
    val usedSteel: Double = 0.0,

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
    @SerializedName("labourCost")
    val labourCost: Int = 0,
    @SerializedName("shutteringLabourCost")
    val shutteringLabourCost: Int = 0,
    @SerializedName("steelLabourCost")
    val steelLabourCost: Int = 0,
    @SerializedName("concreteLabourCost")
    val concreteLabourCost: Int = 0,
    @SerializedName("nmrLabourCost")
    val nmrLabourCost: Int = 0,
    @SerializedName("updatedTime")
    val updatedTime: Long = 0L,
    @SerializedName("images")
    val images: List<Image> = listOf(),
    @SerializedName("msand")
    val msand: Double = 0.0,
    @SerializedName("psand")
    val psand : Double = 0.0
)
