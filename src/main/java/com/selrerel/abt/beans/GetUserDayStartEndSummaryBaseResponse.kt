/*
 * Maps the JSON body of a reply into Kotlin objects through Gson's @SerializedName keys. The outer
 * class holds a status flag, a message and one Data payload. Data nests a tour plan, a
 * target-achievement record and a list of per-product order volumes. Every constructor parameter
 * at every level has a default, so a key missing from the JSON keeps its default instead of
 * failing. The classes hold no behaviour or shared state; callers only read the parsed values.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

/**
 * All three parameters have defaults, so Kotlin emits a no-argument constructor that Gson can use
 * before it fills fields from the JSON. A reply holding only "status": true gives an empty message
 * and a Data() with zero counts and an empty list. A missing status reads as false, the same as an
 * explicit false.
 */
data class GetUserDayStartEndSummaryBaseResponse(
    @SerializedName("data")
    val data: Data = Data(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * Nested objects default to new empty instances and productWiseOrderVolumes to an empty list,
     * so when those keys are absent a reader can still chain into tourPaln or targetAchievement.
     * The call counts are Int, so a JSON value with a fraction, such as 42.5, makes Gson throw
     * during parsing instead of truncating the value.
     */
    data class Data(
        @SerializedName("tourPaln")
        val tourPaln: TourPaln = TourPaln(),
        @SerializedName("distributorId")
        val distributorId: String = "",
        @SerializedName("distributorName")
        val distributorName: String = "",
        @SerializedName("targetAchievement")
        val targetAchievement: TargetAchievement = TargetAchievement(),
        @SerializedName("totalCalls")
        val totalCalls: Int = 0,
        @SerializedName("totalCallsMade")
        val totalCallsMade: Int = 0,
        @SerializedName("productiveCalls")
        val productiveCalls: Int = 0,
        @SerializedName("productivityPer")
        val productivityPer: Int = 0,
        @SerializedName("productWiseOrderVolumes")
        val productWiseOrderVolumes: List<ProductWiseOrderVolume> = listOf(),
    ) {
        /**
         * Int and Double fields are mixed here. achievedAmount and the per-day averages are Double
         * and keep fractions, while targetAmount, achievedOrderAmount and the other amount and
         * percentage fields are Int, apart from valueMtdPerc. A fractional JSON value in an Int
         * field fails parsing, as described for Data. addTime is Long, so it accepts values beyond
         * the Int range.
         */
        data class TargetAchievement(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("agentId")
            val agentId: String = "",
            @SerializedName("agentName")
            val agentName: String = "",
            @SerializedName("month")
            val month: Int = 0,
            @SerializedName("year")
            val year: Int = 0,
            @SerializedName("targetSku")
            val targetSku: Int = 0,
            @SerializedName("achievedSku")
            val achievedSku: Int = 0,
            @SerializedName("targetAmount")
            val targetAmount: Int = 0,
            @SerializedName("achievedAmount")
            val achievedAmount: Double = 0.0,
            @SerializedName("targetOnBoardingCount")
            val targetOnBoardingCount: Int = 0,
            @SerializedName("achievedOnBoardingCount")
            val achievedOnBoardingCount: Int = 0,
            @SerializedName("repeat")
            val `repeat`: Int = 0,
            @SerializedName("addTime")
            val addTime: Long = 0,
            @SerializedName("adminId")
            val adminId: String = "",
            @SerializedName("ruFactor")
            val ruFactor: Int = 0,
            @SerializedName("achievedRuFactor")
            val achievedRuFactor: Int = 0,
            @SerializedName("achievedOrderSku")
            val achievedOrderSku: Int = 0,
            @SerializedName("achievedOrderAmount")
            val achievedOrderAmount: Int = 0,
            @SerializedName("achievedOrderOnBoardingCount")
            val achievedOrderOnBoardingCount: Int = 0,
            @SerializedName("achievedOrderRuFactor")
            val achievedOrderRuFactor: Int = 0,
            @SerializedName("type")
            val type: Int = 0,
            @SerializedName("volumeMtdPerc")
            val volumeMtdPerc: Int = 0,
            @SerializedName("volumeMtdAvgPerDay")
            val volumeMtdAvgPerDay: Double = 0.0,
            @SerializedName("volumeReqAvgPerDay")
            val volumeReqAvgPerDay: Double = 0.0,
            @SerializedName("valueMtdPerc")
            val valueMtdPerc: Double = 0.0,
            @SerializedName("valueMtdAvgPerDay")
            val valueMtdAvgPerDay: Double = 0.0,
            @SerializedName("valueReqAvgPerDay")
            val valueReqAvgPerDay: Double = 0.0,
            @SerializedName("obcMtdPerc")
            val obcMtdPerc: Int = 0,
            @SerializedName("obcMtdAvgPerDay")
            val obcMtdAvgPerDay: Int = 0,
            @SerializedName("obcReqAvgPerDay")
            val obcReqAvgPerDay: Int = 0,
            @SerializedName("ruFactorMtdPerc")
            val ruFactorMtdPerc: Int = 0,
            @SerializedName("ruFactorMtdAvgPerDay")
            val ruFactorMtdAvgPerDay: Int = 0,
            @SerializedName("ruFactorReqAvgPerDay")
            val ruFactorReqAvgPerDay: Int = 0,
            @SerializedName("achievedAmountPer")
            val achievedAmountPer: Int = 0
        )

        /**
         * status here is an Int, unlike the Boolean status on the outer response. planDate,
         * addTime and updatedTime are Long. Every String field defaults to an empty string rather
         * than null when its key is absent.
         */
        data class TourPaln(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("agentId")
            val agentId: String = "",
            @SerializedName("agentName")
            val agentName: String = "",
            @SerializedName("planDate")
            val planDate: Long = 0,
            @SerializedName("planType")
            val planType: Int = 0,
            @SerializedName("planTypeName")
            val planTypeName: String = "",
            @SerializedName("remark")
            val remark: String = "",
            @SerializedName("routeId")
            val routeId: Int = 0,
            @SerializedName("routeName")
            val routeName: String = "",
            @SerializedName("addTime")
            val addTime: Long = 0,
            @SerializedName("updatedBy")
            val updatedBy: String = "",
            @SerializedName("updatedByName")
            val updatedByName: String = "",
            @SerializedName("updatedTime")
            val updatedTime: Long = 0,
            @SerializedName("status")
            val status: Int = 0,
            @SerializedName("adminId")
            val adminId: String = "",
            @SerializedName("managerId")
            val managerId: String = "",
            @SerializedName("managerName")
            val managerName: String = "",
            @SerializedName("approvalRemarks")
            val approvalRemarks: String = ""
        )

        /**
         * orderQty and orderAmount are Double, so fractional quantities such as 2.5 parse without
         * error. An entry missing either key reads as 0.0 and adds nothing to a total built from
         * the list.
         */
        data class ProductWiseOrderVolume(
            @SerializedName("productId")
            val productId: Int = 0,
            @SerializedName("productName")
            val productName: String = "",
            @SerializedName("orderQty")
            val orderQty: Double = 0.0,
            @SerializedName("orderAmount")
            val orderAmount: Double = 0.0
        )
    }
}
