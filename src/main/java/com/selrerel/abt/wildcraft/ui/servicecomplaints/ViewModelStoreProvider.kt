/*
 * Returns the ViewModelStore of the owner held in the Lazy. The cast throws if that value is not a
 * ViewModelStoreOwner.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreProvider(private val lazy: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (lazy.value as ViewModelStoreOwner).viewModelStore
    }
}
