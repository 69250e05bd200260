/*
 * Supplies CreationExtras for a lazily created ViewModel owner. Extras from the optional function
 * win, then the owner's default extras, and otherwise an empty set.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val function: Function0<CreationExtras?>?,
    private val lazy: Lazy<*>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = function?.invoke()
        if (extras != null) {
            return extras
        }

        // Reached only when no explicit extras exist. Reading the lazy value creates the owner on
        // first access.
        val owner = lazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
