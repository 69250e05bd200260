/*
 * Pairs a GetWorkCompletionDataModel with a message and a boolean status, which default to an
 * empty model, empty text and false.
 */
package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName

data class GetWorkCompletionWorkOrderModel(
    @SerializedName("data")
    val data: GetWorkCompletionDataModel = GetWorkCompletionDataModel(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
)
