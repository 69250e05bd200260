/*
 * Supplies CreationExtras for a ViewModel whose owner is held in a Lazy. It tries three sources in
 * order: the explicit provider's result, then the owner's default extras, then
 * CreationExtras.Empty.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class CreationExtrasProvider(
    private val provider: Function0<CreationExtras?>?,
    private val lazy: Lazy<*>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = provider?.invoke()
        if (extras != null) {
            return extras
        }
        // Reading lazy.value resolves the owner here. The hard cast throws if that value is null
        // or not a ViewModelStoreOwner. The safe cast only yields null for owners without
        // defaults.
        val owner = (lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
        return if (owner != null) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
