package com.selrerel.abt.client_outlet

import androidx.fragment.app.Fragment

/**
 * Supplies a fixed fragment, returning the same instance on every call.
 */
class FragmentSupplier(private val fragment: Fragment) :
    Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
