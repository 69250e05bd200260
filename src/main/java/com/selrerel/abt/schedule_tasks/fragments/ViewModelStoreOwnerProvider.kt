/*
 * Wraps a function that yields a ViewModelStoreOwner as a named function object. Each invoke calls
 * the wrapped provider again, so the owner is not cached here.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.lifecycle.ViewModelStoreOwner

// Get the ViewModelStoreOwner from a particular function
fun (() -> ViewModelStoreOwner).viewModelStoreOwnerOf(): ViewModelStoreOwner = this.invoke()

class ViewModelStoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
