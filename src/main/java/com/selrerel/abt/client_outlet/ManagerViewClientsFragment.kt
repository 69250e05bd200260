/*
 * Shows the outlets of one agent for a date range and lets the user narrow them by client type and
 * client status. onCreateView reads the agent summary from the arguments, fills the header fields,
 * sets both date fields to today and calls requestOutlets, and any later edit of the end-date
 * field triggers another request. A successful response replaces allOutlets and rebuilds both
 * spinner lists, each with a prompt entry at position 0 and "All" at position 1. Pressing the
 * button refills filteredOutlets from allOutlets, and notifyDataSetChanged then refreshes the list
 * shown.
 */
package com.selrerel.abt.client_outlet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.adapter5.OutletInfoAdapter
import app.api.ApiService
import app.databinding.ManagerViewClientsBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DateTimePickers
import app.util.NetworkUtils
import com.selrerel.abt.beans.AgentIdRequest
import com.selrerel.abt.beans.OutletInfoByAgentIdResponse
import com.selrerel.abt.beans.OutletInfoOutlet
import com.selrerel.abt.beans.OutletInfoTypeList
import com.selrerel.abt.client_outlet.model.AgentBasedOutletsCountDataModel
import com.selrerel.abt.fragments.BaseFragment
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own listener for spinner selection and for clicks on the two date fields and the
 * filter button.
 */
class ManagerViewClientsFragment: BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener{
    private var mcId: String?=null
    /**
     * Created in onCreateView before the first requestOutlets call, because requestOutlets
     * dereferences it with !!.
     */
    private var outletViewModel: ApiService?=null
    private var outletCountData: AgentBasedOutletsCountDataModel? = null
    private var selectedStatusFlag=0
    private var outletAdapter: OutletInfoAdapter?=null

    private lateinit var binding: ManagerViewClientsBinding
    private var agentId: String = ""
    /**
     * Index 0 holds the prompt entry, index 1 holds "All" and the server's types follow; onClick
     * relies on this layout.
     */
    private val clientTypes: MutableList<OutletInfoTypeList> = mutableListOf()
    private val clientStatuses: MutableList<OutletInfoTypeList> = mutableListOf()
    /**
     * Unfiltered outlets from the latest successful response; the filters in onClick read only
     * this list.
     */
    private var allOutlets: MutableList<OutletInfoOutlet> = mutableListOf()
    /**
     * Handed to the adapter at creation and afterwards only cleared and refilled, never
     * reassigned.
     */
    private var filteredOutlets: MutableList<OutletInfoOutlet> = mutableListOf()

