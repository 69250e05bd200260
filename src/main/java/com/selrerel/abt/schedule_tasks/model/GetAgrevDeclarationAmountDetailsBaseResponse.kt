/*
 * Models a response that carries a list of target order and collection amounts, with a message and
 * a status.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetAgrevDeclarationAmountDetailsBaseResponse(
    @JsonFieldName("data") val data: List<Data>?=null,
    @JsonFieldName("message") val message: String?=null,
    @JsonFieldName("status") val status: Boolean=false){
    data class Data(@JsonFieldName("targetOrderAmount") val targetOrderAmount:Double?=null,
                    @JsonFieldName("targetCollectionAmount") val targetCollectionAmount:Double?=null,)
}
