/*
 * Function object that returns the fragment it was built with on every call.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
