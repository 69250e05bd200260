/*
 * A Gson-parsed envelope whose data is a nullable list of ShyamDivisionChannelOrganizationModel
 * items, with an optional message and status.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetDistributionChannelForShyamBaseResponse(
    @JsonFieldName("data")val data : List<ShyamDivisionChannelOrganizationModel>?=null,
    @JsonFieldName("message")val message : String? =null,
    @JsonFieldName("status")val status : Boolean? =null
)
