/*
 * Shows a three-step screen: the user picks a client type, then a client, and then sees a stock
 * list whose rows open a detail screen. The view is created and mcId and parentId are read first.
 * Client types are then requested, and each spinner choice starts the next request through
 * NetworkHelper and the ViewModel. Results come back as Resource states to three observers, which
 * refill outletTypes, distributors or stockList and rebuild the spinner or list adapter. The
 * fragment is the selection listener for both spinners and tells them apart by view id.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.BaseFragment
import `in`.newtel.abt.onthego.R
import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.fragments.model.AgentWarehouseInventoryStockDetailsModel
import com.selrerel.abt.retailer.model.UserOutletTypeInfoModel
import com.selrerel.abt.retailer_module.model.RetailerDistributorListModel
import com.selrerel.abt.schedule_tasks.model.SubmitAdminWarHouseInventoryModel
import com.selrerel.abt.schedule_tasks.viewModel.ViewAndReceiveStockFromWHViewModel
import dagger.hilt.android.AndroidEntryPoint
import ii.AgentStockAdapter
import ze.FragmentViewAndReceiveStockFromWhBinding

@AndroidEntryPoint
class ViewAndReceiveStockFromWHFragment : BaseFragment(), AdapterView.OnItemSelectedListener {
    /**
     * Assigned in onCreateView, so any binding access from a network callback or observer needs
     * the view to exist.
     */
    private lateinit var binding: FragmentViewAndReceiveStockFromWhBinding
    private val viewModel: ViewAndReceiveStockFromWHViewModel by viewModels()
    private var titleName: String? = null
    /**
     * Read from shared preferences in onCreateView and later passed as the outlet mcId in
     * fetchStock.
     */
    private var mcId: String = ""
    /**
     * Used twice: as the parent for the client-type request and as the first field of the submit
     * model.
     */
    private var parentId: String = ""
    /**
     * Holds only entries whose type is 2, 3 or 4, in response order; spinner position p maps to
     * index p - 1.
     */
    private var outletTypes = mutableListOf<UserOutletTypeInfoModel>()
    /**
     * Mirrors the client spinner: spinner position p maps to distributors[p - 1].
     */
    private var distributors = mutableListOf<RetailerDistributorListModel>()
    /**
     * Handed by reference to AgentStockAdapter, so clearing or refilling it changes what the
     * adapter shows.
     */
    private var stockList = mutableListOf<AgentWarehouseInventoryStockDetailsModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewAndReceiveStockFromWhBinding.inflate(inflater, container, false)
        // Read here, before onViewCreated, so loadOutletTypes and later selections already have
        // both ids.
        mcId = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Id")
        parentId = AppUtils.getSharedPrefStringData(requireActivity(), "parentId")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action bar title is only changed when arguments were passed; titleName is also
        // forwarded to the detail screen.
        arguments?.let {
            titleName = it.getString("titleName")
            (requireActivity() as AppCompatActivity).supportActionBar?.title = titleName
        }
        // The request starts before the observers are registered; LiveData gives an observer the
        // latest value once it becomes active, so the result still reaches it.
        loadOutletTypes(parentId)
        observeStates()
    }

    private fun loadOutletTypes(outletParentId: String) {
        // On the network path the spinner stays visible until the matching observer gets Error or
        // Success; only the no-network branch hides it here.
        showProgress()

        NetworkHelper.runIfNetworkAvailable(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.getOutletTypeModelData(outletParentId)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackBar(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    /**
     * outletType is the type code of the chosen client type, and outletMcId is the stored mcId.
     */
    private fun fetchStock(outletMcId: String, outletType: Int) {
        showProgress()

        NetworkHelper.runIfNetworkAvailable(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.getRetailerDistributorModelData(outletMcId, outletType)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackBar(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    /**
     * The model carries parentId and the chosen client's id; the screen's stock list is refreshed
     * only through the observers.
     */
    private fun submitInventory(model: SubmitAdminWarHouseInventoryModel){
        showProgress()

        NetworkHelper.runIfNetworkAvailable(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.getAgentWarehouseStockReceiveData(model)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackBar(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun observeStates() {
        viewModel.outletTypeModelData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> showProgress()
                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackBar(binding.rootLayout,getString(R.string.noDataError))
                }
                is Resource.Success -> {
                    hideProgress()
                    // The list is cleared before the null check, so a Success without data returns
                    // early with an empty list, no snackbar and the old spinner adapter still
                    // attached.
                    outletTypes.clear()
                    val response = state.data ?: return@observe
                    response.data.forEach {
                        // Other type codes are dropped; if none of the returned entries is 2, 3 or
                        // 4, the no-data snackbar is shown.
                        if (it.type == 2 || it.type == 3 || it.type == 4){
                            outletTypes.add(it)
                        }
                    }
                    if (outletTypes.isNotEmpty()){
                        // One extra slot for the placeholder at position 0; for example, three
                        // kept types give an array of four, with positions 1 to 3 mapping to
                        // indices 0 to 2.
                        val spinnerArray = arrayOfNulls<String>(outletTypes.size + 1)
                        spinnerArray[0] = "Client Type"
                        for (item in outletTypes) {
                            spinnerArray[outletTypes.indexOf(item) + 1] = item.typeName
                        }
                        val spnAdapter: ArrayAdapter<*> = ArrayAdapter<String?>(
                            requireActivity(),
                            android.R.layout.simple_spinner_dropdown_item,
                            spinnerArray
                        )
                        binding.outletTypeSpinner.adapter = spnAdapter
                        // The listener is attached after the adapter, and onItemSelected ignores
                        // the placeholder position 0.
                        binding.outletTypeSpinner.onItemSelectedListener = this
                    }else{
                        AppUtils.showSnackBar(binding.rootLayout,getString(R.string.noDataError))
                    }

                }
            }
        }

        viewModel.retailerDistributorModelData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> showProgress()
                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackBar(binding.rootLayout,getString(R.string.noDataError))
                }
                is Resource.Success -> {
                    hideProgress()
                    distributors.clear()
                    // The previous client list is detached first, so names for an earlier client
                    // type are not left selectable while the new result is read.
                    binding.retailerSpinner.adapter = null
                    val response = state.data ?: return@observe
                    distributors.addAll(response.data)
                    if (distributors.isNotEmpty()){
                        // Same layout as the client-type spinner: slot 0 is the prompt and client
                        // i goes to slot i + 1.
                        val spinnerArray = arrayOfNulls<String>(distributors.size + 1)
                        spinnerArray[0] = "Select Client "
                        for (item in distributors) {
                            spinnerArray[distributors.indexOf(item) + 1] = item.name
                        }
                        val spnAdapter: ArrayAdapter<*> = ArrayAdapter<String?>(
                            requireActivity(),
                            android.R.layout.simple_spinner_dropdown_item,
                            spinnerArray
                        )
                        binding.retailerSpinner.adapter = spnAdapter
                        binding.retailerSpinner.onItemSelectedListener = this
                    }else{
                        AppUtils.showSnackBar(binding.rootLayout,getString(R.string.noDataError))
                    }
                }
            }
        }

        viewModel.agentWarehouseInventoryStockDetailsModelData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> showProgress()
                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackBar(binding.rootLayout,getString(R.string.noDataError))
                }
                is Resource.Success -> {
                    hideProgress()
                    stockList.clear()
                    // Tells the current adapter that stockList was emptied before the new data
                    // replaces it.
                    binding.stockRecyclerView.adapter?.notifyDataSetChanged()
                    val response = state.data ?: return@observe
                    stockList.addAll(response.data)
                    if (stockList.isNotEmpty()){
                        // A new adapter is built for each non-empty result; tapping a row sends
                        // that stock item as a Parcelable, plus the screen title, to the detail
                        // screen.
                        binding.stockRecyclerView.adapter = AgentStockAdapter(stockList) { item ->
                            // Handle item click here
                            val bundle = Bundle().apply{
                                putParcelable("inventoryData",item)
                                putString("titleName",titleName)
                            }
                            findNavController().navigate(R.id.action_viewAndReceiveStockFromWHFragment_to_viewAndReceiveStockFromWHDetailFragment,bundle)
                        }
                    }else{
                        AppUtils.showSnackBar(binding.rootLayout,getString(R.string.noDataError))
                    }

                }
            }
        }
    }

    /**
     * Both spinners report here; position 0 is the placeholder in each, so only positions from 1
     * upward start a request.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when {
            parent?.id==R.id.outletTypeSpinner -> {
                if (position>0){
                    // Entries in outletTypes passed the 2, 3 or 4 check, so their type is never
                    // null here.
                    val outletType = outletTypes[position-1].type
                    fetchStock(mcId, outletType!!)
                }
            }
            parent?.id==R.id.retailerSpinner -> {
                if (position>0){
                    // The chosen client's id becomes the second field of the submit model, paired
                    // with the stored parentId.
                    val wareHouseId = distributors[position-1].id
                    val submitInventoryModel = SubmitAdminWarHouseInventoryModel(parentId, wareHouseId)
                    submitInventory(submitInventoryModel)
                }
            }
        }
    }

    /**
     * Nothing happens when a selection is cleared; the lists and adapters keep their last state.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
