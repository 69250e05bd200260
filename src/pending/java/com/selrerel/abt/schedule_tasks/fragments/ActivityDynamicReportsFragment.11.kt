package com.selrerel.abt.schedule_tasks.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import aj.AppUtils
import aj.ClientCallbacks
import com.google.android.gms.location.LocationRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrerel.abt.beans.AdminClientStatusModel
import com.selrerel.abt.beans.ClientSubStatusModel
import com.selrerel.abt.retailer.model.RetailerDistributorListModel
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import com.selrerel.abt.schedule_tasks.model.TasksData
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import vg.ApiService
import y7.FusedLocationClient
import y7.LocationCallback
import z7.LocationHelper

class ActivityDynamicReportsFragment : Fragment(), AdapterView.OnItemSelectedListener, ClientCallbacks.AddressListener {

// region Properties
    private var serviceActivityData: ServiceActivityResponseModel.Data? = null
    private var tasksData: TasksData? = null
    private lateinit var apiService: ApiService
    private lateinit var fusedLocationClient: FusedLocationClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    private lateinit var currentLocation: Location
    private lateinit var locationHelper: LocationHelper

    private lateinit var spinnerUpdateClientSubStatus: Spinner
    private lateinit var tvAddress: TextView
    private var address: String = ""

    private var selectedIndex: Int = 0
    private var invoiceStatus: String = ""

    private var moduleId: Int = 0
    private var taskId: Int = 0
    private var assetId: Int = 0
    private var quotationReportId: Int = 0
    private var hasWareHouse: Int = 0
    private var errorMessage: String? = null

    private var clientId: String = ""
    private var supplierId: String = ""
    private var customerName: String = ""
    private var supplierName: String = ""
    private var titleName: String = ""
    private var clientName: String = ""
    private var clientName2: String = ""

    private var adminClientStatusList: List<AdminClientStatusModel> = ArrayList()
// endregion

