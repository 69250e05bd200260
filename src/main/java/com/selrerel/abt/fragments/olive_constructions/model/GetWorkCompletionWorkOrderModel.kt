package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * When status is false, data falls back to an all-default GetWorkCompletionDataModel.
 */
data class GetWorkCompletionWorkOrderModel(
    @c_2("data")
    val data: GetWorkCompletionDataModel = GetWorkCompletionDataModel(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
)
