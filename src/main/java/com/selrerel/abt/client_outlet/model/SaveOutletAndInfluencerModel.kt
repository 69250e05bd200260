/*
 * Gson body linking one outlet to several influencer ids, plus adminId; fields are mutable and
 * default to null.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SaveOutletAndInfluencerModel(
    @JsonFieldName("outletId") var outletId:String?=null,
    @JsonFieldName("adminId") var adminId:String?=null,
    @JsonFieldName("influencerIds") var influencerIds:List<String>?=null
)
