package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * userId is mutable and starts as null, so it can be filled in after construction.
 */
data class OpportunityFieldsBasedOnSearchRequest(
    @c_2("userId")
    var userId: String? = null
)
