package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * submit agrev declaration report model
 */
data class SubmitAgrevDeclarationReportModel(

    @field:JsonFieldName("agentId")
    val agentId:String = "",

    @field:JsonFieldName("adminId")
    val adminId:String = "",

    @field:JsonFieldName("cityId")
    val cityId:Int = 0,

    @field:JsonFieldName("cityName")
    val cityName:String = "",

    @field:JsonFieldName("reportingManagerId")
    val reportingManagerId:String? = "",

    @field:JsonFieldName("reportingManagerName")
    val reportingManagerName:String? = "",

    @field:JsonFieldName("agentName")
    val agentName:String = "",

    @field:JsonFieldName("date")
    val date:String = "",

    @field:JsonFieldName("declarationReportDetails")
    val declarationReportDetails:List<DeclarationReportDetail> = emptyList()

){
    /**
     * declaration report detail
     */
    data class DeclarationReportDetail(

        @field:JsonFieldName("outletId")
        var outletId:String = "",

        @field:JsonFieldName("outletName")
        var outletName:String = "",

        @field:JsonFieldName("outletType")
        var outletType:Int = 0,

        @field:JsonFieldName("taskId")
        var taskId:Int = 0,

        @field:JsonFieldName("targetOrderAmount")
        var targetOrderAmount:Double = 0.0,

        @field:JsonFieldName("targetCollectionAmount")
        var targetCollectionAmount:Double = 0.0,

        )
}
