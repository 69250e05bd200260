/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.fragment.app.Fragment

class ParentFragmentGetter(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
