/*
 * Holds one pie chart entry from JSON with a nullable Int statusName and a nullable String
 * statusLabelCount.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

data class PiechartModelClass(

    @field:JsonFieldName("statusName")
    var statusName: Int?,

    @field:JsonFieldName("statusLabelCount")
    var statusLabelCount: String?
)
