/*
 * Looks up the device's last network-provider location when the view is created, then sends the
 * stored mc_Id, those coordinates and fixed numbers to NearBySiteViewModel once a network check
 * passes. The view model's result fills two shared lists, outlets and assets, which OutletAdapter
 * or AssetAdapter display depending on the checked toggle button. onCreateView must run before
 * onViewCreated so the coordinates are set before the request model is built. A missing network,
 * missing location or error response leaves the lists unchanged and shows a snackbar where
 * applicable.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.BaseFragment
import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.selrerel.abt.AddressResolver
import com.selrerel.abt.schedule_tasks.model.NearByOutletsBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitNearByStoreModel
import com.selrerel.abt.schedule_tasks.viewModel.NearBySiteViewModel
import ii.AssetAdapter
import ii.OutletAdapter
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import ze.NearBySiteBinding

class NearBySiteFragment : BaseFragment() {
    private lateinit var binding: NearBySiteBinding
    /**
     * Stay 0.0 when no last known location exists or permission is refused, and the request is
     * then sent with 0.0, 0.0.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Resolved only when a location was found; otherwise stays null.
     */
    private var address: String? = null
    private var roleId: Int = 0
    private val viewModel: NearBySiteViewModel by viewModels()

    private var titleName: String? = ""
    /**
     * Read from shared preferences in onViewCreated, before buildNearBySiteModel puts it first in
     * the payload.
     */
    private var mcId: String = ""
    private var mcName: String = ""
    private var parentId: String = ""

    // data lists
    private val outlets = mutableListOf<NearByOutletsBaseResponse.Data.Outlet>()

    /**
     * Both lists are cleared and refilled on each successful result, and adapters are built from
     * them when a tab is shown.
     */
    private val assets = mutableListOf<NearByOutletsBaseResponse.Data.Asset>()

    // payload Builder
    private fun buildNearBySiteModel(): SubmitNearByStoreModel = SubmitNearByStoreModel(
        mcId,
        6,
        null,
        latitude,
        longitude,
        5000
    )

    private fun requestNearBySites(model: SubmitNearByStoreModel) {
        // The loader stays visible on the connected path until the observer receives Success or
        // Error.
        showLoader()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.submitNearByStore(model)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.mainLayout, getString(R.string.noNetworkMessage))
                // With no connection the request is never submitted, so the observer never hides
                // the loader on this path.
                hideLoader()
            }
        })
    }

    private fun observeSites() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed, even if the
        // fragment itself stays.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    showLoader()
                }

                is Resource.Success -> {
                    hideLoader()
                    // Clearing first keeps repeated Success emissions from duplicating entries.
                    assets.clear()
                    outlets.clear()
                    // A null body or null data leaves both lists empty; a selected Sites or
                    // Equipments tab is then rebuilt from the lists.
                    result.data?.data?.let { addResponseLists(it) }
                    // While buttonFTD, the default from setupFilterToggle, is checked, neither
                    // branch matches and the current adapter is kept.
                    showSelectedList()
                }

                is Resource.Error -> {
                    hideLoader()
                    // The lists keep whatever the last success left in them.
                    AppUtils.showSnackbar(binding.mainLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    /**
     * A null outlets or assets field leaves that list empty, because the caller has just cleared
     * it.
     */
    private fun addResponseLists(data: NearByOutletsBaseResponse.Data) {
        data.outlets?.let { outlets.addAll(it) }
        data.assets?.let { assets.addAll(it) }

    }

    private fun showSelectedList() {
        when (binding.toggleGroup.checkedButtonId) {
            R.id.buttonSites -> binding.recyclerView.adapter = OutletAdapter(outlets) { }
            R.id.buttonEquipments -> binding.recyclerView.adapter = AssetAdapter(assets) { }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to container, because the fragment returns the root and the framework
        // attaches it.
        binding = NearBySiteBinding.inflate(inflater, container, false)

        // fetching  near_by_location_service
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // Returns the cached fix from the network provider, which can be null if none has been
            // recorded.
            val lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            AppLogger.debug("onCreateView: $lastKnownLocation")
            if (lastKnownLocation != null) {
                latitude = lastKnownLocation.latitude
                longitude = lastKnownLocation.longitude
                address = AddressResolver.resolve(activity, latitude, longitude)
                AppLogger.debug("getViewId: lat $latitude long $longitude address $address")
            }
        } catch (e: SecurityException) {
            // A refused location permission lands here, and the view is still returned with
            // default coordinates.
            e.printStackTrace()
        }
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read here, after onCreateView, so buildNearBySiteModel below sees these values.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        roleId = AppUtils.getSharedPrefIntData(activity, "roleId")

        arguments?.let { bundle ->
            titleName = bundle.getString("titleName")
            // The title is set only when the fragment was given arguments.
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar!!.title = titleName
        }

        // Runs before the request so the toggle listener is in place when results arrive.
        setupFilterToggle()


        // fetch site from network
        val requestModel = buildNearBySiteModel()
        // Sent before observing. The observer registered next still receives the view model's
        // latest result when it becomes active.
        requestNearBySites(requestModel)
        observeSites()
    }

    private fun setupFilterToggle() {
        // Checked before the listener is added, so the listener is not called for this initial
        // selection.
        binding.toggleGroup.check(R.id.buttonFTD)

        // Set default adapter for "Sites"
        if (binding.toggleGroup.checkedButtonId == R.id.buttonSites && outlets.isNotEmpty()) {
            val outletAdapter = OutletAdapter(outlets) { }
            binding.recyclerView.adapter = outletAdapter
        }

        // Handle toggle button click
        binding.toggleGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            val statusName = group.findViewById<MaterialButton>(checkedId)!!.text as String
            // Unchecked events are ignored, and only the newly checked button changes the list.
            if (isChecked) {
                when (checkedId) {
                    R.id.buttonSites -> {
                        // Cleared first so an empty list shows a blank view instead of the
                        // previous tab's items.
                        binding.recyclerView.adapter = null
                        if (outlets.isNotEmpty()) {
                            val outletAdapter = OutletAdapter(outlets) { }
                            binding.recyclerView.adapter = outletAdapter
                        } else {
                            return@addOnButtonCheckedListener
                        }
                    }

                    R.id.buttonEquipments -> {
                        // Same pattern as Sites: an empty assets list leaves the recycler view
                        // with no adapter.
                        binding.recyclerView.adapter = null
                        if (assets.isNotEmpty()) {
                            val assetAdapter = AssetAdapter(assets) { }
                            binding.recyclerView.adapter = assetAdapter
                        } else {
                            return@addOnButtonCheckedListener
                        }
                    }

                }
            }
        }
    }
}
