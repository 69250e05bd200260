/*
 * Describes the JSON reply listing influencer-to-outlet links, which Gson fills by the serialized
 * names: a status flag, a message and Data rows. Every field is nullable with a null default, so a
 * missing key reads as null.
 */
package com.selrerel.abt.client_outlet.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.Parcelize

data class GetInfluencerOutletsBaseResponse(
    @JsonFieldName("data")
    val data: List<Data>? = null,
    @JsonFieldName("message")
    val message: String? = null,
    @JsonFieldName("status")
    val status: Boolean? = null
) {
    /**
     * Only the row type is Parcelable, so single rows, not the whole reply, can travel in a Bundle
     * or Intent.
     */
    @Parcelize
    data class Data(
        @JsonFieldName("id")
        val id: Int? = null,
        @JsonFieldName("influencerId")
        val influencerId: String? = null,
        @JsonFieldName("outletId")
        val outletId: String? = null,
        @JsonFieldName("outletName")
        val outletName: String? = null,
        @JsonFieldName("influencerRole")
        val influencerRole: Int? = null,
        @JsonFieldName("influencerSubRole")
        val influencerSubRole: Int? = null,
        @JsonFieldName("mapType")
        val mapType: Int? = null,
        @JsonFieldName("adminId")
        val adminId: String? = null,
        @JsonFieldName("isActive")
        val isActive: Int? = null,
        @JsonFieldName("addTime")
        val addTime: Long? = null
    ): Parcelable
}
