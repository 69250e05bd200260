/*
 * Carries one agent's live snapshot: coordinates, location text, timestamps, completed task count,
 * travel distance and duration.
 */
package com.selrerel.abt.manager.model

/**
 * No field has a JSON-name annotation, so keys map by property name; langitude, latitude and
 * totalTravelDistance have no default and must be passed, while completedTasks falls back to 0.
 */
data class RealTimeLocationData(
    val agentId: String? = null,
    val agentName: String? = null,
    val langitude: Double?,
    val latitude: Double?,
    val location: String? = null,
    val lastUpdatedTime: Long? = null,
    val punchInTime: Long? = null,
    val completedTasks: Int = 0,
    val totalTravelDistance: Double?,
    val lastCompletedTaskTime: Long? = null,
    val duration: String? = null
)
