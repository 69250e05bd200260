/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that passes each changed value to
 * that function.
 */
package com.selrerel.abt.client_outlet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ProspectFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hash code follow the wrapped function, so two adapters around the same function
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
