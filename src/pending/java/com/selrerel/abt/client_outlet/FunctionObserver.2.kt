package com.selrerel.abt.client_outlet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Every change is passed straight to the wrapped function.
     */
    override fun onChanged(value: T) {
        function(value)
    }
    /**
     * Two observers are equal when they wrap the same function. This lets a second wrapper around
     * the same lambda match the first one, for example when removing it. hashCode uses the same
     * delegate so the two agree.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
