/*
 * Wraps a fragment as a zero-argument function that returns that same fragment, for APIs that take
 * a supplier.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.fragment.app.Fragment

// Returns the fragment itself
fun Fragment.fragmentOrThrow(): Fragment = this

class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
