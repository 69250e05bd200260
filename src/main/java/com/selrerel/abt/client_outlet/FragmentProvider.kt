/*
 * Wraps one fragment as a no-argument function that returns that same fragment on every call.
 */
package com.selrerel.abt.client_outlet

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
