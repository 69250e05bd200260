package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Request body for a mandatory equipment report; each property is serialized under the key given
 * in its c_2 annotation, so renaming a property leaves the wire name unchanged but editing the
 * annotation string changes the JSON key. Every field has a default, so an empty instance can be
 * built and filled in step by step. outletId, assetId, categoryId, reportType and the coordinates
 * are non-null, while the other identifiers and names accept null. Coordinates default to 0.0,
 * which is a real position, so an unset location cannot be told apart from one at latitude and
 * longitude zero.
 */
data class SubmitMandatoryReportModel(
    @c_2("agentId")
    var agentId:String?="",
    @c_2("agentName")
    var agentName:String?="",
    @c_2("outletId")
    var outletId:String="",
    @c_2("outletName")
    var outletName:String?="",
    @c_2("assetId")
    var assetId:Int=0,
    @c_2("assetName")
    var assetName:String?="",
    @c_2("categoryId")
    var categoryId:Int=0,
    @c_2("category")
    var category:String?="",
    @c_2("modelId")
    var modelId:Int?=0,
    @c_2("model")
    var model:String?="",
    @c_2("taskId")
    var taskId:Int?=0,
    @c_2("reportType")
    var reportType:Int=0,
    @c_2("longitude")
    var longitude:Double=0.0,
    @c_2("latitude")
    var latitude:Double=0.0,
    @c_2("address")
    var address:String?="",
    @c_2("reportDetails")
    var reportDetails:SubmitMandatoryReportDetails=SubmitMandatoryReportDetails()) {

    /**
     * One flat holder for every report type (pump, paver, plant, TMR, elevator); a submission
     * fills only the group that matches reportType and leaves the rest at their defaults. Int
     * checks default to 0 and text readings to "", so an unanswered item is sent as 0 or an empty
     * string rather than being left out. Keys such as mixerSlurryLeackage, autoGreasingSysterm and
     * chesisNutBoltsTightness are spelled exactly as they are sent, so changing their spelling
     * changes the JSON field name.
     */
    data class SubmitMandatoryReportDetails (
        @c_2("workingPressure")
        var workingPressure:String="",// 1
        @c_2("hopperLimitSwitchOperation")
        var hopperLimitSwitchOperation:Int=0, // 2
        @c_2("wearRing")
        var wearRing:Int=0, // 3
        @c_2("slurryLeakage")
        var slurryLeakage:Int=0,// 4
        @c_2("pumpSafetyInstruction")
        var pumpSafetyInstruction:Int=0,// 5
        @c_2("paverVMRSettings")
        var paverVMRSettings :String="", // 6



        // Paver report
        @c_2("limitSwitchOperation")
        var limitSwitchOperation:Int=0, // 7
        @c_2("epdMotorBreakOperation")
        var epdMotorBreakOperation:Int=0, // 8
        @c_2("augerRewelding")
        var augerRewelding:Int=0, // 9
        @c_2("finishingCylinderStatus")
        var finishingCylinderStatus:Int=0,// 10
        @c_2("paverSafetyInstruction")
        var paverSafetyInstruction:Int=0,// 11
        @c_2("panelEarthingVoltage")
        var panelEarthingVoltage :String="",

        // Plant report
        @c_2("panelEmergencyOperation")
        var panelEmergencyOperation:Int=0,
        @c_2("mixerEmergencyOperation")
        var mixerEmergencyOperation:Int=0,
        @c_2("mixerCoverOpenLimitOperation")
        var mixerCoverOpenLimitOperation:Int=0,
        @c_2("plantVMRSettings")
        var plantVMRSettings:String="",
        @c_2("mixerSlurryLeackage")
        var mixerSlurryLeackage:Int=0,
        @c_2("plantSafetyInstruction")
        var plantSafetyInstruction:Int=0,

        //TMR report
        @c_2("thermoSwitchAndCoolerOperation")
        var thermoSwitchAndCoolerOperation:Int=0,
        @c_2("gapBetweenFlowGuideAndDrumRing")
        var gapBetweenFlowGuideAndDrumRing:Int=0,
        @c_2("chasisMechanicalStability")
        var chasisMechanicalStability:Int=0,
        @c_2("oilLeakage")
        var oilLeakage:Int=0,
        @c_2("waterPumpOperation")
        var waterPumpOperation:Int=0,
        @c_2("chesisNutBoltsTightness")
        var chesisNutBoltsTightness:Int=0,
        @c_2("tmrSafetyInstruction")
        var tmrSafetyInstruction:Int=0,

        //elevator Report

        @c_2("limitSwitches")
        var limitSwitches:Int=0,
        @c_2("limitCamAlignment")
        var limitCamAlignment:Int=0,
        @c_2("proxySwitches")
        var proxySwitches:Int=0,
        @c_2("rollerSettings")
        var rollerSettings:Int=0,
        @c_2("pinion")
        var pinion:Int=0,
        @c_2("lubrication")
        var lubrication:Int=0,
        @c_2("electricalEarthingVoltage")
        var electricalEarthingVoltage:String="",
        @c_2("elevatorSafetyInstruction")
        var elevatorSafetyInstruction:Int=0,


        //paver
        @c_2("productionOutput")
        var productionOutput:String="",
        @c_2("workingHours")
        var workingHours:String="",
        @c_2("noOfStroke")
        var noOfStroke:String="",
        @c_2("concreteFinishingStatus")
        var concreteFinishingStatus:Int=0,

        //Plant
        @c_2("loadCellAlignment")
        var loadCellAlignment:Int=0,
        @c_2("autoGreasingSysterm")
        var autoGreasingSysterm:Int=0,
        @c_2("autoCutOffOperation")
        var autoCutOffOperation:Int=0,
        @c_2("compressorWorkingPressure")
        var compressorWorkingPressure:String="",
        @c_2("conveyorBeltAlignment")
        var conveyorBeltAlignment:Int=0,
        @c_2("allGearBoxOilLevel")
        var allGearBoxOilLevel:Int=0,
        @c_2("siloAerationSystem")
        var siloAerationSystem:Int=0,
        @c_2("plcScadaRecipeVersion")
        var plcScadaRecipeVersion:String="",

        @c_2("lubricationOfKingpinOfAxle")
        var lubricationOfKingpinOfAxle:Int=0,
        @c_2("abnormalitiesInGearBox")
        var abnormalitiesInGearBox:Int=0,
        @c_2("weighMeterWorkingCondition")
        var weighMeterWorkingCondition:Int=0,
        @c_2("gearShiftingOfTheMachine")
        var gearShiftingOfTheMachine:Int=0,


        //tmr
        @c_2("anyOilLeakages")
        var anyOilLeakages:Int=0,
        @c_2("radiatorCleanliness")
        var radiatorCleanliness:Int=0,
        @c_2("safetyProtections")
        var safetyProtections:Int=0,
        @c_2("adblueLevelInTank")
        var adblueLevelInTank:Int=0,
        )
}
