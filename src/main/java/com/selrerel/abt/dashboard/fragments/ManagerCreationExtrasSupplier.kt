/*
 * Resolves CreationExtras for a ViewModel: a non-null result from the optional producer is used,
 * otherwise the lazy owner's default extras, otherwise empty ones.
 */
package com.selrerel.abt.dashboard.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class ManagerCreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerProducer: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: {
            // Reading value initializes the lazy owner on its first access.
            val owner = ownerProducer.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }()
    }
}
