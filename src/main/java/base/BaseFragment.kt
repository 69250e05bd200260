package base

/** The name some Kotlin screens use for com.selrerel.abt.fragments.BaseFragment. */
typealias BaseFragment = com.selrerel.abt.fragments.BaseFragment
