/*
 * Maps a status-and-message reply whose data array is read as GetClientDetailsDataModel entries,
 * with no defaults.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName

data class ManagerViewClientsBaseResponse(
    @SerializedName("data")
    val `data`: List<GetClientDetailsDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
