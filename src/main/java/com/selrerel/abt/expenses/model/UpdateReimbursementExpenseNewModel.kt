/*
 * Carries one update to a reimbursement expense entry, such as status, approved amount, remarks
 * and approval level. Each field is bound to a JSON key by Gson's SerializedName through the
 * JsonFieldName alias.
 */
package com.selrerel.abt.expenses.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All twelve properties are nullable and default to null, so an update can set just the fields it
 * needs. Renaming a property leaves its JSON key unchanged, because the key comes from the
 * annotation string, which must stay exactly as written.
 */
data class UpdateReimbursementExpenseNewModel(
    @JsonFieldName("agentId")
    val agentId: String? = null,

    @JsonFieldName("reimbursementExpenseId")
    val reimbursementExpenseId: Int? = null,

    @JsonFieldName("expenseId")
    val expenseId: Int? = null,

    @JsonFieldName("status")
    val status: Int? = null,

    @JsonFieldName("approvedAmount")
    val approvedAmount: Double? = null,

    @JsonFieldName("remarks")
    val remarks: String? = null,

    @JsonFieldName("expenseGroupId")
    val expenseGroupId: Int? = null,

    @JsonFieldName("reimbursementExpenseApprovel")
    val reimbursementExpenseApprovel: Int? = null,

    @JsonFieldName("reimbursementExpenseApprovelLevel")
    val reimbursementExpenseApprovelLevel: Int? = null,

    @JsonFieldName("roleId")
    val roleId: Int? = null,

    @JsonFieldName("subRoleId")
    val subRoleId: Int? = null,

    @JsonFieldName("agentName")
    val agentName: String? = null,
)
