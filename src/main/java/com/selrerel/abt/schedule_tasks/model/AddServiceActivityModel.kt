/*
 * Holds one flat record of case, client, contact, site, schedule, count and region fields that
 * Gson maps to and from JSON by the keys in each @SerializedName. The same record can be written
 * into an Android Parcel, so it can travel in an Intent or Bundle. Two nested types carry the list
 * entries for parts and services, and they are parcelable too, so the whole tree can be written in
 * one pass. Every property is a nullable var that defaults to null, so any field may be absent and
 * callers must null-check before use.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can call; keys missing from the JSON then keep their null default. Because this is a data
 * class, equals, hashCode, toString and copy cover every property. Since all of them are vars,
 * changing a field after the object has been put in a HashSet or used as a map key changes its
 * hash and can strand the entry. Parcelize generates writeToParcel and a CREATOR from the
 * constructor properties in declaration order, so adding, removing or reordering parameters
 * changes the parcel layout.
 */
@Parcelize
data class AddServiceActivityModel(
    @SerializedName("caseId")
    var caseId: Int? = null,
    @SerializedName("clientId")
    var clientId: String? = null,
    @SerializedName("clientName")
    var clientName: String? = null,
    @SerializedName("accountERPCode")
    var accountERPCode: String? = null,
    @SerializedName("caseOwnerId")
    var caseOwnerId: String? = null,
    @SerializedName("caseOwnerName")
    var caseOwnerName: String? = null,
    @SerializedName("closureType")
    var closureType: Int? = null,
    @SerializedName("activityCategory")
    var activityCategory: String? = null,
    @SerializedName("caseDescription")
    var caseDescription: String? = null,
    @SerializedName("problem")
    var problem: String? = null,
    @SerializedName("subProblem")
    var subProblem: String? = null,
    @SerializedName("activityPriority")
    var activityPriority: Int? = null,
    @SerializedName("activityType")
    var activityType: Int? = null,
    @SerializedName("servicePaidType")
    var servicePaidType: Int? = null,
    @SerializedName("amcId")
    var amcId: Int? = null,
    @SerializedName("warrantyStartDate")
    var warrantyStartDate: String? = null,
    @SerializedName("warrantyEndDate")
    var warrantyEndDate: String? = null,
    @SerializedName("siteLatitude")
    var siteLatitude: Double? = null,
    @SerializedName("siteLongitude")
    var siteLongitude: Double? = null,
    @SerializedName("siteAddress")
    var siteAddress: String? = null,
    @SerializedName("contact1Id")
    var contact1Id: Int? = null,
    @SerializedName("contact1Name")
    var contact1Name: String? = null,
    @SerializedName("contact1PhoneNum")
    var contact1PhoneNum: String? = null,
    @SerializedName("contact1EmailId")
    var contact1EmailId: String? = null,
    @SerializedName("contact2Id")
    var contact2Id: Int? = null,
    @SerializedName("contact2Name")
    var contact2Name: String? = null,
    @SerializedName("contact2PhoneNum")
    var contact2PhoneNum: String? = null,
    @SerializedName("contact2EmailId")
    var contact2EmailId: String? = null,
    @SerializedName("plannedStartTime")
    var plannedStartTime: String? = null,
    @SerializedName("plannedEndTime")
    var plannedEndTime: String? = null,
    @SerializedName("actualStartTime")
    var actualStartTime: String? = null,
    @SerializedName("caseClosureTime")
    var caseClosureTime: String? = null,
    @SerializedName("activityAddedUserId")
    var activityAddedUserId: String? = null,
    @SerializedName("activityAddedUserName")
    var activityAddedUserName: String? = null,
    @SerializedName("actvityClosedUserId")
    var actvityClosedUserId: String? = null,
    @SerializedName("activityClosedUserName")
    var activityClosedUserName: String? = null,
    @SerializedName("caseResponseTime")
    var caseResponseTime: Int? = null,
    @SerializedName("noOfVisits")
    var noOfVisits: Int? = null,
    @SerializedName("noOfOpenActivies")
    var noOfOpenActivies: Int? = null,
    @SerializedName("noOfProgessActivies")
    var noOfProgessActivies: Int? = null,
    @SerializedName("noOfClosedActivies")
    var noOfClosedActivies: Int? = null,
    @SerializedName("actualCaseAge")
    var actualCaseAge: Int? = null,
    @SerializedName("totalManDays")
    var totalManDays: Int? = null,
    @SerializedName("totalWorkDays")
    var totalWorkDays: Int? = null,
    @SerializedName("totalTravelTime")
    var totalTravelTime: Int? = null,
    @SerializedName("totalServiceTime")
    var totalServiceTime: Int? = null,
    @SerializedName("activityStatus")
    var activityStatus: Int? = null,
    @SerializedName("stateId")
    var stateId: Int? = null,
    @SerializedName("stateName")
    var stateName: String? = null,
    @SerializedName("cityId")
    var cityId: Int? = null,
    @SerializedName("cityName")
    var cityName: String? = null,
    @SerializedName("region1Id")
    var region1Id: Int? = null,
    @SerializedName("region2Id")
    var region2Id: Int? = null,
    @SerializedName("region3Id")
    var region3Id: Int? = null,
    @SerializedName("region4Id")
    var region4Id: Int? = null,
    @SerializedName("region5Id")
    var region5Id: Int? = null,
    @SerializedName("region6Id")
    var region6Id: Int? = null,
    @SerializedName("segmentF1")
    var segmentF1: String? = null,
    @SerializedName("segmentF2")
    var segmentF2: String? = null,
    @SerializedName("segmentF3")
    var segmentF3: String? = null,
    @SerializedName("adminId")
    var adminId: String? = null,
    @SerializedName("activitySource")
    var activitySource: Int? = null,
    @SerializedName("taskTypeName")
    var taskTypeName: String? = null,
    @SerializedName("taskTypeId")
    var taskTypeId: Int? = null,
    @SerializedName("siteId")
    var siteId: Int? = null,
    @SerializedName("casePriority")
    var casePriority: Int? = null,
    @SerializedName("requiredParts")
    var requiredParts: List<RequiredPart?>? = null,
    @SerializedName("requiredServices")
    var requiredServices: List<RequiredService?>? = null,
    @SerializedName("activityTitle")
    var activityTitle: String? = null
) : Parcelable {

    // Each entry of requiredParts is one of these records. The list and each element in it may be
    // null, so code that walks the list must handle null elements as well as a null partId or
    // partName. The type must stay Parcelable, because the outer class's generated parcel code
    // writes each element through it.
    @Parcelize
    data class RequiredPart(
        @SerializedName("partId")
        var partId: Int? = null,
        @SerializedName("partName")
        var partName: String? = null
    ) : Parcelable

    // Each entry of requiredServices is one of these records. The JSON key for the name is
    // "service", so the Kotlin property can only be renamed freely while the annotation keeps that
    // key. As with parts, the list, its elements and both fields may be null.
    @Parcelize
    data class RequiredService(
        @SerializedName("serviceId")
        var serviceId: Int? = null,
        @SerializedName("service")
        var service: String? = null
    ) : Parcelable
}
