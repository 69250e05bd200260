/*
 * Wraps a Kotlin lambda as a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two adapters built around the same lambda compare as equal.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ChangedObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(value: Any?): Boolean {
        if (value !is Observer<*>) return false
        if (value !is FunctionAdapter) return false
        return getFunctionDelegate() == value.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
