/*
 * Calls the supplier each time and casts its result, throwing when that result is not a
 * ViewModelStoreOwner.
 */
package com.selrerel.abt.client_outlet

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(private val supplier: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = supplier() as ViewModelStoreOwner
}
