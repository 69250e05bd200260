package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field's key comes from its c_2 annotation; defaults let the class be built with no
 * arguments, and reportDetails starts as an empty list.
 */
data class SubmitSiteWorkOrderModel(
    @c_2("id")
    var id:Int  = 0,
    @c_2("agentId")
    var agentId:String?  = "",
    @c_2("agentName")
    var agentName:String?  = "",
    @c_2("siteId")
    var siteId:String?  ="",
    @c_2("siteName")
    var siteName:String?  ="",
    @c_2("status")
    var status: Int = 0,
    @c_2("workDate")
    var workDate:Long =0,
    @c_2("reportDetails")
    var reportDetails: List<SubmitSiteWorkOrderReportDetail> = listOf()
)
