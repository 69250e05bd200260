package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName

/**
 * Each field's key comes from its SerializedName annotation; defaults let the class be built with no
 * arguments, and reportDetails starts as an empty list.
 */
data class SubmitSiteWorkOrderModel(
    @SerializedName("id")
    var id:Int  = 0,
    @SerializedName("agentId")
    var agentId:String?  = "",
    @SerializedName("agentName")
    var agentName:String?  = "",
    @SerializedName("siteId")
    var siteId:String?  ="",
    @SerializedName("siteName")
    var siteName:String?  ="",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("workDate")
    var workDate:Long =0,
    @SerializedName("reportDetails")
    var reportDetails: List<SubmitSiteWorkOrderReportDetail> = listOf()
)
