/*
 * Defines the JSON payload for submitting a mandatory inspection report on a piece of equipment at
 * an outlet, with Gson reading the annotations whenever the object is converted to or from JSON.
 * The outer class holds who submits the report, where, and which asset, category, model and task
 * it concerns, plus a numeric report type. The nested details object holds the checklist answers.
 * Nothing here checks values, so any combination of identifiers and answers is kept exactly as
 * set.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for a mandatory equipment report; each property is serialized under the key given
 * in its SerializedName annotation, so renaming a property leaves the wire name unchanged but editing the
 * annotation string changes the JSON key. Every field has a default, so an empty instance can be
 * built and filled in step by step. outletId, assetId, categoryId, reportType and the coordinates
 * are non-null, while the other identifiers and names accept null. Coordinates default to 0.0,
 * which is a real position, so an unset location cannot be told apart from one at latitude and
 * longitude zero.
 */
data class SubmitMandatoryReportModel(
    @SerializedName("agentId")
    var agentId:String?="",
    @SerializedName("agentName")
    var agentName:String?="",
    @SerializedName("outletId")
    var outletId:String="",
    @SerializedName("outletName")
    var outletName:String?="",
    @SerializedName("assetId")
    var assetId:Int=0,
    @SerializedName("assetName")
    var assetName:String?="",
    @SerializedName("categoryId")
    var categoryId:Int=0,
    @SerializedName("category")
    var category:String?="",
    @SerializedName("modelId")
    var modelId:Int?=0,
    @SerializedName("model")
    var model:String?="",
    @SerializedName("taskId")
    var taskId:Int?=0,
    @SerializedName("reportType")
    var reportType:Int=0,
    @SerializedName("longitude")
    var longitude:Double=0.0,
    @SerializedName("latitude")
    var latitude:Double=0.0,
    @SerializedName("address")
    var address:String?="",
    @SerializedName("reportDetails")
    var reportDetails:SubmitMandatoryReportDetails=SubmitMandatoryReportDetails()) {

    /**
     * Holds the answers for every equipment checklist in one flat object, grouped by the section
     * comments: an unlabelled first group, then paver, plant, TMR and elevator groups, followed by
     * further paver, plant and TMR fields. Checklist items are Int and readings such as pressures,
     * voltages, hours and versions are String; no meaning for the Int values is defined here.
     * Every field is non-null with a default, so Gson by default writes every key, and a report
     * also sends the other groups' keys as 0 or empty strings. Since every parameter has a
     * default, Kotlin also generates a no-argument constructor.
     */
    data class SubmitMandatoryReportDetails (
        @SerializedName("workingPressure")
        var workingPressure:String="",// 1
        @SerializedName("hopperLimitSwitchOperation")
        var hopperLimitSwitchOperation:Int=0, // 2
        @SerializedName("wearRing")
        var wearRing:Int=0, // 3
        @SerializedName("slurryLeakage")
        var slurryLeakage:Int=0,// 4
        @SerializedName("pumpSafetyInstruction")
        var pumpSafetyInstruction:Int=0,// 5
        @SerializedName("paverVMRSettings")
        var paverVMRSettings :String="", // 6



        // Paver report
        @SerializedName("limitSwitchOperation")
        var limitSwitchOperation:Int=0, // 7
        @SerializedName("epdMotorBreakOperation")
        var epdMotorBreakOperation:Int=0, // 8
        @SerializedName("augerRewelding")
        var augerRewelding:Int=0, // 9
        @SerializedName("finishingCylinderStatus")
        var finishingCylinderStatus:Int=0,// 10
        @SerializedName("paverSafetyInstruction")
        var paverSafetyInstruction:Int=0,// 11
        @SerializedName("panelEarthingVoltage")
        var panelEarthingVoltage :String="",

        // Plant report
        @SerializedName("panelEmergencyOperation")
        var panelEmergencyOperation:Int=0,
        @SerializedName("mixerEmergencyOperation")
        var mixerEmergencyOperation:Int=0,
        @SerializedName("mixerCoverOpenLimitOperation")
        var mixerCoverOpenLimitOperation:Int=0,
        @SerializedName("plantVMRSettings")
        var plantVMRSettings:String="",
        @SerializedName("mixerSlurryLeackage")
        var mixerSlurryLeackage:Int=0,
        @SerializedName("plantSafetyInstruction")
        var plantSafetyInstruction:Int=0,

        //TMR report
        @SerializedName("thermoSwitchAndCoolerOperation")
        var thermoSwitchAndCoolerOperation:Int=0,
        @SerializedName("gapBetweenFlowGuideAndDrumRing")
        var gapBetweenFlowGuideAndDrumRing:Int=0,
        @SerializedName("chasisMechanicalStability")
        var chasisMechanicalStability:Int=0,
        @SerializedName("oilLeakage")
        var oilLeakage:Int=0,
        @SerializedName("waterPumpOperation")
        var waterPumpOperation:Int=0,
        @SerializedName("chesisNutBoltsTightness")
        var chesisNutBoltsTightness:Int=0,
        @SerializedName("tmrSafetyInstruction")
        var tmrSafetyInstruction:Int=0,

        //elevator Report

        @SerializedName("limitSwitches")
        var limitSwitches:Int=0,
        @SerializedName("limitCamAlignment")
        var limitCamAlignment:Int=0,
        @SerializedName("proxySwitches")
        var proxySwitches:Int=0,
        @SerializedName("rollerSettings")
        var rollerSettings:Int=0,
        @SerializedName("pinion")
        var pinion:Int=0,
        @SerializedName("lubrication")
        var lubrication:Int=0,
        @SerializedName("electricalEarthingVoltage")
        var electricalEarthingVoltage:String="",
        @SerializedName("elevatorSafetyInstruction")
        var elevatorSafetyInstruction:Int=0,


        //paver
        @SerializedName("productionOutput")
        var productionOutput:String="",
        @SerializedName("workingHours")
        var workingHours:String="",
        @SerializedName("noOfStroke")
        var noOfStroke:String="",
        @SerializedName("concreteFinishingStatus")
        var concreteFinishingStatus:Int=0,

        //Plant
        @SerializedName("loadCellAlignment")
        var loadCellAlignment:Int=0,
        @SerializedName("autoGreasingSysterm")
        var autoGreasingSysterm:Int=0,
        @SerializedName("autoCutOffOperation")
        var autoCutOffOperation:Int=0,
        @SerializedName("compressorWorkingPressure")
        var compressorWorkingPressure:String="",
        @SerializedName("conveyorBeltAlignment")
        var conveyorBeltAlignment:Int=0,
        @SerializedName("allGearBoxOilLevel")
        var allGearBoxOilLevel:Int=0,
        @SerializedName("siloAerationSystem")
        var siloAerationSystem:Int=0,
        @SerializedName("plcScadaRecipeVersion")
        var plcScadaRecipeVersion:String="",

        @SerializedName("lubricationOfKingpinOfAxle")
        var lubricationOfKingpinOfAxle:Int=0,
        @SerializedName("abnormalitiesInGearBox")
        var abnormalitiesInGearBox:Int=0,
        @SerializedName("weighMeterWorkingCondition")
        var weighMeterWorkingCondition:Int=0,
        @SerializedName("gearShiftingOfTheMachine")
        var gearShiftingOfTheMachine:Int=0,


        //tmr
        @SerializedName("anyOilLeakages")
        var anyOilLeakages:Int=0,
        @SerializedName("radiatorCleanliness")
        var radiatorCleanliness:Int=0,
        @SerializedName("safetyProtections")
        var safetyProtections:Int=0,
        @SerializedName("adblueLevelInTank")
        var adblueLevelInTank:Int=0,
        )
}
