/*
 * Wraps one fragment as a function that returns that same instance on every call.
 */
package com.selrerel.abt.expenses

import androidx.fragment.app.Fragment

internal class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
