package com.selrerel.abt.client_outlet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as a LiveData observer; equality follows the wrapped function, so removing an
 * observer built from the same function instance removes this one.
 */
internal class FunctionObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.functionDelegate


    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
