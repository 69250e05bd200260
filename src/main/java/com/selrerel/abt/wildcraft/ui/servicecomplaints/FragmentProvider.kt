/*
 * Zero-argument function that returns the fragment it was built with on every call.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
