package com.selrerel.abt.client_outlet

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to a function; equal to any observer adapting the same function.
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality depends only on the wrapped function, so wrappers around the same function count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the wrapped function, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
