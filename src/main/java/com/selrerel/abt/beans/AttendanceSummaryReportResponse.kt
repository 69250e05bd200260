/*
 * Holds the parsed form of an attendance summary report response read with Gson. Gson's
 * SerializedName is imported here as JsonFieldName, so each property binds to the JSON key named
 * in its annotation. The outer class carries a status flag, a message and a list of Data rows.
 * Each row carries one agent's identity, organisation and region levels, counts and totals, and
 * per-day structures, with a nested list of AtdDateAndAtdType pairs. Data flows one way, from the
 * JSON object into these classes, and every property is nullable with a null default.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * Gson can use it to build the object, and a key missing from the JSON leaves its property null.
 * status is a nullable Boolean, so callers see three cases: true, false, and null when the key is
 * absent or null. data may also be null rather than an empty list, so it needs a null check before
 * iterating. All three properties are var and can be replaced after parsing.
 */
data class AttendanceSummaryReportResponse(
    @JsonFieldName("data")
    var data: List<Data>? = null,
    @JsonFieldName("message")
    var message: String? = null,
    @JsonFieldName("status")
    var status: Boolean? = null
) {
    /**
     * Properties typed Any? receive whatever Gson builds for a JSON value with no target type: a
     * String, a Double for any number, a Boolean, a list, or a String-keyed map for an object. A
     * JSON value of 3 therefore arrives as 3.0 and must be checked with is before a cast. Counts
     * that can hold halves, such as presentDays or leavesCount, are Double, while Int fields like
     * fullDaysCount fail to parse a fractional value such as 2.5. datesMap keeps each key as the
     * JSON string, unparsed. agentName is the only val, so code cannot reassign it after
     * construction.
     */
    data class Data(
        @JsonFieldName("mcId")
        var mcId: String? = null,
        @JsonFieldName("mcName")
        var mcName: String? = null,
        @JsonFieldName("agentId")
        var agentId: String? = null,
        @JsonFieldName("agentName")
        val agentName: String? = null,
        @JsonFieldName("outletId")
        var outletId: Any? = null,
        @JsonFieldName("outletName")
        var outletName: Any? = null,
        @JsonFieldName("cityName")
        var cityName: String? = null,
        @JsonFieldName("reportingManager")
        var reportingManager: String? = null,
        @JsonFieldName("reportingManagerName")
        var reportingManagerName: String? = null,
        @JsonFieldName("datesMap")
        var datesMap: Map<String, String>? = null,
        @JsonFieldName("otTimeDatesMap")
        var otTimeDatesMap: Any? = null,
        @JsonFieldName("performacneDatesMap")
        var performacneDatesMap: Any? = null,
        @JsonFieldName("advanceDatemap")
        var advanceDatemap: Any? = null,
        @JsonFieldName("totalDays")
        var totalDays: Int? = null,
        @JsonFieldName("presentDays")
        var presentDays: Double? = null,
        @JsonFieldName("totalWorkingHours")
        var totalWorkingHours: String? = null,
        @JsonFieldName("totalOtHours")
        var totalOtHours: Any? = null,
        @JsonFieldName("totalWorkingTime")
        var totalWorkingTime: Int? = null,
        @JsonFieldName("travelDistanceMap")
        var travelDistanceMap: Any? = null,
        @JsonFieldName("furthestPointDistanceDateMap")
        var furthestPointDistanceDateMap: Any? = null,
        @JsonFieldName("shortestPathDistanceDateMap")
        var shortestPathDistanceDateMap: Any? = null,
        @JsonFieldName("distanceTypeMap")
        var distanceTypeMap: Any? = null,
        @JsonFieldName("leavesCount")
        var leavesCount: Double? = null,
        @JsonFieldName("weekOffDays")
        var weekOffDays: Int? = null,
        @JsonFieldName("halfDayLeaveCount")
        var halfDayLeaveCount: Double? = null,
        @JsonFieldName("holidaysCount")
        var holidaysCount: Double? = null,
        @JsonFieldName("presentHolidaysCount")
        var presentHolidaysCount: Double? = null,
        @JsonFieldName("multiPunchAttendance")
        var multiPunchAttendance: Any? = null,
        @JsonFieldName("tasksCountMap")
        var tasksCountMap: Any? = null,
        @JsonFieldName("locationName")
        var locationName: Any? = null,
        @JsonFieldName("designation")
        var designation: Any? = null,
        @JsonFieldName("fullDaysCount")
        var fullDaysCount: Int? = null,
        @JsonFieldName("halfDaysCount")
        var halfDaysCount: Int? = null,
        @JsonFieldName("l1Count")
        var l1Count: Int? = null,
        @JsonFieldName("l2Count")
        var l2Count: Int? = null,
        @JsonFieldName("correctionDaysCount")
        var correctionDaysCount: Int? = null,
        @JsonFieldName("remarks")
        var remarks: Any? = null,
        @JsonFieldName("atdDateAndAtdTypeList")
        var atdDateAndAtdTypeList: List<AtdDateAndAtdType>? = null,
        @JsonFieldName("paidLeaves")
        var paidLeaves: Double? = null,
        @JsonFieldName("unpaidLeaves")
        var unpaidLeaves: Double? = null,
        @JsonFieldName("salesCount")
        var salesCount: Int? = null,
        @JsonFieldName("userGroupName")
        var userGroupName: Any? = null,
        @JsonFieldName("otTime")
        var otTime: String? = null,
        @JsonFieldName("otTimeLong")
        var otTimeLong: Int? = null,
        @JsonFieldName("attendenceCorrectionCount")
        var attendenceCorrectionCount: Int? = null,
        @JsonFieldName("eventType")
        var eventType: Int? = null,
        @JsonFieldName("eventName")
        var eventName: Any? = null,
        @JsonFieldName("projectName")
        var projectName: Any? = null,
        @JsonFieldName("zoneName")
        var zoneName: Any? = null,
        @JsonFieldName("vendorName")
        var vendorName: Any? = null,
        @JsonFieldName("earlyLeavingsCount")
        var earlyLeavingsCount: Int? = null,
        @JsonFieldName("atdStatusWorkHoursMap")
        var atdStatusWorkHoursMap: Any? = null,
        @JsonFieldName("travelApiDistance")
        var travelApiDistance: Double? = null,
        @JsonFieldName("travelStraightLineDistance")
        var travelStraightLineDistance: Double? = null,
        @JsonFieldName("regionLevel1")
        var regionLevel1: Int? = null,
        @JsonFieldName("regionLevel1Name")
        var regionLevel1Name: String? = null,
        @JsonFieldName("regionLevel2")
        var regionLevel2: Int? = null,
        @JsonFieldName("regionLevel2Name")
        var regionLevel2Name: String? = null,
        @JsonFieldName("regionLevel3")
        var regionLevel3: Int? = null,
        @JsonFieldName("regionLevel3Name")
        var regionLevel3Name: String? = null,
        @JsonFieldName("regionLevel4")
        var regionLevel4: Int? = null,
        @JsonFieldName("regionLevel4Name")
        var regionLevel4Name: String? = null,
        @JsonFieldName("regionLevel5")
        var regionLevel5: Int? = null,
        @JsonFieldName("regionLevel5Name")
        var regionLevel5Name: String? = null,
        @JsonFieldName("regionLevel6")
        var regionLevel6: Int? = null,
        @JsonFieldName("regionLevel6Name")
        var regionLevel6Name: String? = null,
        @JsonFieldName("outletPresentMap")
        var outletPresentMap: Any? = null,
        @JsonFieldName("totalNoOfCheckIns")
        var totalNoOfCheckIns: Int? = null,
        @JsonFieldName("unplannedCheckIn")
        var unplannedCheckIn: Int? = null,
        @JsonFieldName("atdDate")
        var atdDate: Long? = null,
        @JsonFieldName("attendanceStatus")
        var attendanceStatus: String? = null,
        @JsonFieldName("atdCorrectionStatus")
        var atdCorrectionStatus: Int? = null
    ) {
        // Pairs one atdDate with one atdType string; each row holds a list of these in
        // atdDateAndAtdTypeList, which may be null or empty. Nothing here checks that the dates
        // are unique or ordered, so a date sent twice simply appears twice. atdDate is a Long, so
        // values above the Int range fit. Because this is a data class, two pairs with the same
        // date and type compare equal and share a hash code, which matters if they are collected
        // into a set or used as map keys.
        data class AtdDateAndAtdType(
            @JsonFieldName("atdDate")
            var atdDate: Long? = null,
            @JsonFieldName("atdType")
            var atdType: String? = null
        )
        // Each property maps one fixed JSON key to a String, so only the days declared here can be
        // read, which is why datesMap is read as a map of each day to its status instead. The
        // property names follow each key with its dashes removed and a letter in front, since a
        // Kotlin identifier cannot start with a digit or contain a dash.
        data class DatesMap(
            @JsonFieldName("2024-06-01")
            var x20240601: String? = null,
            @JsonFieldName("2024-06-02")
            var x20240602: String? = null,
            @JsonFieldName("2024-06-03")
            var x20240603: String? = null,
            @JsonFieldName("2024-06-04")
            var x20240604: String? = null,
            @JsonFieldName("2024-06-05")
            var x20240605: String? = null,
            @JsonFieldName("2024-06-06")
            var x20240606: String? = null,
            @JsonFieldName("2024-06-07")
            var x20240607: String? = null,
            @JsonFieldName("2024-06-08")
            var x20240608: String? = null,
            @JsonFieldName("2024-06-09")
            var x20240609: String? = null,
            @JsonFieldName("2024-06-10")
            var x20240610: String? = null,
            @JsonFieldName("2024-06-11")
            var x20240611: String? = null,
            @JsonFieldName("2024-06-12")
            var x20240612: String? = null,
            @JsonFieldName("2024-06-13")
            var x20240613: String? = null,
            @JsonFieldName("2024-06-14")
            var x20240614: String? = null,
            @JsonFieldName("2024-06-15")
            var x20240615: String? = null,
            @JsonFieldName("2024-06-16")
            var x20240616: String? = null,
            @JsonFieldName("2024-06-17")
            var x20240617: String? = null,
            @JsonFieldName("2024-06-18")
            var x20240618: String? = null,
            @JsonFieldName("2024-06-19")
            var x20240619: String? = null,
            @JsonFieldName("2024-06-20")
            var x20240620: String? = null,
            @JsonFieldName("2024-06-21")
            var x20240621: String? = null,
            @JsonFieldName("2024-06-22")
            var x20240622: String? = null,
            @JsonFieldName("2024-06-23")
            var x20240623: String? = null,
            @JsonFieldName("2024-06-24")
            var x20240624: String? = null
        )
    }
}
