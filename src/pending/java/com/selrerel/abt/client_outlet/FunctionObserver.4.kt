package com.selrerel.abt.client_outlet

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer built from a lambda; equality and hash go by the wrapped function, so two wrappers of
 * one lambda count as the same observer.
 */
private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
