package com.selrerel.abt.schedule_tasks.fragments

import androidx.fragment.app.Fragment

/**
 * The "PJP" tab of UserProfile360Fragment and the approvePJPFragment destination (PJPDashboardFragment,
 * AddPJPNewFragment); it gets "userProfile" in its arguments. Its plans list and approval are in no file.
 */
class ApprovePJPFragment : Fragment()
