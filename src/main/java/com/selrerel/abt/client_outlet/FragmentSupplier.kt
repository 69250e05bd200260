/*
 * Function object that always returns the fragment given at construction.
 */
package com.selrerel.abt.client_outlet

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment): () -> Fragment {
    override fun invoke() = fragment
}
