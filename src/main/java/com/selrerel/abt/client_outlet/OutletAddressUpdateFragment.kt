/*
 * Drives a stepwise form for changing an outlet's geo-tagged address. Picking a user loads that
 * user's routes, a route (or having no routes) loads outlets, and an outlet loads its shipping
 * addresses; the chosen records then prefill the address, state, city, pincode and coordinate
 * fields. Each load goes through NetworkHelper.checkNetwork before calling the view model, and the
 * matching observer in observeViewModel rebuilds the backing list and its spinner. All four
 * spinners share onItemSelected, which maps spinner position i to list entry i - 1 because
 * position 0 holds a prompt. onClick checks the selected ids and the edit fields before sending a
 * SubmitOutletGeoTagModel through the view model, and a successful outletCount result shows a
 * dialog that leads to the dashboard.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.AddressResolver
import com.selrerel.abt.beans.OutletShippingAddress
import com.selrerel.abt.beans.RoutesModel
import com.selrerel.abt.beans.SubmitOutletGeoTagModel
import com.selrerel.abt.client_outlet.viewmodel.AddClientShyamViewModel
import com.selrerel.abt.manager.model.ManagerAgentsModel
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel
import `in`.newtel.abt.onthego.R
import databinding.FragmentOutletAddressUpdateBinding

/**
 * Acts as the listener for all four spinners and both buttons, so the handlers branch on the view
 * id rather than on separate listener objects.
 */
