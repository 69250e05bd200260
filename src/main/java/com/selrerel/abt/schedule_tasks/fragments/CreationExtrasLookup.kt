/*
 * Chooses the CreationExtras for building a ViewModel. It uses the producer's result when that is
 * non-null, else the owner's default extras when the owner supplies them, else
 * CreationExtras.Empty.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

fun creationExtrasLookup(
    extrasProducer: (() -> CreationExtras?)?,
    owner: Lazy<ViewModelStoreOwner>
): CreationExtras {
    // The lazy owner is resolved only when the producer is absent or returns null.
    return (extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty)
}
