package com.selrerel.abt.expenses

import androidx.fragment.app.Fragment

/**
 * The "Approved" tab of ExpenseViewNewFragment; it gets moduleId, titleName, fromDate, toDate and
 * userProfile in its arguments. Its list and the request behind it are in no file.
 */
class ApprovedClaimsFragment : Fragment()
