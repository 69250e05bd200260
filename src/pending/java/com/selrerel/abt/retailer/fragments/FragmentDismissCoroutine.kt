/*
 * Wraps the call that refreshes the fragment's list, for use from a coroutine.
 */
package com.selrerel.abt.retailer.fragments

internal class FragmentDismissCoroutine(
        private val fragment: RetailerTasksUploadFragment
) {
    suspend fun invokeSuspend() {
        fragment.refreshList()
    }
}
