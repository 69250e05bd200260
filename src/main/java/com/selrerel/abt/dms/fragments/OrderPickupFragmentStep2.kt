/*
 * Shows the products of one pick task, lets the user pick quantities and confirm them in a bottom
 * sheet, then submits them as a batch update. onViewCreated reads the shared preferences and the
 * arguments, starts the fetch and attaches the observers. The pickupTasks observer fills
 * productList, and updatePickItemsView builds the adapter, whose callback changes productList and
 * decides whether the pick button shows. A successful pickerBatchUpdate sets pickCompleted. After
 * that, btnPickItems no longer opens the confirm sheet and instead navigates to step 3 with slotNo
 * and pickId.
 */
package com.selrerel.abt.dms.fragments

import com.selrerel.abt.fragments.BaseFragment
import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import adapters.PickItemListAdapter
import af.SelectedItemsAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrerel.abt.dms.model.OrderPickerTaskUpdateRequest
import com.selrerel.abt.dms.model.OrdersAndTaskListResponse
import com.selrerel.abt.dms.model.PickerProductDetail
import com.selrerel.abt.dms.model.PickupTaskListRequest
import com.selrerel.abt.dms.model.PickupTaskListResponse
import com.selrerel.abt.dms.viewmodel.DMSViewModel
import ze.BottomSheetPickBinding
import ze.OrderPickupBinding
import jl.AppLogger
import `in`.newtel.abt.onthego.R

class OrderPickupFragmentStep2 : BaseFragment(), View.OnClickListener{
    private lateinit var binding: OrderPickupBinding

    /**
     * Comes from the arguments. Filters the fetched tasks, is sent with every update request and
     * is forwarded to step 3.
     */
    private var pickId: Int=0
    private var status: Int=0
    private var slotNo : Int = 0
    private var noOfSku : Int = 0
    /**
     * Set only after a successful batch update. It then hides select-all, is passed to the adapter
     * and turns btnPickItems into navigation.
     */
    private var pickCompleted : Boolean = false
    /**
     * Flips on every select-all click, whatever state the checkbox is in.
     */
    private var selectAllToggled : Boolean = false
    private lateinit var pickItemListAdapter : PickItemListAdapter


    private var taskName : String = ""
    private var productName : String = "-"
    private var mcId : String = ""
    private var mcName : String = ""
    /**
     * taskList keeps every task from the last successful response. productList keeps only the
     * products of tasks matching pickId, and the adapter, its callback and the submit step all
     * read and change it.
     */
    private var taskList = ArrayList<PickupTaskListResponse.Data>()
    private var productList = ArrayList<PickerProductDetail>()
    private var selectedProducts = ArrayList<PickerProductDetail>()
    private var orderData = OrdersAndTaskListResponse.Data()


    private val viewModel: DMSViewModel by viewModels()


    /**
     * The result arrives through the pickupTasks observer, which hides the progress shown here.
     * The request carries only mcId, with empty strings in the other two places.
     */
    private fun fetchPickTasks() {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.fetchPickupTasks(PickupTaskListRequest("", mcId, ""))
            }

