/*
 * Carries an issue report id with admin and approver ids, each nullable under its own JSON key.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class UpdateIssueReportModel (
    @JsonFieldName("id")val id: Int? = null,
    @JsonFieldName("adminId")val adminId: String? = null,
    @JsonFieldName("approverId")val approverId: String? = null,
)
