/*
 * Turns a one-argument function into a LiveData Observer that passes each changed value to that
 * function.
 */
package com.selrerel.abt.retailer.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter (
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * The hash comes from the wrapped function, which keeps it consistent with equals so an
     * adapter built around the same function is found in lookups.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
