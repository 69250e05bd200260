/*
 * Holds one immutable set of dashboard settings values: Int fields and nullable String fields,
 * where several dashboard entries each pair an Int with outlet, route and display name strings.
 */
package com.selrerel.abt.beans

/**
 * Every parameter has a default, so Kotlin on the JVM also generates a no-argument constructor
 * that yields zeros and nulls. Use copy() to change a field, and equality compares every field.
 */
data class UserDashBoardSettingsModel(
    val id:Int=0,
    val adminId:String?=null,
    val attendence:Int=0,
    val dailyPerformance:Int=0,
    val averageDailyRate:Int=0,
    val monthToDateVisits:Int=0,
    val daySalesVisits:Int=0,
    val outlets:Int=0,
    val monthToDateDistribution:Int=0,
    val fmcgSalesDashboard:Int=0,
    val nonFMCGFFASalesDashboard:Int=0,
    val fsdOutletRename:String?=null,
    val fsdRouteRename:String?=null,
    val fsdDisplayName:String?=null,
    val nonVisitFMCGDashboard:Int=0,
    val nonVisitOutletRename:String?=null,
    val nonVisitRouteRename:String?=null,
    val nonVisitDisplayName:String?=null,
    val prospectCustomersDashboard:Int=0,
    val prospectOutletRename:String?=null,
    val prospectRouteRename:String?=null,
    val prospectDisplayName:String?=null,
    val leadOpportunitiesDashBoard:Int=0,
    val leadOpportunitiesOutletRename:String?=null,
    val leadOpportunitiesRouteName:String?=null,
    val leadOpportunitiesDisplayName:String?=null,
    val opportunitiesDashboard:Int=0,
    val opportunitiesOutletRename:String?=null,
    val opportunitiesRouteName:String?=null,
    val opportunitiesDisplayName:String?=null
)
