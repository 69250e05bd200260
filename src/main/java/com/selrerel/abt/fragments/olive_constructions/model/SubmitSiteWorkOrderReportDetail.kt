/*
 * Holds one site work order report detail as a Gson-mapped record. Each property carries its JSON
 * key through the SerializedName annotation, imported here under the alias JsonKeyName, so the
 * JSON names stay fixed even if a Kotlin property is renamed. Material quantities, their matching
 * used quantities and the labour costs are all Doubles, while times are kept as plain strings and
 * images as a list.
 */
package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName as JsonKeyName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can use it, which leaves a property at 0, 0.0, an empty string or an empty list when its key is
 * absent. An explicit JSON null can still reach non-null properties through reflection.
 * siteLeveling, excavation and backFilling are val, so Kotlin code can set them only at
 * construction or through copy().
 */
data class SubmitSiteWorkOrderReportDetail(

    @JsonKeyName("id")
    var id: Int = 0,

    @JsonKeyName("typeId")
    var typeId: Int = 0,

    @JsonKeyName("subTypeId")
    var subTypeId: Int = 0,

    @JsonKeyName("type")
    var type: String? = "",

    @JsonKeyName("subType")
    var subType: String? = "",

    @JsonKeyName("cementBags")
    var cementBags: Double = 0.0,

    @JsonKeyName("sand")
    var sand: Double = 0.0,

    @JsonKeyName("agg")
    var agg: Double = 0.0,

    @JsonKeyName("bricks")
    var bricks: Double = 0.0,

    @JsonKeyName("coverage")
    var coverage: Double = 0.0,

    @JsonKeyName("gravel")
    var gravel: Double = 0.0,

    @JsonKeyName("steel")
    var steel: Double = 0.0,

    @JsonKeyName("psand")
    var psand: Double = 0.0,

    @JsonKeyName("msand")
    var msand: Double = 0.0,

    @JsonKeyName("siteLeveling")
    val siteLeveling: Double = 0.0,

    @JsonKeyName("excavation")
    val excavation: Double = 0.0,

    @JsonKeyName("backFilling")
    val backFilling: Double = 0.0,

    @JsonKeyName("addTime")
    var addTime: String = "",


    //------------------used-----------------------

    @JsonKeyName("usedCementBags")
    var usedCementBags: Double = 0.0,

    @JsonKeyName("usedSand")
    var usedSand: Double = 0.0,

    @JsonKeyName("usedAgg")
    var usedAgg: Double = 0.0,

    @JsonKeyName("usedBricks")
    var usedBricks: Double = 0.0,

    @JsonKeyName("usedCoverage")
    var usedCoverage: Double = 0.0,

    @JsonKeyName("usedGravel")
    var usedGravel: Double = 0.0,

    @JsonKeyName("usedSteel")
    var usedSteel: Double = 0.0,

    @JsonKeyName("usedPSand")
    var usedPSand: Double = 0.0,

    @JsonKeyName("usedMSand")
    var usedMSand: Double = 0.0,

    //---------------labour cost-------------------------

    @JsonKeyName("labourCost")
    var labourCost: Double = 0.0,

    @JsonKeyName("shutteringLabourCost")
    var shutteringLabourCost: Double = 0.0,

    @JsonKeyName("steelLabourCost")
    var steelLabourCost: Double = 0.0,

    @JsonKeyName("concreteLabourCost")
    var concreteLabourCost: Double = 0.0,

    @JsonKeyName("nmrLabourCost")
    var nmrLabourCost: Double = 0.0,


    @JsonKeyName("updatedTime")
    var updatedTime: String = "",

    @JsonKeyName("images")
    var images: List<Image>  = listOf()
)
