/*
 * Hands back the fragment given at construction on every call.
 */
package com.selrerel.abt.client_outlet

import androidx.fragment.app.Fragment

class InfluencerFragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
