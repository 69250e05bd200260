/*
 * Suspending job that reloads complaint history by calling the fragment's loadComplaintHistory
 * when run in a coroutine.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import kotlinx.coroutines.CoroutineScope

private class RefreshViewJob(private val fragment: TicketDetailsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadComplaintHistory()
    }
}
