/*
 * Function object that returns the same Fragment on every call.
 */
package com.selrerel.abt.client_outlet

import androidx.fragment.app.Fragment

class LeadFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
