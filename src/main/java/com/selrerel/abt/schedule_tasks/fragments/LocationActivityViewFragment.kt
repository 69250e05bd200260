/*
 * Shows one service site on a Google map. onCreate copies the site's latitude, longitude and
 * address from the "activityDetails" argument into fields, keeping defaults for any value that is
 * null. onCreateView inflates the layout and asks the child SupportMapFragment for its map; once
 * it is ready, the callback adds a marker titled with the address, centers the camera on the site,
 * and enables the my-location layer only if location permission is held.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import utils.ClientCallbacks
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.SupportMapFragment
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import `in`.newtel.abt.onthego.R
import databinding.LocationActivityViewBinding

class LocationActivityViewFragment(
) : Fragment(), ClientCallbacks.AddressListener {

    private var map: GoogleMap? = null
    /**
     * Defaults stay when arguments or fields are missing; with no coordinates the marker sits at
     * LatLng(0.0, 0.0) and has an empty title.
     */
    private var siteAddress: String  = ""
    private var siteLatitude: Double = 0.0
    private var siteLongitude: Double = 0.0
    private var activityDetails: ServiceActivityResponseModel.Data? = null

    private lateinit var binding : LocationActivityViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments

        if (args != null) {
            // The key must match the one the caller used; if it is absent, activityDetails stays
            // null and every default is kept.
            activityDetails = args.getParcelable("activityDetails")

            if (activityDetails?.siteLatitude != null) {
                siteLatitude = activityDetails!!.siteLatitude!!
            }

            if (activityDetails?.siteLongitude != null) {
                siteLongitude = activityDetails!!.siteLongitude!!
            }

            if (activityDetails?.siteAddress != null) {
                siteAddress = activityDetails!!.siteAddress!!
            }
        }
    }

    /**
     * Left empty, so address updates never change the marker or its title.
     */
    override fun onAddressUpdated(address: String?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LocationActivityViewBinding.inflate(inflater, container, false)

        // The map fragment must be part of the inflated layout under this id; if it is not found,
        // the !! throws.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.current_location) as SupportMapFragment?
        mapFragment!!.getMapAsync { googleMap ->
            map = googleMap

            val sitePosition = LatLng(siteLatitude, siteLongitude)
            googleMap.addMarker(MarkerOptions().position(sitePosition).title(siteAddress))
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(sitePosition))

            // The my-location layer needs at least one location permission
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) return@getMapAsync
            // Reached only when fine or coarse location is granted; enabling the layer without
            // either throws a SecurityException.
            map!!.isMyLocationEnabled = true
        }

        return binding.root
    }
}
