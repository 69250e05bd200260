/*
 * Holds one outlet's branding submission for a scheduled task as a Gson-mapped record: agent,
 * outlet, task and admin identifiers, then two matching groups of level-one and level-two
 * eligibility, status, priority, before and after images and done date, then cycle and completion
 * values. Each annotation repeats its property's name, so renaming a Kotlin property leaves its
 * JSON key unchanged.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every parameter has a default of an empty string or zero, so Kotlin also generates a no-argument
 * constructor. Gson uses it, so keys missing from the JSON keep those defaults. For example,
 * {"taskId":5} gives taskId 5 and leaves every other field empty or zero.
 */
data class SubmitAgrevBrandingModel(

    @JsonFieldName("agentId")
    var agentId: String = "",

    @JsonFieldName("agentName")
    var agentName: String = "",

    @JsonFieldName("outletId")
    var outletId: String = "",

    @JsonFieldName("outletName")
    var outletName: String = "",

    @JsonFieldName("taskId")
    var taskId: Int = 0,

    @JsonFieldName("adminId")
    var adminId: String = "",

    @JsonFieldName("eligibleForL1Branding")
    var eligibleForL1Branding: Int = 0,

    @JsonFieldName("brandingStatusL1")
    var brandingStatusL1: Int = 0,

    @JsonFieldName("brandingPriorityL1")
    var brandingPriorityL1: Int = 0,

    @JsonFieldName("beforeBrandingImageL1")
    var beforeBrandingImageL1: String = "",

    @JsonFieldName("afterBrandingImageL1")
    var afterBrandingImageL1: String = "",

    @JsonFieldName("brandingDoneDateL1")
    var brandingDoneDateL1: String = "",

    /* ---------- Level - 2 ---------- */

    @JsonFieldName("eligibleForL2Branding")
    var eligibleForL2Branding: Int = 0,

    @JsonFieldName("brandingStatusL2")
    var brandingStatusL2: Int = 0,

    @JsonFieldName("brandingPriorityL2")
    var brandingPriorityL2: Int = 0,

    @JsonFieldName("beforeBrandingImageL2")
    var beforeBrandingImageL2: String = "",

    @JsonFieldName("afterBrandingImageL2")
    var afterBrandingImageL2: String = "",

    @JsonFieldName("brandingDoneDateL2")
    var brandingDoneDateL2: String = "",

    @JsonFieldName("newBrandingCycle")
    var newBrandingCycle: String = "",

    @JsonFieldName("brandingCompleteStatus")
    var brandingCompleteStatus: Int = 0,



    @JsonFieldName("brandingSituation")
    var brandingSituation : Int = 0,

)
