/*
 * Resolves the lazy owner on first access and returns its ViewModelStore.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

fun viewModelStoreLookup(owner: Lazy<ViewModelStoreOwner>): ViewModelStore =
    owner.value.viewModelStore
