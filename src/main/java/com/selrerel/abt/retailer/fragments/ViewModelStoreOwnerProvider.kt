/*
 * Casts whatever the wrapped producer returns to a ViewModelStoreOwner, and any other result makes
 * the cast throw.
 */
package com.selrerel.abt.retailer.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider (
    private val provider: Function0<Any?>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