            override fun onDisconnected() {
                // When offline, the spinner from showProgress() above is hidden and a message is
                // shown.
                hideProgress()
                AppUtils.showSnackbar(binding.root, getString(R.string.noNetworkMessage))
            }
        })
    }

    private fun observeViewModel() {
        viewModel.pickupTasks.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(binding.root, "Error while fetching pickup task list")
                }
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    // Both lists are cleared before refilling, so a repeated delivery does not
                    // duplicate rows. If data is null or status is false they stay empty and the
                    // empty view is shown.
                    taskList.clear()
                    productList.clear()
                    result.data?.let {
                        if (it.status) {
                            taskList.addAll(it.data)
                            // pickId strings are converted with toInt() before comparing. Tasks
                            // with a null pickId never match, and null product entries are
                            // skipped.
                            taskList.filter { it.pickId?.toInt() == pickId }.forEach { task ->
                                if (!task.pickerProductDetails.isNullOrEmpty()) {
                                    task.pickerProductDetails.forEach { productDetail ->
                                        productDetail?.let { productList.add(it) }
                                    }
                                }
                            }
                        }
                    }
                    AppLogger.Log.e("Product List Size: ${productList.size}")
                    updatePickItemsView()
                    }
            }
        }
        viewModel.pickerBatchUpdate.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(binding.root, "Error while updating the pick task status")
                }
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    // Only status true counts as completion. A false or null status shows the same
                    // error as a failed request.
                    if(result.data?.status == true) {
                        pickCompleted = true
                        binding.cbSelectAll.visibility = View.GONE
                        binding.btnPickItems.text = "Pick Items"
                        // The re-render rebuilds the adapter with pickCompleted true and makes
                        // btnPickItems visible as the step 3 link.
                        updatePickItemsView()
                    }else {
                        AppUtils.showSnackbar(binding.root, "Error while updating the pick task status")
                    }
                }
            }
        }
    }

    private fun updatePickItemsView() {
        // Sums pickerQty over selected products. For example, selected quantities 2.0 and 3.5 show
        // 5.5.
        binding.totalQtyText.text = "Total Quantity Selected: ${productList.filter { it.isSelected==true }.sumOf {  it.pickerQty }}"
        if (productList.isNotEmpty()){
            binding.rvPickItems.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            binding.cbSelectAll.visibility = if(pickCompleted) View.GONE else View.VISIBLE
            // Before completion the button starts hidden, and only the adapter callback can reveal
            // it.
            binding.btnPickItems.visibility = if(!pickCompleted) View.GONE else View.VISIBLE
            // The adapter receives productList itself. The callback copies the selection and
            // quantity onto every entry with the same id, then re-checks select-all, the button
            // and the total.
            pickItemListAdapter = PickItemListAdapter(productList, 2, pickCompleted, false) { item, isSelected ->
                    productList.filter { it.id == item.id }
                        .forEach { detail ->
                                detail.isSelected = isSelected
                                detail.pickerQty = item.pickerQty
                        }
                    // Select-all becomes checked only when every product is selected. The empty
                    // case never reaches here because the else branch handles it.
                    binding.cbSelectAll.isChecked = productList.filter { it.isSelected }.size == productList.size
                    // The pick button needs a selection with valid, non-zero quantities and no item errors
                    val shouldShowPickBtn = if (productList.any { it.isSelected } && productList.none { product -> product.isSelected && product.orderQty < product.pickerQty} &&
                        productList.none { it.isSelected && it.pickerQty == 0.0 } && productList.none{ it.hasError == true}) {
                        View.VISIBLE} else View.GONE
                    binding.btnPickItems.visibility = shouldShowPickBtn
                    binding.totalQtyText.text = "Total Quantity Selected: ${productList.filter { it.isSelected==true }.sumOf { it.pickerQty }}"
                }
            // Caching one view per product keeps every row's state alive while scrolling.
            binding.rvPickItems.setItemViewCacheSize(productList.size)
            binding.rvPickItems.adapter = pickItemListAdapter
        }
        else{
            binding.rvPickItems.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.cbSelectAll.visibility = View.GONE
        }
    }

    private fun showConfirmSheet() {
        // Returns early when the fragment is detached, because requireActivity() below would
        // throw.
        if (!isAdded || activity == null) return
        val bindingSheet = BottomSheetPickBinding.inflate(layoutInflater, binding.root, false)
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(bindingSheet.root)
        bindingSheet.btnClose.setOnClickListener{ view ->
            dismissSheet(dialog, view)
        }
        // The sheet lists the selection as it stands when opened. Later changes are not reflected.
        bindingSheet.rvSelectedItems.adapter = SelectedItemsAdapter(productList.filter { it.isSelected==true })
        binding.totalQtyText.text = "Total Quantity Selected: ${productList.filter { it.isSelected==true }.sumOf { it.pickerQty }}"
        bindingSheet.btnSubmit.setOnClickListener { view ->
            submitPickedItems(dialog, view)
        }
        dialog.show()
    }

/**
 * The sheet closes before the request is posted. The outcome is handled by the pickerBatchUpdate
 * observer.
 */
private fun submitPickedItems(dialog : BottomSheetDialog,view: View){
        dialog.dismiss()
    val pickItemList = ArrayList<OrderPickerTaskUpdateRequest>()
    // Only the selected products are sent. toInt() drops any fraction of
    // pickerQty, so 2.7 is sent as 2.
    productList.filter { it.isSelected }.forEach {
        pickItemList.add(OrderPickerTaskUpdateRequest(
            it.productId,
            it.pickerQty.toInt(),
            pickId
        ))
    }
    viewModel.updatePickerBatch(pickItemList)
}
    private fun dismissSheet(dialog : BottomSheetDialog,view: View){
        dialog.dismiss()
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.btn_pick_items -> {
                // After a completed pick the button leads on to step 3 rather than opening the
                // sheet again.
                if (pickCompleted) {
                    val bundle = bundleOf(
                        "slotNo" to slotNo,
                        "pickId" to pickId
                    )
                    findNavController().navigate(R.id.action_orderPickupStep2Fragment_to_orderPickupStep3Fragment, bundle)
                } else {
                    showConfirmSheet()
                }
            }

            R.id.cb_select_all -> {
                // The adapter follows the checkbox's checked state, which the click has already
                // toggled. selectAllToggled only decides whether selectedProducts is cleared.
                selectAllToggled = !selectAllToggled
                if (!selectAllToggled) {selectedProducts.clear()}
                if (binding.cbSelectAll.isChecked) {
                    pickItemListAdapter.selectAll(true)
                } else {
                    pickItemListAdapter.selectAll(false)
                }
            }

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderPickupBinding.inflate(inflater, container, false)
        // Keeps the soft keyboard hidden on entry and pans the window instead of resizing it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mcId = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Name")
        // Missing keys fall back to 0 for the numbers, an empty taskName and "-" for productName.
        arguments?.let {
            pickId = it.getInt("pickId")
            taskName = it.getString("taskName", "")
            productName = it.getString("productName", "-")
            slotNo = it.getInt("slotNo")
            noOfSku = it.getInt("noOfSku")
            status = it.getInt("status")
        }
        binding.slotNoText.text = slotNo.toString()
        binding.noOfSkuText.text = noOfSku.toString()
        // Status codes 0 to 3 get labels. Any other value shows "-".
        binding.statusText.text = when(status) {
            0 -> "Open"
            1 -> "Picked"
            2 -> "Packed"
            3 -> "Handed Over"
            else -> "-"
        }

        // The fetch starts before the observers are attached. LiveData still delivers the latest
        // value to an observer when it is added.
        fetchPickTasks()
        observeViewModel()

        // The fragment itself handles both clicks, and onClick dispatches them by view id.
        binding.btnPickItems.setOnClickListener(this)
        binding.cbSelectAll.setOnClickListener(this)
    }
}
