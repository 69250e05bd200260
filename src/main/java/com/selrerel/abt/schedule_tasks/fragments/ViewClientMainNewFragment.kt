/*
 * Lists an agent's outlets so one can be picked for a scheduled task, and offers paths to add a
 * new client or look up an asset by QR code. onCreateView reads the shared preferences and the
 * last known location, then starts the observers. onViewCreated reads the arguments and requests
 * the task form. The form's routes and client types fill spinners, and each choice asks
 * ViewClientMainViewModel for outlets. The results are stored in outletList, filtered locally by
 * status or lead, and shown through ClientDetailsAdapter. Each onward navigation bundles
 * taskFormData only after that field has been set by a successful form load.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.BaseFragment
import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import bh.Resource
import com.selrerel.abt.ScannerActivity
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceModel
import com.selrerel.abt.beans.AgentOutletsByStatusModel
import com.selrerel.abt.beans.OutletTypeListModel
import com.selrerel.abt.beans.RoutesModel
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDataModel
import com.selrerel.abt.schedule_tasks.model.AssetsByQRCodeModel
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel
import com.selrerel.abt.schedule_tasks.model.GetRouteCampaignsByUserIdBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitAgentOutletsByTypeDistanceStatusModel
import com.selrerel.abt.schedule_tasks.viewModel.ViewClientMainViewModel
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import org.json.JSONObject
import app.api.ApiService
import we.ClientDetailsAdapter
import ze.FragmentViewClientMainNewBinding

/**
 * The fragment is its own click listener and its own spinner listener, so every button goes to
 * onClick and every spinner goes to onItemSelected, where the view id picks the branch.
 */
