/*
 * Holds a welcome-kit delivery report for an outlet, ready for Gson to turn into JSON or read
 * back. The aliased SerializedName binds each property to a JSON key with the same name. Images
 * come as a nested list that is empty by default.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitAgrevWelcomeKitModel(
    @JsonFieldName("agentId")
    val agentId: String="",
    @JsonFieldName("outletId")
    val outletId: String="",
    @JsonFieldName("outletName")
    val outletName: String="",
    @JsonFieldName("welcomeKitStatus")
    val welcomeKitStatus: Int=0,
    @JsonFieldName("deliveryBy")
    val deliveryBy: String="",
    @JsonFieldName("deliveryTime")
    val deliveryTime: String="",
    @JsonFieldName("remark")
    val remark: String="",
    @JsonFieldName("taskId")
    val taskId: Int=0,
    @JsonFieldName("longitude")
    val longitude: Double=0.0,
    @JsonFieldName("latitude")
    val latitude: Double=0.0,
    @JsonFieldName("appVersion")
    val appVersion: String="",
    @JsonFieldName("address")
    val address: String="",
    @JsonFieldName("images")
    val images: List<Image> = listOf()
) {
    /**
     * This is the only type here with a mutable property, so a path can be replaced after the
     * entry exists.
     */
    data class Image(
        @JsonFieldName("imagePath")
        var imagePath: String = ""
    )
}