    companion object {
        private val TAG = ManagerViewClientsFragment::class.java.simpleName
        fun getLogTag(): String = TAG
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ManagerViewClientsBinding.inflate(inflater, container, false)
        // With no arguments the title is not set and outletCountData stays null, so each request
        // is sent with a null agentId.
        arguments?.let { bundle ->
            outletCountData = bundle.getParcelable("outletCountData")
            val title = "${outletCountData?.agentName} Outlet Count"
            (activity as AppCompatActivity).supportActionBar!!.title = title

            if (outletCountData != null) {
                binding.inputTwo.setText(outletCountData?.count.toString())
                binding.inputOne.setText(outletCountData?.agentName)
                // Throws if the summary exists but its agentId is null.
                agentId = outletCountData?.agentId!!
            }
        }
        // A tap on a row opens the single-outlet screen with the tapped outlet and the same agent
        // summary.
        outletAdapter = OutletInfoAdapter(filteredOutlets){
            val bundle = bundleOf("outletData" to it,"outletCountData" to outletCountData )

            findNavController().navigate(R.id.action_managerViewClientsFragment_to_leadManagementSingleOutletFragment,bundle)
        }

        // inputFour holds the start date and inputThree the end date; both start at today.
        binding.inputFour.setText(AppUtils.getTodayDate())
        binding.inputThree.setText(AppUtils.getTodayDate())
        binding.inputFour.setOnClickListener(this)
        binding.inputThree.setOnClickListener(this)

        binding.itemList.adapter = outletAdapter


        outletViewModel = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        mcId = AppUtils.getPrefString(activity, "mc_Id")


        // The first request covers today only, since both fields were just set to today's date.
        val startDate = binding.inputFour.text.toString()
        val endDate = binding.inputThree.text.toString()

        requestOutlets(startDate,endDate)
        // The watcher is attached after the initial setText calls, so those do not fire an extra
        // request; only edits to the end date refetch, and a new start date takes effect on the
        // next end-date change.
        binding.inputThree.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                val startDate = binding.inputFour.text.toString()
                val endDate = binding.inputThree.text.toString()

                requestOutlets(startDate,endDate)
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fetches the agent's outlets between the two dates and, on success, refreshes allOutlets and
     * both spinners; filteredOutlets is left untouched until the button is pressed again.
     */
    private fun requestOutlets(startDate :String, endDate:String) {
        // Progress is shown before the connectivity check, so the failure, response and
        // disconnected paths each hide it.
        showProgress()
        val request = AgentIdRequest().apply {
            // Uses the id from the summary, not the agentId field.
            agentId = outletCountData?.agentId
            fromDate= startDate
            toDate= endDate
        }

        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                outletViewModel!!.getOutletsInfoByAgent(request)
                    .enqueue(object : Callback<OutletInfoByAgentIdResponse> {
                        override fun onFailure(call: Call<OutletInfoByAgentIdResponse>, t: Throwable) {
                            hideProgress()

                        }

                        override fun onResponse(call: Call<OutletInfoByAgentIdResponse>, response: Response<OutletInfoByAgentIdResponse>) {
                            hideProgress()
                            // Returns before touching the binding if the fragment is no longer
                            // attached when the response arrives.
                            if (!isAdded) return
                            // Stays false when the body is null (Retrofit returns null for
                            // non-success HTTP codes) or when status is false, which leads to the
                            // no-data snackbar below.
                            var isOutletDataAvailable = false
                            val apiResponse = response.body()
                            if (apiResponse != null) {
                                if (apiResponse.status) {
                                    isOutletDataAvailable = true

                                    allOutlets.clear()
                                    allOutlets.addAll(apiResponse.data.outlets)

                                    clientTypes.clear()
                                    val type=OutletInfoTypeList()
                                    type.name = "Select Client Type"
                                    val all=OutletInfoTypeList()
                                    all.name = "All"
                                    // Prompt at 0 and "All" at 1; onClick treats position 0 as
                                    // "nothing chosen".
                                    clientTypes.add(0, type)
                                    clientTypes.add(1, all)
                                    clientTypes.addAll(apiResponse.data.typeList)

                                    clientStatuses.clear()
                                    val status=OutletInfoTypeList()
                                    status.name = "Select Client Status"
                                    val statusAll=OutletInfoTypeList()
                                    statusAll.name = "All"
                                    clientStatuses.add(0, status)
                                    clientStatuses.add(1, statusAll)
                                    clientStatuses.addAll(apiResponse.data.clientStatusList)


                                    // Always true because two entries were just added, so the
                                    // adapters and listeners are set on every successful response.
                                    if (clientTypes.size > 0) {
                                        val clientTypesAdapter =
                                            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, clientTypes)
                                        binding.searchSpinnerTwo.adapter = clientTypesAdapter
                                        binding.searchSpinnerTwo.onItemSelectedListener = this@ManagerViewClientsFragment

                                        val clientStatusAdapter =
                                            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, clientStatuses)
                                        binding.searchSpinnerOne.adapter = clientStatusAdapter
                                        binding.searchSpinnerOne.onItemSelectedListener = this@ManagerViewClientsFragment
                                    }
                                }
                            }

                            // Shown for a missing body or a false status, not for an empty outlet
                            // list.
                            if (!isOutletDataAvailable) AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError))
                        }
                    })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * For the status spinner, position 0 sets the flag to 1 and position 1 sets it to 0; other
     * positions leave it unchanged, and selections on the type spinner change nothing.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spnClientTypes -> {
            }
            R.id.spnClientStatus -> {
                when (position) {
                    0 -> selectedStatusFlag = 1
                    1 -> selectedStatusFlag = 0
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) { }

    /**
     * The button listener is set here, once the binding from onCreateView exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener(this)
    }

    /**
     * The button rebuilds filteredOutlets; the two date fields open a picker limited to today or
     * earlier.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.btnGetManagerClients -> {
                // Cleared first, so every early return below shows an empty list, which is why
                // each one calls notifyDataSetChanged.
                filteredOutlets.clear()

                // Before the first successful response both lists are empty, so these prompt
                // checks are skipped and the null check below catches the missing selection.
                if(clientTypes.isNotEmpty()) {
                    if (binding.searchSpinnerTwo.selectedItemPosition == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Client Type")
                        outletAdapter?.notifyDataSetChanged()
                        return
                    }
                }

                if(clientStatuses.isNotEmpty()) {
                    if (binding.searchSpinnerOne.selectedItemPosition == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Client Status")
                        outletAdapter?.notifyDataSetChanged()
                        return
                    }
                }

              // The safe casts give null when a spinner has no adapter or no selection.
              val clientType = binding.searchSpinnerTwo.selectedItem as? OutletInfoTypeList
               val  clientStatus = binding.searchSpinnerOne.selectedItem as? OutletInfoTypeList
                if (clientType == null || clientStatus == null) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError))
                    outletAdapter?.notifyDataSetChanged()
                    return
                }

                // "All" is matched by name, ignoring case, so any server entry named "all" also
                // acts as a wildcard. Example: type "All" and a status with id 3 keep only outlets
                // whose clientStatusId equals 3.
                if (clientType.name.equals("all",true) && clientStatus.name.equals("all",true)){
                    filteredOutlets.addAll( allOutlets)
                }else  if (clientType.name.equals("all",true)){
                    for (outlet in allOutlets) {
                        if (outlet.clientStatusId == clientStatus.id) {
                            filteredOutlets.add(outlet)
                        }
                    }
                }
                else  if (clientStatus.name.equals("all",true)){
                    for (outlet in allOutlets) {
                        if (outlet.outletTypeId == clientType.id) {
                            filteredOutlets.add(outlet)
                       }
                 }
                }else{
                    // Both filters chosen: an outlet must match both the type id and the status
                    // id.
                    for (outlet in allOutlets) {
                        if (outlet.outletTypeId == clientType.id && outlet.clientStatusId == clientStatus.id) {
                            filteredOutlets.add(outlet)
                        }
                    }
                }

                // An empty result still refreshes the adapter, so the previous results disappear.
                if (filteredOutlets.isEmpty()) AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError))
                outletAdapter?.notifyDataSetChanged()
            }
            R.id.edReportStartDate -> DateTimePickers.showDatePickerMaxToday(binding.inputFour, activity)
            // If the picker changes inputThree's text, the end-date watcher fires and sends a new
            // request.
            R.id.edReportEndDate -> DateTimePickers.showDatePickerMaxToday(binding.inputThree, activity)
        }
    }
}
