/*
 * Shows and edits the mappings between one outlet and its customers or influencers, with the
 * outlet and the screen mode passed in as fragment arguments. onCreateView reads the arguments and
 * stored preferences and registers the LiveData observers. onViewCreated then starts the first
 * load and wires the add button. Each fetch or save shows the progress bar, checks the network and
 * hands the request to AddDynamicClientViewModel. Its result comes back only through one of the
 * observers, which hide the progress bar and then fill the shared lists, open a picker sheet or
 * show a confirmation. After a successful save, confirming the alert pops this screen and opens it
 * again with the same arguments, so onViewCreated runs and loads the data again.
 */
package com.selrerel.abt.client_outlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import bj.DropdownItem
import bj.MultiSelectDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.selrerel.abt.client_outlet.model.GetAgentsBaseResponse
import com.selrerel.abt.client_outlet.model.InfluencerOutletMappingBaseResponse
import com.selrerel.abt.client_outlet.model.SaveInfluencerAndOutletModel
import com.selrerel.abt.client_outlet.model.SaveOutletAndInfluencerModel
import com.selrerel.abt.client_outlet.model.UserIdAndRoleModel
import com.selrerel.abt.client_outlet.viewmodel.AddDynamicClientViewModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.retailer.model.GetOutletNamesWithTypesRequest
import `in`.newtel.abt.onthego.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import we.OutletMappingAdapter
import we.InfluencerAdapter
import ze.ClientOutletBinding

/**
 * Screen state lives in plain fields: the arguments read in onCreateView, the dropdown lists that
 * observers fill and pickers read, and the outlet ids chosen in the customer picker. Only the
 * arguments are carried over when navigateToOutlet rebuilds the screen.
 */
class ManageCustomerMappingFragment : BaseFragment() {
    /**
     * Read from the "type" argument and otherwise only written back under that same key when
     * showAlertDialog reopens the screen.
     */
    private var mappingType: Int = 0
    /**
     * Read from the "routeId" argument, sent with the outlets-by-type request built in
     * showOutletTypePicker, and carried over on reopen.
     */
    private var routeId: Int = 0
    /**
     * Picks the mode. With 1, the outlet's mappings load and the add button opens the customer
     * sheet; with 2, the outlet details load and the add button asks for the role list. Any other
     * value, including the default 0 when the argument is missing, loads nothing and leaves the
     * button inert. It is also passed to OutletMappingAdapter.
     */
    private var pageType: Int = 0
    private lateinit var binding: ClientOutletBinding
    private var outletName: String? = null
    private var outletId: String? = null
    private var mcId = ""
    /**
     * Taken from the "parentId" preference. It is the user id for the role lookup, the agent id
     * for outlet types and outlets, and the admin id in both save requests.
     */
    private var agentId = ""
    private val viewModel: AddDynamicClientViewModel by viewModels()
    /**
     * Written by both the influencerOutletMappings and outletMappings observers, and each clears
     * it first, so the list shown comes from whichever response arrived last.
     */
    private var influencers: MutableList<InfluencerOutletMappingBaseResponse.Data> = mutableListOf()
    private var agents: MutableList<GetAgentsBaseResponse.Data> = mutableListOf()
    /**
     * Customer choices for the outlet picker. Every outletTypes or outletsWithTypes success
     * empties it, and only outletsWithTypes refills it, so the picker has nothing to offer until
     * an outlet type has been picked.
     */
    private val outlets: MutableList<DropdownItem> = mutableListOf()
    /**
     * Only appended to and never cleared, so each opening of the customer sheet adds the types
     * again; showMapCustomersDialog removes the repeats with distinctBy before showing them.
     */
    private val outletTypes: MutableList<DropdownItem> = mutableListOf()
    /**
     * Ids picked in showOutletPicker, sent as the outlet list by the customer sheet's submit
     * button; cleared each time that picker opens.
     */
    private var selectedOutletIds = mutableListOf<String>()

