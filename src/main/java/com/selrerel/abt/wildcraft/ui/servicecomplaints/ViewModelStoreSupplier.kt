/*
 * Returns the lazy owner's view model store, resolving the owner on the first call and reusing it
 * after that.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreSupplier(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
