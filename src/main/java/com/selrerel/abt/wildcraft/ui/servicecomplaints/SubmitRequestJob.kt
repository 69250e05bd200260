/*
 * Suspending job that sends a status update built from the fragment's complaintId and its current
 * status id.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import kotlinx.coroutines.CoroutineScope
import ej.DefectUpdateRequest2

private class SubmitRequestJob(private val fragment: TicketDetailsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val complaintId = fragment.complaintId
        // statusId must be set before this runs, because a null value throws NullPointerException
        // here.
        val statusId = fragment.serviceComplaintData.statusId!!
        fragment.handleStatusUpdate(
            DefectUpdateRequest2(complaintId, statusId)
        )
    }
}
