/*
 * Holds one status report record as a flat set of values that Gson maps to and from JSON through
 * field-level annotations. Each JSON key is pinned to the same spelling as its property, so
 * renaming a Kotlin property leaves the JSON key unchanged.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitAgrevDBAStatusReportModel(
    @field:JsonFieldName("agentId")
    val agentId: String = "",
    @field:JsonFieldName("outletId")
    val outletId: String = "",
    @field:JsonFieldName("outletName")
    val outletName: String = "",
    @field:JsonFieldName("orderId")
    val orderId: String = "",
    @field:JsonFieldName("dbaPaymentStatus")
    val dbaPaymentStatus: Int = 0,
    @field:JsonFieldName("outstanding")
    val outstanding: Double = 0.0,
    @field:JsonFieldName("orderProduct")
    val orderProduct: String = "",
    @field:JsonFieldName("dbaOrderImage")
    val dbaOrderImage: String = "",
    @field:JsonFieldName("dbaPaymentImage")
    val dbaPaymentImage: String = "",
    @field:JsonFieldName("trainingCovered")
    val trainingCovered: String = "",
    @field:JsonFieldName("dbaTrainingDate")
    val dbaTrainingDate: String = "",
    @field:JsonFieldName("isDBAOrder")
    val isDBAOrder: Int = 0,
    @field:JsonFieldName("orderAmount")
    val orderAmount: Double = 0.0,
    @field:JsonFieldName("isDBAOrderActive")
    val isDBAOrderActive: Int = 0,
    @field:JsonFieldName("workNature")
    val workNature: Int = 0,
    @field:JsonFieldName("dcBillingNature")
    val dcBillingNature: Int = 0,
    @field:JsonFieldName("dcCurrentMonthBillingStatus")
    val dcCurrentMonthBillingStatus: Int = 0,
    @field:JsonFieldName("paymentAmount")
    val paymentAmount: Double = 0.0,
    @field:JsonFieldName("paymentWorkNature")
    val paymentWorkNature: Int = 0,
    @field:JsonFieldName("dcStatus")
    val dcStatus: Int = 0,
    @field:JsonFieldName("isDBAPaymentActive")
    val isDBAPaymentActive: Int = 0,
    @field:JsonFieldName("isDBATraining")
    val isDBATraining: Int = 0,
    @field:JsonFieldName("remark")
    val remark: String = "",
    @field:JsonFieldName("taskId")
    val taskId: Int = 0,
    @field:JsonFieldName("longitude")
    val longitude: Double = 0.0,
    @field:JsonFieldName("latitude")
    val latitude: Double = 0.0,
    @field:JsonFieldName("appVersion")
    val appVersion: String = "",
    @field:JsonFieldName("address")
    val address: String = "",
    )