class ViewClientMainNewFragment : BaseFragment(),View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Inflated in onCreateView; the observers and every click handler read it, so none of them may
     * run before that.
     */
    private lateinit var binding : FragmentViewClientMainNewBinding
    private lateinit var apiService : ApiService
    /**
     * Read from the "mc_Id" preference in onCreateView and possibly replaced from the arguments in
     * onViewCreated; every outlet, form and asset request carries it.
     */
    private var agentId : String = ""
    /**
     * onClick compares this with "ACMARBLE" to choose between the bottom-sheet route and
     * navigateToAddClient.
     */
    private var parentId : String = ""
    /**
     * Set by the route and client-type spinners and forwarded only by the flowType 1 branch of
     * navigateToAddClient.
     */
    private var routeName : String = ""
    private var subTypeName : String = ""

    /**
     * Mirrors taskFormData.routeList; the route spinner has a prompt at position 0, so spinner
     * position p maps to routeList[p - 1].
     */
    private var routeList : MutableList<RoutesModel> = mutableListOf()
    /**
     * Filled from the form's outlet types. With exactly one entry the spinner has no prompt and
     * positions map directly; with more entries position p maps to index p - 1.
     */
    private var clientTypeList : MutableList<OutletTypeListModel> = mutableListOf()

    /**
     * Holds the outlets with a non-empty outletId from the latest successful outlet response; the
     * status and lead filters always start from this list.
     */
    private var outletList : MutableList<AgentOutletsByOutletTypeWithDistanceModel> = mutableListOf()
    /**
     * Whether two status rows collapse into one depends on how AgentOutletsByStatusModel defines
     * equals and hashCode.
     */
    private var outletStatusSet : MutableSet<AgentOutletsByStatusModel> = HashSet()
    /**
     * Sorted copy of the status set; the label at status spinner position p belongs to
     * outletStatusList[p - 1].
     */
    private var outletStatusList : MutableList<AgentOutletsByStatusModel> = emptyList<AgentOutletsByStatusModel>().toMutableList()

    /**
     * Cleared and then pointed at the form's list on each successful form load.
     */
    private var dynamicReports = mutableListOf<AddScheduleTaskFormDynamicReportModel>()

    /**
     * Cleared and refilled on each status or lead selection; the list itself is handed to a new
     * adapter.
     */
    private var statusFilteredOutlets: MutableList<AgentOutletsByOutletTypeWithDistanceModel> = emptyList<AgentOutletsByOutletTypeWithDistanceModel>().toMutableList()
    private var leadFilteredOutlets: MutableList<AgentOutletsByOutletTypeWithDistanceModel> = emptyList<AgentOutletsByOutletTypeWithDistanceModel>().toMutableList()

    /**
     * Rebuilt by each showOutletList call; the search box filters whichever instance is current,
     * and does nothing while this is still null.
     */
    private var clientDetailsAdapter: ClientDetailsAdapter? = null
    
    
    /**
     * Stays 0.0 unless the network provider has a last known fix; both values go into every outlet
     * request.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * Set only by a successful form response; every bundle that carries it first checks
     * isInitialized.
     */
    private lateinit var taskFormData: AddScheduleTaskFormDataModel
    /**
     * Comes from the "routeCampaignsData" argument; module 432 reads its outlet type and campaign
     * type.
     */
    private var routeCampaign: GetRouteCampaignsByUserIdBaseResponse.Data.Campaign? = null
    private var clientTypeId = 0
    /**
     * Starts from the "routeId" argument and is replaced when a route is picked in the spinner.
     */
    private var routeId = 0
    private var moduleId = 0
    private var enquiryType = 0

    /**
     * These preference values are tested only against exact numbers, so anything other than 1
     * counts as off for the four flags.
     */
    private var roleId : Int = 0
    private var storeCreationEnabled: Int = 0 // Default to 0 (off)
    private var qrCodeScanAssetEnabled: Int = 0 // Default to 0 (off)
    private var influencerSelectionEnabled: Int = 0// Default to 0 (off)
    private var leadEnabled: Int =  0// Default to 0 (off)
    /**
     * Read from the "addDynamicOutletFlow" preference; 1 enables the who-to-meet spinner and the
     * alternate add-client screen, and 0 enables the lead/customer spinner.
     */
    private var flowType: Int? = null

    /**
     * The first two entries are fixed. onViewCreated trims back to them before appending, so a
     * recreated view does not duplicate options. Position 0 is only a prompt.
     */
    private var whoToMeetOptions : MutableList<String> = mutableListOf("Who do you want to Meet?","Customer")
    /**
     * Empty until a non-prompt option is picked. While empty, the form load keeps every client
     * type, and navigateToAddClient passes an empty "page".
     */
    private var whoToMeetType= ""
    /**
     * The order matters: onItemSelected maps position 0 to outlets with lead 0 and position 1 to
     * outlets with lead 1.
     */
    private val leadOrCustomerOptions = arrayOf("Customer", "Lead")

    companion object {
        // @JvmField exposes the value to Java callers as a plain static field; it holds the simple
        // name of ViewClientMainFragment.
        @JvmField
        var screenTag: String = ViewClientMainFragment::class.java.simpleName
    }



    /**
     * Called from onClick only after the route, client-type and who-to-meet checks pass and
     * parentId is not "ACMARBLE". flowType 1 goes to the new dynamic add-client screen with the
     * route and sub-type names. Any other value goes to the older dynamic screen.
     */
    private fun navigateToAddClient() {
        val args = Bundle()
        if(flowType == 1){
            if (::taskFormData.isInitialized) args.putParcelable("taskFormData", taskFormData)
            args.putInt("clientTypeId", clientTypeId)
            args.putInt("routeId", routeId)
            args.putString("routeName", routeName)
            args.putString("subTypeName", subTypeName)
            // For example, "Prospect Influencer" is sent as "prospect influencer"; with no choice
            // it is an empty string.
            args.putString("page", whoToMeetType.lowercase())
            args.putString("titleName", getString(R.string.add_client_title_temp13))
            args.putString("addClientFlow", "taskThroughAddClient")
            findNavController().navigate(R.id.action_viewClientMainNewFragment_to_newAddDynamicClientFragment, args)
        }else{
            if (::taskFormData.isInitialized) args.putParcelable("taskFormData", taskFormData)
            args.putInt("clientTypeId", clientTypeId)
            args.putInt("routeId", routeId)
            // This branch always sends flowType 2, whatever the stored preference holds.
            args.putInt("flowType", 2)
            args.putString("titleName", getString(R.string.add_client_title_temp13))
            args.putString("addClientFlow", "taskThroughAddClient")

            findNavController().navigate(R.id.action_viewClientMainNewFragment_to_dynamicAddClientFragment, args)
        }

    }

    /**
     * Builds the status dropdown from the outlets just loaded. One status row is made per outlet
     * with an id, the rows are gathered in a set and sorted by name, and the labels follow an
     * "All" entry. Only the outlet observer calls this, and only when some outlet carries a status
     * name.
     */
    private fun populateStatusSpinner(outlets: List<AgentOutletsByOutletTypeWithDistanceModel>) {
        outletStatusSet.clear()
        if (outlets.isNotEmpty()) {
            for (outlet in outlets) {
                // Outlets with a null or empty id contribute no status row.
                if (outlet.outletId != null && outlet.outletId?.isNotEmpty() == true) {
                    val outletStatus = AgentOutletsByStatusModel().apply {
                        clientStatus = outlet.clientStatus
                        // The name is copied only when present, so a null name leaves the model's
                        // own default in place.
                        outlet.clientStatusName?.let { clientStatusName = it }
                        outletId = outlet.outletId
                        outletName = outlet.outletName
                        contactNumber = outlet.contactNumber
                        address = outlet.address
                        distance = outlet.distance
                        longitude = outlet.longitude
                        latitude = outlet.latitude
                    }
                    outletStatusSet.add(outletStatus)
                }
            }

            if (outletStatusSet.isNotEmpty()) {
                outletStatusList = outletStatusSet.toMutableList()
                if (outletStatusList.isNotEmpty()) {
                    // Kotlin's sortBy places null names before non-null ones, so rows without a
                    // name come first.
                    outletStatusList.sortBy { it.clientStatusName }
                    // One slot per status plus "All"; for example, three statuses give four
                    // labels. A row whose name is null leaves its slot null.
                    val statusData = arrayOfNulls<String>(outletStatusList.size + 1)
                    statusData[0] = "All"
                    for (outletStatus in outletStatusList) {
                        if (outletStatus.clientStatusName != null) {
                            statusData[outletStatusList.indexOf(outletStatus) + 1] = outletStatus.clientStatusName
                        }
                    }
                    // outletStatusList is sorted by name before the labels are filled in, so a
                    // dropdown position maps to outletStatusList with position - 1.
                    val statusAdapter = ArrayAdapter(
                        requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        statusData
                    )
                    statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spinnerStatus.adapter = statusAdapter
                    // onItemSelected handles this spinner. Position 0 ("All") shows outletList
                    // unfiltered.
                    binding.spinnerStatus.onItemSelectedListener = this

                    // For enquiry type 2, preselect the outlets with client status 4
                    if(enquiryType == 2) {
                        for (outletStatus in outletStatusList) {
                            if (outletStatus.clientStatus == 4) {
                                // getPosition returns the first label equal to the name, and
                                // setSelection(pos, true) fires the status filter. If several rows
                                // have status 4, each one is selected in turn and the last one
                                // wins.
                                val statusPosition = statusAdapter.getPosition(outletStatus.clientStatusName)
                                binding.spinnerStatus.setSelection(statusPosition, true)
                            }
                        }
                        // disable the spinner so no other status can be selected
                        binding.spinnerStatus.isEnabled = false
                        // hide the outer layout
                        binding.layoutSpinnerStatus.visibility = View.GONE
                    }
                }
            }
        }

    }
    /**
     * Shows the progress dialog and sends the request only when connected. The result comes back
     * through agentOutletsState, whose observer hides the dialog. Without a connection, this
     * method shows the no-network snackbar and hides the dialog itself.
     */
    private fun fetchOutletsByType(submitModel: SubmitAgentOutletsByTypeDistanceStatusModel) {
        showProgressDialog()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.submitAgentOutlets(submitModel);
            }

            override fun onDisconnected() {
                AppUtils.showSnackBar(
                    binding.parentNestedScrollView, getString(R.string.noNetworkMessage)
                )
                hideProgressDialog()
            }
        })
    }

    /**
     * Same connection pattern for the task form; the response is handled by the
     * addScheduleTaskState observer.
     */
    private fun loadClientTypes(agentId: String) {
        showProgressDialog()
        NetworkHelper.checkConnection(activity,object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadAddScheduleTaskForm(agentId)
            }
            override fun onDisconnected() {
                AppUtils.showSnackBar(
                    binding.parentNestedScrollView, getString(R.string.noNetworkMessage)
                )
                hideProgressDialog()
            }
        })
    }

    /**
     * Called from onActivityResult with the scanner's text. A null scan becomes an empty id
     * through orEmpty, and the answer arrives through assetDetailsState.
     */
    private fun loadAssetByQrCode(id: String?, agentId: String) {
        showProgressDialog()
        NetworkHelper.checkConnection(activity,object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadAssetDetailsByQRCode(AssetsByQRCodeModel(agentId, id.orEmpty()))
            }


            override fun onDisconnected() {
                AppUtils.showSnackBar(
                    binding.parentNestedScrollView,getString(R.string.noNetworkMessage)
                )
                hideProgressDialog()
            }
        })


    }



    //region mvvm

    private val viewModel by viewModels<ViewClientMainViewModel>()

    /**
     * Registers three observers tied to viewLifecycleOwner, so they stop when the view is
     * destroyed. Their handlers touch binding, so this must run after inflation. Each handler
     * shows the dialog on Loading, hides it on Error or Success, and then shows a message or
     * processes the data.
     */
    private fun observeViewModel() {
        AppLogger.Log.debug("observers ")
        // The form response fills routeList and clientTypeList, builds their spinners, and fetches
        // outlets directly when no client types are left.
        viewModel.addScheduleTaskState.asLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgressDialog()
                is Resource.Error -> {
                    hideProgressDialog()
                    val errorMessage = it.message
                    if (errorMessage != null) {
                            // Only this path guards the snackbar with a try; a failure here is
                            // printed and otherwise ignored.
                            try {
                                AppUtils.showSnackBar(
                                    binding.parentNestedScrollView,
                                    errorMessage
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                    } else {
                        AppUtils.showSnackBar(
                            binding.parentNestedScrollView,
                            getString(R.string.noDataError)
                        )
                    }

                }
                is Resource.Success -> {
                    hideProgressDialog()
                    it.data?.let { response ->
                        if (response.status && response.data != null) {
                            AppLogger.Log.debug("addNewTaskSchedule ")
                            response.data?.also {
                                taskFormData = it
                            }

                            // Clear before adding new items
                            routeList.clear()
                            clientTypeList.clear()
                            dynamicReports.clear()
                            routeList.addAll(taskFormData.routeList)

                            // Add client types from the taskFormData
                            if (taskFormData.outletTypeList != null) {
                                // whoToMeetType is read when the response arrives. A choice made
                                // after that does not refilter this list, because nothing here
                                // reloads the form.
                                if(flowType == 1){
                                    if(whoToMeetType.isNotEmpty()){
                                        // Determine which list to use based on whoToMeetType
                                        val filteredList = when (whoToMeetType) {
                                            "Prospect", "Customer" -> {
                                                // Filter out items where type is 8
                                                taskFormData.outletTypeList.filter { it.type != 8 }
                                            }
                                            "Influencer", "Prospect Influencer" -> {
                                                // Filter to include only items where type is 8
                                                taskFormData.outletTypeList.filter { it.type == 8 }
                                            }
                                            else -> {
                                                // No client types for any other value
                                                emptyList()
                                            }
                                        }

                                        // Add all filtered outlet types to clientTypeList
                                        filteredList.forEach { clientType ->
                                            clientTypeList.add(clientType)
                                        }

                                    }else{
                                        clientTypeList.addAll(taskFormData.outletTypeList)
                                    }

                                }else{
                                    clientTypeList.addAll(taskFormData.outletTypeList)
                                }
                            }

                            // Keep the dynamic reports of the form
                            dynamicReports = taskFormData.dynamicReports

                            // Spinner routes
                            if (routeList.size > 0) {
                                // The array gets a prompt plus one slot per route; for example,
                                // routes A and B give ["Select Route", A, B], and position 2
                                // selects routeList[1].
                                val routeData = arrayOfNulls<String>(routeList.size + 1)
                                routeData[0] = "Select Route"
                                for (route in routeList) {
                                    routeData[routeList.indexOf(route) + 1] = route.routeName
                                }
                                val routeAdapter = ArrayAdapter(
                                    requireActivity(),
                                    android.R.layout.simple_spinner_dropdown_item,
                                    routeData
                                )
                                binding.spinnerRoutes.adapter = routeAdapter
                                binding.spinnerRoutes.onItemSelectedListener = this
                            } else {
                                // With no routes the layout is hidden, and routeId keeps the value
                                // it had from the arguments.
                                binding.layoutSpinnerRoutes.visibility = View.GONE
                                AppUtils.showSnackBar(
                                    binding.parentNestedScrollView,
                                    "Routes are Empty"
                                )
                            }

                            if (clientTypeList.isNotEmpty()) {
                                // With a single type there is no prompt, so that type sits at
                                // position 0 and onItemSelected uses the position directly.
                                if (clientTypeList.size == 1) {
                                    val clientTypeArray =
                                        arrayOfNulls<String>(clientTypeList.size)
                                    for (clientType in clientTypeList) {
                                        clientTypeArray[clientTypeList.indexOf(
                                            clientType
                                        )] = clientType.typeName
                                    }
                                    val clientTypeAdapter = ArrayAdapter(
                                        requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item,
                                        clientTypeArray
                                    )
                                    binding.spinnerClientType.adapter = clientTypeAdapter
                                } else if (clientTypeList.size > 1) {
                                    // With several types, "Client Type" takes position 0; for
                                    // example, three types give four labels.
                                    val clientTypeData =
                                        arrayOfNulls<String>(clientTypeList.size + 1)
                                    clientTypeData[0] = "Client Type"
                                    for (clientType in clientTypeList) {
                                        clientTypeData[clientTypeList.indexOf(
                                            clientType
                                        ) + 1] = clientType.typeName
                                    }
                                    val clientTypeAdapter = ArrayAdapter(
                                        requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item,
                                        clientTypeData
                                    )
                                    binding.spinnerClientType.adapter = clientTypeAdapter
                                }
                                binding.spinnerClientType.onItemSelectedListener = this
                            } else {
                                // With no client types the layout is hidden and outlets are
                                // requested by agent and location only, with no route or type.
                                binding.layoutSpinnerClientType.visibility = View.GONE
                                val submitModel = SubmitAgentOutletsByTypeDistanceStatusModel(
                                    agentId = agentId,
                                    latitude = latitude,
                                    longitude = longitude
                                )
                                fetchOutletsByType(submitModel)
                                AppUtils.showSnackBar(
                                    binding.parentNestedScrollView,
                                    "Client Types are Empty"
                                )
                            }
                        }else{
                            AppUtils.showSnackBar(
                                binding.parentNestedScrollView,
                                getString(R.string.noDataError)
                            )
                        }
                    } ?: AppUtils.showSnackBar(
                        binding.parentNestedScrollView,
                        getString(R.string.noDataError)
                    )
                }
            }
        }

        // Errors arrive as a JSON text whose "message" field is shown. A successful lookup opens
        // the client detail screen with the asset data.
        viewModel.assetDetailsState.asLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgressDialog()
                is Resource.Error -> {
                    hideProgressDialog()
                    val errorMessage = it.message
                    if (errorMessage != null) {
                        val jObjError = JSONObject(errorMessage)
                        AppUtils.showSnackBar(binding.parentNestedScrollView, jObjError.getString("message"))
                    } else {
                        AppUtils.showSnackBar(binding.parentNestedScrollView, getString(R.string.noDataError))
                    }
                }

                is Resource.Success -> {
                    hideProgressDialog()
                    it.data?.let { response ->
                        if (response.status == true) {
                            val bundle = Bundle().apply {
                                putParcelable("QrCodeAssetClientData", response.data)
                                // The form data is passed only once it has loaded.
                                if (::taskFormData.isInitialized) putParcelable("taskFormData", taskFormData)
                            }
                            // Navigation happens only while this fragment is the current
                            // destination, so a later emission does not try to navigate again from
                            // another screen.
                            val navDestination = findNavController().currentDestination
                            if (navDestination != null && navDestination.id == R.id.viewClientMainNewFragment) {
                                findNavController().navigate(
                                    R.id.action_viewClientMainFragment_to_viewClientDetailFragment,
                                    bundle
                                )
                            }
                        } else {
                            AppUtils.showSnackBar(binding.parentNestedScrollView, getString(R.string.noDataError))
                        }
                    } ?: AppUtils.showSnackBar(binding.parentNestedScrollView, getString(R.string.noDataError))
                }
            }
        }

        // Each successful outlet response replaces outletList and decides whether the status and
        // lead spinners appear. Modules 431 and 432 skip both.
        viewModel.agentOutletsState.asLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgressDialog()
                is Resource.Error -> {
                    hideProgressDialog()
                    val errorMessage = it.message
                    if (errorMessage != null) {
                        val jObjError = JSONObject(errorMessage)
                        AppUtils.showSnackBar(binding.parentNestedScrollView, jObjError.getString("message"))
                    } else {
                        AppUtils.showSnackBar(binding.parentNestedScrollView, getString(R.string.noDataError))
                    }
                }

                is Resource.Success -> {
                    hideProgressDialog()
                    it.data?.let { response ->
                        if (response.status) {
                            // The old adapter is dropped before the list is refilled, so stale
                            // rows never stay on screen.
                            outletList.clear()
                            binding.recyclerViewClients.adapter = null

                            if (response.data != null) {
                                val dataSize = response.data.size
                                // Entries with a null or empty outletId are dropped and do not
                                // reach any filter.
                                for (i in 0 until dataSize) {
                                    if (response.data[i].outletId != null && response.data[i].outletId.length > 0) {
                                        outletList.add(response.data[i])
                                    }
                                }

                                // Modules 431 and 432 show the outlets without the status filter
                                if (moduleId == 431 || moduleId == 432) {
                                    binding.layoutSpinnerStatus.visibility = View.GONE

                                    showOutletList(outletList)
                                } else {
                                    // hasStatus becomes true if any outlet has a non-empty status
                                    // name, and isLead if any outlet has lead equal to 1.
                                    var hasStatus = false
                                    var isLead = false
                                    // Check status and lead
                                    for (outlet in outletList) {
                                        if (outlet.clientStatusName != null && outlet.clientStatusName!!.isNotEmpty()) {
                                            hasStatus = true
                                        }
                                        if (outlet.lead == 1) {
                                            isLead = true
                                        }
                                    }

                                    AppLogger.Log.debug("outlets size is ${outletList.size} status dropdown status $hasStatus lead $isLead")

                                    if (hasStatus) {
                                        if (outletList.isEmpty()) {
                                            AppUtils.showSnackBar(
                                                binding.parentNestedScrollView,
                                                "Client Types are Empty"
                                            )
                                        } else {
                                            populateStatusSpinner(outletList)
                                            showOutletList(outletList)
                                        }
                                    } else {
                                        binding.layoutSpinnerStatus.visibility = View.GONE
                                        showOutletList(outletList)
                                    }

                                    // Only flowType 0 touches the lead/customer spinner; for other
                                    // values its visibility is left as it was.
                                    when (flowType) {
                                        0 -> if (isLead) setupLeadOrCustomerSpinner() else binding.layoutLeadOrCustomerSpinner.visibility = View.GONE
                                    }
                                }
                            }
                        } else {
                            AppUtils.showSnackBar(binding.parentNestedScrollView, getString(R.string.noDataError))
                        }
                    } ?: AppUtils.showSnackBar(binding.parentNestedScrollView, getString(R.string.noDataError))
                }
            }
        }


    }

    /**
     * Replaces the adapter with a new ClientDetailsAdapter over the given list, so any search text
     * applied earlier no longer filters it. An empty list shows the no-data snackbar and leaves
     * the recycler empty. A tap bundles the outlet, form, campaign, agent and module and opens the
     * detail screen.
     */
    private fun showOutletList(outletList: MutableList<AgentOutletsByOutletTypeWithDistanceModel>) {
        binding.recyclerViewClients.adapter = null
        if (outletList.isNotEmpty()) {
            AppLogger.Log.debug("outletsList size is " + outletList.size)
            clientDetailsAdapter = ClientDetailsAdapter(context, outletList) { selectedOutlet ->
                val bundle = Bundle().apply {
                    putParcelable("clientData", selectedOutlet)
                    if (::taskFormData.isInitialized) putParcelable("taskFormData", taskFormData)
                    // routeCampaign may be null here, and a null value is stored under its key.
                    putParcelable("routeCampaignsData", routeCampaign)
                    putString("agentId", agentId)
                    putInt("moduleId", moduleId)
                }
                val navDestination = findNavController().currentDestination
                // Same guard as the asset observer, so a second tap made during navigation is
                // ignored.
                if (navDestination != null && navDestination.id == R.id.viewClientMainNewFragment) {
                    findNavController().navigate(
                        R.id.action_viewClientMainFragment_to_viewClientDetailFragment,
                        bundle
                    )
                }
            }
            binding.recyclerViewClients.adapter = clientDetailsAdapter
        } else{
            AppUtils.showSnackBar(
                binding.parentNestedScrollView,
                getString(R.string.noDataError)
            )
        }
    }
    /**
     * Shows the spinner and fills it with leadOrCustomerOptions; onItemSelected maps "Customer" to
     * outlets with lead 0 and "Lead" to lead 1.
     */
    private fun setupLeadOrCustomerSpinner() {
        binding.layoutLeadOrCustomerSpinner.visibility = View.VISIBLE
        val leadOrCustomerAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            leadOrCustomerOptions
        )
        binding.spinnerLeadOrCustomer.adapter = leadOrCustomerAdapter
        binding.spinnerLeadOrCustomer.onItemSelectedListener = this
    }
    //endregion
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 3 matches the scanner launch in onClick. Only RESULT_OK goes on, and the
        // "SCAN_RESULT" extra becomes the QR id.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                3 -> loadAssetByQrCode(
                    data?.getStringExtra("SCAN_RESULT"),
                    agentId
                )
            }
        }
    }
    /**
     * The QR and add-client checks are independent id tests, and each click matches at most one of
     * them.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btnAssetQRCode) {
            // The scanner opens only when a network is available, because its result is looked up
            // online right away; otherwise an alert is shown.
            if (AppUtils.isNetworkAvailable(activity)) {
                val intent = Intent(activity, ScannerActivity::class.java)
                startActivityForResult(intent, 3)
            } else {
                AppUtils.createAlertDialog(
                    activity,resources.getString(R.string.no_internet_msg_main),
                    resources.getString(R.string.no_internet_title),1
                ).show()
            }
        }

        if(v.id == R.id.btnAddNewClient){
            when(moduleId){
                // Module 432 skips the route, type and who-to-meet checks. It takes the client
                // type from the route campaign instead of the spinner, and always opens the older
                // dynamic add screen.
                432 -> {
                    val args = Bundle()

                    if (::taskFormData.isInitialized) args.putParcelable("taskFormData", taskFormData)
                    args.putInt("clientTypeId", routeCampaign?.outletTypeId!!)
                    args.putInt("routeId", routeId)
                    args.putInt("flowType", 2)
                    args.putParcelable("routeCampaignsData", routeCampaign)
                    args.putInt("moduleId", moduleId)
                    args.putString("titleName", getString(R.string.add_client_title_temp13))
                    args.putString("addClientFlow", "taskThroughAddClient")

                    findNavController().navigate(R.id.action_viewClientMainNewFragment_to_dynamicAddClientFragment, args)
                }
                else ->{
                    // The checks run in order, route, then client type, then who-to-meet; the
                    // first one that fails shows a snackbar and stops the click.
                    if(routeList.size > 0){
                        if(binding.spinnerRoutes.selectedItemPosition == 0){
                            AppUtils.showSnackBar(
                                binding.parentNestedScrollView,
                                "Please Select Route"
                            )
                            return
                        }

                    }
                    // Only a multi-type spinner has a prompt at position 0, so a single type needs
                    // no check.
                    if(clientTypeList.size > 1 ){
                        if(binding.spinnerClientType.selectedItemPosition == 0){
                            AppUtils.showSnackBar(
                                binding.parentNestedScrollView,
                                "Please Select Client Type"
                            )
                            return
                        }
                    }
                    if(flowType == 1){
                        // More than two options means Prospect or Influencer was added and the
                        // spinner is visible, so a real choice is required.
                        if(whoToMeetOptions.size > 2){
                            if(binding.spinnerWhoWantToMeet.selectedItemPosition == 0){
                                AppUtils.showSnackBar(
                                    binding.parentNestedScrollView,
                                    "Please Select Who want to Meet?"
                                )
                                return
                            }
                        }
                    }


                    // Every parentId other than "ACMARBLE", including an empty one, goes through
                    // navigateToAddClient.
                    if (parentId != "ACMARBLE") {
                        navigateToAddClient()
                    } else {
                        // This parent id adds clients through the bottom sheet
                        val args = Bundle().apply {
                            if (::taskFormData.isInitialized) putParcelable("taskFormData", taskFormData)
                            putInt("clientTypeId", clientTypeId)
                            putInt("routeId", routeId)
                            putString("titleName", getString(R.string.add_client_title_temp13))
                            putString("addClientFlow", "taskThroughAddClient")
                        }
                        findNavController().navigate(R.id.action_viewClientMainFragment_to_addOutletBottomSheetDialogFragment,args)
                    }
                }

            }

        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the fragment's onCreateOptionsMenu is called and the search box appears.
        setHasOptionsMenu(true)
    }

    /**
     * Each change of the search text is passed to the current adapter's filter. Both callbacks
     * return false, which leaves SearchView's default handling in place.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Before any list has been shown the adapter is null and typing has no effect.
                clientDetailsAdapter?.filter?.filter(newText)
                return false
            }
        })

        super.onCreateOptionsMenu(menu, inflater)

    }

    /**
     * Resets the working lists, reads the agent and feature flags from shared preferences, takes a
     * last known location, and starts the observers. roleId must be read here because
     * onViewCreated tests it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding = FragmentViewClientMainNewBinding.inflate(inflater, container, false)
        // The fragment object can outlive its view, so fresh lists keep a recreated view from
        // showing entries left over from the previous one.
        routeList = ArrayList()
        clientTypeList = ArrayList()

        outletList = ArrayList()
        statusFilteredOutlets = ArrayList()
        outletStatusSet = HashSet()

        apiService = ApiClientFactory.create(
            requireContext(),
            ApiService::class.java
        )

        agentId = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Id")
        parentId = AppUtils.getSharedPrefStringData(requireActivity(), "parentId")


        storeCreationEnabled = AppUtils.getSharedPrefIntData(requireActivity(), "storeCreation").toInt()
        qrCodeScanAssetEnabled = AppUtils.getSharedPrefIntData(requireActivity(), "qrCodeScanAsset").toInt()

        // onViewCreated tests this value together with moduleId.
        roleId = AppUtils.getSharedPrefIntData(activity, "roleId").toInt()

        flowType = AppUtils.getSharedPrefIntData(requireActivity(), "addDynamicOutletFlow")


        influencerSelectionEnabled = AppUtils.getSharedPrefIntData(requireActivity(), "influencerSelectionInClient").toInt()
        leadEnabled = AppUtils.getSharedPrefIntData(requireActivity(), "lead").toInt()


        // Uses only the network provider's last known fix and requests no new one. If there is no
        // fix, or a SecurityException is caught, the coordinates stay 0.0, 0.0.
        val lm = requireActivity().getSystemService(
            Context.LOCATION_SERVICE
        ) as LocationManager
        try {
            val location = lm.getLastKnownLocation(
                LocationManager.NETWORK_PROVIDER
            )
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
                AppLogger.Log.debug("locations are fro New $latitude long $longitude")
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        // Start observing the view model state
        observeViewModel()
        return binding.root

    }

    /**
     * Every spinner reports here. The parent's id picks the branch, and each branch either fetches
     * outlets or filters outletList.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spinnerRoutes -> {
                // Position 0 is the prompt and is ignored; for example, position 2 reads
                // routeList[1].
                if (position > 0) {
                    routeId = routeList[position - 1].routeId.toInt()
                    routeName = routeList[position - 1].routeName
                    // The route request carries no type, so a client type picked earlier is not
                    // included in it.
                    val submitModel = SubmitAgentOutletsByTypeDistanceStatusModel(
                        agentId = agentId,
                        routeId = routeId,
                        latitude = latitude,
                        longitude = longitude
                    )
                    fetchOutletsByType(submitModel)
                }
            }

            R.id.spinnerWhoWantToMeet ->{
                if(position > 0){
                    // Stores the label text, such as "Influencer". Going back to the prompt keeps
                    // the previous value.
                    whoToMeetType = parent!!.selectedItem.toString()
                }
            }

            R.id.spinnerClientType -> {
                // Single-type spinner: the position indexes the list directly, and the fetch
                // includes the current routeId.
                if (clientTypeList.size == 1) {
                    binding.recyclerViewClients.adapter = null
                    val from_value = clientTypeList[position].typeName
                    clientTypeId = clientTypeList[position].id.toInt()
                    subTypeName = clientTypeList[position].typeName

                    val submitModel = SubmitAgentOutletsByTypeDistanceStatusModel(
                        agentId = agentId,
                        type = clientTypeId,
                        routeId = routeId,
                        latitude = latitude,
                        longitude = longitude
                    )
                    fetchOutletsByType(submitModel)

                    AppLogger.Log.debug("onItemSelected: clientType $from_value Id $clientTypeId")
                } else if (position > 0) {
                    binding.recyclerViewClients.adapter = null
                    val from_value = clientTypeList[position - 1].typeName
                    clientTypeId = clientTypeList[position - 1].id.toInt()
                    subTypeName = clientTypeList[position - 1].typeName

                    val submitModel = SubmitAgentOutletsByTypeDistanceStatusModel(
                        agentId = agentId,
                        type = clientTypeId,
                        routeId = routeId,
                        latitude = latitude,
                        longitude = longitude
                    )
                    fetchOutletsByType(submitModel)

                    AppLogger.Log.debug("onItemSelected: clientType $from_value Id $clientTypeId")
                }
            }

            R.id.spinnerLeadOrCustomer -> {
                // Both lead branches rebuild from the full outletList. If a filter finds nothing,
                // the method returns with the adapter already removed, so the list is blank and no
                // message is shown.
                leadFilteredOutlets.clear()
                binding.recyclerViewClients.adapter = null
                when (position) {
                    0 -> {
                        for (outlet in outletList) {
                            if (outlet.lead == 0) {
                                leadFilteredOutlets.add(outlet)
                            }
                            AppLogger.Log.debug("customer is " + outlet.lead)
                        }
                        if (leadFilteredOutlets.isEmpty()) {
                            return
                        }
                        showOutletList(leadFilteredOutlets)
                    }
                    1 -> {
                        // Lead selected
                        for (outlet in outletList) {
                            if (outlet.lead == 1) {
                                leadFilteredOutlets.add(outlet)
                            }
                            AppLogger.Log.debug("lead is " + outlet.lead)
                        }
                        if (leadFilteredOutlets.isEmpty()) {
                            return
                        }
                        showOutletList(leadFilteredOutlets)
                    }
                }
            }

            R.id.spinnerStatus -> {
                // Position 0 shows outletList itself. Any other position matches on the
                // clientStatus of outletStatusList[position - 1]; for example, position 2 uses
                // outletStatusList[1].
                statusFilteredOutlets.clear()
                binding.recyclerViewClients.adapter = null
                var outletsToShow: MutableList<AgentOutletsByOutletTypeWithDistanceModel>

                if (position == 0) {
                    // "All" selected, show all outlets
                    outletsToShow = outletList
                } else {
                    val clientStatus = outletStatusList[position - 1].clientStatus
                    for (outlet in outletList) {
                        if (clientStatus == outlet.clientStatus) {
                            statusFilteredOutlets.add(outlet)
                        }
                    }
                    // No match returns early with the recycler already cleared, so the list stays
                    // blank.
                    if (statusFilteredOutlets.size <= 0) {
                        return
                    }
                    outletsToShow = statusFilteredOutlets
                }

                showOutletList(outletsToShow)
            }
        }
    }


    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the form is never requested, and only the QR button, who-to-meet setup
        // and click listeners below run.
        val bundle = arguments
        if (bundle != null) {
            // A missing key reads as 0 for these Int arguments, which selects no module or enquiry
            // branch.
            moduleId = bundle.getInt("moduleId")
            routeCampaign = bundle.getParcelable("routeCampaignsData")
            routeId = bundle.getInt("routeId")
            enquiryType = bundle.getInt("EnquiryType")

            // Role 2 in module 431 uses the agentId from the arguments; through the string
            // template, a missing value becomes the text "null".
            if(roleId == 2 && moduleId == 431){
                agentId = "${bundle.getString("agentId")}"
            }

            val titleName = bundle.getString("titleName")
            // Set the title name
            val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar
            supportActionBar?.title = titleName

            AppLogger.Log.debug("moduleId is $moduleId")
            // The form is requested once per view creation, using agentId after any replacement
            // above.
            loadClientTypes(agentId)
            // The add button is only made visible here; campaign types 2 and 8 hide it again
            // below.
            if (storeCreationEnabled == 1) {
                binding.btnAddNewClient.visibility = View.VISIBLE
            }

            // Only enquiryType 2 changes the layout; 1 and any other value leave the spinners in
            // place.
            when (enquiryType) {
                1 -> {}
                2 -> {
                    binding.layoutSpinnerRoutes.visibility = View.GONE
                    binding.layoutSpinnerClientType.visibility = View.GONE

                    // Module 432 loads the outlets of the route campaign
                    if (moduleId == 432) {
                        binding.layoutSpinnerRoutes.visibility = View.GONE
                        binding.layoutSpinnerClientType.visibility = View.GONE
                        binding.layoutSpinnerStatus.visibility = View.GONE
                        if (routeCampaign != null) {
                            when (routeCampaign?.campaignType) {
                                // Campaign type 0 sends status 0; types 2 and 8 send the campaign
                                // type as the status. A fetch happens only when routeId is
                                // non-zero, and other campaign types fetch nothing.
                                0 -> if (routeId != 0) {
                                    val submitModel = SubmitAgentOutletsByTypeDistanceStatusModel(
                                        agentId = agentId,
                                        type = routeCampaign!!.outletTypeId,
                                        routeId = routeId,
                                        status = 0,
                                        latitude = latitude,
                                        longitude = longitude
                                    )
                                    fetchOutletsByType(submitModel)
                                }
                                // Campaign types 2 and 8 hide the "Add Store" button
                                2, 8 -> {
                                    binding.btnAddNewClient.visibility = View.GONE
                                    if (routeId != 0) {
                                        val submitModel = SubmitAgentOutletsByTypeDistanceStatusModel(
                                            agentId = agentId,
                                            type = routeCampaign!!.outletTypeId,
                                            routeId = routeId,
                                            status = routeCampaign!!.campaignType,
                                            latitude = latitude,
                                            longitude = longitude
                                        )
                                        fetchOutletsByType(submitModel)
                                    }
                                }
                            }
                        }
                        AppLogger.Log.debug("reportsList ${routeCampaign?.reports?.size} module id is $moduleId")
                    } else {
                        // Other modules load the outlets near the current location
                        val submitModel = SubmitAgentOutletsByTypeDistanceStatusModel(
                            agentId = agentId,
                            latitude = latitude,
                            longitude = longitude
                        )
                        fetchOutletsByType(submitModel)
                    }
                }
            }

        }

        // Module 431 is checked afterwards, so it hides the QR button even when the flag enables
        // it.
        if(qrCodeScanAssetEnabled == 1) {
            binding.btnAssetQRCode.visibility = View.VISIBLE
        }

        if(moduleId == 431){
            binding.btnAssetQRCode.visibility = View.GONE
        }

        if(flowType == 1) {
            binding.layoutSpinnerWhoToMeetType.visibility = View.VISIBLE
            // Trims the list back to the two fixed entries; for example, ["Who do you want to
            // Meet?", "Customer", "Prospect"] becomes its first two items.
            whoToMeetOptions.subList(2, whoToMeetOptions.size).clear()

            // With both flags on, the list grows to five entries: the prompt, Customer, Prospect,
            // Influencer and Prospect Influencer.
            if(leadEnabled == 1){
                whoToMeetOptions.add("Prospect")
            }

            if(influencerSelectionEnabled == 1){
                whoToMeetOptions.add("Influencer")
            }

            if(leadEnabled == 1 && influencerSelectionEnabled == 1){
                whoToMeetOptions.add("Prospect Influencer")
            }

            val whoToMeetAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item,whoToMeetOptions)
            binding.spinnerWhoWantToMeet.adapter = whoToMeetAdapter
            binding.spinnerWhoWantToMeet.onItemSelectedListener = this

            if(whoToMeetOptions.isNotEmpty()){
                // Two entries means only the prompt and Customer, so the spinner is hidden.
                // whoToMeetType then stays empty, which keeps all client types and skips the check
                // in onClick.
                if(whoToMeetOptions.size == 2){
                    //hide whoToMeet
                    binding.layoutSpinnerWhoToMeetType.visibility = View.GONE
                }
            }

        }


        // Configure button actions (e.g., QR scanner, navigate to add outlet)
        binding.btnAddNewClient.setOnClickListener(this)
        // Both buttons report to onClick, which tells them apart by view id.
        binding.btnAssetQRCode.setOnClickListener(this)

    }

}
