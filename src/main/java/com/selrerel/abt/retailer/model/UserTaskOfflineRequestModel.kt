/*
 * Holds an agent id and update time, both defaulting to empty strings.
 */
package com.selrerel.abt.retailer.model

data class UserTaskOfflineRequestModel(
    var agentId: String? = "",
    var updatedTime: String? = "",
)
