package com.selrerel.abt.wildcraft.ui.servicecomplaints

import bh.Resource
import aj.showSnackbar
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import bh.Resource as NetworkResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ej.ServiceComplaintsResponse.ServiceComplaintData
import `in`.newtel.abt.onthego.R
import java.util.concurrent.Executors
import jl.AppLogger
import kotlinx.coroutines.launch

class TicketDetailsFragment : BaseFragment2(),
    ComplaintItemListener.Listener,
    AdapterView.OnItemSelectedListener,
    StatusFilterAdapter.StatusFilterListener {

    private lateinit var viewModel: Lazy<ServiceComplaintsViewModel>
    private var customerName = ""
    private var productName = ""
    private lateinit var updateDefectDialog: AlertDialog
    private lateinit var enterOtpAlertDialog: AlertDialog
    private var assignTypeEntries = ArrayList<String>()
    private var assignedStatusId: Int? = null
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    private var claimTypeCode: Int? = null

    private var imagePaths = ArrayList<String>()
    private var disposalImagePaths = ArrayList<String>()
    private var attachmentNames = ArrayList<String>()
    private var complaintId: String? = null
    private var actionCode: Int = 0
    private var remarks = ""
    private var remarks2 = ""
    private var fromDate = ""
    private var toDate = ""
    private var imageUrls = ArrayList<String>()
    private lateinit var presenter: ComplaintItemListener
    private val invoiceRequestCode = 0
    private val complaintItems = mutableListOf<ServiceComplaintData>()

    /**
     * Observes the view model's results and updates the screen and its dialogs for each of them.
     */
    @SuppressLint("FragmentLiveDataObserve", "SuspiciousIndentation")
    private fun observeViewModel() {
        viewModel.value.updateTicketResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> refreshView()
                is Resource.Success -> {
                    retryRefresh()
                    result.data?.let {
                        // status is forced non-null, so a response whose status is null throws
                        // here; a success with status false or no data closes the loader and shows
                        // nothing.
                        if (it.status!! && it.data != null) {
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setMessage("Ticket updated successfully")
                            builder.setPositiveButton("Okay",
                                DialogInterface.OnClickListener { dialogInterface, i ->
                                    lifecycleScope.launch {
                                        fetchServiceComplaints()
                                    }
                                })
                            builder.create().apply {
                                setCancelable(false)
                                show()
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    retryRefresh()
                }
            }
        }
        viewModel.value.updateTicketWithOtpResponse.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> refreshView()
                is Resource.Success -> {
                    retryRefresh()
                    result.data?.let {
                        if (it.status!! && it.data != null) {
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setMessage("Ticket updated successfully")
                            builder.setPositiveButton("Okay",
                                DialogInterface.OnClickListener { dialogInterface, i ->
                                    lifecycleScope.launch {
                                        fetchServiceComplaints()
                                    }
                                })
                            builder.create().apply {
                                setCancelable(false)
                                show()
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    // The snackbar appears only when the ticket is in status 7, the status in
                    // which this request carries an OTP; failures in any other status only close
                    // the loader.
                    val item = serviceComplaintData
                    if (item.statusId == 7) {
                        ticketDetails.rootLayout.showSnackbar("Invalid Otp")
                    }
                    retryRefresh()
                }
            }
        }
        viewModel.value.sendEstimateResponse.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> refreshView()
                is Resource.Success -> {
                    // Unlike the other update observers, the success branch does not call
                    // retryRefresh; the loader state changes only when Okay is tapped.
                    result.data?.let {
                        if (it.status!! && it.data != null) {
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setMessage("Estimate sent successfully")
                            builder.setPositiveButton("Okay",
                                DialogInterface.OnClickListener { dialog, _ ->
                                    refreshView()
                                    lifecycleScope.launch {
                                        fetchServiceComplaints()
                                    }
                                })
                            builder.create().apply {
                                setCancelable(false)
                                show()
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    retryRefresh()
                }
            }
        }
        viewModel.value.serviceCentersResponse.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> refreshView()
                is Resource.Success -> {
                    retryRefresh()
                    result.data?.let { centersData ->
                        if (centersData.status!! && centersData.data != null) {
                            // The list is cleared first so that a repeated centers response
                            // replaces the spinner entries instead of appending to them.
                            imagePaths.clear()
                            centersData.data.forEach { center ->
                                imagePaths.add("${center!!.code}-${center.name}")
                            }
                            // The placeholder is inserted at index 0 after the centers are added,
                            // so spinner position 0 never names a real center and index n maps to
                            // entry n minus one of the response.
                            imagePaths.add(0, "Select Center")
                            // The bound is taken once from the list before the loop, so each index
                            // i inserts a copy of element i right after it, but earlier inserts
                            // shift the list, so the copies do not line up with the originals; a
                            // two-entry list ["Select Center", "A"] becomes ["Select Center",
                            // "Select Center", "Select Center", "A"].
                            for (i in imagePaths.indices) imagePaths.add(i + 1, imagePaths[i])
                            assignTicketDialogAlertDialog.apply {
                                findViewById<Spinner>(R.id.service_center).apply {
                                    adapter = ArrayAdapter(
                                        requireContext(),
                                        android.R.layout.simple_spinner_dropdown_item,
                                        imagePaths.toList()
                                    )
                                }
                            }
                            retryRefresh()
                        }
                    }
                }
                is Resource.Error -> {
                    retryRefresh()
                }
            }
        }
        viewModel.value.serviceComplaintsResponse.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> refreshView()
                is Resource.Success -> {
                    retryRefresh()
                    result.data?.let { serviceComplaints ->
                        if (serviceComplaints.status!!) serviceComplaints.data?.let { complaints ->
                            complaints.forEach { complaint -> complaintItems.add(complaint!!) }
                            if (complaintItems.isNotEmpty()) {
                                // find returns null when no complaint carries the current
                                // ticketId, and that null is passed on to restoreState as the
                                // parcelable.
                                val complaint =
                                    complaintItems.find { it.ticketId == serviceComplaintData.ticketId }
                                val bundle = Bundle()
                                bundle.putParcelable(
                                    "serviceComplaint",
                                    complaint
                                )
                                bundle.putString("fromDate", fromDate)
                                bundle.putString("toDate", toDate)
                                // restoreState receives the same keys the screen is built from, so
                                // the refreshed complaint and the date range are applied as if the
                                // screen were being restored.
                                restoreState(bundle)
                                retryRefresh()
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    retryRefresh()
                }
            }
        }
        // The upload result comes from a Flow turned into LiveData, so it stops being collected
        // when the view lifecycle ends, just like the other observers.
        viewModel.value.invoiceUploadResponse.asLiveData().observe(viewLifecycleOwner) { result ->
            when(result) {
                is NetworkResult.Loading -> refreshView()
                is NetworkResult.Error -> ticketDetails.rootLayout.showSnackbar(result.message)
                is NetworkResult.Success -> {
                    retryRefresh()
                    AppLogger.Log.log("PAN Shipping URL:${result.data}")
                    val item = serviceComplaintData
                    // The uploaded URL is written onto the shared complaint item, so the invoice
                    // dialog and later requests see the new image without fetching the ticket
                    // again.
                    item.invoiceImage = result.data.data
                    invoiceAlertDialog.apply {
                        findViewById<ImageView>(R.id.invoice_image).apply {
                            Glide.with(requireActivity())
                                .load(result.data.data)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.ic_image_24)
                                .override(400, 400)
                                .centerCrop()
                                .into(this)
                        }
                    }
                    // applyStatus(0) redraws the screen from the updated item after the upload.
                    applyStatus(0)
                }
                else -> {}
            }
        }
        viewModel.value.warrantyUploadResponse.asLiveData().observe(viewLifecycleOwner) { result ->
            when(result) {
                is NetworkResult.Loading -> refreshView()
                is NetworkResult.Error -> ticketDetails.rootLayout.showSnackbar(result.message)
                is NetworkResult.Success -> {
                    retryRefresh()
                    AppLogger.Log.log("PAN Shipping URL:${result.data}")
                    val item = serviceComplaintData
                    item.warrantyCardImage = result.data.data
                    warrantyAlertDialog.apply {
                        findViewById<ImageView>(R.id.warranty_card).apply {
                            Glide.with(requireActivity())
                                .load(result.data.data)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.ic_image_24)
                                .override(400, 400)
                                .centerCrop()
                                .into(this)
                        }
                    }
                    applyStatus(0)
                }
                else -> {}
            }
        }
        viewModel.value.documentResponse.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> refreshView()
                is Resource.Success -> {
                    result.data?.let { documentData ->
                        if (documentData.status!! && documentData.data != null) {
                            // A new single-thread executor is created for each response and never
                            // shut down; the decode runs off the main thread and all view work is
                            // posted back through the main-looper handler.
                            val executor = Executors.newSingleThreadExecutor()
                            val handler = Handler(Looper.getMainLooper())
                            var image: Bitmap? = null
                            executor.execute {
                                // Any URL containing "pdf" anywhere, not only as its extension, is
                                // passed to DownloadManager instead of being decoded as an image.
                                if (documentData.data.contains("pdf")) {
                                    handler.post {
                                        val downloadManager =
                                            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                                        val uri = Uri.parse(documentData.data)
                                        val request = DownloadManager.Request(uri)
                                        // The system notification stays visible after the download
                                        // ends, so the user can open the file from it.
                                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                        downloadManager.enqueue(request)
                                        Toast.makeText(
                                            context,
                                            "Download Started",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                } else {
                                    image = decodeBitmap(documentData.data)
                                    handler.post {
                                        // showBitmap runs only when decoding returned a bitmap; a
                                        // failed decode shows nothing and gives no message.
                                        image?.let { showBitmap(it) }
                                    }
                                }
                            }
                            // This dialog is shown at once, without waiting for the background
                            // download or decode to finish.
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setMessage("Ticket updated successfully")
                            builder.setPositiveButton("Okay",
                                DialogInterface.OnClickListener { dialogInterface, i ->
                                    lifecycleScope.launch {
                                        fetchServiceComplaints()
                                    }
                                })
                            builder.create().apply {
                                setCancelable(false)
                                show()
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    retryRefresh()
                }
            }
        }
        viewModel.value.complaintItemsResponse.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> refreshView()
                is Resource.Success -> {
                    retryRefresh()
                    result.data?.let { items ->
                        if (items.status!! && items.data != null) {
                            // These lists are never cleared, so a repeated items response adds
                            // duplicate entries.
                            items.data.forEach { item ->
                                item?.run {
                                    // Only items with active equal to 1 are kept; imageUrls,
                                    // attachments and attachmentNames grow together, so index n
                                    // refers to the same item in all three.
                                    if (active == 1) {
                                        imageUrls.add("${item.code}-${item.name}")
                                        attachments.add(item)
                                        attachmentNames.add("${item.code}-${item.name}")
                                    }
                                }
                            }
                        }
                    }
                }
                is Resource.Error -> retryRefresh()
            }
        }
        viewModel.value.updateStatusResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> refreshView()
                is Resource.Success -> {
                    retryRefresh()
                    result.data?.let {
                        if (it.status!! && it.data != null) {
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setMessage("Ticket updated successfully")
                            builder.setPositiveButton("Okay",
                                DialogInterface.OnClickListener { dialogInterface, i ->
                                    lifecycleScope.launch {
                                        fetchServiceComplaints()
                                    }
                                })
                            builder.create().apply {
                                setCancelable(false)
                                show()
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    retryRefresh()
                }
            }
        }
        viewModel.value.inventoryResponse.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> {
                    updateDefectDialog.findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.VISIBLE
                }
                is Resource.Success -> {
                    updateDefectDialog.findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.GONE
                    // The inventory observer works only inside updateDefectDialog, so that dialog
                    // must be created before any inventory request is sent.
                    result.data?.let { data ->
                        if (data.status) {
                            // An empty or missing inventory list sets stockQuantity to 0.0 instead
                            // of keeping the value of the previous selection.
                            if (data.data.isNullOrEmpty()) {
                                stockQuantity = 0.0
                                updateDefectDialog.findViewById<TextView>(R.id.availableInventory)
                                    .apply {
                                        text = "Available Inventory : $totalAmount"
                                    }
                            } else {
                                // Position 0 is the spinner placeholder, so the observer returns
                                // without updating the label or stockQuantity.
                                if (selectedPosition == 0) return@observe
                                // The selected position is compared directly with the item id, so
                                // position n matches the inventory row whose id is n; when nothing
                                // matches, stockQuantity keeps its old value.
                                val item = data.data.find { it.id == selectedPosition }
                                item?.let {
                                    stockQuantity = it.quantity
                                }
                                updateDefectDialog.findViewById<TextView>(R.id.availableInventory)
                                    .apply {
                                        text = "Available Inventory : $totalAmount"
                                    }
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    updateDefectDialog.findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.GONE
                }
            }
        }
        // OTP loading is shown on the dialog's own progress bar rather than the screen loader, so
        // the OTP dialog must exist before an OTP is requested.
        viewModel.value.sendOtpResponse.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> {
                    enterOtpAlertDialog.findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.VISIBLE
                }
                is Resource.Success -> {
                    enterOtpAlertDialog.findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.GONE
                    result.data?.let {
                        // The snackbar is shown on the screen's root layout, not inside the OTP
                        // dialog.
                        if (it.status!! && it.data != null) ticketDetails.rootLayout.showSnackbar("Otp sent successfully")
                    }
                }
                is Resource.Error -> {
                    enterOtpAlertDialog.findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.GONE
                }
            }
        }
        viewModel.value.downloadDocumentResponse.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> refreshView()
                is Resource.Success -> {
                    result.data?.let { documentData ->
                        if (documentData.status!! && documentData.data != null) {
                            val executor = Executors.newSingleThreadExecutor()
                            val handler = Handler(Looper.getMainLooper())
                            var image: Bitmap? = null
                            executor.execute {
                                if (documentData.data.contains("pdf")) {
                                    handler.post {
                                        val downloadManager =
                                            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                                        val uri = Uri.parse(documentData.data)
                                        val request = DownloadManager.Request(uri)
                                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                        downloadManager.enqueue(request)
                                        Toast.makeText(
                                            context,
                                            "Download Started",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                } else {
                                    image = decodeBitmap(documentData.data)
                                    handler.post {
                                        image?.let { showBitmap(it) }
                                    }
                                }
                            }
                            // The list is fetched again at once, in parallel with the background
                            // download, with no confirmation dialog first.
                            lifecycleScope.launch {
                                fetchServiceComplaints()
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    retryRefresh()
                }
            }
        }
        viewModel.value.disposalListResponse.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> refreshView()
                is Resource.Success -> {
                    retryRefresh()
                    result.data?.let { data ->
                        if (data.status && data.data != null) {
                            // Disposal entries are appended without clearing, so each response
                            // adds its items again after the ones already present.
                            data.data.forEach { item ->
                                disposalImagePaths.add("${item.code}-${item.name}")
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    retryRefresh()
                }
            }
        }
    }

}
