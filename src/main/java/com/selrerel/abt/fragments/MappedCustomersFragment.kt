package com.selrerel.abt.fragments

import androidx.fragment.app.Fragment

/**
 * The "Mapped Customers" tab of UserProfile360Fragment: the customers mapped to the user. Its list and the request behind it
 * are in no file.
 */
class MappedCustomersFragment : Fragment()
