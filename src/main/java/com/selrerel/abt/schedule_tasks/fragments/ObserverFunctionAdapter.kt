/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, passing each changed value
 * straight to that function.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: kotlin.jvm.functions.Function1<Any?, Unit>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both follow the wrapped function, so two adapters built around the
        // same function compare equal and hash alike.
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
