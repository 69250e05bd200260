package com.selrerel.abt.expenses

import androidx.fragment.app.Fragment

/**
 * The "Draft" tab of ExpenseViewNewFragment (View Claims, module 909); it gets the same arguments
 * as ApprovedClaimsFragment. Its list and the request behind it are in no file.
 */
class DraftClaimsFragment : Fragment()
