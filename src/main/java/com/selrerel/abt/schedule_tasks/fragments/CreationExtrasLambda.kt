/*
 * Same lookup as CreationExtrasFallbackLambda, supplying CreationExtras when a ViewModel is
 * created and leaving the lazy owner untouched while the producer returns a value.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<CreationExtras> {
    // Explicit producer first, then the owner's defaults, else empty extras
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner
        // check.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val defaultsOwner = owner.value as? HasDefaultViewModelProviderFactory
        return if (defaultsOwner != null) defaultsOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
