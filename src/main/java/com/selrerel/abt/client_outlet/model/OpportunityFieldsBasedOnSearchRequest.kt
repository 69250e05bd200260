/*
 * Gson request body holding only a mutable, nullable userId.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName

data class OpportunityFieldsBasedOnSearchRequest(
    @SerializedName("userId")
    var userId: String? = null
)
