/*
 * Wraps the call that shows the fragment's progress indicator, for use from a coroutine.
 */
package com.selrerel.abt.retailer.fragments

internal class FragmentActionCoroutine(
        private val fragment: RetailerTasksUploadFragment
) {
    suspend fun invokeSuspend() {
        fragment.showProgress()
    }
}
