/*
 * Holds an OTP request body that Gson maps to the annotated JSON keys.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only agentId and purchaseOrderId may stay null; otp defaults to 0.
 */
data class SendOtpModel(
    @JsonFieldName("agentId")
    val agentId: String? = null,
    @JsonFieldName("purchaseOrderId")
    val purchaseOrderId: Int? = null,
    @JsonFieldName("otp")
    val otp: Int = 0
)
