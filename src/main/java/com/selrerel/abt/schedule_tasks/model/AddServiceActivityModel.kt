package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddServiceActivityModel(
    @c_2("caseId")
    var caseId: Int? = null,
    @c_2("clientId")
    var clientId: String? = null,
    @c_2("clientName")
    var clientName: String? = null,
    @c_2("accountERPCode")
    var accountERPCode: String? = null,
    @c_2("caseOwnerId")
    var caseOwnerId: String? = null,
    @c_2("caseOwnerName")
    var caseOwnerName: String? = null,
    @c_2("closureType")
    var closureType: Int? = null,
    @c_2("activityCategory")
    var activityCategory: String? = null,
    @c_2("caseDescription")
    var caseDescription: String? = null,
    @c_2("problem")
    var problem: String? = null,
    @c_2("subProblem")
    var subProblem: String? = null,
    @c_2("activityPriority")
    var activityPriority: Int? = null,
    @c_2("activityType")
    var activityType: Int? = null,
    @c_2("servicePaidType")
    var servicePaidType: Int? = null,
    @c_2("amcId")
    var amcId: Int? = null,
    @c_2("warrantyStartDate")
    var warrantyStartDate: String? = null,
    @c_2("warrantyEndDate")
    var warrantyEndDate: String? = null,
    @c_2("siteLatitude")
    var siteLatitude: Double? = null,
    @c_2("siteLongitude")
    var siteLongitude: Double? = null,
    @c_2("siteAddress")
    var siteAddress: String? = null,
    @c_2("contact1Id")
    var contact1Id: Int? = null,
    @c_2("contact1Name")
    var contact1Name: String? = null,
    @c_2("contact1PhoneNum")
    var contact1PhoneNum: String? = null,
    @c_2("contact1EmailId")
    var contact1EmailId: String? = null,
    @c_2("contact2Id")
    var contact2Id: Int? = null,
    @c_2("contact2Name")
    var contact2Name: String? = null,
    @c_2("contact2PhoneNum")
    var contact2PhoneNum: String? = null,
    @c_2("contact2EmailId")
    var contact2EmailId: String? = null,
    @c_2("plannedStartTime")
    var plannedStartTime: String? = null,
    @c_2("plannedEndTime")
    var plannedEndTime: String? = null,
    @c_2("actualStartTime")
    var actualStartTime: String? = null,
    @c_2("caseClosureTime")
    var caseClosureTime: String? = null,
    @c_2("activityAddedUserId")
    var activityAddedUserId: String? = null,
    @c_2("activityAddedUserName")
    var activityAddedUserName: String? = null,
    @c_2("actvityClosedUserId")
    var actvityClosedUserId: String? = null,
    @c_2("activityClosedUserName")
    var activityClosedUserName: String? = null,
    @c_2("caseResponseTime")
    var caseResponseTime: Int? = null,
    @c_2("noOfVisits")
    var noOfVisits: Int? = null,
    @c_2("noOfOpenActivies")
    var noOfOpenActivies: Int? = null,
    @c_2("noOfProgessActivies")
    var noOfProgessActivies: Int? = null,
    @c_2("noOfClosedActivies")
    var noOfClosedActivies: Int? = null,
    @c_2("actualCaseAge")
    var actualCaseAge: Int? = null,
    @c_2("totalManDays")
    var totalManDays: Int? = null,
    @c_2("totalWorkDays")
    var totalWorkDays: Int? = null,
    @c_2("totalTravelTime")
    var totalTravelTime: Int? = null,
    @c_2("totalServiceTime")
    var totalServiceTime: Int? = null,
    @c_2("activityStatus")
    var activityStatus: Int? = null,
    @c_2("stateId")
    var stateId: Int? = null,
    @c_2("stateName")
    var stateName: String? = null,
    @c_2("cityId")
    var cityId: Int? = null,
    @c_2("cityName")
    var cityName: String? = null,
    @c_2("region1Id")
    var region1Id: Int? = null,
    @c_2("region2Id")
    var region2Id: Int? = null,
    @c_2("region3Id")
    var region3Id: Int? = null,
    @c_2("region4Id")
    var region4Id: Int? = null,
    @c_2("region5Id")
    var region5Id: Int? = null,
    @c_2("region6Id")
    var region6Id: Int? = null,
    @c_2("segmentF1")
    var segmentF1: String? = null,
    @c_2("segmentF2")
    var segmentF2: String? = null,
    @c_2("segmentF3")
    var segmentF3: String? = null,
    @c_2("adminId")
    var adminId: String? = null,
    @c_2("activitySource")
    var activitySource: Int? = null,
    @c_2("taskTypeName")
    var taskTypeName: String? = null,
    @c_2("taskTypeId")
    var taskTypeId: Int? = null,
    @c_2("siteId")
    var siteId: Int? = null,
    @c_2("casePriority")
    var casePriority: Int? = null,
    @c_2("requiredParts")
    var requiredParts: List<RequiredPart?>? = null,
    @c_2("requiredServices")
    var requiredServices: List<RequiredService?>? = null,
    @c_2("activityTitle")
    var activityTitle: String? = null
) : Parcelable {

    // One entry of requiredParts; the list itself and each element may be null, so iterate with
    // null checks.
    @Parcelize
    data class RequiredPart(
        @c_2("partId")
        var partId: Int? = null,
        @c_2("partName")
        var partName: String? = null
    ) : Parcelable

    // One entry of requiredServices, read from keys "serviceId" and "service"; like parts, both
    // the list and its elements may be null.
    @Parcelize
    data class RequiredService(
        @c_2("serviceId")
        var serviceId: Int? = null,
        @c_2("service")
        var service: String? = null
    ) : Parcelable
}
