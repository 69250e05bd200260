/*
 * Gson model for a JSON envelope whose data is a list of influencer-to-outlet mapping records,
 * alongside a message and a status flag.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing status or list stays null rather than false or empty;
 * list elements are nullable too, so callers must check both levels.
 */
data class InfluencerOutletMappingBaseResponse(
    @SerializedName("data")
    val data: List<InfluencerOutletMappingBaseResponse.Data?>? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Boolean? = null
) {
    /**
     * One mapping row: the numeric id aside, ids are strings, while role, sub-role, mapType and
     * isActive are integers and addTime a Long.
     */
    data class Data(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("influencerId")
        val influencerId: String? = null,

        @SerializedName("outletId")
        val outletId: String? = null,

        @SerializedName("influencerRole")
        val influencerRole: Int? = null,

        @SerializedName("influencerSubRole")
        val influencerSubRole: Int? = null,

        @SerializedName("mapType")
        val mapType: Int? = null,

        @SerializedName("adminId")
        val adminId: String? = null,

        @SerializedName("isActive")
        val isActive: Int? = null,

        @SerializedName("addTime")
        val addTime: Long? = null,

        @SerializedName("userName")
        val userName: String? = null,

        @SerializedName("outletName")
        val outletName: String? = null,

        @SerializedName("ownInfluencerId")
        val ownInfluencerId: String? = null,

        @SerializedName("ownOutletId")
        val ownOutletId: String? = null,

        @SerializedName("agentId")
        val agentId: String? = null,

        @SerializedName("agentName")
        val agentName: String? = null
    )
}
