/*
 * Wraps one id string, defaulting to empty, serialized under the key id.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitCreditLimitByIdModel(
    @JsonFieldName("id")
    val id: String = ""
)
