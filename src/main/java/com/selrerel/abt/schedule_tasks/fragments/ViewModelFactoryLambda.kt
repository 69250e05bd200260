/*
 * Acts as a no-argument function that returns the ViewModelProvider.Factory used to build view
 * models, resolving the store owner only when called.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    // Uses the owner's default factory if it has one, otherwise the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here, rather than at construction, puts off resolving the owner
        // until a factory is first asked for.
        val owner = ownerLazy.value
        var factory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner.getDefaultViewModelProviderFactory()
        }
        return if (factory != null) factory else fragment.getDefaultViewModelProviderFactory()
    }

}
