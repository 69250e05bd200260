package com.selrerel.abt.schedule_tasks.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the provider on every invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = provider()
}
