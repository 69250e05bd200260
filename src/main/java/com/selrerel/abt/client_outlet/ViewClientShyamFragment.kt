/*
 * Shows a searchable list of outlets for a module. The outlets are loaded over the network through
 * the view model and narrowed by dashboard filter values passed in the fragment arguments.
 * onViewCreated reads the stored mc id and the arguments, gates the add button by a locally stored
 * permission, starts one or more load requests chosen by flowType and moduleId, then observes two
 * result streams that both end in handleOutletResult. That handler rebuilds outletList through
 * filterAndShowOutlets, which installs a fresh adapter, and search text narrows outletList
 * further. Taps on the add button or on a row navigate to destinations chosen by moduleId and
 * flowType.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.beans.UserAppSubModulePermissionsModel
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import com.selrerel.abt.client_outlet.model.GetShyamOutletInfoByUserBaseResponse
import com.selrerel.abt.client_outlet.model.SubmitViewClientForShyamModel
import com.selrerel.abt.client_outlet.viewmodel.ViewClientShyamViewModel
import fi.AppDatabase
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import kotlinx.coroutines.launch
import we.ClientListAdapter
import java.util.Locale
import ze.ClientOutletBinding

class ViewClientShyamFragment : com.selrerel.abt.fragments.BaseFragment() {

    private lateinit var binding: ClientOutletBinding
    /**
     * Scoped to this fragment through viewModels(), so loaded results belong to this fragment
     * instance rather than to the activity.
     */
    private val viewModel by viewModels<ViewClientShyamViewModel>()

    /**
     * Filled from the fragment arguments in onViewCreated; an absent Int key reads as 0, and 0
     * matches no flowType or moduleId branch, so no load starts for it.
     */
    private var flowType =0
    private var moduleId =0
    private var dashboardFilterType =0
    private var dashboardFilterOutletTypeId =0
    private var dashboardFilterOutletTypeName:String?=""

    /**
     * Assigned only in setupOutletAdapter, which runs only once a filtered outlet list is
     * non-empty.
     */
    private lateinit var adapter: ClientListAdapter

    private var mcId = ""
    private var mcName = ""
    private var titleName:String? =""

    /**
     * Holds the outlets kept by the last filterAndShowOutlets call; it is cleared on every
     * successful result and is the source the search box filters.
     */
    private val outletList = ArrayList<AddClientShyamModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ClientOutletBinding.inflate(inflater, container, false)
        // Without this, onCreateOptionsMenu is not called and the search item never appears.
        setHasOptionsMenu(true)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The mc id becomes the id in every load request started below.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")

        // When there are no arguments, every field keeps its default and the toolbar title is left
        // unchanged.
        arguments?.apply {
            titleName = getString("titleName")
            flowType = getInt("flowType")
            moduleId = getInt("moduleId")
            dashboardFilterOutletTypeId = getInt("dashboardFilterOutletTypeId")
            dashboardFilterOutletTypeName = getString("dashboardFilterOutletTypeName")
            dashboardFilterType = getInt("dashboardFilterType")
            // The cast throws if the host activity is not an AppCompatActivity.
            val compatActivity = activity as AppCompatActivity
            compatActivity.supportActionBar?.title = titleName
            AppLogger.writer.log("moduleId $moduleId OutletTypeId $dashboardFilterOutletTypeId type $dashboardFilterType")
        }

        /*permission*/

        if (moduleId != 0) {
            // The permission is read in a coroutine on the lifecycle scope. The button shows as
            // laid out until the row arrives; a stored addPermission of 1 hides it, and any other
            // value or a null row leaves it as it is.
            lifecycleScope.launch {
                val suModel = fetchUserPermissions(moduleId)
                AppLogger.writer.log("suModel data is ${suModel?.addPermission}")
                suModel?.addPermission?.let { ap ->
                    if (ap.toInt() == 1) {
                        binding.fabAdd.visibility = View.GONE
                    }
                }
            }
            // The click listener is set at once, before the permission lookup finishes; with
            // moduleId 0 no listener is set at all.
            binding.fabAdd.setOnClickListener { onAddButtonClick(it) }
        }


        /*permission*/


        when(flowType){
            // flowType and moduleId are checked in two separate when blocks, so arguments matching
            // both, such as flowType 1 with moduleId 320, start two requests. flowType 1 or 4
            // sends 0 as the second value, 2 or 5 sends 2, and 3 or 6 sends 1.
            1,4->{
                submitViewClient(SubmitViewClientForShyamModel(mcId, 0))
            }
            2,5->{
                submitViewClient(SubmitViewClientForShyamModel(mcId, 2))
            }
            3,6->{
                submitViewClient(SubmitViewClientForShyamModel(mcId, 1))
            }
        }

        // Modules 322 and 325 load through the secondary request keyed only by the mc id; 320 and
        // 321 use the status-based request.
        when(moduleId){
            320->{
                submitViewClient(SubmitViewClientForShyamModel(mcId, 0))
            }
            321->{
                submitViewClient(SubmitViewClientForShyamModel(mcId, 1))
            }
            322->{
                submitViewClientById(mcId)
            }
            325->{
                submitViewClientById(mcId)
            }
        }
        // Both result streams are observed with the view lifecycle owner, so delivery stops when
        // the view is destroyed.
        observeOutlets()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        // The cast assumes the menu item's action view is a SearchView.
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Filtering runs on every keystroke; returning false leaves default handling to the
            // SearchView.
            override fun onQueryTextChange(newText: String): Boolean {
                filterOutlets(newText)
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Matches a lowercase substring under Locale.ROOT. Text "ab" keeps a name "Cabin" and drops an
     * outlet whose name is null; an empty query matches every non-null name, which brings back the
     * whole filtered list.
     */
    private fun filterOutlets(text: String) {
        val filteredList = ArrayList<AddClientShyamModel>()
        for (item in outletList) {
            if (item.outletName?.lowercase(Locale.ROOT)
                    ?.contains(text.lowercase(Locale.ROOT)) == true
            ) filteredList.add(
                item
            )
        }

        // the shown list is only replaced when something matches
        if (filteredList.isNotEmpty()) {
            // filteredList can be non-empty only when outletList is, and outletList is non-empty
            // only after setupOutletAdapter ran, so this guard also keeps the lateinit adapter
            // from being read before it is assigned.
            adapter.updateList(filteredList)
        }
    }

    /**
     * Reads the stored permission row for the module from the local database; the result is
     * nullable and callers handle null.
     */
    private suspend fun fetchUserPermissions(moduleId: Int): UserAppSubModulePermissionsModel? {
        return AppDatabase.getInstance(requireContext()).userDao()
            .permissionDao().getUserPermission(moduleId)
    }

    /**
     * The progress bar is shown before the connectivity check. When offline, the snackbar path
     * hides it; when online, it stays until handleOutletResult receives a Success or Error.
     */
    private fun submitViewClient(model: SubmitViewClientForShyamModel) {
        showProgressBar()
        NetworkHelper.runWithNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.submitViewClient(model)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.clMain, getString(R.string.noNetworkMessage))
                hideProgressBar()
            }
        })
    }

    /**
     * Same progress and offline handling as submitViewClient, but loads through the secondary
     * outlet request using only the given id.
     */
    private fun submitViewClientById(id:String) {
        showProgressBar()
        NetworkHelper.runWithNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadOutletInfoByUserSecondary(id)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.clMain, getString(R.string.noNetworkMessage))
                hideProgressBar()
            }
        })
    }

    private fun observeOutlets() {
        viewModel.outletInfoByUser.observe(viewLifecycleOwner) {
            handleOutletResult(it)
        }
        viewModel.outletInfoByUserSecondary.observe(viewLifecycleOwner) {
            handleOutletResult(it)
        }
    }

    /**
     * Both the primary and secondary streams land here, so their results share outletList and the
     * adapter.
     */
    private fun handleOutletResult(result: Resource<GetShyamOutletInfoByUserBaseResponse>) {
        when (result) {
            is Resource.Loading -> {
                showProgressBar()
            }

            is Resource.Success -> {
                hideProgressBar()
                // Cleared before filtering so a new result never appends to the previous one; if
                // result.data is null, nothing refills it and the adapter is not rebuilt.
                outletList.clear()
                result.data?.let { outlets ->
                    if (outlets.status) {
                        outlets.data?.let {
                            AppLogger.writer.log("Filter Type is $dashboardFilterType outletTypeId $dashboardFilterOutletTypeId")
                            filterAndShowOutlets(it)
                        }
                    } else {
                        // show message in snackbar
                        AppUtils.showSnackbar(binding.clMain, getString(R.string.noDataError))
                    }
                }
            }

            is Resource.Error -> {
                hideProgressBar()
                AppUtils.showSnackbar(binding.clMain, getString(R.string.noDataError))
            }
        }
    }

    /**
     * Only modules 320, 321 and 322 have an add destination; for any other module the tap builds
     * and logs the bundle and does nothing else. The bundle carries no dashboard filter values.
     */
    private fun onAddButtonClick(view: View) {

        val bundle = bundleOf(
            "titleName" to titleName,
            "flowType" to flowType,
            "moduleId" to moduleId
        )
        AppLogger.writer.log(" bundle $bundle")


        when (moduleId) {
            320 -> {
                findNavController().navigate(
                    R.id.action_viewClientShyamFragment_to_addClientShyamFragment, bundle
                )
            }

            321 -> {
                findNavController().navigate(
                    R.id.action_viewClientShyamFragment_to_addInfluencerFragment, bundle
                )
            }

            322 -> {
                findNavController().navigate(
                    R.id.action_viewClientShyamFragment_to_dynamicAddClientFragment, bundle
                )
            }
        }
    }


    // dashboardFilterType -1 keeps every outlet; other values filter by outlet type / sub type and status
    private fun filterAndShowOutlets(outlets: List<AddClientShyamModel>) {

        // Any moduleId other than these four adds nothing, so the list stays empty and the adapter
        // is not rebuilt.
        when(moduleId){
            325,322->{
                // For 322 and 325, filter type 5 matches on type alone, and every value other than
                // -1 and 5 also requires clientStatus to equal it. For example, with filter type 2
                // and type id 7, an item of type 7 with clientStatus 2 is kept and one with
                // clientStatus 1 is dropped.
                if (dashboardFilterType == -1) {
                    outletList.addAll(outlets)
                } else if (dashboardFilterType != 5) {
                    for (item in outlets) {
                        if (item.type == dashboardFilterOutletTypeId && item.clientStatus == dashboardFilterType) {
                            outletList.add(item)
                        }
                    }
                } else {
                    for (item in outlets) {
                        if (item.type == dashboardFilterOutletTypeId) {
                            outletList.add(item)
                        }
                    }
                }
                // An empty result returns before the adapter is replaced, so the list on screen
                // keeps its previous adapter.
                if (outletList.isEmpty()) return
                AppLogger.writer.log("Outlets List is ${outletList.size}")
                setupOutletAdapter(outletList)
            }
            // Module 321 compares subType with the filter type name instead of the numeric type
            // id, and checks status rather than clientStatus; filter types outside -1, 0, 1, 5, 8
            // and 9 keep nothing.
            321->{
                if (dashboardFilterType == -1) {
                    outletList.addAll(outlets)
                } else if (dashboardFilterType == 5) {
                    for (item in outlets) {
                        if (item.subType == dashboardFilterOutletTypeName) {
                            outletList.add(item)
                        }
                    }
                } else if (dashboardFilterType == 0 || dashboardFilterType == 1 || dashboardFilterType == 8 || dashboardFilterType == 9) {
                    for (item in outlets) {
                        if (item.subType == dashboardFilterOutletTypeName && item.status == dashboardFilterType) {
                            outletList.add(item)
                        }
                    }
                }

                if (outletList.isEmpty()) return
                AppLogger.writer.log("Outlets List is ${outletList.size}")
                setupOutletAdapter(outletList)
            }
            320->{
                // Module 320 matches the numeric type id and status; as with 321, a filter type
                // other than -1, 0, 1, 5, 8 or 9 leaves the list empty.
                when(dashboardFilterType){
                    -1->{
                        outletList.addAll(outlets)
                    }
                    5->{
                        for (item in outlets) {
                            if (item.type == dashboardFilterOutletTypeId) {
                                outletList.add(item)
                            }
                        }
                    }
                    0,1,8,9->{
                        for (item in outlets) {
                            if (item.type == dashboardFilterOutletTypeId && item.status == dashboardFilterType) {
                                outletList.add(item)
                            }
                        }
                    }
                }
                if (outletList.isEmpty()) return
                AppLogger.writer.log("Outlets List is ${outletList.size}")
                setupOutletAdapter(outletList)
            }
        }



    }

    private fun setupOutletAdapter(outlets: List<AddClientShyamModel>) {
        // A new adapter is built on each non-empty result, and the value handed to the click
        // lambda is the tapped outlet model.
        adapter = ClientListAdapter("", requireContext(), outlets) { storeId ->
            onOutletClicked(storeId)
        }
        binding.rvStores.adapter = adapter
    }

    /**
     * flowType and moduleId are checked in two independent when blocks, so one tap can call
     * navigate twice; for example, flowType 4 with moduleId 320 targets the client detail
     * destination from both.
     */
    private fun onOutletClicked( storeId: AddClientShyamModel) {
        val bundle = bundleOf(
            "titleName" to titleName,
            "shyamClientDetail" to storeId,
            "flowType" to flowType,
            "moduleId" to moduleId
        )
        AppLogger.writer.log(" bundle $bundle")

        when (flowType) {
            1 -> {
                findNavController().navigate(
                    R.id.action_viewClientShyamFragment_to_addClientShyamFragment, bundle
                )
            }

            2 -> {
                findNavController().navigate(
                    R.id.action_viewClientShyamFragment_to_addLeadShyamFragment, bundle
                )
            }

            3 -> {
                findNavController().navigate(
                    R.id.action_viewClientShyamFragment_to_addInfluencerFragment, bundle
                )
            }

            4 -> {
                findNavController().navigate(
                    R.id.action_viewClientShyamFragment_to_viewClientShyamDetailFragment, bundle
                )
            }

            5 -> {
                findNavController().navigate(
                    R.id.action_viewClientShyamFragment_to_viewLeadShyamFragment, bundle
                )
            }

            6 -> {
                findNavController().navigate(
                    R.id.action_viewClientShyamFragment_to_viewInfluencerFragment, bundle
                )
            }
        }
        // Modules 322 and 325 navigate with their own bundle, so flowType, title and module
        // settings from the outer bundle are not used for them.
        when(moduleId){
            320->{
                findNavController().navigate(
                    R.id.action_viewClientShyamFragment_to_viewClientShyamDetailFragment, bundle
                )
            }
            321->{
                findNavController().navigate(
                    R.id.action_viewClientShyamFragment_to_viewInfluencerFragment, bundle
                )
            }
            322->{
                // Shadows the outer bundle. The title is the literal "View Client", flowType is
                // fixed at 3, and the outlet's type, outletId and outletName go in as separate
                // keys next to the full model.
                val bundle = bundleOf(
                    "titleName" to "View Client",
                    "moduleId" to moduleId,
                    "storeType" to storeId.type,
                    "storeId" to storeId.outletId,
                    "shyamClientDetail" to storeId,
                    "flowType" to 3,
                    "storeName" to storeId.outletName
                )
                findNavController().navigate(
                    R.id.action_viewClientShyamFragment_to_viewClientNewFragment, bundle
                )
            }
            325->{
                // Built the same way as the 322 bundle and sent to the same destination.
                val bundle = bundleOf(
                    "titleName" to "View Client",
                    "moduleId" to moduleId,
                    "storeType" to storeId.type,
                    "storeId" to storeId.outletId,
                    "shyamClientDetail" to storeId,
                    "flowType" to 3,
                    "storeName" to storeId.outletName
                )
                findNavController().navigate(
                    R.id.action_viewClientShyamFragment_to_viewClientNewFragment, bundle
                )
            }
        }
    }

}
