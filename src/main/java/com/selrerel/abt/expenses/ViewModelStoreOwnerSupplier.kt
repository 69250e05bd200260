/*
 * Casts whatever the wrapped supplier returns to a ViewModelStoreOwner; a result that is not an
 * owner, null included, makes the cast throw.
 */
package com.selrerel.abt.expenses

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerSupplier(
    private val supplier: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = supplier() as ViewModelStoreOwner
}
