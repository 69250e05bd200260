package com.selrerel.abt.client_outlet

import androidx.fragment.app.Fragment
import androidx.fragment.app.v0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    /**
     * Prefers the owner's default factory; if the owner has none, uses the fragment's own default
     * factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = v0_2.a(ownerDelegate)
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
