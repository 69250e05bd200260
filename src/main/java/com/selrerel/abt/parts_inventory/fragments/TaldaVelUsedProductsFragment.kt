/*
 * Shows a form for moving a used inventory item, passed in the fragment arguments, into a
 * warehouse. On view creation the fragment fills the form from that item, opens a serial-number
 * picker for serialised products, and requests the warehouse list. That request's callback fills
 * the spinner, with a prompt entry first. The save button checks the warehouse choice and either
 * the picked serials or a typed quantity, then builds a new stock model and submits it.
 * TransferStockCallback then shows an error message or a full-screen success dialog whose button
 * navigates away. Both nested callbacks keep a reference to the fragment and reach its binding,
 * lists and progress methods directly.
 */
package com.selrerel.abt.parts_inventory.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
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
import app.databinding.UsedProductFormBinding
import app.api.ApiService
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.parts_inventory.model.AgentApprovalStockTransferProductSlNoDetailModel
import com.selrerel.abt.parts_inventory.model.AgentWarehouseUsedInventoryStockDetailsModel
import com.selrerel.abt.parts_inventory.model.WarehouseDetailsBaseResponse
import okhttp3.ResponseBody
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import taldavel.ui.MultiSelectDialogFragment
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

/**
 * The fragment is its own spinner listener, so the warehouse callback can register it as the
 * selection handler.
 */
class TaldaVelUsedProductsFragment : BaseFragment(), AdapterView.OnItemSelectedListener {
    companion object {
        val TAG: String = TaldaVelUsedProductsFragment::class.java.simpleName
    }

    /**
     * Read from the "inventoryData" argument. When it is null the form stays blank, and save can
     * only report a missing serial selection.
     */
    private var selectedInventory: AgentWarehouseUsedInventoryStockDetailsModel? = null
    private lateinit var binding: UsedProductFormBinding
    /**
     * Created in onViewCreated. Both network calls dereference it with !!, so they must not run
     * before that.
     */
    private var api: ApiService? = null
    private var mcId: String? = ""
    /**
     * Stays empty until a warehouse is chosen and is sent unchanged in the transfer model.
     */
    private var warehouseId = ""
    /**
     * Warehouses from the last successful response, in spinner order minus the prompt entry.
     */
    private val warehouses = ArrayList<WarehouseDetailsBaseResponse.Data>()
    /**
     * Every serial number of the passed item; this is what the picker offers.
     */
    private val serialNumbers = ArrayList<AgentApprovalStockTransferProductSlNoDetailModel>()
    /**
     * Copies of the serials chosen at the picker's last Done. The list is cleared whenever the
     * picker opens, so a cancelled picker leaves it empty.
     */
    private val serialNumberDetails = ArrayList<AgentApprovalStockTransferProductSlNoDetailModel>()


    /**
     * Shows progress, then either enqueues the warehouse request or, with no network, shows a
     * snackbar and hides progress. On the connected path the callback hides progress.
     */
    private fun loadWarehouses(parentId: String?) {
        showProgress()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    api!!.getWarehouseDetails(parentId)
                        .enqueue(WarehouseDetailsCallback(this@TaldaVelUsedProductsFragment))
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

    /**
     * A nested class, not an inner one, so it takes the fragment explicitly and reaches the
     * fragment's private members through that reference.
     */
    class WarehouseDetailsCallback(private val fragment: TaldaVelUsedProductsFragment) :
        ApiCallback<WarehouseDetailsBaseResponse> {
        override fun onFailure(call: ApiCall<WarehouseDetailsBaseResponse>, t: Throwable) {
            Log.e(TAG, "onFailure: $t")
            fragment.hideProgress()
        }

        override fun onResponse(
            call: ApiCall<WarehouseDetailsBaseResponse>,
            response: ApiResponse<WarehouseDetailsBaseResponse>
        ) {
            // Progress is hidden before any check, so it ends for every response outcome.
            fragment.hideProgress()
            val data = response.body()
            // A null body or a false status skips to the no-data snackbar and leaves the current
            // list as it was.
            if (data != null && data.status) {
                // The list is replaced, not appended to, so spinner positions stay one ahead of
                // list indices.
                fragment.warehouses.clear()
                if (data.data.isNotEmpty()) {
                    fragment.warehouses.addAll(data.data)
                }
                if (fragment.warehouses.size > 0) {
                    // First entry is the "Select Warehouse" prompt
                    val outletNames = arrayOfNulls<String>(fragment.warehouses.size + 1)
                    outletNames[0] = "Select Warehouse"
                    // Each outlet goes one slot after its list index; for example, warehouses A
                    // and B give [Select Warehouse, A, B].
                    for (aData in fragment.warehouses) {
                        outletNames[fragment.warehouses.indexOf(aData) + 1] = aData.outletName
                    }
                    val spinnerAdapter = ArrayAdapter(
                        fragment.requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        outletNames
                    )
                    spinnerAdapter
                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    fragment.binding.supplierSpinner.adapter = spinnerAdapter
                    fragment.binding.supplierSpinner.setTitle("Select Warehouse")
                    // The fragment is registered here, so selections are handled only after a
                    // non-empty list has arrived.
                    fragment.binding.supplierSpinner.onItemSelectedListener = fragment
                    // Returning here skips the no-data snackbar below.
                    return
                }
                Log.e(TAG, "onDataResponse: listEmpty")
            }
            // Reached for a null body, a false status or an empty list.
            AppUtils.showBoldSnackbarShort(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noDataError)
            )
        }

    }

