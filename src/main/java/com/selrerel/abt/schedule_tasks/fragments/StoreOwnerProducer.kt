/*
 * Defers to the given producer, asking it again for the ViewModelStoreOwner on every invoke
 * instead of keeping one.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
