/*
 * Adapts a plain lambda to the lifecycle Observer, passing each emitted value straight to it.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (value: T) -> Unit) : Observer<T>
{
    override fun onChanged(value: T)
    {
        function(value)
    }
}
