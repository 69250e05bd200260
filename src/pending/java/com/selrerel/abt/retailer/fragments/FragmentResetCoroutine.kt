/*
 * Wraps the call that clears the fragment's selection, for use from a coroutine.
 */
package com.selrerel.abt.retailer.fragments

internal class FragmentResetCoroutine(
        private val fragment: RetailerTasksUploadFragment
) {
    suspend fun invokeSuspend() {
        fragment.clearSelection()
    }
}
