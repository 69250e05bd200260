package com.selrerel.abt.retailer.fragments

/**
 * Runs the fragment's expiry check cleanup inside a coroutine.
 *
 */
internal class ExpiryCheckCleanupAction(private val fragment: RetailerTasksUploadFragment) {

    /**
     * Must be called from a coroutine because the cleanup suspends.
     */
    suspend fun run() {
        fragment.syncJob1()
    }
}
