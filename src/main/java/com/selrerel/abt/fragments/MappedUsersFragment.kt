package com.selrerel.abt.fragments

import androidx.fragment.app.Fragment

/**
 * The "Mapped Users" tab of UserProfile360Fragment: the users mapped to the user. Its list and the request behind it
 * are in no file.
 */
class MappedUsersFragment : Fragment()
