/*
 * Lets the user send stock of one inventory item to a warehouse or to an agent. The item arrives
 * as a Parcelable argument and fills read-only fields. Its unused serial numbers are collected for
 * a multi-select dialog. Choosing a send-to option clears the previous target and fetches either
 * warehouses or agents into a spinner with a prompt row at position 0. Picking a row sets
 * selectedOutletId. Submitting checks the entered quantity or the picked serials, then posts a
 * transfer built from the item, the stored ids, the target and the mode. A success response opens
 * a full-screen dialog whose OK button navigates away.
 */
package com.selrerel.abt.parts_inventory.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import app.databinding.UsedProductFormBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.model.AgentWarehouseInventoryStockDetailsModel
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsModel
import com.selrerel.abt.parts_inventory.model.AgentApprovalStockTransferProductSlNoDetailModel
import com.selrerel.abt.parts_inventory.model.SubmitStockTransferToOtherStoreModel
import com.selrerel.abt.parts_inventory.model.WarehouseDetailsBaseResponse
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import taldavel.ui.MultiSelectDialogFragment
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

class TaldaVelDetailsFragment : BaseFragment(), AdapterView.OnItemSelectedListener {
    // 0 = send to warehouse, 1 = send to agent
    private var sendToMode = 0
    /**
     * Set to 1 in onViewCreated when the item carries a serial-number detail list; no other code
     * shown reads it.
     */
    private var hasSerialNumbers = 0
    /**
     * Quantity sent in the transfer. For an item without serials it is the typed number; otherwise
     * it is the count of selected serials.
     */
    private var submitQty = 0
    /**
     * Item passed in the "inventoryData" argument. Its productHasSlNo value (0 or 1) chooses
     * between typed quantity and serial selection throughout.
     */
    private var selectedStock: AgentWarehouseInventoryStockDetailsModel? = null
    private lateinit var binding: UsedProductFormBinding

    private lateinit var mService: ApiService
    private var mcId: String = ""
    /**
     * Read from shared preferences. Used as the warehouse lookup key and sent in the transfer
     * request.
     */
    private var parentId: String = ""
    private var asmId: String = ""
    /**
     * Outlet id of the picked warehouse or id of the picked agent. Empty until a real row, not the
     * prompt, is chosen.
     */
    private var selectedOutletId: String = ""

    private val warehouseList: MutableList<WarehouseDetailsBaseResponse.Data> = ArrayList()
    /**
     * Only serials with status 0 from the item are added here; these are the choices offered in
     * the selection dialog.
     */
    private val availableSerialNumbers: MutableList<AgentApprovalStockTransferProductSlNoDetailModel> =
        mutableListOf()
    private var managersAgentsList: MutableList<ManagerAgentsModel> = mutableListOf()
    /**
     * Copies of the serials picked in the dialog, each with status 0. Sent as the serial list of
     * the transfer.
     */
    private val selectedSerialNumbers: MutableList<AgentApprovalStockTransferProductSlNoDetailModel> =
        mutableListOf()

    /**
     * The array index equals the sendToMode value that onItemSelected assigns for that position.
     */
    private val sendToOptions = arrayOf("Warehouse", "Agent")