    private var titleName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        binding = ClientOutletBinding.inflate(inflater, container, false)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        agentId = AppUtils.getSharedPrefStringData(requireActivity(), "parentId")
        arguments?.let {
            // Wrapped in a string template, so a missing "titleName" key becomes the text "null".
            // That same text is what showAlertDialog passes on when reopening.
            titleName = "${it.getString("titleName")}"
            (activity as AppCompatActivity).apply {
                // The title is set only if the host, cast to AppCompatActivity above, has a
                // support action bar; a host of any other class makes the cast throw.
                supportActionBar?.let { actionBar ->
                    actionBar.title = titleName
                }
            }
            outletId = it.getString("outletId")
            outletName = it.getString("outletName")
            // Missing int arguments read as 0, which for pageType means no initial load.
            pageType = it.getInt("pageType")
            mappingType = it.getInt("type")
            routeId = it.getInt("routeId")
        }
        // Observers are registered here, so they are in place before onViewCreated starts the
        // first request.
        observeViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null outletId skips the load without any message.
        when (pageType) {
            1 -> {
                outletId?.let {
                    fetchOutletMappings(it)
                }
            }
            2 -> {
                outletId?.let {
                    fetchOutletDetails(it)
                }
            }
        }

        binding.addButton.setOnClickListener {
            when (pageType) {
                //Add Mapping
                1 -> {
                    showMapCustomersDialog()
                }
                // Add/Update Mapping
                2 -> {
                    // Unlike pageType 1, no sheet opens directly here. A sheet appears only once
                    // an observer such as observeAgents receives a non-empty list.
                    fetchUserRole(UserIdAndRoleModel(agentId, 7))
                }
            }
        }
    }

    /** Fetch Outlet Wise Customer  */
    private fun fetchOutletsWithTypes(request: GetOutletNamesWithTypesRequest) {
        // Every fetch and save below follows the same pattern: show progress, then check the
        // network. When offline, the request is never made and progress is hidden here. When
        // online, progress stays visible until an observer of the view model's result sees Success
        // or Error.
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.fetchOutletsWithTypes(request)
            }

            override fun onNoNetwork() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /** Fetch Outlet Wise Customer  */
    private fun fetchOutletMappings(outletId: String) {
        // Started from onViewCreated for pageType 1, and again after each reopen through
        // navigateToOutlet.
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.fetchOutletMappings(outletId)
            }

            override fun onNoNetwork() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /** Fetch Outlet Details  */
    private fun fetchOutletDetails(outletId: String) {
        // Started from onViewCreated for pageType 2, and likewise again after each reopen.
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.fetchOutletDetails(outletId)
            }

            override fun onNoNetwork() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /** Fetch User Role i.e. Influencer=7  */
    private fun fetchUserRole(model: UserIdAndRoleModel) {
        // Called from the add button in pageType 2, with agentId as the user id.
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.fetchUserRole(model)
            }

            override fun onNoNetwork() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /** Fetch Outlet Types  */
    private fun fetchOutletTypes(agentId: String) {
        // Called each time showMapCustomersDialog opens; its Success handler appends to
        // outletTypes.
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.fetchOutletTypes(agentId)
            }

            override fun onNoNetwork() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Shares one progress bar with showProgress, so the first observer to finish hides it even
     * while another request is still running.
     */
    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Lists the given agents in a bottom sheet. Tapping one closes the sheet and saves a mapping
     * of this outlet to that agent's mcId, with agentId as admin.
     */
    private fun showInfluencerDialog(agents: List<GetAgentsBaseResponse.Data>) {
        // Inflate the bottom sheet layout
        val sheetView = layoutInflater.inflate(R.layout.contact_list_bottom_dialog, null)
        val tvTitleDialog = sheetView.findViewById<TextView>(R.id.tvTitleDialog)!!
        val recyclerView = sheetView.findViewById<RecyclerView>(R.id.recyclerViewContacts)!!

        // Set up the BottomSheetDialog
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.setContentView(sheetView)
        tvTitleDialog.text = "Influencer List"
        // An empty list sets no adapter, so the sheet opens showing no rows; observeAgents only
        // calls this with a non-empty list.
        if (agents.isNotEmpty()) {
            val adapter = InfluencerAdapter(agents) { agent ->
                bottomSheetDialog.dismiss()
                // Create map_customer request
                val map_customer = SaveOutletAndInfluencerModel()
                map_customer.outletId = outletId
                map_customer.adminId = agentId
                // A null mcId gives an empty influencerIds list rather than a list holding null,
                // and the request is still sent.
                map_customer.influencerIds = listOfNotNull(agent.mcId)
                saveOutletMapping(map_customer)
            }
            recyclerView.adapter = adapter
        }

        // Show the BottomSheetDialog
        bottomSheetDialog.show()
    }

    /**
     * Builds the sheet for adding customers: a type picker, a customer picker that depends on it,
     * and a submit button that saves the chosen ids as one SaveInfluencerAndOutletModel.
     */
    private fun showMapCustomersDialog() {
        // Inflate the bottom sheet layout
        val sheetView = layoutInflater.inflate(R.layout.map_customers_dialog, null)
        val tvTitleDialog = sheetView.findViewById<TextView>(R.id.tvTitleDialog)!!
        val etxtOutletType = sheetView.findViewById<TextInputEditText>(R.id.edOutletTypes)!!
        val edtxtOutlet = sheetView.findViewById<TextInputEditText>(R.id.edOutlets)!!
        val bSubmit = sheetView.findViewById<Button>(R.id.btnSubmit)!!

        // Set up the BottomSheetDialog
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.setContentView(sheetView)
        tvTitleDialog.text = "Map more Customers"
        // Requested on every opening and answered asynchronously. On the first opening the type
        // field does nothing until the result lands, because the list is still empty.
        fetchOutletTypes(agentId)
        etxtOutletType.setOnClickListener {
            if (outletTypes.isNotEmpty()) {
                // Keeps the first item for each id, which collapses the copies added when the
                // sheet has been opened more than once. For example, opening twice with types 3
                // and 5 leaves four items but shows two.
                val distinctOutletTypes = outletTypes.distinctBy { it.id }
                showOutletTypePicker(distinctOutletTypes, etxtOutletType)
            }
        }
        edtxtOutlet.setOnClickListener {
            // Empty until a type is chosen and outletsWithTypes succeeds, so tapping before then
            // opens nothing.
            if (outlets.isNotEmpty()) {
                showOutletPicker(outlets, edtxtOutlet)
            }
        }
        bSubmit.setOnClickListener {
            // The sheet closes before the check, so an empty selection shows the toast with the
            // sheet already gone, and the user must open it again.
            bottomSheetDialog.dismiss()
            if (selectedOutletIds.isEmpty()){
                Toast.makeText(requireContext(),"Please Select Customers",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Create map_customer request
            val map_customer = SaveInfluencerAndOutletModel(outletId,selectedOutletIds,agentId)
            saveInfluencerMapping(map_customer)
        }
        bottomSheetDialog.show()
    }

    private fun showOutletPicker(outlet: List<DropdownItem>, text: TextInputEditText) {
        // Cleared on opening, not on confirm, so earlier picks are dropped even if the new
        // selection brings no items; the submit button then sees an empty list and shows the
        // toast.
        selectedOutletIds.clear()
        // Initialize CustomMultiSelectDialog
        val dialog = MultiSelectDialog(
            requireContext(),
            "Select Customers",
            outlet
        ) { selectedItems ->
            if (selectedItems.size > 0) {
                // Extract names for display
                val selectedNames = selectedItems.joinToString(", ") { it.name }
                text.setText(selectedNames)

                // Collect the selected IDs
                for (item in selectedItems) {
                    // Ids are added in selection order from the same DropdownItems whose names
                    // fill the field, so the text and the saved ids match.
                    selectedOutletIds.add(item.id)
                }
            }
        }
        dialog.show()
    }

    /**
     * Lets the user pick several outlet types. Once any are picked, it requests the outlets of
     * those types for agentId and routeId, and the field shows the picked names.
     */
    private fun showOutletTypePicker(outletType: List<DropdownItem>, text: TextInputEditText) {
        // A new list for each picker, so only the types picked this time are sent, unlike
        // selectedOutletIds, which lives on the fragment.
        val selectedOutletTypeIds = ArrayList<Int>()
        // Initialize CustomMultiSelectDialog
        val dialog = MultiSelectDialog(
            requireContext(),
            "Select Outlet Type",
            outletType.toMutableList()
        ) { selectedItems ->
            if (selectedItems.size > 0) {
                // Extract names for display
                val selectedNames = selectedItems.joinToString(", ") { it.name }
                var joinedNames = ""
                for (i in selectedItems.indices) {
                    joinedNames = joinedNames + ", " + selectedItems[i].name
                    // Type ids were built from Int values in observeOutletTypes, so converting
                    // them back to Int holds for every item offered here.
                    selectedOutletTypeIds.add(selectedItems[i].id.toInt())
                }

                if (selectedOutletTypeIds.size > 0) {
                    // Picks with ids "3" and "5" give a request carrying agentId, outletTypes [3,
                    // 5], lead 0 and this screen's routeId.
                    val outletsWithTypes = GetOutletNamesWithTypesRequest()
                    outletsWithTypes.agentId = agentId
                    outletsWithTypes.outletTypes = selectedOutletTypeIds
                    outletsWithTypes.lead = 0
                    outletsWithTypes.routeId = routeId
                    //Fetch Outlets Only if Type is Selected
                    fetchOutletsWithTypes(outletsWithTypes)
                }
                // Shows the names joined by a comma and a space, e.g. "A, B" for two picks.
                text.setText(selectedNames.toString())
            }
        }
        dialog.show()
    }

    /** Observe View Models  */
    private fun observeOutletRoutes() {
        // Turns the outlets-by-type response into DropdownItems for the customer picker, using the
        // outlet id as the item id, with no item preselected.
        viewModel.outletsWithTypes.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    // Handle loading state
                    showProgress()
                }

                is Resource.Success -> {
                    // Handle successful result
                    hideProgress()
                    // Cleared before the status check, so a false status or null data leaves the
                    // customer picker empty. Only the false status shows the snackbar.
                    outlets.clear()
                    result.data?.let { outletsWithTypes ->
                        if (outletsWithTypes.status) {
                            outletsWithTypes.data?.let { data ->
                                data.forEach { outletName ->
                                    outlets.add(DropdownItem(outletName.outletId,outletName.outletName,false))
                                }
                            }
                        } else {
                            // Handle the case where status is false
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                        }
                    }
                }

                is Resource.Error -> {
                    // Handle error
                    hideProgress()
                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    /**
     * Registers every observer on this screen. All of them use viewLifecycleOwner, so they stop
     * receiving results when the view is destroyed.
     */
    private fun observeViewModel() {
        observeOutletRoutes()
        observeInfluencerUpdates()
        observeCustomerUpdates()
        observeOutletTypes()
        observeAgents()
        // This observer and the outletMappings one below run the same steps on the shared
        // influencers list.
        viewModel.influencerOutletMappings.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    // Handle loading state
                    showProgress()
                }

                is Resource.Success -> {
                    // Handle successful result
                    hideProgress()
                    // Null entries in the response are dropped. If nothing remains, the no-data
                    // snackbar shows and the previous adapter stays on screen.
                    influencers.clear()
                    result.data?.let { outletMapping ->
                        if (outletMapping.status == true) {
                            outletMapping.data?.let { data ->
                                influencers.addAll(data.filterNotNull())
                                if (influencers.isNotEmpty()) {
                                    showOutletList(influencers)
                                } else {
                                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                                }
                            }
                        } else {
                            // Handle the case where status is false
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                        }
                    }
                }

                is Resource.Error -> {
                    // Handle error
                    hideProgress()
                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                }
            }
        }
        viewModel.outletMappings.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    // Handle loading state
                    showProgress()
                }

                is Resource.Success -> {
                    // Handle successful result
                    hideProgress()
                    influencers.clear()
                    result.data?.let { outletMapping ->
                        if (outletMapping.status == true) {
                            outletMapping.data?.let { data ->
                                influencers.addAll(data.filterNotNull())
                                if (influencers.isNotEmpty()) {
                                    showOutletList(influencers)
                                } else {
                                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                                }
                            }
                        } else {
                            // Handle the case where status is false
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                        }
                    }
                }

                is Resource.Error -> {
                    // Handle error
                    hideProgress()
                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    private fun observeAgents() {
        // Feeds the influencer sheet: a non-empty list opens showInfluencerDialog, while an empty
        // list or null data with a true status shows nothing at all.
        viewModel.agents.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    // Handle loading state
                    showProgress()
                }

                is Resource.Success -> {
                    // Handle successful result
                    hideProgress()
                    agents.clear()
                    result.data?.let { getAgents ->
                        if(getAgents.status==true){
                            getAgents.data?.let { data ->
                                agents.addAll(data.filterNotNull())
                                if(agents.isNotEmpty()){
                                    showInfluencerDialog(agents)
                                }
                            }
                        }else{
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                        }
                    }
                }

                is Resource.Error -> {
                    // Handle error
                    hideProgress()
                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    private fun observeOutletTypes() {
        // Collects outlet types for the type picker as DropdownItems whose id is the numeric id
        // turned into a string.
        viewModel.outletTypes.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    // Handle loading state
                    showProgress()
                }

                is Resource.Success -> {
                    // Handle successful result
                    hideProgress()
                    // This clears outlets, not outletTypes, so outlets loaded for an earlier type
                    // choice disappear whenever the sheet is reopened.
                    outlets.clear()
                    result.data?.let { outletTypes ->
                        if (outletTypes.status == true) {
                            outletTypes.data?.let { data ->
                                data.filter { it.type != 8 && it.isActive == 1}.forEach {
                                    // The this. prefix is needed because the lambda parameter
                                    // outletTypes shadows the field of the same name.
                                    this.outletTypes.add(DropdownItem(it.id.toString(),it.typeName,false))
                                }
                            }
                        } else {
                            // Handle the case where status is false
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                        }
                    }
                }

                is Resource.Error -> {
                    // Handle error
                    hideProgress()
                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    private fun observeInfluencerUpdates() {
        // The alert that reopens the screen appears only for Success with a true status and
        // non-null data. A true status with null data shows no message at all.
        viewModel.influencerMappingUpdate.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    // Handle loading state
                    showProgress()
                }

                is Resource.Success -> {
                    // Handle successful result
                    hideProgress()
                    result.data?.let { addNewCustomer ->
                        if (addNewCustomer.status == true) {
                            addNewCustomer.data?.let {
                                showAlertDialog("Influencer Mapping Updated")
                            }
                        } else {
                            // Handle the case where status is false
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                        }
                    }
                }

                is Resource.Error -> {
                    // Handle error
                    hideProgress()
                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    private fun observeCustomerUpdates() {
        // Same handling as observeInfluencerUpdates, with its own alert text; null data with a
        // true status again ends silently.
        viewModel.customerMappingUpdate.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    // Handle loading state
                    showProgress()
                }

                is Resource.Success -> {
                    // Handle successful result
                    hideProgress()
                    result.data?.let { addNewCustomer ->
                        if (addNewCustomer.status == true) {
                            addNewCustomer.data?.let {
                                showAlertDialog("Customer Mapping Updated")
                            }
                        } else {
                            // Handle the case where status is false
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                        }
                    }
                }

                is Resource.Error -> {
                    // Handle error
                    hideProgress()
                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    /**
     * Replaces this screen with a fresh copy of itself that carries the given arguments, so
     * onViewCreated runs again and reloads the list.
     */
    private fun navigateToOutlet(bundle: Bundle) {
        val navController = findNavController()
        val currentDestinationId = navController.currentDestination?.id

        // Pops the current destination inclusively, then navigates to the same id. The !! throws
        // if the controller has no current destination.
        navController.popBackStack(currentDestinationId!!, true)
        navController.navigate(currentDestinationId, bundle)
    }

    private fun saveInfluencerMapping(model: SaveInfluencerAndOutletModel) {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.saveInfluencerMapping(model)
            }

            override fun onNoNetwork() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }
    private fun saveOutletMapping(model: SaveOutletAndInfluencerModel) {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.saveOutletMapping(model)
            }
            override fun onNoNetwork() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Sets a new adapter on every call, replacing the previous list; taps on items do nothing.
     */
    private fun showOutletList(products: List<InfluencerOutletMappingBaseResponse.Data>) {
        val productAdapter =
            OutletMappingAdapter(
                products,
                pageType
            ) { selectedInfluencer: InfluencerOutletMappingBaseResponse.Data ->
                // No action on selection
            }
        binding.recyclerView.adapter = productAdapter
    }

    /**
     * Pairs with hideProgress on the single shared progress bar; every Loading result and every
     * request start calls it.
     */
    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Shows a modal message whose only way out is OK, which closes it and reopens the screen with
     * the current arguments.
     */
    private fun showAlertDialog(it: String?) {
        val builder = AlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
        builder.setTitle(R.string.alert_title)
        builder.setMessage(it)
        // Not cancelable, so back or a tap outside cannot skip the reload.
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.alert_dialog_ok) { dialog, _ ->
            // Dismiss the dialog
            dialog.dismiss()
            // Keys and value types must match those read in onCreateView, with mappingType stored
            // under "type". A mismatch makes the reopened screen read 0 or null for that argument.
            val bundle = Bundle()
            bundle.putString("titleName",titleName)
            bundle.putString("outletId",outletId)
            bundle.putString("outletName",outletName)
            bundle.putInt("pageType",pageType)
            bundle.putInt("type",mappingType)
            bundle.putInt("routeId",routeId)
            navigateToOutlet(bundle)
        }
        builder.show()
    }
}
