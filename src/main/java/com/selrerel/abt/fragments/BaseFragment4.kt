package com.selrerel.abt.fragments

/**
 * The base the promoter summary screen names: it calls none of a base's members and has its own private
 * showProgressBar / hideProgressBar, which BaseFragment (and base.BaseFragment2, FMCGBaseFragment over it) hold as
 * public members, so it stands on the plain Fragment.
 */
typealias BaseFragment4 = androidx.fragment.app.Fragment
