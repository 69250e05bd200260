/*
 * Calls the wrapped supplier each time and casts the result to ViewModelStoreOwner, throwing
 * ClassCastException for any other type.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerSupplier(private val supplier: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = supplier() as ViewModelStoreOwner
}