    private fun checkLocationPermission() {
        // With permission granted, updates start immediately; otherwise the request result comes
        // back under request code 1001, and setup has to be resumed from that callback.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            setupLocationUpdates()
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1001
            )
        }
    }

    /**
     * Displays the Bottom Sheet Dialog for selecting a supplier.
     *
     * @param supplierList List of suppliers to be displayed.
     * @param moduleId Module ID for different actions.
     */
    private fun showSupplierDialog(supplierList: List<RetailerDistributorListModel>, moduleId: Int) {
        // Inflate the bottom sheet layout
        val bottomSheetView = layoutInflater.inflate(R.layout.retailer_supplier_bottom_dialog, null)

        // Initialize Views
        val spinnerSupplier = bottomSheetView.findViewById<Spinner>(R.id.spinnerSupplier)
        val btnSubmit = bottomSheetView.findViewById<Button>(R.id.btnSubmit)

        // Create the bottom sheet dialog
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(bottomSheetView)

        // Setup the supplier spinner
        setupSupplierSpinner(supplierList, spinnerSupplier)

        // Handle submit button click
        btnSubmit.setOnClickListener {
            // The dialog is dismissed before navigating, so it does not stay attached during the
            // fragment transition.
            dialog.dismiss()

            // Only module ids 24 and 2 act on submit; any other id just closes the dialog.
            when (moduleId) {
                24 -> {
                    val bundle = Bundle().apply {
                        putInt("activityform", 2)
                        putInt("isMultipleReports", 0)
                        putInt("isTaskOrOutletVisit", 1)
                        // This writes to shared storage as a side effect inside the bundle
                        // builder; the task id is persisted rather than passed in the bundle.
                        AppUtils.saveInt(requireContext(), "SelectedReportTaskIdInRetail", taskId)
                        putString("titleName", titleName)
                    }
                    findNavController().navigate(R.id.action_taskScheduleDetailFragment_to_sentiniPurchaseOrderFragment, bundle)
                }
                // Uses the supplier fields set by the spinner listener, not values read from the
                // dialog at click time.
                2 -> openRetailerProducts(supplierId, supplierName, hasWareHouse)
            }
        }

        // Show the bottom sheet
        dialog.show()
    }


    private fun showCreateInvoiceDialog() {
        // setCancelable(false) forces an explicit YES or NO choice; back or an outside tap cannot
        // dismiss the dialog.
        AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setTitle("Invoice")
            .setMessage("Are you Create Invoice?")
            .setPositiveButton("YES") { _, _ ->
                val bundle = Bundle().apply {
                    // The quotation screen receives the task, store and asset ids as captured when
                    // YES is tapped, with reportType fixed at 2.
                    putInt("staticReportTaskId", taskId)
                    putInt("reportType", 2)
                    putInt("quotationReportId", quotationReportId)
                    putInt("activityform", 2)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("assetId", assetId)
                }
                findNavController().navigate(
                    R.id.action_activityDynamicReportsFragment_to_quotationReportNewFragment,
                    bundle
                )
            }
            .setNegativeButton("NO") { dialog1, _ -> dialog1.dismiss() }
            .show()
    }

    private fun setupClientSubStatusSpinner(itemsList: List<ClientSubStatusModel>) {
        // One extra slot holds the placeholder prompt; an empty list still yields a one-item
        // spinner.
        val items = arrayOfNulls<String>(itemsList.size + 1)
        items[0] = "Select Client Sub Status"

        for (item in itemsList) {
            // indexOf returns the first equal element, so duplicate entries all land on the same
            // slot and leave later slots null. The +1 offset keeps slot 0 for the prompt, so
            // spinner position p maps to itemsList[p - 1].
            items[itemsList.indexOf(item) + 1] = item.subStatusName
        }

        val arrayAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, items)
        spinnerUpdateClientSubStatus.adapter = arrayAdapter
        spinnerUpdateClientSubStatus.onItemSelectedListener = this
    }

    // Populates the spinner with supplier names
    private fun setupSupplierSpinner(storesByStoreTypeList: List<RetailerDistributorListModel>, supplierSpinner: Spinner) {
        val supplierNames = arrayOfNulls<String>(storesByStoreTypeList.size)

        for (item in storesByStoreTypeList) {
            // Same indexOf pattern as the sub-status spinner: equal suppliers overwrite one slot
            // and leave a null name behind. Positions here map directly to list indexes, with no
            // placeholder.
            supplierNames[storesByStoreTypeList.indexOf(item)] = item.name
        }

        val arrayAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, supplierNames)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        supplierSpinner.adapter = arrayAdapter
        supplierSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Selecting a row copies its name, warehouse flag and id into fields that the
                // submit handler later reads for module 2. If the spinner never fires a selection,
                // those fields keep their previous values.
                supplierName = storesByStoreTypeList[position].name
                hasWareHouse = storesByStoreTypeList[position].hasWareHouse.toInt()
                supplierId = storesByStoreTypeList[position].id

                AppLogger.Log.debug("selected supplier $supplierName")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun updateAddress(address: String?) {
        // A null address keeps the last known value, so the label never goes blank after a value
        // has arrived.
        if (address != null) {
            this.address = address
        }
        // tvAddress is lateinit, so this callback must not arrive before the view is bound, or it
        // throws.
        tvAddress.text = this.address
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            moduleId = it.getInt("moduleId")
            val parcelable = it.getParcelable<Parcelable>("activityDetails")
            if(moduleId == 356) {
                // The nullable cast lets a missing parcelable leave serviceActivityData null for
                // moduleId 356, unlike the other branch.
                serviceActivityData = parcelable as ServiceActivityResponseModel.Data?
            } else {
                // Any moduleId other than 356 requires a non-null "activityDetails" parcelable of
                // type TasksData; a missing argument throws here, and a different type fails the
                // cast.
                tasksData = parcelable!! as TasksData
            }
        }

    }
}
