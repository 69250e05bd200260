package com.selrerel.abt.fragments

import androidx.fragment.app.Fragment

/**
 * The "Mapped Influencers" tab of UserProfile360Fragment: the influencers mapped to the user. Its list and the request behind it
 * are in no file.
 */
class MappedInfluencersFragment : Fragment()
