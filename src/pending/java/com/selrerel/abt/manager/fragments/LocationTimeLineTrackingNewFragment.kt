/*
 * Presents an agent location timeline on a map screen through view binding, map info window
 * content and an agent selection callback. The three info window adapters build the same content:
 * a vertical layout with the marker's title in bold, centered black text above its snippet in
 * gray, leaving the frame to the map's default. The selection handler, called with a location
 * record, switches the screen from the tracker view to the timeline view and records the agent. It
 * then builds request models for the chosen or current date, turns following on, requests the
 * timeline and moves the agent spinner to match.
 */
package com.selrerel.abt.manager.fragments

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.gms.maps.model.Marker

import com.selrerel.abt.manager.model.LocationTimelineModel
import com.selrerel.abt.manager.model.LocationTimelineTrackerModel
import com.selrerel.abt.manager.model.RealTimeLocationData

import com.google.android.gms.maps.GoogleMap

import ze.LocationTimelineBinding

class LocationTimeLineTrackingNewFragment : Fragment() {
    /**
     * Must be assigned before any adapter or the selection handler touches its views; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LocationTimelineBinding

    internal class MarkerInfoWindowAdapter(private val locationTimeLineTrackingNewFragment: LocationTimeLineTrackingNewFragment) :
        GoogleMap.InfoWindowAdapter {
        /**
         * Returning null makes the map keep its default window frame and ask getInfoContents for
         * the inner view instead.
         */
        override fun getInfoWindow(arg0: Marker): View? {
            return null
        }

