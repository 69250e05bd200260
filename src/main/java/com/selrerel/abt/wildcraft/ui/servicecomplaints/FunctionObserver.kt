/*
 * Adapts a one-argument Kotlin function into an androidx Observer that passes each changed value
 * straight to that function.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function. Any Observer that is also a FunctionAdapter
     * with the same delegate compares equal, including two wrappers around one function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