    /**
     * Opens a multi-select dialog over the given serials, with no minimum selection. The cast
     * requires an ArrayList, and both callers pass serialNumbers.
     */
    private fun showSerialNumberPicker(items: List<AgentApprovalStockTransferProductSlNoDetailModel>) {
        // Clearing first means a new pick replaces the earlier one, and cancelling leaves no
        // selection at all.
        serialNumberDetails.clear()
        val multiSelectDialog = MultiSelectDialogFragment().setTitle("Select Serial Numbers")
            .setTitleTextSize(20f)
            .setDoneText("Done")
            .setCancelText("Cancel")
            .setMinSelection(0)
            .setItems(items as ArrayList)
            .setListener(object : MultiSelectDialogFragment.SelectionListener {
                override fun onCancel() {
                }

                override fun onDone(
                    selectedIds: ArrayList<Int>?,
                    selectedNames: ArrayList<String>?,
                    dataString: String?,
                    list: ArrayList<AgentApprovalStockTransferProductSlNoDetailModel>?
                ) {
                    Log.e(
                        TAG,
                        "onSelected: coma separated data $dataString selected Names $selectedNames list size is ${list?.size}"
                    )
                    // Each chosen serial is copied into a new model with status 0, so the entries
                    // in serialNumbers are not altered.
                    list?.forEach { value ->
                        val model = AgentApprovalStockTransferProductSlNoDetailModel()
                        model.id = value.id
                        model.slNo = value.slNo
                        model.productId = value.productId
                        model.status = 0
                        serialNumberDetails.add(model)
                    }
                    // The dialog's data string is shown in the price input, which is also the
                    // field that reopens the picker.
                    binding.priceInput.setText(dataString)
                }
            })
        // The dialog is shown only while the fragment has a context.
        if (context != null)
            multiSelectDialog.show(requireFragmentManager(), "multiSelectDialog")
    }