        /**
         * A new layout is built on every call, with both texts read from the marker at that
         * moment; requireActivity throws IllegalStateException if the fragment is not attached to
         * an activity when the map asks for the contents.
         */
        override fun getInfoContents(marker: Marker): View {
            // setting linear layout for holding the items
            val linearLayout = LinearLayout(locationTimeLineTrackingNewFragment.requireActivity())

            // for setting the orientation to vertical
            linearLayout.orientation = LinearLayout.VERTICAL

            // for setting the title of the textview
            val txtTitle = TextView(locationTimeLineTrackingNewFragment.requireActivity())
            txtTitle.setTextColor(Color.BLACK)
            txtTitle.gravity = Gravity.CENTER
            txtTitle.setTypeface(null, Typeface.BOLD)
            txtTitle.text = marker.title

            // for setting the snippet to textview
            val txtSnippet = TextView(locationTimeLineTrackingNewFragment.requireActivity())
            txtSnippet.setTextColor(Color.GRAY)
            txtSnippet.text = marker.snippet

            linearLayout.addView(txtTitle)
            linearLayout.addView(txtSnippet)
            return linearLayout
        }
    }

    /**
     * Builds exactly the same info window content as MarkerInfoWindowAdapter, with the same
     * colors, gravity and typeface.
     */
    internal class MarkerInfoWindowAdapterTwo(private val locationTimeLineTrackingNewFragment: LocationTimeLineTrackingNewFragment) :
        GoogleMap.InfoWindowAdapter {
        override fun getInfoWindow(arg0: Marker): View? {
            return null
        }

        override fun getInfoContents(marker: Marker): View {
            // Use a LinearLayout programmatically
            val linearLayout = LinearLayout(locationTimeLineTrackingNewFragment.requireActivity())
            linearLayout.orientation = LinearLayout.VERTICAL

            val txtTitle = TextView(locationTimeLineTrackingNewFragment.requireActivity())
            txtTitle.setTextColor(Color.BLACK)
            txtTitle.gravity = Gravity.CENTER
            txtTitle.setTypeface(null, Typeface.BOLD)
            txtTitle.text = marker.title

            val txtSnippet = TextView(locationTimeLineTrackingNewFragment.requireActivity())
            txtSnippet.setTextColor(Color.GRAY)
            txtSnippet.text = marker.snippet

            linearLayout.addView(txtTitle)
            linearLayout.addView(txtSnippet)

            return linearLayout
        }
    }

    /**
     * Same content again as the other two adapters; any style change has to be made in all three
     * to keep the windows consistent.
     */
    internal class MarkerInfoWindowAdapterThree(private val locationTimeLineTrackingNewFragment: LocationTimeLineTrackingNewFragment) :
        GoogleMap.InfoWindowAdapter {
        override fun getInfoWindow(arg0: Marker): View? {
            // Return null to use the default info window background.
            return null
        }

        override fun getInfoContents(marker: Marker): View {
            // Use a LinearLayout programmatically
            val linearLayout = LinearLayout(locationTimeLineTrackingNewFragment.requireActivity())
            linearLayout.orientation = LinearLayout.VERTICAL

            // Title TextView
            val txtTitle = TextView(locationTimeLineTrackingNewFragment.requireActivity())
            txtTitle.setTextColor(Color.BLACK)
            txtTitle.gravity = Gravity.CENTER
            txtTitle.setTypeface(null, Typeface.BOLD)
            txtTitle.text = marker.title

            // Snippet TextView
            val txtSnippet = TextView(locationTimeLineTrackingNewFragment.requireActivity())
            txtSnippet.setTextColor(Color.GRAY)
            txtSnippet.text = marker.snippet


            linearLayout.addView(txtTitle)
            linearLayout.addView(txtSnippet)

            return linearLayout
        }
    }

    /**
     * Handles agent selection: updates UI, shows timeline, and fetches timeline data.
     */
    internal class AgentSelectionHandler(private val locationTimeLineTrackingNewFragment: LocationTimeLineTrackingNewFragment) :
        (RealTimeLocationData, Int) -> Unit {
        /**
         * Lets the handler be passed anywhere a (RealTimeLocationData, Int) -> Unit callback is
         * expected, forwarding both arguments unchanged.
         */
        override operator fun invoke(realTimeLocationData: RealTimeLocationData, i: Int) {
            onAgentSelected(realTimeLocationData, i)
        }

        private fun onAgentSelected(realTimeLocationData: RealTimeLocationData, i: Int) {
            // Shows the timeline panel and hides the tracker panel, then stores the agent id in
            // its string form on the fragment.
            locationTimeLineTrackingNewFragment.binding.timelineContainer.visibility =
                View.VISIBLE
            locationTimeLineTrackingNewFragment.binding.trackerContainer.visibility =
                View.GONE
            locationTimeLineTrackingNewFragment.selectedAgentId =
                realTimeLocationData.agentId.toString()


            locationTimeLineTrackingNewFragment.binding.progressContainer.visibility =
                View.VISIBLE
            val timelineModel: LocationTimelineModel?
            val trackerTimeline: LocationTimelineTrackerModel?
            if (locationTimeLineTrackingNewFragment.selectedDate.isNotEmpty()) {
                timelineModel = LocationTimelineModel(
                    locationTimeLineTrackingNewFragment.selectedAgentId,
                    locationTimeLineTrackingNewFragment.selectedDate
                )
                trackerTimeline = LocationTimelineTrackerModel(
                    locationTimeLineTrackingNewFragment.selectedAgentId,
                    locationTimeLineTrackingNewFragment.selectedDate
                )
            } else {
                timelineModel = LocationTimelineModel(
                    locationTimeLineTrackingNewFragment.selectedAgentId,
                    locationTimeLineTrackingNewFragment.currentDate
                )
                trackerTimeline = LocationTimelineTrackerModel(
                    locationTimeLineTrackingNewFragment.selectedAgentId,
                    locationTimeLineTrackingNewFragment.currentDate
                )
            }
            // Selecting an agent turns following on: the checkbox is ticked and trackingMode set
            // to 1 before the timeline request goes out.
            locationTimeLineTrackingNewFragment.binding.followCheckBox.isChecked = true
            locationTimeLineTrackingNewFragment.trackingMode = 1
            locationTimeLineTrackingNewFragment.fetchTimeline(timelineModel)
            val agentIndex =
                if (locationTimeLineTrackingNewFragment.selectedAgentId != null) locationTimeLineTrackingNewFragment.findAgentIndex(
                    locationTimeLineTrackingNewFragment.managerAgents,
                    locationTimeLineTrackingNewFragment.selectedAgentId
                ) else 0
            // The found index is kept only when it is positive and below the spinner adapter's
            // count; 0, a negative value or one past the count resets it to 0. The selection is
            // then shifted by one, e.g. agentIndex 2 with count 5 selects position 3, while
            // agentIndex 7 with count 5, or agentIndex -1, selects position 1.
            var safeIndex = 0
            if (agentIndex > 0) {
                val count = locationTimeLineTrackingNewFragment.binding.agentSpinner.adapter.count
                if (count > agentIndex) {
                    safeIndex = agentIndex
                }
            }
            locationTimeLineTrackingNewFragment.binding.agentSpinner.setSelection(safeIndex + 1)
        }
    }
}
