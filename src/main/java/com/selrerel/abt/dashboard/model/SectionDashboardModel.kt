/*
 * Groups dashboard items under a section name, and both fields can be reassigned.
 */
package com.selrerel.abt.dashboard.model

import com.selrerel.abt.beans.DashboardItemNewModel

data class SectionDashboardModel(
    var sectionName: String = "",
    var sectionItems: List<DashboardItemNewModel>,
)
