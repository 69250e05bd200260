/*
 * Models the JSON body returned when a mandatory report is fetched by task id, so that Gson can
 * turn it into Kotlin objects. The outer response holds a status flag and a message next to a Data
 * record. Data holds the agent, outlet, asset, location and timing of one report, and it nests a
 * ReportDetails record of inspection answers. Every property has a default, so Kotlin also emits a
 * no-argument constructor for each class, which Gson uses. A key missing from the JSON then keeps
 * its default (empty string, zero or false) instead of failing. Gson matches keys through
 * SerializedName, imported here under the alias JsonKeyName.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonKeyName

/**
 * Top-level envelope of the response. Because status defaults to false and message to an empty
 * string, a body that lacks those keys reads as unsuccessful. The data property defaults to an
 * empty Data, so callers can read nested fields without a null check when the data key is absent.
 */
data class MandatoryReportByTaskIdBaseResponse(
    @JsonKeyName("data")
    val `data`: Data = Data(),
    @JsonKeyName("message")
    val message: String = "",
    @JsonKeyName("status")
    val status: Boolean = false
) {
    /**
     * Header of one report. The reportTime and reportSubmitTime values are Long and default to 0L,
     * so 0 stands for an absent key. The longitude and latitude values default to 0.0, which is
     * also a valid coordinate, so by value alone a missing location cannot be told apart from one
     * at 0,0. The agentId and outletId values are strings, while assetId, categoryId, modelId and
     * taskId are Int.
     */
    data class Data(
        @JsonKeyName("id")
        val id: Int = 0,
        @JsonKeyName("agentId")
        val agentId: String = "",
        @JsonKeyName("agentName")
        val agentName: String = "",
        @JsonKeyName("outletId")
        val outletId: String = "",
        @JsonKeyName("outletName")
        val outletName: String = "",
        @JsonKeyName("assetId")
        val assetId: Int = 0,
        @JsonKeyName("assetName")
        val assetName: String = "",
        @JsonKeyName("categoryId")
        val categoryId: Int = 0,
        @JsonKeyName("category")
        val category: String = "",
        @JsonKeyName("modelId")
        val modelId: Int = 0,
        @JsonKeyName("model")
        val model: String = "",
        @JsonKeyName("taskId")
        val taskId: Int = 0,
        @JsonKeyName("offLine")
        val offLine: Int = 0,
        @JsonKeyName("reportTime")
        val reportTime: Long = 0L,
        @JsonKeyName("longitude")
        val longitude: Double = 0.0,
        @JsonKeyName("latitude")
        val latitude: Double = 0.0,
        @JsonKeyName("address")
        val address: String = "",
        @JsonKeyName("reportSubmitTime")
        val reportSubmitTime: Long = 0L,
        @JsonKeyName("reportDetails")
        val reportDetails: ReportDetails = ReportDetails()
    ) {
        /**
         * Checklist answers of the report. Ten fields are String readings, for example
         * workingPressure, panelEarthingVoltage and plcScadaRecipeVersion, and the rest are Int.
         * Properties from noOfStroke onward are var and can be reassigned after parsing, while the
         * earlier ones are val. Each property name matches its JSON key exactly, spelling
         * included. A property may be renamed only if its JsonKeyName string stays the same, since
         * that string alone ties it to the server's key. As a data class, its equals, hashCode and
         * copy cover every constructor property listed here.
         */
        data class ReportDetails(
            @JsonKeyName("id")
            val id: Int = 0,
            @JsonKeyName("workingPressure")
            val workingPressure: String = "",
            @JsonKeyName("hopperLimitSwitchOperation")
            val hopperLimitSwitchOperation: Int = 0,
            @JsonKeyName("wearRing")
            val wearRing: Int = 0,
            @JsonKeyName("slurryLeakage")
            val slurryLeakage: Int = 0,
            @JsonKeyName("pumpSafetyInstruction")
            val pumpSafetyInstruction: Int = 0,
            @JsonKeyName("paverVMRSettings")
            val paverVMRSettings: String = "",
            @JsonKeyName("limitSwitchOperation")
            val limitSwitchOperation: Int = 0,
            @JsonKeyName("epdMotorBreakOperation")
            val epdMotorBreakOperation: Int = 0,
            @JsonKeyName("augerRewelding")
            val augerRewelding: Int = 0,
            @JsonKeyName("finishingCylinderStatus")
            val finishingCylinderStatus: Int = 0,
            @JsonKeyName("paverSafetyInstruction")
            val paverSafetyInstruction: Int = 0,
            @JsonKeyName("panelEarthingVoltage")
            val panelEarthingVoltage: String = "",
            @JsonKeyName("panelEmergencyOperation")
            val panelEmergencyOperation: Int = 0,
            @JsonKeyName("mixerEmergencyOperation")
            val mixerEmergencyOperation: Int = 0,
            @JsonKeyName("mixerCoverOpenLimitOperation")
            val mixerCoverOpenLimitOperation: Int = 0,
            @JsonKeyName("plantVMRSettings")
            val plantVMRSettings: String = "",
            @JsonKeyName("mixerSlurryLeackage")
            val mixerSlurryLeackage: Int = 0,
            @JsonKeyName("plantSafetyInstruction")
            val plantSafetyInstruction: Int = 0,
            @JsonKeyName("thermoSwitchAndCoolerOperation")
            val thermoSwitchAndCoolerOperation: Int = 0,
            @JsonKeyName("gapBetweenFlowGuideAndDrumRing")
            val gapBetweenFlowGuideAndDrumRing: Int = 0,
            @JsonKeyName("chasisMechanicalStability")
            val chasisMechanicalStability: Int = 0,
            @JsonKeyName("oilLeakage")
            val oilLeakage: Int = 0,
            @JsonKeyName("waterPumpOperation")
            val waterPumpOperation: Int = 0,
            @JsonKeyName("chesisNutBoltsTightness")
            val chesisNutBoltsTightness: Int = 0,
            @JsonKeyName("tmrSafetyInstruction")
            val tmrSafetyInstruction: Int = 0,
            @JsonKeyName("limitSwitches")
            val limitSwitches: Int = 0,
            @JsonKeyName("limitCamAlignment")
            val limitCamAlignment: Int = 0,
            @JsonKeyName("proxySwitches")
            val proxySwitches: Int = 0,
            @JsonKeyName("rollerSettings")
            val rollerSettings: Int = 0,
            @JsonKeyName("pinion")
            val pinion: Int = 0,
            @JsonKeyName("lubrication")
            val lubrication: Int = 0,
            @JsonKeyName("electricalEarthingVoltage")
            val electricalEarthingVoltage: String = "",
            @JsonKeyName("elevatorSafetyInstruction")
            val elevatorSafetyInstruction: Int = 0,
            @JsonKeyName("productionOutput")
            val productionOutput: String = "",
            @JsonKeyName("workingHours")
            val workingHours: String = "",
            @JsonKeyName("parentReportId")
            val parentReportId: Int = 0,
            @JsonKeyName("noOfStroke")
            var noOfStroke: String = "",
            @JsonKeyName("concreteFinishingStatus")
            var concreteFinishingStatus: Int = 0,
            @JsonKeyName("loadCellAlignment")
            var loadCellAlignment: Int = 0,
            @JsonKeyName("autoGreasingSysterm")
            var autoGreasingSysterm: Int = 0,
            @JsonKeyName("autoCutOffOperation")
            var autoCutOffOperation: Int = 0,
            @JsonKeyName("compressorWorkingPressure")
            var compressorWorkingPressure: String = "",
            @JsonKeyName("conveyorBeltAlignment")
            var conveyorBeltAlignment: Int = 0,
            @JsonKeyName("allGearBoxOilLevel")
            var allGearBoxOilLevel: Int = 0,
            @JsonKeyName("siloAerationSystem")
            var siloAerationSystem: Int = 0,
            @JsonKeyName("plcScadaRecipeVersion")
            var  plcScadaRecipeVersion: String = "",
            @JsonKeyName("lubricationOfKingpinOfAxle")
            var lubricationOfKingpinOfAxle: Int = 0,
            @JsonKeyName("abnormalitiesInGearBox")
            var abnormalitiesInGearBox: Int = 0,
            @JsonKeyName("weighMeterWorkingCondition")
            var weighMeterWorkingCondition: Int = 0,
            @JsonKeyName("gearShiftingOfTheMachine")
            var gearShiftingOfTheMachine: Int = 0,
            @JsonKeyName("anyOilLeakages")
            var anyOilLeakages: Int = 0,
            @JsonKeyName("radiatorCleanliness")
            var radiatorCleanliness: Int = 0,
            @JsonKeyName("safetyProtections")
            var safetyProtections: Int = 0,
            @JsonKeyName("adblueLevelInTank")
            var adblueLevelInTank: Int = 0,
        )
    }
}
