package com.selrerel.abt.fmcg_dashboard

import com.selrerel.abt.fragments.BaseFragment

/** The base of the FMCG dashboard's detail screens: a screen of the app (BaseFragment), with nothing of its own that they call. */
abstract class FMCGBaseFragment : BaseFragment()
