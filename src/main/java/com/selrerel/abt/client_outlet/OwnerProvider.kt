/*
 * Turns an untyped producer into an owner supplier: each call reruns the producer and casts the
 * result, throwing on null or non-owner results.
 */
package com.selrerel.abt.client_outlet

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProvider(private val producer: () -> Any?) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {


    override fun invoke(): ViewModelStoreOwner {
        return (producer.invoke() as ViewModelStoreOwner)
    }
}
