/*
 * Uses the owner's default ViewModel factory when the owner provides one, and otherwise falls back
 * to this fragment's own default factory.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

fun Fragment.viewModelFactoryLookup(owner: Lazy<ViewModelStoreOwner>): ViewModelProvider.Factory =
    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: defaultViewModelProviderFactory
