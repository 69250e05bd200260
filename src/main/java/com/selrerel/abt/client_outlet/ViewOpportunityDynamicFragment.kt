/*
 * Shows a client's opportunities in a searchable list and lets the user narrow it by stage through
 * a dialog. onViewCreated reads the client id from shared preferences and the module settings from
 * the arguments, starts two view model requests behind a network check, then begins observing.
 * Stage results fill stages, which the filter menu item needs, and opportunity results fill
 * opportunities, which both the search box and the stage filter re-filter without changing.
 * Tapping a row or the add button navigates on with a bundle built from the same arguments.
 */
package com.selrerel.abt.client_outlet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import util.AppUtils
import com.selrerel.abt.fragments.BaseFragment
import aj.NetworkHelper
import bh.Resource
import bh.Resource as DataState
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse.Data
import com.selrerel.abt.client_outlet.model.GetOpportunityStagesBaseResponse.Data as StageData
import com.selrerel.abt.client_outlet.model.SubmitOpportunityModel
import com.selrerel.abt.beans.UserAppSubModulePermissionsModel
import com.selrerel.abt.schedule_tasks.viewModel.ViewClientDetailViewModel
import fi.AppDatabase
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import kotlinx.coroutines.launch
import org.json.JSONObject
import we.OpportunityAdapter
import ze.ClientOutletBinding
import ze.StageFilterDialogBinding

class ViewOpportunityDynamicFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it is usable only from then on.
     */
    private lateinit var binding: ClientOutletBinding
    /**
     * Nullable because it comes straight from the arguments; it is passed on unchanged in every
     * outgoing bundle.
     */
    private var titleName: String? = ""
    private val viewModelLazy: ViewClientDetailViewModel by viewModels()
    /**
     * Master list, cleared and refilled on each opportunity Success; search and stage filtering
     * build new lists from it.
     */
    private val opportunities: MutableList<Data> = mutableListOf()
    /**
     * Filled only by a successful stage result; while empty the filter menu item opens nothing.
     */
    private val stages: MutableList<StageData> = mutableListOf()
    /**
     * Assigned in showOpportunityList and then reused by filterOpportunities to swap in search
     * results.
     */
    private lateinit var adapter: OpportunityAdapter
    /**
     * Created once in onViewCreated and reused for every stage filter, with its content replaced
     * each time.
     */
    private lateinit var dialog: Dialog
    /**
     * Read from shared preferences and sent as the client id for both requests.
     */
    private var mcId: String = ""
    private var mcName: String = ""
    /**
     * Chooses the row tap destination: 1 and 2 navigate to different screens, any other value does
     * nothing.
     */
    private var flowType: Int = 0
    /**
     * Selects the permission row, the type filter for the list, and is forwarded to later screens.
     */
    private var moduleId: Int = 0
    /**
     * This and dashboardFilterType are only written to the log here.
     */
    private var outletTypeId: Int = 0
    private var dashboardFilterType: Int = 0

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again with a new view.
     */
    private fun observeData() {
        obtainViewModel().opportunityStagesResult.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is Resource.Loading -> {
                    showProgressBar()
                }

                is Resource.Success -> {
                    hideProgressBar()
                    // Cleared before the body is checked, so a Success with no body or a false
                    // status leaves stages empty.
                    stages.clear()
                    val data = it.data ?: return@observe
                    if (data.status) {
                        data.data?.let { it1 -> stages.addAll(it1) }
                    } else {
                        AppUtils.showInSnackBar(binding.constraintLayout, getString(R.string.noDataError))
                    }
                }

                is Resource.Error -> {
                    hideProgressBar()
                    AppUtils.showInSnackBar(binding.constraintLayout, getString(R.string.noDataError))
                }
            }
        }

        // asLiveData lets the opportunity stream be observed with the same view lifecycle as the
        // stage result.
        obtainViewModel()
            .opportunitiesState
            .asLiveData()
            .observe(viewLifecycleOwner, Observer { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        showProgressBar()
                    }

                    is DataState.Error -> {
                        hideProgressBar()
                        // A non-null message is parsed as JSON with a "message" key; an empty
                        // string shows nothing, and a message that is not JSON or lacks the key
                        // shows the generic no-data text.
                        if (dataState.message != null) {
                            if (!dataState.message.isNullOrEmpty()) {
                                val msgText = runCatching { JSONObject(dataState.message).getString("message") }
                                    .getOrDefault(getString(R.string.noDataError))
                                AppUtils.showInSnackBar(binding.constraintLayout, msgText)
                            }
                        } else {
                            AppUtils.showInSnackBar(binding.constraintLayout, getString(R.string.noDataError))
                        }
                    }

                    is DataState.Success -> {
                        hideProgressBar()
                        opportunities.clear()
                        // The adapter may hold this very opportunities list, which was just
                        // cleared, so it is detached before the list is rebuilt.
                        binding.recyclerView.adapter = null
                        val dataResponse = dataState.data
                        if (dataResponse != null && dataResponse.status) {
                            AppLogger.Log.debug("Filter Type is " + dashboardFilterType + " outletTypeId " + outletTypeId)
                            // A successful response with no list stops here, leaving an empty
                            // screen with no message.
                            val list = dataResponse.data ?: return@Observer

                            // Some modules only show opportunities of one type
                            when (moduleId) {
                                // For example, under 327 a response whose items have types 0, 1, 0
                                // keeps only the two items of type 0.
                                327 -> {
                                    opportunities.addAll(list.filter { it.type == 0 })
                                }

                                328 -> {
                                    opportunities.addAll(list.filter { it.type == 1 })
                                }

                                else -> {
                                    opportunities.addAll(list)
                                }
                            }

                            if (opportunities.isNotEmpty()) {
                                if (opportunities.size > 1) {
                                    // Newest first, by descending addTime; the size check only
                                    // skips sorting a single item.
                                    opportunities.sortByDescending { it.addTime }
                                }
                                AppLogger.Log.debug("list is " + opportunities.size)
                                showOpportunityList(opportunities)
                            } else {
                                AppUtils.showInSnackBar(binding.constraintLayout, getString(R.string.noDataError))
                            }
                        } else {
                            // A false status shows the server's own message; a missing response
                            // shows nothing.
                            dataResponse?.let { AppUtils.showInSnackBar(binding.constraintLayout, it.message) }
                        }
                    }
                }
            })
    }

    /**
     * Suspends while the permission row for this sub-module id is read from the local database;
     * the result is nullable.
     */
    private suspend fun requestSubModulePermissions(subModuleId: Int): UserAppSubModulePermissionsModel? {
        return AppDatabase.getInstance(requireContext()).getDatabase().userAppSubModulePermissionsDao()
            .getByModuleId(subModuleId)
    }

    /**
     * Builds a fresh adapter over the given list each time; the click lambda receives the tapped
     * item.
     */
    private fun showOpportunityList(p: MutableList<Data>) {
        binding.recyclerView.adapter = null
        adapter = OpportunityAdapter(p) {
            AppLogger.Log.debug("Adapter is FlowType " + flowType + " size is " + p.size)
            // Flow type 1 forwards the fixed module id 317, while flow type 2 forwards this
            // screen's moduleId with TaskFlowType 1.
            if (flowType == 1) {
                val bundle = bundleOf(
                    "titleName" to titleName,
                    "shyamOpportunityDetail" to (it),
                    "flowType" to flowType,
                    "moduleId" to 317
                )
                findNavController().navigate(
                    R.id.action_viewOpportunityDynamicFragment_to_opportunityShyamFragment,
                    bundle
                )
            } else if (flowType == 2) {
                val bundle = bundleOf(
                    "titleName" to titleName,
                    "shyamOpportunityDetail" to (it),
                    "TaskFlowType" to 1,
                    "moduleId" to moduleId
                )
                findNavController().navigate(
                    R.id.action_viewOpportunityDynamicFragment_to_dynamicViewOpportunityShyamDetailFragment,
                    bundle
                )
            }
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * Despite its name, it asks the view model for opportunity stages, which arrive through
     * opportunityStagesResult. The progress bar shown here is hidden by the observer when
     * connected, or directly when offline.
     */
    private fun fetchOpportunitiesForClient(clientId: String) {
        showProgressBar()
        NetworkHelper.checkNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onConnected() {
                    obtainViewModel().fetchOpportunityStages(clientId)
                }

                override fun onDisconnected() {
                    AppUtils.showInSnackBar(binding.constraintLayout, getString(R.string.noNetworkMessage))
                    hideProgressBar()
                }
            })
    }

    /**
     * Same network gate as the stage request; the result comes back through opportunitiesState.
     */
    private fun submitOpportunity(submitOpportunityModel: SubmitOpportunityModel) {
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                obtainViewModel().submitOpportunity(submitOpportunityModel)
            }

            override fun onDisconnected() {
                AppUtils.showInSnackBar(binding.constraintLayout, getString(R.string.noNetworkMessage))
                hideProgressBar()
            }
        })
    }

    private fun obtainViewModel(): ViewClientDetailViewModel {
        return viewModelLazy
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ClientOutletBinding.inflate(inflater, container, false)
        // Without this, onCreateOptionsMenu would not be called and neither search nor the stage
        // filter would appear.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")

        dialog = Dialog(requireContext(), R.style.MaterialAlertDialog_rounded)
        // With no arguments, these fields keep their defaults and the add button gets no listener,
        // but both requests below still run.
        arguments?.let {
            titleName = it.getString("titleName")
            // getInt yields 0 for a missing key, which matches no navigation branch for flowType.
            flowType = it.getInt("flowType")
            moduleId = it.getInt("moduleId")
            outletTypeId = it.getInt("dashboardFilterOutletTypeId")
            dashboardFilterType = it.getInt("dashboardFilterType")
            if (titleName != null) {
                val title = titleName
                // The cast throws if the host activity is not an AppCompatActivity.
                val activity = activity as AppCompatActivity
                activity.getSupportActionBar()?.setTitle(title)
            }
            AppLogger.Log.debug("flow Type is " + flowType + " moduleId " + moduleId)
            // The permission lookup suspends on the fragment's lifecycleScope; when the stored
            // addPermission is 1 the add button is hidden.
            lifecycleScope.launch {
                val suModel = requestSubModulePermissions(moduleId)
                AppLogger.Log.debug("suModel data is " + suModel?.addPermission)
                if (suModel != null) {
                    if (suModel.addPermission?.toInt() == 1) {
                        binding.addButton.visibility = View.GONE
                    }
                }
            }
            binding.addButton.setOnClickListener { v ->
                openAddOpportunity(v)
            }
        }
        // The requests start before observeData registers. LiveData hands a new observer its
        // latest value, so a stage result set before then is still delivered.
        submitOpportunity(SubmitOpportunityModel(mcId, ""))
        fetchOpportunitiesForClient(mcId)

        observeData()
    }

    /**
     * Opens the add screen with the title, the module id and TaskFlowType 1; the view argument is
     * not used.
     */
    private fun openAddOpportunity(v: View) {
        val bundle = bundleOf(
            "titleName" to titleName,
            "moduleId" to moduleId,
            "TaskFlowType" to 1
        )
        findNavController().navigate(
            R.id.action_viewOpportunityDynamicFragment_to_addDynamicOpportunityFragment,
            bundle
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
        val myActionMenuItem = menu.findItem(R.id.action_search)
        // The menu resource may hide this item by default, so it is shown explicitly here.
        myActionMenuItem.isVisible = true
        val searchView = myActionMenuItem.actionView as SearchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // The list is filtered on every keystroke; returning false leaves the SearchView's
                // own handling in place.
                filterOpportunities(newText)

                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Case-insensitive substring match on opportunityName, and items with a null name never match.
     * For example, "ab" matches "Lab" and "ABC" but not "Axe". When nothing matches, the adapter
     * keeps its previous list instead of going blank.
     */
    private fun filterOpportunities(newText: String) {
        val newList = opportunities.filter {
            it.opportunityName?.lowercase()?.contains(newText.lowercase()) == true
        }
        if (newList.isNotEmpty()) {
            adapter.updateList(newList)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Returns true even when stages is empty, so the tap is consumed without opening a dialog.
        if (item.itemId == R.id.action_filter_spinn) {
            if (stages.isNotEmpty())
                showStageFilterDialog(stages)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showStageFilterDialog(list: List<StageData>) {
        // Local to this dialog: the spinner listener writes it and the apply button reads it when
        // clicked; 0 means no stage chosen yet.
        var selectedStageId = 0
        if (list.isNotEmpty()) {
            val alertBinding: StageFilterDialogBinding = StageFilterDialogBinding.inflate(
                LayoutInflater.from(context), binding.root as ViewGroup, false
            )
            // Two fixed entries come before the stages, so stage i sits at position i + 2. For
            // example, with 3 stages the array has 5 entries, and position 4 maps to list[2].
            val str = arrayOfNulls<String>(list.size + 2)
            str[0] = "Select Stage"
            str[1] = "All"
            for (i in list) {
                // The stage's opportunityName is used as its spinner label.
                str[list.indexOf(i) + 2] = i.opportunityName
            }
            val adapter =
                ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, str)
            alertBinding.stageSpinner?.adapter = adapter
            alertBinding.stageSpinner?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapter: AdapterView<*>?,
                        v: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Position 0 is the prompt and leaves selectedStageId unchanged.
                        if (position > 0) {
                            if (position == 1) {
                                // -1 stands for "All"
                                selectedStageId = -1
                            } else {
                                selectedStageId = list[position - 2].id
                                val stringName = list[position - 2].opportunityName
                            }
                        }
                    }

                    override fun onNothingSelected(adapter: AdapterView<*>?) {
                    }
                };
            alertBinding.applyButton.setOnClickListener { v: View? ->
                onStageFilterApplied(
                    alertBinding,
                    this@ViewOpportunityDynamicFragment,
                    selectedStageId,
                    v
                )
            }
            // The shared dialog gets new content on every call, so a previous spinner selection
            // does not carry over.
            dialog.setContentView(alertBinding.root)
            dialog.show()
        }
    }

    /**
     * The check uses the spinner's current position, so leaving the prompt selected shows a toast
     * and keeps the dialog open.
     */
    private fun onStageFilterApplied(
        alertBinding: StageFilterDialogBinding,
        fragment: ViewOpportunityDynamicFragment,
        selectedStageId: Int,
        v: View?
    ) {
        if (alertBinding.stageSpinner.selectedItemPosition != 0) {
            dialog.dismiss()
            if (selectedStageId == -1) {
                // -1 restores the full master list.
                showOpportunityList(opportunities)
            } else {
                // Keeps the items whose stageId equals the chosen stage's id, sorted newest first.
                // An empty result only shows a toast and leaves the current list on screen.
                val filteredList =
                    opportunities.filter { it.stageId == selectedStageId }.toMutableList()

                if (filteredList.size > 1) {
                    filteredList.sortByDescending { it.addTime }
                }
                AppLogger.Log.debug("filtered list is " + filteredList.size)
                if (filteredList.size > 0) {
                    showOpportunityList(filteredList)
                } else {
                    Toast.makeText(requireContext(), "No data.", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            Toast.makeText(requireContext(), "Please select Stage", Toast.LENGTH_SHORT).show()
        }
    }
}
