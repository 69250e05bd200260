/*
 * Adapts a one-argument function into a LiveData Observer. Equality and hash follow the wrapped
 * function, so two adapters around the same function are treated as the same observer.
 */
package com.selrerel.abt.retailer.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(private val function: Function1<*, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return getFunctionDelegate() == other.getFunctionDelegate()
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(it: Any?) {
        (function as Function1<Any?, Unit>).invoke(it)
    }
}
