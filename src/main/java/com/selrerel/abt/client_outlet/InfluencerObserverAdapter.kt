/*
 * Wraps a plain function as a lifecycle Observer and forwards each changed value to it.
 */
package com.selrerel.abt.client_outlet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class InfluencerObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hash code both come from the wrapped function, so two adapters around the same
     * function compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