    /**
     * Builds a full-screen dialog showing the given message. Its OK button dismisses it and
     * navigates to the taldaVel fragment.
     */
    private fun showSuccessDialog(message: String) {
        val dialog: Dialog = Dialog(
            activity!!,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        // setCancelable(false) overrides the earlier outside-touch setting, so the OK button is
        // the only way to close the dialog.
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // The current window attributes are copied so that only width and height change. They are
        // applied just before show.
        val wmlp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        wmlp.copyFrom(dialog.window!!.attributes)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT
        val titleTextView: TextView = dialog.findViewById(R.id.tv_mSuccess)!!
        titleTextView.text = message
        val btnOkay: TextView = dialog.findViewById(R.id.tv_mSuccessOkay)!!
        btnOkay.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            findNavController().navigate(R.id.action_taldaVelUsedProductsFragment_to_taldaVelFragment)
        })
        dialog.window!!.attributes = wmlp
        dialog.show()
    }

    /**
     * Uses the same connection check and progress handling as loadWarehouses, but enqueues the
     * transfer of the built model.
     */
    private fun submitTransfer(transferModel: AgentWarehouseUsedInventoryStockDetailsModel) {
        showProgress()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    api!!.transferUsedProductStock(transferModel)
                        .enqueue(TransferStockCallback(this@TaldaVelUsedProductsFragment))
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

    /**
     * Like the warehouse callback, it holds the fragment and calls into the fragment's private
     * members.
     */
    class TransferStockCallback(private val fragment: TaldaVelUsedProductsFragment) :
        ApiCallback<DataIntegerBaseResponse> {

        /**
         * A failed call only hides progress and logs; the user sees no message.
         */
        override fun onFailure(call: ApiCall<DataIntegerBaseResponse>, t: Throwable) {
            fragment.hideProgress()
            Log.e(TAG, "onFailure: ${t.message}")
        }

        override fun onResponse(
            call: ApiCall<DataIntegerBaseResponse>,
            response: ApiResponse<DataIntegerBaseResponse>
        ) {
            fragment.hideProgress()
            Log.d(TAG, "onResponse: $response" + "\ncode ${response.code()}")
            val apiResponse = response.body()
            val code = response.code()
            // For these status codes the error body is parsed as JSON and its "message" field is
            // shown. Any failure to read or parse it, including a missing field, is caught and
            // only printed.
            if (code == 401 || code == 403 || code == 500) {
                val errorBody: ResponseBody?
                try {
                    if (response.errorBody() != null) {
                        errorBody = response.errorBody()
                        // string() consumes the body, so it is read once into errString and reused
                        // for the log.
                        val errString = errorBody!!.string()
                        val jsonObject = JSONObject(errString)
                        val message = jsonObject.getString("message")

                        Log.d(
                            TAG,
                            "onResponse: resp ${response.code()} $errString\nmess desc $message"
                        )
                        AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // The success dialog appears only for a non-null body with status true. Any other
            // outcome ends with no further feedback beyond the snackbar above.
            if (apiResponse != null) {
                if (apiResponse.status) {
                    fragment.showSuccessDialog("Parts Inventory Updated Successfully")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated here, so it is set before onViewCreated and before either
        // callback uses it.
        binding = UsedProductFormBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Acts only on selections from the view with id spinnerWarehouse; all other parents are
     * ignored.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spinnerWarehouse -> {
                if (position > 0) {
                    // Position 0 is the prompt entry, so warehouses are offset by one
                    warehouseId = warehouses[position - 1].outletId
                    val outletName = warehouses[position - 1].outletName
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The API client must be created before loadWarehouses below and before any save, because
        // both use it with !!.
        api = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        mcId = AppUtils.getHtcmcString(activity, "mc_Id")
        // This value picks which warehouses the request returns.
        val parentId = AppUtils.getHtcmcString(activity, "parentId")
        val bundle = arguments
        if (bundle != null) {
            val titleName = bundle.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title =
                titleName
            selectedInventory = bundle.getParcelable("inventoryData")
            // The form is prefilled only when an item was passed.
            if (selectedInventory != null) {
                binding.descriptionInput.setText(selectedInventory?.productName)
                binding.codeInput.setText(selectedInventory?.category)
                binding.nameInput.setText(selectedInventory?.brand)
                binding.quantityInput.setText("${selectedInventory?.stock}")
                // The item's serial list may be null, which leaves serialNumbers empty.
                selectedInventory?.productSlNoStatusDetails?.let { serialNumbers.addAll(it) }
                // productHasSlNo 0 selects the typed-quantity path through the notes field. Any
                // other value, including null, opens the picker at once.
                if (selectedInventory != null && selectedInventory!!.productHasSlNo == 0) {
                    binding.notesLayout.visibility = View.VISIBLE
                } else {
                    showSerialNumberPicker(serialNumbers)
                }
            }

        }

        // Runs whether or not arguments were passed; the spinner is filled later by the callback.
        loadWarehouses(parentId)
        // Tapping the price input reopens the picker, which clears any earlier selection again.
        binding.priceInput.setOnClickListener {
            if (serialNumbers.isNotEmpty()) {
                showSerialNumberPicker(serialNumbers)
            } else AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Serial Numbers are Empty"
            )
        }
        binding.saveButton.setOnClickListener {
            val notes = binding.notesInput.text
            // Save goes ahead for a typed-quantity item or once at least one serial was picked.
            // Otherwise the price layout shows an error.
            if (selectedInventory?.productHasSlNo == 0 || serialNumberDetails.isNotEmpty()) {
                // The warehouse check applies only when the list loaded. With no warehouses, the
                // transfer is sent with an empty warehouseId.
                if (warehouses.isNotEmpty()) {
                    if (binding.supplierSpinner.selectedItemPosition == 0) {
                        AppUtils.showBoldSnackbarShort(
                            binding.rootLayout,
                            "Please Select Warehouse"
                        )
                        return@setOnClickListener
                    }
                }
                // Typed-quantity items must have a quantity entered in the notes field.
                if (selectedInventory != null && selectedInventory!!.productHasSlNo == 0) {
                    if (notes!!.isEmpty()) {
                        binding.notesLayout.error = "Please Enter Transfer Stock"
                        binding.notesInput.requestFocus()
                        return@setOnClickListener
                    }
                }
                // Remaining stock subtracts the picked serials. For example, stock 10 with 3
                // serials picked gives 7, while an item with no picks keeps 10.
                val currentStock = selectedInventory?.stock?.minus(
                    serialNumberDetails.size
                )
                val data = AgentWarehouseUsedInventoryStockDetailsModel()
                data.stockId = selectedInventory?.stockId
                data.storeId = selectedInventory?.storeId
                data.productId = selectedInventory?.productId
                data.productName = selectedInventory?.productName
                data.categoryId = selectedInventory?.categoryId
                data.category = selectedInventory?.category
                data.brandId = selectedInventory?.brandId
                data.brand = selectedInventory?.brand
                data.subCategoryId = selectedInventory?.subCategoryId
                data.subCategory = selectedInventory?.subCategory
                data.productHasSlNo = selectedInventory?.productHasSlNo
                // The picked copies are sent as the serial details, so the list is empty when
                // nothing was picked.
                data.productSlNoStatusDetails = serialNumberDetails
                data.transferStatus = 0
                data.warehouseId = warehouseId
                data.source = 1
                // For typed-quantity items the notes text is parsed as an Int, so "4" gives 4; the
                // text must be a valid integer. Otherwise the transfer amount is the pick count.
                data.transferStock = if (selectedInventory?.productHasSlNo == 0)
                    notes.toString().toInt()
                else serialNumberDetails.size
                data.stock = currentStock
                submitTransfer(data)
            } else {
                // Reached when a serialised item has no picked serials, including after a
                // cancelled picker.
                binding.priceLayout.error = "Please Select Serial Numbers"
                binding.priceInput.requestFocus()
            }
        }
    }
}
