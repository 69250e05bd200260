/*
 * Wraps a function as a callable and calls it again on every invoke to get the owner.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(val function: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return function()
    }
}
