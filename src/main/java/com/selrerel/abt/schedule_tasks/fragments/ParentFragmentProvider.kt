/*
 * A function object that always returns the fragment it was built with, so it can be passed
 * wherever a fragment supplier is expected.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.fragment.app.Fragment

private class ParentFragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
