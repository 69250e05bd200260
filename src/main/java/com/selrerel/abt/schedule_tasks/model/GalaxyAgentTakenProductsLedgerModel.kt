/*
 * Holds one ledger entry for a product an agent has taken, with each property mapped by Gson to
 * the JSON key of the same name.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every property is nullable and defaults to null, so an entry can be built from any subset of
 * fields; the taken and return times are Long values.
 */
data class GalaxyAgentTakenProductsLedgerModel(
        @JsonFieldName("id")
    val id:Int?=null,
        @JsonFieldName("agentId")
    val agentId:String?=null,
        @JsonFieldName("agentName")
    val agentName:String?=null,
        @JsonFieldName("takenTime")
    val takenTime:Long?=null,
        @JsonFieldName("productId")
    val productId:Int?=null,
        @JsonFieldName("productName")
    val productName:String?=null,
        @JsonFieldName("barCode")
    val barCode:String?=null,
        @JsonFieldName("returnTime")
    val returnTime:Long?=null,
        @JsonFieldName("adminId")
    val adminId:String?=null,
        @JsonFieldName("pstatus")
    val pstatus:Int?=null
)
