package com.selrerel.abt.schedule_tasks.fragments

import androidx.fragment.app.Fragment

// Supplies the given fragment itself.
class ParentFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the same fragment given at construction.
     */
    override fun invoke(): Fragment = fragment
}
