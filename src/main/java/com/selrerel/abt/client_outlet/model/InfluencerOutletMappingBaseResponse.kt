package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both the list and each entry in it may be null, so callers must skip null entries. Status stays
 * null when absent, unlike the false default elsewhere.
 */
data class InfluencerOutletMappingBaseResponse(
    @c_2("data")
    val data: List<InfluencerOutletMappingBaseResponse.Data?>? = null,

    @c_2("message")
    val message: String? = null,

    @c_2("status")
    val status: Boolean? = null
) {
    /**
     * Every field defaults to null, so a missing key leaves that field null. isActive, role and
     * mapType are integers, not booleans or enums.
     */
    data class Data(
        @c_2("id")
        val id: Int? = null,

        @c_2("influencerId")
        val influencerId: String? = null,

        @c_2("outletId")
        val outletId: String? = null,

        @c_2("influencerRole")
        val influencerRole: Int? = null,

        @c_2("influencerSubRole")
        val influencerSubRole: Int? = null,

        @c_2("mapType")
        val mapType: Int? = null,

        @c_2("adminId")
        val adminId: String? = null,

        @c_2("isActive")
        val isActive: Int? = null,

        @c_2("addTime")
        val addTime: Long? = null,

        @c_2("userName")
        val userName: String? = null,

        @c_2("outletName")
        val outletName: String? = null,

        @c_2("ownInfluencerId")
        val ownInfluencerId: String? = null,

        @c_2("ownOutletId")
        val ownOutletId: String? = null,

        @c_2("agentId")
        val agentId: String? = null,

        @c_2("agentName")
        val agentName: String? = null
    )
}
