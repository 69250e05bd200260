package com.selrerel.abt.client_outlet

import androidx.fragment.app.Fragment

/**
 * Hands back the same fragment on every call.
 */
class FragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
