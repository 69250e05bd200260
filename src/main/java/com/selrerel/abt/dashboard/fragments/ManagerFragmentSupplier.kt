/*
 * Returns the one Fragment it was built with on every call.
 */
package com.selrerel.abt.dashboard.fragments

import androidx.fragment.app.Fragment

class ManagerFragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
