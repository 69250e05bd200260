package com.selrerel.abt.schedule_tasks.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    // Owner's factory if it has one, otherwise the fragment's
    override fun invoke(): ViewModelProvider.Factory {
        // Falls back to the fragment both when the owner lacks the interface and when its factory
        // is null.
        val defaultsOwner = owner.value as? HasDefaultViewModelProviderFactory
        val factory = defaultsOwner?.defaultViewModelProviderFactory
        if (factory != null) {
            return factory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
