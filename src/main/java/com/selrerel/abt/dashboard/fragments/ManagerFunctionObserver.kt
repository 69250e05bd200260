/*
 * Turns an (Any?) -> Unit lambda into an Observer that passes each changed value to it, with
 * equality and hash taken from that lambda.
 */
package com.selrerel.abt.dashboard.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ManagerFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equal only to Observers that also expose an equal function delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        return other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
