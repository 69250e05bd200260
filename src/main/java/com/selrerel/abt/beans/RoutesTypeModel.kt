/*
 * Plain route record, and every property has a default, so RoutesTypeModel() builds with no
 * arguments.
 */
package com.selrerel.abt.beans

data class RoutesTypeModel(
    var routeId: Int? = 0,
    val routeName: String = "",
    val dynamicRegionId: Int = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val coveredDistance: Double = 0.0,
)
