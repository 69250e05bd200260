package com.selrerel.abt.schedule_tasks.fragments

import androidx.fragment.app.Fragment

// Returns the fragment itself
fun Fragment.fragmentOrThrow(): Fragment = this
