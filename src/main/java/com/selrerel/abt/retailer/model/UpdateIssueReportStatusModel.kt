/*
 * Carries a status change for one issue report field, with its remarks, group, approval and agent,
 * and every value nullable.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class UpdateIssueReportStatusModel (
    @JsonFieldName("agentId")val agentId: String? = null,
    @JsonFieldName("issueReportFieldId")val issueReportFieldId: Int? = null,
    @JsonFieldName("issueReportId")val issueReportId: Int? = null,
    @JsonFieldName("status")val status: Int? = null,
    @JsonFieldName("remarks")val remarks: String? = null,
    @JsonFieldName("issueReportGroupId")val issueReportGroupId: Int? = null,
    @JsonFieldName("issueReportApprovel")val issueReportApprovel: Int? = null,
    @JsonFieldName("issueReportApprovelLevel")val issueReportApprovelLevel: Int? = null,
    @JsonFieldName("agentName")val agentName: String? = null,
)
