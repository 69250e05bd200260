/*
 * Calls the given function anew on each invocation and returns its result cast to
 * ViewModelStoreOwner.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(private val function: () -> Any) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return function() as ViewModelStoreOwner
    }
}
