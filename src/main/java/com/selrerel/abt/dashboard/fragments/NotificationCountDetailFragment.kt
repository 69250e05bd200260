/*
 * Shows a list of notifications handed in through the fragment's arguments and puts the given
 * title on the host's action bar. onCreateView inflates the view binding, then onViewCreated reads
 * the "titleName" and "notificationData" arguments, sets the title and gives the list to a
 * NotificationsAdapter on the recycler view.
 */
package com.selrerel.abt.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.dashboard.NotificationsAdapter
import com.selrerel.abt.dashboard.model.NotificationsGroupByTypeBaseResponse.Data.Notification
import app.databinding.NotificationCountDetailBinding
import jl.AppLogger
import util.getHtcmcString

class NotificationCountDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it is ready before onViewCreated reads the recycler view.
     */
    private lateinit var binding: NotificationCountDetailBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NotificationCountDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mcId = activity.getHtcmcString("mc_Id")
        val mcName = activity.getHtcmcString("mc_Name")

        // With no arguments, the title stays unchanged and the list stays empty.
        val args = arguments
        if (args != null) {
            val titleName = args.getString("titleName")
            val data =
                args.getParcelableArrayList<Notification>("notificationData")
            AppLogger.d("data is ${data?.size}")

            // The host must be an AppCompatActivity that has a support action bar, or the cast or
            // the !! throws.
            val activity = activity as AppCompatActivity
            val supportActionBar = activity.supportActionBar
            supportActionBar!!.title = titleName
            // A missing list leaves the recycler view without an adapter, while an empty list
            // attaches an adapter with no rows.
            if (data != null) {
                // Item clicks are not handled on this screen
                val notificationsAdapter = NotificationsAdapter(data) { }
                binding.recyclerView.adapter = notificationsAdapter
            }
        }
    }

}
