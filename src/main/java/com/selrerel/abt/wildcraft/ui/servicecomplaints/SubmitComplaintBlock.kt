package com.selrerel.abt.wildcraft.ui.servicecomplaints

import kotlinx.coroutines.CoroutineScope
import ej.ComplaintRequest

// Coroutine body that hands the request to the fragment.
internal fun submitComplaintBlock(fragment: AddDefectsFragment, request: ComplaintRequest): suspend CoroutineScope.() -> Unit = {
    fragment.submitComplaint(request)
}
