/*
 * Wraps one nullable adminId string, serialized under the key adminId.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitAdminIdModel(

    @JsonFieldName("adminId")
    val adminId: String? = null

)
