/*
 * Holds the fields of a reimbursement expense status update for Gson, whose SerializedName is
 * imported as JsonFieldName. Each JSON key matches its property name, and every field defaults to
 * null, so callers set only what they need.
 */
package com.selrerel.abt.expenses.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class UpdateReimbursementExpenseStatusModel (
    @JsonFieldName("reimbursementExpenseDetailId")
    val reimbursementExpenseDetailId: Int? = null,
    @JsonFieldName("expenseId")
    val expenseId: Int? = null,
    @JsonFieldName("status")
    val status: Int? = null,
    @JsonFieldName("approvedAmount")
    val approvedAmount: Double? = null,
    @JsonFieldName("remarks")
    val remarks:String?=null,
    @JsonFieldName("reimbursementExpenseCurrentApprovelLevel")
    val reimbursementExpenseCurrentApprovelLevel: Int? = null,
    @JsonFieldName("currentLevelApproverId")
    val currentLevelApproverId: String? = null,
)
