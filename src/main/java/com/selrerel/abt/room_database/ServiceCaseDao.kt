/*
 * Every call suspends; getServiceCase gives null when no row matches, and deleteServiceCases
 * clears every client's case.
 */
package com.selrerel.abt.room_database

import com.selrerel.abt.schedule_tasks.model.AddServiceCaseModel

/**
 * The add-case screen's locally kept case of a client (client, contacts, site and assets), keyed by its clientId.
 */
interface ServiceCaseDao {
    suspend fun getServiceCase(clientId: String?): AddServiceCaseModel?

    suspend fun deleteServiceCases()

    suspend fun insertServiceCase(model: AddServiceCaseModel)
}
