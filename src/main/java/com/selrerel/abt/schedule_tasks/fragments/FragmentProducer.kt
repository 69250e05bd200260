/*
 * Wraps one Fragment as a no-argument function that returns that same instance on every call.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