class OutletAddressUpdateFragment : com.selrerel.abt.fragments.BaseFragment(),
    AdapterView.OnItemSelectedListener,
    View.OnClickListener {
    /**
     * Bound in onCreateView; every observer, spinner setup and click handler reads it, so none of
     * them may run before the view exists.
     */
    private lateinit var binding: FragmentOutletAddressUpdateBinding
    /**
     * Source of the five result streams watched in observeViewModel, and target of every load and
     * of the final submit.
     */
    private val viewModel: AddClientShyamViewModel by viewModels()
    /**
     * Id of the user picked in spinnerUser, or null while the prompt is selected; onClick refuses
     * to submit without it, and outlet loads fall back to mcId when it is null.
     */
    private var agentId: String? = null
    /**
     * Id of the picked outlet; reset to null when the prompt is picked or when an outlet load
     * returns no usable entries.
     */
    private var outletId: String? = null
    /**
     * Id of the picked shipping address; when set it becomes venueId (as an Int) and makes
     * addressChange 1 in the submitted model, otherwise addressChange is 0.
     */
    private var shippingAddressId: String? = null
    /**
     * Read from shared preferences under "mc_Id" in onViewCreated; used to load the user list and
     * as the agent id for outlet loads when no user is chosen.
     */
    private var mcId: String = ""
    /**
     * Route id of the picked route, or -1 when none is picked; -1 is also what fetchOutlets
     * receives when the agent has no routes.
     */
    private var selectedRouteId: Int = -1
    /**
     * Each list below keeps only the entries shown in its spinner, in spinner order, so spinner
     * position i is entry i - 1.
     */
    private var routes: MutableList<RoutesModel> = mutableListOf()
    private val managerAgents: MutableList<ManagerAgentsModel> = mutableListOf()
    private val shippingAddresses: MutableList<OutletShippingAddress> = mutableListOf()
    private var outlets: MutableList<AddScheduleTaskFormMappedOutletsModel> = mutableListOf()
    /**
     * Registers one observer per result stream, tied to viewLifecycleOwner. Each follows the same
     * shape: Loading shows the progress indicator, Error hides it and shows a snackbar, and
     * Success hides it, refills the matching list from scratch, then either rebuilds a spinner or
     * reports failure.
     */
    private fun observeViewModel() {
        viewModel.managerAgents.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    // Cleared before the null check, so a Success with no body leaves the list
                    // empty rather than holding the previous load's entries.
                    managerAgents.clear()
                    val data = result.data ?: return@observe
                    if (data.status) {
                        data.data?.let { list ->
                            for (model in list) {
                                // Only entries at subLevel 0 with a name are offered; e.g. of
                                // three entries at subLevels 0, 1 and 0, where the last has an
                                // empty name, just the first is listed.
                                if (model.subLevel == 0) {
                                    if (!model.name.isNullOrEmpty()) {
                                        managerAgents.add(model)
                                    }
                                }
                            }
                            setupUserSpinner()
                        }
                    } else {
                        AppUtils.showSnackbar(binding.root, getString(R.string.noDataError))
                    }
                }
                is Resource.Error -> {
                    hideLoading()
                    AppUtils.showSnackbar(binding.root, getString(R.string.noDataError))
                }
            }
        }

        viewModel.routes.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    routes.clear()
                    val data = result.data ?: return@observe
                    if (data.status) {
                        data.data?.let { value ->
                            for (route in value) {
                                if (!route.routeName.isNullOrEmpty()) {
                                    routes.add(route)
                                }
                            }
                            // With routes, the user must pick one before outlets load. With none,
                            // the route section stays hidden and outlets are fetched at once with
                            // route -1, so the route check in onClick is skipped.
                            if (routes.size > 0) {
                                binding.routeLayout.visibility = View.VISIBLE
                                setupRouteSpinner()
                            } else {
                                binding.routeLayout.visibility = View.GONE
                                // agentId ?: mcId is the chosen user's id, or the stored mc id if
                                // no user is set.
                                fetchOutlets(agentId ?: mcId, -1)
                            }
                        }
                    } else {
                        AppUtils.showSnackbar(binding.root, getString(R.string.noDataError))
                    }
                }
                is Resource.Error -> {
                    hideLoading()
                    AppUtils.showSnackbar(binding.root, getString(R.string.noDataError))
                }
            }
        }

        viewModel.outletShippingAddress.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    shippingAddresses.clear()
                    val data = result.data ?: return@observe
                    // status is a nullable Boolean here: null and false both end in the same
                    // snackbar, and only true fills the list.
                    if (data.status != null) {
                        if (data.status == true) {
                            data.data?.let { list ->
                                for (model in list) {
                                    if (!model.address1.isNullOrEmpty()) {
                                        shippingAddresses.add(model)
                                    }
                                }
                            }

                            // An empty filtered list hides the section, which also turns off the
                            // shipping-address check in onClick, so the update is sent with no
                            // venue.
                            if (shippingAddresses.size > 0) {
                                binding.shippingAddressLayout.visibility = View.VISIBLE
                                setupShippingSpinner()
                            } else {
                                binding.shippingAddressLayout.visibility = View.GONE
                            }
                        } else {
                            AppUtils.showSnackbar(binding.root, getString(R.string.noDataError))
                        }
                    } else {
                        AppUtils.showSnackbar(binding.root, getString(R.string.noDataError))
                    }
                }
                is Resource.Error -> {
                    hideLoading()
                    AppUtils.showSnackbar(binding.root, getString(R.string.noDataError))
                }
            }
        }

        viewModel.taskScheduleOutlets.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    outlets.clear()
                    val data = result.data ?: return@observe
                    if (data.status == true) {
                        data.data?.let { list ->
                            for (model in list) {
                                // An outlet is listed only if it has both a name for the spinner
                                // label and an id to store in outletId.
                                if (!model.outletName.isNullOrEmpty() && !model.outletId.isNullOrEmpty()) {
                                    outlets.add(model)
                                }
                            }

                        }
                        if (outlets.size > 0) {
                            binding.outletLayout.visibility = View.VISIBLE
                            setupOutletSpinner()
                        } else {
                            binding.outletLayout.visibility = View.GONE
                            // No outlet can be picked, so any earlier choice is dropped.
                            outletId = null
                        }
                    } else {
                        AppUtils.showSnackbar(binding.root, getString(R.string.noDataError))
                    }
                }
                is Resource.Error -> {
                    hideLoading()
                    AppUtils.showSnackbar(binding.root, getString(R.string.noDataError))
                }
            }
        }

        // A true status here is the only path to the success dialog; outlets is cleared on every
        // Success of this stream.
        viewModel.outletCount.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    outlets.clear()
                    val data = result.data ?: return@observe
                    if (data.status != null) {
                        if (data.status == true) {
                            showSuccessDialog()
                        } else {
                            AppUtils.showSnackbar(binding.root, getString(R.string.noDataError))
                        }
                    } else {
                        AppUtils.showSnackbar(binding.root, getString(R.string.noDataError))
                    }
                }
                is Resource.Error -> {
                    hideLoading()
                    AppUtils.showSnackbar(binding.root, getString(R.string.noDataError))
                }
            }
        }
    }

    /**
     * Builds the spinner labels as a prompt followed by one name per list entry; e.g. outlets [A,
     * B] give ["Select Outlet", "A", "B"], so picking position 2 selects outlets[1]. The adapter
     * is replaced on every call, and the fragment is set again as the listener, so selections
     * always reach onItemSelected.
     */
    private fun setupOutletSpinner() {
        val items: Array<String?> = arrayOfNulls(outlets.size + 1)
        items[0] = "Select Outlet"
        for (model in outlets) {
            items[(outlets.indexOf(model) + 1)] = model.outletName
        }
        val outletsAdapter = ArrayAdapter(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item,
            items.toList()
        )
        binding.spinnerOutlet.adapter = outletsAdapter
        binding.spinnerOutlet.onItemSelectedListener = this
    }

    /**
     * Same layout as the outlet spinner: position 0 is "Select Route" and position i is routes[i -
     * 1].
     */
    private fun setupRouteSpinner() {
        val items: Array<String?> = arrayOfNulls(routes.size + 1)
        items[0] = "Select Route"
        for (route in routes) {
            items[(routes.indexOf(route) + 1)] = route.routeName
        }
        val routesAdapter = ArrayAdapter(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item,
            items.toList()
        )
        binding.spinnerRoute.adapter = routesAdapter
        binding.spinnerRoute.onItemSelectedListener = this
    }

    /**
     * Labels each shipping address by address1, the field the observer requires to be non-empty.
     */
    private fun setupShippingSpinner() {
        val items: Array<String?> = arrayOfNulls(shippingAddresses.size + 1)
        items[0] = "Select Shipping Address"
        for (address in shippingAddresses) {
            items[(shippingAddresses.indexOf(address) + 1)] = address.address1
        }
        val shippingAddressesAdapter = ArrayAdapter(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item,
            items.toList()
        )
        binding.spinnerShippingAddress.adapter = shippingAddressesAdapter
        binding.spinnerShippingAddress.onItemSelectedListener = this
    }

    /**
     * Labels users by name; spinner position i stands for managerAgents[i - 1].
     */
    private fun setupUserSpinner() {
        val items: Array<String?> = arrayOfNulls(managerAgents.size + 1)
        items[0] = "Select User"
        for (agent in managerAgents) {
            items[(managerAgents.indexOf(agent) + 1)] = agent.name
        }
        val managerAgentsAdapter = ArrayAdapter(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item,
            items.toList()
        )

        binding.spinnerUser.adapter = managerAgentsAdapter
        binding.spinnerUser.onItemSelectedListener = this
    }

    /**
     * Shows the progress indicator first. With no network it hides the indicator again and shows a
     * snackbar; otherwise the outletShippingAddress observer hides it when the result arrives. The
     * other three load methods follow the same pattern.
     */
    private fun loadOutletDetails(outletId: String?) {
        showLoading()
        NetworkHelper.checkNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onAvailable() {
                    viewModel.loadOutletShippingAddress(outletId)
                }

                override fun onNoNetwork() {
                    AppUtils.showSnackbar(binding.root, getString(R.string.noNetworkMessage))
                    hideLoading()
                }
            }
        )
    }

    /**
     * Always passes 0 as the middle argument; routeId is either a picked route's id or -1.
     */
    private fun fetchOutlets(agentId: String, routeId: Int) {
        showLoading()
        NetworkHelper.checkNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onAvailable() {
                    viewModel.loadTaskScheduleOutlets(agentId, 0, routeId)
                }

                override fun onNoNetwork() {
                    AppUtils.showSnackbar(binding.root, getString(R.string.noNetworkMessage))
                    hideLoading()
                }
            }
        )
    }

    private fun loadManagers(mcId: String) {
        showLoading()
        NetworkHelper.checkNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onAvailable() {
                    viewModel.loadManagerAgents(mcId)
                }

                override fun onNoNetwork() {
                    AppUtils.showSnackbar(binding.root, getString(R.string.noNetworkMessage))
                    hideLoading()
                }
            }
        )
    }

    private fun loadRoutes(agentId: String?) {
        showLoading()
        NetworkHelper.checkNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onAvailable() {
                    viewModel.loadRoutes(agentId)
                }

                override fun onNoNetwork() {
                    AppUtils.showSnackbar(binding.root, getString(R.string.noNetworkMessage))
                    hideLoading()
                }
            }
        )
    }

    /**
     * Returns early when the fragment is detached, because requireActivity would throw there. The
     * dialog is not cancelable, so its OK button is the only way out and leads to
     * navigateToDashboard.
     */
    private fun showSuccessDialog() {
        if (activity == null || !isAdded) {
            return
        }

        val builder = MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.MaterialAlertDialog_rounded
        )
        builder.setTitle(R.string.success_alert)
        builder.setMessage("Geo Tag is updated successfully")
        builder.setCancelable(false)
        builder.setPositiveButton(
            R.string.alert_dialog_ok
        ) { dialog: DialogInterface, which: Int -> navigateToDashboard(dialog, which) }
        builder.show()
    }

    /**
     * Navigates only while the current destination is still this fragment, since navigate throws
     * for an action that the current destination does not have. The dialog and button arguments
     * are not read.
     */
    private fun navigateToDashboard(dialog: DialogInterface, which: Int) {
        val destination = findNavController().currentDestination
        if (destination != null && destination.id == R.id.outletUpdateAddressFragment) {
            findNavController().navigate(R.id.action_outletUpdateAddressFragment_to_dashboardFragment)
        }
    }

    /**
     * Handles the two buttons by view id; any other view falls through to the empty branch.
     */
    override fun onClick(clickView: View?) {
        when {
            clickView?.id == R.id.btn_refresh_latlng -> {
                if (binding.etAddress.text.toString().isNotEmpty()) {
                    showLoading()
                    // getLatLng is called in line and its result is used at once; the loading
                    // indicator is shown and hidden around that call. A null result leaves the
                    // coordinate fields as they were.
                    val latLng = AddressResolver.getLatLng(context, binding.etAddress.text.toString())
                    hideLoading()
                    latLng?.let {
                        binding.etLatitude.setText(it.latitude.toString())
                        binding.etLongitude.setText(it.longitude.toString())
                    }
                } else {
                    AppUtils.showToast(binding.root, "Please enter address for refreshing lat long")
                }
            }
            clickView?.id == R.id.btn_update_address -> {
                // Checks run in order and stop at the first failure with a toast: user first, then
                // route, outlet and shipping address (each only if its section is visible), then
                // address, state, city, pincode and coordinates.
                if (!agentId.isNullOrEmpty()) {

                    // A visible route section means routes exist, so a route must be picked;
                    // selectedRouteId is -1 while the prompt is selected.
                    if (binding.routeLayout.visibility == View.VISIBLE) {
                        if (selectedRouteId == -1) {
                            AppUtils.showToast(binding.root, "Please select route")
                            return
                        }
                    }

                    if (binding.outletLayout.visibility == View.VISIBLE) {
                        if (outletId.isNullOrEmpty()) {
                            AppUtils.showToast(binding.root, "Please select Outlet")
                            return
                        }
                    }

                    if (binding.outletLayout.visibility == View.VISIBLE) {
                        if (outletId.isNullOrEmpty()) {
                            AppUtils.showToast(binding.root, "Please select Outlet")
                            return
                        }
                    }

                    // The shipping address is required only when the outlet has at least one
                    // usable shipping address.
                    if (binding.shippingAddressLayout.visibility == View.VISIBLE) {
                        if (shippingAddressId.isNullOrEmpty()) {
                            AppUtils.showToast(binding.root, "Please select Shipping address")
                            return
                        }
                    }

                    if (binding.etAddress.text.isNullOrEmpty()) {
                        AppUtils.showToast(binding.root, "New Address of outlet should not be empty")
                        return
                    }

                    if (binding.etState.text.isNullOrEmpty()) {
                        AppUtils.showToast(binding.root, "State of outlet should not be empty")
                        return
                    }

                    if (binding.etCity.text.isNullOrEmpty()) {
                        AppUtils.showToast(binding.root, "City of outlet should not be empty")
                        return
                    }

                    if (binding.etPincode.text.isNullOrEmpty()) {
                        AppUtils.showToast(binding.root, "Pincode of outlet should not be empty")
                        return
                    } else {
                        if (!binding.etPincode.text.isNullOrEmpty()) {
                            // Pincode must be exactly six characters; e.g. "56001" is refused,
                            // while "560001" passes and later becomes the Int 560001.
                            if (binding.etPincode.text?.length != 6) {
                                AppUtils.showToast(binding.root, "Please enter correct pincode")
                                return
                            }
                        }
                    }

                    if (binding.etLatitude.text.isNullOrEmpty()) {
                        AppUtils.showToast(binding.root, "Latitude of outlet should not be empty")
                        return
                    }

                    if (binding.etLongitude.text.isNullOrEmpty()) {
                        AppUtils.showToast(binding.root, "Longitude of outlet should not be empty")
                        return
                    }


                    // Builds the request from fragment state and the edit fields; the coordinates
                    // and pincode are parsed from text here, after the emptiness and length
                    // checks.
                    val model = SubmitOutletGeoTagModel()
                    model.agentId = agentId
                    model.outletId = outletId
                    model.latitude = binding.etLatitude.text.toString().toDouble()
                    model.longitude = binding.etLongitude.text.toString().toDouble()
                    model.venueId = shippingAddressId?.toInt()
                    model.address = binding.etAddress.text.toString()
                    // 1 when a shipping address was chosen and 0 when the outlet itself is
                    // updated; venueId is null in the latter case.
                    model.addressChange = if (shippingAddressId.isNullOrEmpty()) 0 else 1
                    model.stateName = binding.etState.text.toString()
                    model.cityName = binding.etCity.text.toString()
                    model.pinCode = binding.etPincode.text.toString().toInt()
                    // Nothing comes back here; the fragment sees results only through its
                    // observers.
                    viewModel.submitOutletGeoTag(model)
                } else {
                    AppUtils.showToast(binding.root, "Please select user")
                }
            }
            else -> {
                // Ignore remaining click actions
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentOutletAddressUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mcId must be read before loadManagers, which sends it to the view model.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        // Everything past the user spinner starts hidden and is revealed step by step as
        // selections are made; the visibility of the route, outlet and shipping sections also
        // decides which checks onClick applies.
        binding.newDetailsLayout.visibility = View.GONE
        binding.btnRefreshLatLng.visibility = View.GONE
        binding.currentDetailsTitle.visibility = View.GONE
        binding.currentDetailsLayout.visibility = View.GONE
        binding.longitudeInputLayout.visibility = View.GONE
        binding.addressInputLayout.visibility = View.GONE
        binding.stateInputLayout.visibility = View.GONE
        binding.pincodeInputLayout.visibility = View.GONE
        binding.cityInputLayout.visibility = View.GONE
        binding.latitudeInputLayout.visibility = View.GONE
        binding.routeLayout.visibility = View.GONE
        binding.outletLayout.visibility = View.GONE
        binding.shippingAddressLayout.visibility = View.GONE
        binding.btnUpdateAddress.setOnClickListener(this)
        binding.btnRefreshLatLng.setOnClickListener(this)
        loadManagers(mcId)
        observeViewModel()
    }

    /**
     * Dispatches on the spinner's id. For each spinner, position 0 is the prompt and clears the
     * matching choice, while i > 0 picks list entry i - 1 and starts the next load down the chain.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        when (adapterView?.id) {
            R.id.spinnerRoute -> {
                if (i > 0) {
                    // E.g. routes [R1, R2] with i = 2 give routes[1], whose routeId is stored and
                    // used to fetch outlets for agentId ?: mcId.
                    selectedRouteId = routes[i - 1].routeId
                    // Emptied at once; the outlets observer refills it when the new result
                    // arrives.
                    outlets.clear()
                    fetchOutlets(agentId ?: mcId, selectedRouteId)
                } else {
                    outlets.clear()
                    selectedRouteId = -1
                    // An outlet spinner already filled is rebuilt to the prompt alone.
                    if (binding.spinnerOutlet.adapter != null) setupOutletSpinner()
                }
            }
            R.id.spinnerUser -> {
                if (i > 0) {
                    // routes is emptied and later refilled by the routes observer, which either
                    // shows the route spinner or goes straight to the outlet load.
                    agentId = managerAgents[i - 1].id
                    routes.clear()
                    loadRoutes(agentId)
                } else {
                    // Picking the prompt drops the user, so onClick asks for one again.
                    agentId = null
                    routes.clear()
                    // A route spinner already filled is rebuilt to the prompt alone.
                    if (binding.spinnerRoute.adapter != null) setupRouteSpinner()
                }
            }
            R.id.spinnerOutlet -> {
                if (i > 0) {
                    // Picking an outlet reveals the detail and edit sections and prefills them
                    // from the outlet entry; a blank id, route name or address shows "-" in the
                    // read-only views and leaves the edit field empty.
                    outletId = outlets[i - 1].outletId
                    binding.newDetailsLayout.visibility = View.VISIBLE
                    binding.btnRefreshLatLng.visibility = View.VISIBLE
                    binding.currentDetailsTitle.visibility = View.VISIBLE
                    binding.currentDetailsLayout.visibility = View.VISIBLE
                    binding.longitudeInputLayout.visibility = View.VISIBLE
                    binding.addressInputLayout.visibility = View.VISIBLE
                    binding.stateInputLayout.visibility = View.VISIBLE
                    binding.pincodeInputLayout.visibility = View.VISIBLE
                    binding.cityInputLayout.visibility = View.VISIBLE
                    binding.latitudeInputLayout.visibility = View.VISIBLE

                    binding.tvOutletId.text =
                        if (!outlets[i - 1].outletId.isNullOrEmpty()) outlets[i - 1].outletId
                        else "-"
                    binding.tvRouteName.text =
                        if (!outlets[i - 1].routeName.isNullOrEmpty()) outlets[i - 1].routeName
                        else "-"
                    binding.tvAddress.text =
                        if (!outlets[i - 1].address.isNullOrEmpty()) outlets[i - 1].address
                        else "-"
                    binding.etAddress.setText(
                        if (!outlets[i - 1].address.isNullOrEmpty()) outlets[i - 1].address
                        else ""
                    )
                    // Coordinates of exactly 0.0 count as unset and leave the field empty, so the
                    // user must enter or refresh them before submitting.
                    binding.etLatitude.setText(
                        if (outlets[i - 1].latitude != 0.0) outlets[i - 1].latitude.toString()
                        else ""
                    )
                    binding.etLongitude.setText(
                        if (outlets[i - 1].longitude != 0.0) outlets[i - 1].longitude.toString()
                        else ""
                    )

                    // Need to load details of selected outlet from api
                    binding.tvState.text = "-"
                    // State, city and pincode are not read from the outlet entry; their edit
                    // fields keep whatever they held before.
                    binding.tvCity.text = "-"
                    binding.tvPincode.text = "-"
                    // Once one of the shipping addresses loaded here is picked, it overwrites the
                    // fields just filled.
                    loadOutletDetails(outletId)

                } else {
                    // Back on the prompt, the outlet id and the shipping address list are reset.
                    outletId = null
                    shippingAddresses.clear()
                }

            }
            R.id.spinnerShippingAddress -> {
                if (i > 0) {
                    // A shipping address overrides the outlet's values: its geoTagAddress, not
                    // address1, fills the address fields, and its state, city and pincode fill the
                    // fields that the outlet selection left as "-".
                    shippingAddressId = shippingAddresses[i - 1].id
                    binding.tvOutletId.text =
                        if (!shippingAddresses[i - 1].outletId.isNullOrEmpty()) shippingAddresses[i - 1].outletId
                        else "-"
                    binding.tvRouteName.text =
                        if (!shippingAddresses[i - 1].routeName.isNullOrEmpty()) shippingAddresses[i - 1].routeName
                        else "-"
                    binding.tvAddress.text =
                        if (!shippingAddresses[i - 1].geoTagAddress.isNullOrEmpty()) shippingAddresses[i - 1].geoTagAddress
                        else "-"
                    binding.etAddress.setText(
                        if (!shippingAddresses[i - 1].geoTagAddress.isNullOrEmpty()) shippingAddresses[i - 1].geoTagAddress
                        else ""
                    )
                    binding.tvState.text =
                        if (!shippingAddresses[i - 1].stateName.isNullOrEmpty()) shippingAddresses[i - 1].stateName
                        else "-"
                    binding.etState.setText(
                        if (!shippingAddresses[i - 1].stateName.isNullOrEmpty()) shippingAddresses[i - 1].stateName
                        else ""
                    )
                    binding.tvCity.text =
                        if (!shippingAddresses[i - 1].cityName.isNullOrEmpty()) shippingAddresses[i - 1].cityName
                        else "-"
                    binding.etCity.setText(
                        if (!shippingAddresses[i - 1].cityName.isNullOrEmpty()) shippingAddresses[i - 1].cityName
                        else ""
                    )
                    // A pincode of 0 counts as missing; e.g. 0 gives "-" and an empty field, while
                    // 560001 is shown as is.
                    binding.tvPincode.text =
                        if (shippingAddresses[i - 1].pincode.toString().isNotEmpty() &&
                            (shippingAddresses[i - 1].pincode != 0L)
                        )
                            shippingAddresses[i - 1].pincode.toString()
                        else "-"
                    binding.etPincode.setText(
                        if (shippingAddresses[i - 1].pincode.toString().isNotEmpty() &&
                            (shippingAddresses[i - 1].pincode != 0L)
                        )
                            shippingAddresses[i - 1].pincode.toString()
                        else ""
                    )
                    // As with outlets, 0.0 coordinates leave the edit fields empty.
                    binding.etLatitude.setText(
                        if (shippingAddresses[i - 1].latitude != 0.0) shippingAddresses[i - 1].latitude.toString()
                        else ""
                    )
                    binding.etLongitude.setText(
                        if (shippingAddresses[i - 1].longitude != 0.0) shippingAddresses[i - 1].longitude.toString()
                        else ""
                    )


                } else {
                    // Without a shipping address, addressChange becomes 0 on submit; the fields
                    // filled from the earlier choice stay as they are.
                    shippingAddressId = null
                }

            }
            else -> {
                // Ignore remaining select actions
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        // Not implemented
    }
}