    private fun loadManagerAgents(asmId: String) {
        // Progress is shown here and hidden either in onDisconnected or in ManagerAgentsCallback,
        // on both response and failure.
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.getAgentsUnderAsm(asmId)
                    .enqueue(ManagerAgentsCallback())
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noDataError)
                )
                hideProgress()
            }
        })
    }

    private fun loadWarehouses(pId: String?) {
        // As with agents, progress is hidden either on disconnect or by WarehouseDetailsCallback.
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.getWarehouseDetails(pId)
                    .enqueue(WarehouseDetailsCallback())
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    private fun onSerialQtyClick(view: View?) {
        // Items without serials get a typed quantity, so the field is made editable. Items with
        // serials reopen the picker over the available list, or warn when that list is empty.
        if (selectedStock?.productHasSlNo == 0) {
            binding.priceInput.isFocusableInTouchMode = true
        } else {
            if (availableSerialNumbers.isNotEmpty()) showSerialNumberDialog(
                availableSerialNumbers
            ) else AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Serial Numbers are Empty"
            )
        }
    }

    private fun onSubmitClick(view: View?) {
        val model = selectedStock
        val notes = binding.notesInput.text
        val serialQty = binding.priceInput.text
        // Clears the previous error so only the rule that fails this time is shown.
        binding.priceLayout.isErrorEnabled = false
        if (model?.productHasSlNo == 0 && (serialQty == null || serialQty.isEmpty())) {
            binding.priceLayout.error = "Please Enter Serial Number Qty"
        } else if (model?.productHasSlNo == 0 && model.stock!! <= serialQty.toString().toInt()) {
            binding.priceLayout.error = "Please Enter Serial Number Qty less than " + model.stock
            binding.priceInput.requestFocus()
            return
        } else if (model?.productHasSlNo == 1 && selectedSerialNumbers.isEmpty()) {
            binding.priceLayout.error = "Please Select Serial Numbers"
        } else {
            "onViewCreated: inner block " + model?.stock + "  selected stock " + selectedSerialNumbers.size
            // the stock must be present before submitting
            model?.stock!! - selectedSerialNumbers.size

            // Example: a serial-tracked item with 3 serials picked sends 3. A non-tracked item
            // with "2" typed sends 2.
            submitQty = if (model!!.productHasSlNo == 0) {
                serialQty.toString().toInt()
            } else {
                selectedSerialNumbers.size
            }
            // The target id, mode and serial list come from fragment state set by the spinners and
            // the dialog. Nothing here checks that selectedOutletId is non-empty.
            submitStockTransfer(
                SubmitStockTransferToOtherStoreModel(
                    model.stockId.toString(),
                    mcId,
                    submitQty,
                    model.productHasSlNo.toString(),
                    model.storeId,
                    parentId,
                    selectedOutletId,
                    sendToMode,
                    selectedSerialNumbers
                )
            )
            return
        }
        // Reached only by the branches that set an error without returning, so focus moves to the
        // quantity field.
        binding.priceInput.requestFocus()
    }

    private fun showSerialNumberDialog(serialNubmers: List<AgentApprovalStockTransferProductSlNoDetailModel>) {
        // Each opening starts a fresh selection. Cancelling leaves the list empty, and submitting
        // a serial-tracked item then fails with "Please Select Serial Numbers".
        selectedSerialNumbers.clear()
        val dialog = MultiSelectDialogFragment()
            .setTitle("Select Serial Numbers")
            .setTitleTextSize(20f)
            .setDoneText("Done")
            .setCancelText("Cancel")
            .setMinSelection(0)
            .setItems(serialNubmers as ArrayList<AgentApprovalStockTransferProductSlNoDetailModel>)
            .setListener(object : MultiSelectDialogFragment.SelectionListener {
                override fun onCancel() {}
                override fun onDone(
                    selectedIds: ArrayList<Int>?,
                    selectedNames: ArrayList<String>?,
                    dataString: String?, acknowSlNoList: ArrayList<AgentApprovalStockTransferProductSlNoDetailModel>?
                ) {
                    if (acknowSlNoList != null) {
                        // New objects are built rather than reusing the dialog's items, so only
                        // id, serial and product id are carried and status is forced to 0.
                        acknowSlNoList.map { item ->
                            val selectedItem = AgentApprovalStockTransferProductSlNoDetailModel()
                            selectedItem.id = item.id
                            selectedItem.slNo = item.slNo
                            selectedItem.productId = item.productId
                            selectedItem.status = 0
                            selectedSerialNumbers.add(selectedItem)
                        }
                    }
                    // The dialog's summary string is shown in the quantity field, which doubles as
                    // the serial display for tracked items.
                    binding.priceInput.setText(dataString)

                }

            })
        if (fragmentManager != null) {
            dialog.show(requireFragmentManager(), "multiSelectDialog")
        }

    }


    private fun showSuccessDialog(message: String) {
        // Full-screen dialog with a transparent background. Layout parameters are copied, widened
        // to fill the screen and applied just before show.
        val dialog = Dialog(activity!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        // setCanceledOnTouchOutside(true) enables cancelling, but this call runs after it and
        // turns cancelling off again. Neither back nor an outside touch closes the dialog; the OK
        // handler dismisses it.
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        val wlp = WindowManager.LayoutParams()
        wlp.copyFrom(dialog.window!!.attributes)
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.findViewById<TextView>(R.id.tv_mSuccess)!!.text = message
        dialog.findViewById<TextView>(R.id.tv_mSuccessOkay)!!
            .setOnClickListener { view: View -> onSuccessOkClick(dialog, view) }
        dialog.window!!.attributes = wlp
        dialog.show()
    }

    private fun onSuccessOkClick(dialog: Dialog, view: View?) {
        dialog.dismiss()
        // Dismissed before navigating, so the dialog does not stay attached to a window that is
        // leaving.
        findNavController().navigate(R.id.action_taldaVelDetailsFragment_to_taldaVelFragment)

    }


    private fun submitStockTransfer(request: SubmitStockTransferToOtherStoreModel) {
        showProgress()
        // Same connection guard as the loaders. StockTransferCallback hides progress on every
        // response or failure.
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.submitStockTransferToOtherStore(
                    request
                )
                    .enqueue(StockTransferCallback())
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    companion object {
        val TAG = TaldaVelDetailsFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here and read by every handler and callback. Those run only after
        // the view exists.
        binding = UsedProductFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val id = parent?.id
        // Dispatch is by the id of the spinner that raised the event, because this fragment
        // listens to several spinners.
        if (id == R.id.spinnerWarehouse) {
            // Position 0 is the "Select Warehouse" prompt. Position 2, for example, maps to
            // warehouseList[1].
            if (position > 0) {
                selectedOutletId = warehouseList[position - 1].outletId
                warehouseList[position - 1].outletName
            }
        } else if (id == R.id.spinnerAgents) {
            if (position > 0) {
                // Position 0 is the "Select Agent" prompt, so agent entries are offset by one.
                // Warehouse and agent picks share selectedOutletId, which is cleared whenever the
                // send-to mode changes.
                selectedOutletId = managersAgentsList[position - 1].id
            }
        } else if (id == R.id.spinnerSendTo) {
            // Each change of mode drops the previous target, swaps which section is visible and
            // refetches the matching list from the server.
            when (position) {
                0 -> {
                    sendToMode = 0
                    selectedOutletId = ""
                    binding.firstSection.visibility = View.GONE
                    binding.thirdSection.visibility = View.VISIBLE
                    loadWarehouses(parentId)
                }
                1 -> {
                    sendToMode = 1
                    selectedOutletId = ""
                    binding.firstSection.visibility = View.VISIBLE
                    binding.thirdSection.visibility = View.GONE
                    loadManagerAgents(asmId)
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The service is built per view and must exist before any loader or submit runs.
        mService = ApiClientFactory.GetBaseUrl(
            requireContext(),
            ApiService::class.java
        )
        // Stored ids: mcId and parentId go into the transfer, parentId also keys the warehouse
        // lookup, and asmId keys the agent lookup.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        asmId = AppUtils.getSharedPrefStringData(activity, "asmId")
        binding.secondSection.visibility = View.VISIBLE
        val args1 = this.arguments
        if (args1 != null) {
            val titleName = args1.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
            selectedStock =
                args1.getParcelable("inventoryData")
            // A missing item leaves the form blank and selectedStock null.
            if (selectedStock != null) {
                binding.descriptionInput.setText(selectedStock?.productName)
                binding.codeInput.setText(selectedStock?.category)
                binding.nameInput.setText(selectedStock?.brand)
                binding.quantityInput.setText(selectedStock?.stock.toString())
                if (selectedStock?.productslNoStatusDetails != null) {
                    hasSerialNumbers = 1
                    selectedStock?.productslNoStatusDetails?.forEach {
                        if (it.status == 0) {
                            availableSerialNumbers.add(it)
                        }
                    }
                }
                // Serial-tracked items open the picker at once so the user starts by choosing
                // serials.
                if (selectedStock?.productHasSlNo == 1) {
                    showSerialNumberDialog(availableSerialNumbers)
                }
            }
        }
        val spinnerDefItemAdaper = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, sendToOptions
        )
        // Attaching the adapter and listener makes the spinner report its first position, 0. That
        // selects the warehouse mode and starts a warehouse fetch without any user action.
        binding.brandSpinner.adapter = spinnerDefItemAdaper
        binding.brandSpinner.onItemSelectedListener = this
        binding.priceInput.setOnClickListener {
            onSerialQtyClick(it)
        }
        binding.saveButton.setOnClickListener {
            onSubmitClick(it)
        }
    }

    // Callbacks for the server requests
    private inner class ManagerAgentsCallback : ApiCallback<ManagerAgentsBaseResponse> {
        override fun onFailure(call: ApiCall<ManagerAgentsBaseResponse>, t: Throwable) {
            hideProgress()
        }

        override fun onResponse(
            call: ApiCall<ManagerAgentsBaseResponse>,
            response: ApiResponse<ManagerAgentsBaseResponse>
        ) {
            hideProgress()
            val resp = response.body()
            if (resp != null) {
                if (resp.status) {
                    // The list is replaced, not appended. An empty result returns without a
                    // message and leaves the old spinner adapter in place.
                    managersAgentsList.let {
                        managersAgentsList.clear()
                        it.addAll(resp.data)
                        if (it.size > 0) {
                            binding.firstSection.visibility = View.VISIBLE
                            // One extra slot holds the prompt. For three agents the array is
                            // ["Select Agent", a, b, c], matching the position - 1 lookup in
                            // onItemSelected.
                            val categoryStringList = arrayOfNulls<String>(it.size + 1)
                            categoryStringList[0] = "Select Agent"
                            it.map { item: ManagerAgentsModel ->
                                val index: Int = it.indexOf(item) + 1
                                categoryStringList[index] = item.name
                            }
                            val spinnerDefItemAdaper = ArrayAdapter(
                                requireActivity(),
                                android.R.layout.simple_spinner_dropdown_item,
                                categoryStringList
                            )
                            binding.categorySpinner.adapter = spinnerDefItemAdaper
                            binding.categorySpinner.onItemSelectedListener =
                                this@TaldaVelDetailsFragment
                        }
                    }
                    return
                }
            }
            // Reached when the body is missing or status is false.
            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError))
        }

    }

    private inner class WarehouseDetailsCallback : ApiCallback<WarehouseDetailsBaseResponse> {
        override fun onFailure(call: ApiCall<WarehouseDetailsBaseResponse>, t: Throwable) {
            hideProgress()
        }

        override fun onResponse(
            call: ApiCall<WarehouseDetailsBaseResponse>,
            response: ApiResponse<WarehouseDetailsBaseResponse>
        ) {
            hideProgress()
            val resp = response.body()
            if (resp != null) {
                if (resp.status) {
                    warehouseList?.let {
                        it.clear()
                        // Unlike the agent callback, an empty warehouse result skips the return
                        // and falls through to the no-data snackbar.
                        if (resp.data.isNotEmpty()) {
                            it.addAll(resp.data)
                        }
                        if (it.size > 0) {
                            // Same layout as the agent spinner: prompt at index 0, warehouse names
                            // from index 1.
                            val warehouseStringList = arrayOfNulls<String>(it.size + 1)
                            warehouseStringList[0] = "Select Warehouse"
                            it.map { item: WarehouseDetailsBaseResponse.Data ->
                                val index: Int = it.indexOf(item) + 1
                                warehouseStringList[index] = item.outletName
                            }
                            val spinnerDefItemAdaper = ArrayAdapter(
                                requireActivity(),
                                android.R.layout.simple_spinner_dropdown_item,
                                warehouseStringList
                            )
                            spinnerDefItemAdaper.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            binding.supplierSpinner.adapter = spinnerDefItemAdaper
                            binding.supplierSpinner.setTitle("Select Warehouse")
                            binding.supplierSpinner.onItemSelectedListener =
                                this@TaldaVelDetailsFragment
                            return
                        }
                    }
                }
            }
            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError))
        }

    }

    private inner class StockTransferCallback : ApiCallback<DataIntegerBaseResponse> {
        override fun onFailure(call: ApiCall<DataIntegerBaseResponse>, t: Throwable) {
            hideProgress()
        }

        override fun onResponse(
            call: ApiCall<DataIntegerBaseResponse>,
            response: ApiResponse<DataIntegerBaseResponse>
        ) {
            hideProgress()
            val resp = response.body()
            val respCode = response.code()
            // For these codes the error body is parsed as JSON and its "message" field is shown. A
            // body that is not JSON, or has no such field, throws and is only logged.
            if (respCode == 401 || respCode == 403 || respCode == 500) {
                try {
                    if (response.errorBody() != null) {
                        val respData = response.errorBody()!!.string()
                        val jsonObject = JSONObject(respData)
                        val messageDesc = jsonObject.getString("message")
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, messageDesc)
                    }
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                }
            }

            // Only a body with status true opens the success dialog. A false status, or an error
            // body, gives no further feedback here.
            if (resp != null) {
                if (resp.status) {
                    showSuccessDialog("Parts Inventory Updated Successfully")
                }
            }
        }

    }
}
