package com.selrerel.abt.client_outlet

import androidx.fragment.app.v0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {

    /**
     * Resolves the lazy owner when called and returns that owner's store.
     */
    override fun invoke(): ViewModelStore {
        return v0_2.a(ownerDelegate).viewModelStore
    }

}
