/*
 * Shows a manager a map of one agent's task location points, passed in the fragment arguments
 * under "locationList". onCreateView inflates the layout, sets the activity title and finds the
 * child map fragment. When the list has entries, it waits for the map asynchronously and then
 * draws a marker per point and a red line joining them in list order. The camera first fits all
 * markers and then, once the map has loaded, zooms in. The googleMap field is set only by
 * drawTrackingOnMap, and animateCameraTo depends on that having happened first.
 */
package com.selrerel.abt.manager.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.api.ApiService
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.selrerel.abt.AddressResolver
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.leave_request.model.TaskLocationPointsModel
import com.selrerel.abt.manager.model.ManagerAgentsTrackingDetailsModel
import app.databinding.FloatingActionBinding
import `in`.newtel.abt.onthego.R
import app.util.ApiClientFactory
import util.AppUtils
import app.util.LocationPermissionUtils

class LocationTrackingMapFragment : BaseFragment(), View.OnClickListener {

    private var navController: NavController? = null

    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null

    /**
     * Assigned in onCreateView, so any access before the view is created throws.
     */
    private lateinit var binding: FloatingActionBinding

    private var apiService: ApiService? = null
    private var locationList: ArrayList<ManagerAgentsTrackingDetailsModel>? = null

    companion object {
        private val TAG = LocationTrackingMapFragment::class.java.simpleName
    }

    private fun requestLocationPermission() {
        ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onClick(view: View) {
        when (view.id) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with no parent and is not attached; the fragment framework adds
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manager_location_tracking, null, false)
        val rootView = binding.root
        apiService = ApiClientFactory.createService(requireContext(), ApiService::class.java)

        locationList = ArrayList()

        if (activity != null) {
            // The title view belongs to the host activity, not this fragment's layout, so the
            // non-null assertion throws if the activity lacks it.
            requireActivity().findViewById<TextView>(R.id.fragment_title)!!.setText(R.string.location_timeline)
        }

        // Looks up the map among the child fragments; when it is absent, the null-safe call below
        // skips drawing entirely.
        mapFragment = childFragmentManager.findFragmentById(R.id.managerLocation) as SupportMapFragment?

        val args = arguments
        if (args != null) {
            val taskBaseLocationList: ArrayList<TaskLocationPointsModel>? = args.getParcelableArrayList("locationList")

            // An empty or missing list only shows a message, so drawTrackingOnMap is reached only
            // with at least one point, which the bounds builder needs.
            if (taskBaseLocationList.isNullOrEmpty()) {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noDataError))
            } else {
                mapFragment?.getMapAsync {
                    drawTrackingOnMap(taskBaseLocationList, it)
                }
            }
        }

        requestLocationPermission()
        binding.fab.setOnClickListener(this)
        return rootView
    }

    /**
     * Receives the map from getMapAsync, stores it for later camera calls, sets up the map
     * controls, and then plots the points.
     */
    private fun drawTrackingOnMap(taskBaseLocationList: ArrayList<TaskLocationPointsModel>?, it: GoogleMap?) {
        googleMap = it

        this.googleMap!!.uiSettings.isZoomControlsEnabled = true
        this.googleMap!!.uiSettings.isMyLocationButtonEnabled = true
        it!!.mapType = GoogleMap.MAP_TYPE_TERRAIN
        // Without fine or coarse location permission the method returns here, before any markers,
        // line or camera move are drawn.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        this.googleMap!!.isMyLocationEnabled = true

        val markerList: MutableList<Marker?> = ArrayList()
        val listOfCoordinate: MutableList<LatLng> = ArrayList()

        if (taskBaseLocationList != null && taskBaseLocationList.isEmpty().not()) {
            for (i in taskBaseLocationList.indices) {

                // Latitude and longitude are asserted non-null; one entry missing either throws
                // and stops the drawing.
                val outletLat = taskBaseLocationList[i].latitude!!
                val outletLong = taskBaseLocationList[i].longitude!!
                val locationName = taskBaseLocationList[i].address
                val latLng = LatLng(outletLat.toDouble(), outletLong.toDouble())
                listOfCoordinate.add(latLng)
                val taskAssignTime = (AddressResolver.getDateIndianDateTime(taskBaseLocationList[i].taskAssignTime))
                // These markers serve only to carry position and title into markerList, because
                // the map is cleared below before they are shown.
                markerList.add(
                    this.googleMap!!.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .title("${taskBaseLocationList[i].outletName} - $locationName - $taskAssignTime")
                    )
                )
            }
        }

        // The line follows the list order, so it connects the points in the order the arguments
        // supplied them.
        val lineOptions = PolylineOptions()
        lineOptions.color(Color.RED)
        lineOptions.width(5F)
        lineOptions.addAll(listOfCoordinate)
        // Clearing removes the first-pass markers and leaves only the line and the re-added
        // markers below.
        googleMap!!.clear()
        googleMap!!.addPolyline(lineOptions)

        val builder = LatLngBounds.Builder()

        for (item in markerList) {
            builder.include(item!!.position)
            val markerOption = MarkerOptions()
            markerOption.position(item.position)
            // Each shown title is the earlier "outlet - address - time" text followed by " : " and
            // the position's string form.
            markerOption.title("${item.title} : ${item.position}")

            googleMap!!.addMarker(markerOption)
        }
        val bounds = builder.build()

        // Frames every marker with 30 pixels of padding.
        val width = CameraUpdateFactory.newLatLngBounds(bounds, 30)

        // These points are the same ones already included through the markers, so the bounds do
        // not change.
        for (item in listOfCoordinate) {
            builder.include(item)
        }
        val pathBounds = builder.build()

        val path1 = CameraUpdateFactory.newLatLngBounds(pathBounds, 30)
        // zoomTo keeps the current centre and changes only the zoom level, so the view stays over
        // the framed markers.
        val path2 = CameraUpdateFactory.zoomTo(15f)

        this.googleMap!!.moveCamera(width)

        // The zoom waits until the map has finished loading, so it runs after the bounds move
        // above.
        this.googleMap!!.setOnMapLoadedCallback {
            animateCameraTo(path2)
        }

        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED) {
            return
        }

    }

    /**
     * Relies on googleMap having been set by drawTrackingOnMap; otherwise the assertion throws.
     */
    private fun animateCameraTo(zoom: CameraUpdate) {
        this.googleMap!!.animateCamera(zoom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved against the activity's nav host, which requires the activity layout to contain
        // that host.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Only this request code is handled; a result that lacks fine location permission
            // shows a short toast and nothing more.
            400 -> {
                if (!LocationPermissionUtils.isLocationPermissionGranted(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        grantResults
                    )
                ) {
                    Toast.makeText(
                        activity,
                        "Stop apps without permission to use location information",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }


}
