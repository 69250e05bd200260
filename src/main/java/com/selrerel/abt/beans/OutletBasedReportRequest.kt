/*
 * Carries a user id, several outlet ids and a from/to date range, dates as strings.
 */
package com.selrerel.abt.beans

data class OutletBasedReportRequest(
    val userId: String,
    val outletIds: List<String>,
    val fromDate: String,
    val toDate: String
)
