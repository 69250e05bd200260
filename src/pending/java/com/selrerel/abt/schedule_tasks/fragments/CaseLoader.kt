package com.selrerel.abt.schedule_tasks.fragments

import kotlinx.coroutines.CoroutineScope

// Shows progress, then loads the service case for the fragment's client and hands it back to the fragment.
internal class CaseLoader(
    private val fragment: AddCaseDetailsFragment
) {
    /**
     * The scope parameter goes unused, so all steps run in the caller's coroutine and the progress
     * indicator shows before the fetch suspends.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.showFragmentProgress()

        val clientId = fragment.getClientId()
        val serviceCase = fragment.fetchServiceCaseFor(clientId)

        fragment.setServiceCase(serviceCase)
    }
}
