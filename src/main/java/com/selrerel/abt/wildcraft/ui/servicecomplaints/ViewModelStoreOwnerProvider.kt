/*
 * Wraps an untyped provider and casts each result to ViewModelStoreOwner, throwing if the result
 * is not one.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val provider: Function0<Any>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
