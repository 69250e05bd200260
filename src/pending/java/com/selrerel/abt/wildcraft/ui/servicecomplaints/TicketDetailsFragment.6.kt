package com.selrerel.abt.wildcraft.ui.servicecomplaints

import aj.NetworkHelper
import util.AppUtils
import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.CameraSelector
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.barteksc.pdfviewer.PDFView
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.wildcraft.viewmodel.servicecomplaints.ServiceComplaintsViewModel
import ej.ServiceComplaintsResponse
import jl.AppLogger
import java.io.File
import java.util.concurrent.ExecutorService
import `in`.newtel.abt.onthego.R

class TicketDetailsFragment : BaseFragment2(), ComplaintItemListener.ItemListener,AdapterView.OnItemSelectedListener,
    StatusFilterAdapter.DefectDialogListener {

    companion object {
        private const val STORAGE_PERMISSION_CODE = 100
    }
    private lateinit var presenter: ComplaintItemListener
    private lateinit var statusAlertDialog: AlertDialog
    private lateinit var warrantyAlertDialog: AlertDialog
    private lateinit var confirmDialog: AlertDialog
    private lateinit var updateDefectDialog: AlertDialog
    private var claimTypeCode: Int?=null
    private val statusLabels: List<String> = ArrayList()
    private var complaintId: String?=null
    private var imagePaths: ArrayList<String> = ArrayList()
    private var pendingDocuments: ArrayList<String> = ArrayList()
    private lateinit var serviceComplaintData: ServiceComplaintsResponse.ServiceComplaintData
    private var assignStatus: String = ""
    private var assigneeName: String = ""
    private var toDate: String = ""
    private var fileName: String = ""
    private lateinit var invoiceAlertDialog:AlertDialog
    private var remarkOptions: ArrayList<String> = ArrayList()
    private lateinit var builder: AlertDialog.Builder
    private var totalAmount: Double=0.0
    private var remarks2: String = ""
    private val complaintItems: List<ServiceComplaintsResponse.ServiceComplaintData> = ArrayList()
    private val viewModel: ServiceComplaintsViewModel by viewModels()

    private lateinit var warrantyImageActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var invoiceImageActivityResultLauncher: ActivityResultLauncher<Intent>

    // Pops the current destination and opens it again with the given arguments
    private fun reloadCurrentDestination(bundle: Bundle) {
        // currentDestination is read once, before popping, because after popBackStack(id, true)
        // the current destination becomes the previous entry and the same id could no longer be
        // read. If there is no current destination the !! throws before anything is popped.
        val destinationId = NavHostFragment.findNavController(this).currentDestination?.id
        // inclusive = true removes this destination itself, so navigate() below creates a fresh
        // instance with the new bundle instead of stacking a second copy on the back stack.
        NavHostFragment.findNavController(this).popBackStack(destinationId!!, true)
        NavHostFragment.findNavController(this).navigate(destinationId, bundle)
    }
    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }
    private fun uploadImageFile(file: File, imageIndex: Int) {
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override                                                                                                                     fun onNetworkAvailable() {
                // complaintId must be set before an upload; the !! throws otherwise. The upload is
                // started only after a network check succeeds.
                viewModel.uploadImage(file, complaintId!!, "", "1", imageIndex)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showMessage(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                // With no network a message is shown and retryRefresh is called instead of the
                // upload.
                retryRefresh()
            }
        })
    }
    private fun showImagePickerDialog(type: String) {
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Library", "Cancel")
        val builder = android.app.AlertDialog.Builder(activity)
        builder.setTitle("Add Photo!")
        builder.setItems(options) { dialog: DialogInterface, item: Int ->
            if (options[item] == "Take Photo") {
                // The type string picks which launcher handles the photo result. Any value other
                // than "Warranty" or "Invoice" does nothing.
                if (type == "Warranty") launchCamera(warrantyImageActivityResultLauncher) else if (type == "Invoice") launchCamera(
                    invoiceImageActivityResultLauncher
                )
            } else if (options[item] == "Choose from Library") {
                // From Android 13 (TIRAMISU) WRITE_EXTERNAL_STORAGE is no longer granted to apps,
                // so no request is made. This branch only logs, and falls through to
                // launchGalleryFor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    AppLogger.log("SDK_INT => ")
                } else if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Below Android 13 the gallery is not opened while the permission is missing.
                    // The result arrives with STORAGE_PERMISSION_CODE (100), and the user must
                    // pick the option again after granting it.
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        STORAGE_PERMISSION_CODE
                    )
                    return@setItems
                }
                launchGalleryFor(type)
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }
    private fun launchCamera(launcher: ActivityResultLauncher<Intent>) {
        val i = Intent(activity, CameraXActivity::class.java)
        val bundle = Bundle()
        // Starts on the back lens, with switching allowed. The extras are nested in a
        // "CameraParams" bundle, and CameraXActivity reads them under these keys.
        bundle.putInt("DefaultCameraFacing", CameraSelector.LENS_FACING_BACK)
        bundle.putBoolean("needCameraSwitch", true)
        i.putExtra("CameraParams", bundle)
        launcher.launch(i)
    }

    private fun showDeleteImageDialog(currentFragment: TicketDetailsFragment, it: View) {
        val alertDialog1 = android.app.AlertDialog.Builder(currentFragment.requireActivity())
        alertDialog1.setMessage("Are you sure want to delete the image")
        alertDialog1.setPositiveButton(
            "Yes"
        ) { dialogInterface, i -> onDeleteConfirmed(currentFragment, dialogInterface, i) }
        alertDialog1.setNegativeButton(
            "No"
        ) { dialogInterface, i -> onDeleteCancelled(dialogInterface, i) }
        val alert11 = alertDialog1.create()
        alert11.setCancelable(false)
        alert11.show()
    }

    private fun onDeleteCancelled(dialogInterface: DialogInterface, i: Int) {

    }

    private fun onDeleteConfirmed(
        currentFragment: TicketDetailsFragment,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        // Deleting only clears imagePath on the local complaint data and closes the dialog. No
        // upload or server call is made here.
        currentFragment.serviceComplaintData.imagePath = ""
        currentFragment.warrantyAlertDialog.dismiss()
    }

    private fun onWarrantyImageClick(currentFragment: TicketDetailsFragment, it: View) {
        val model = "Warranty"
        currentFragment.showImagePickerDialog(model)

    }
    private fun onWarrantyCheckToggled(
        currentFragment: TicketDetailsFragment,
        it: View
    ) {
        // The warranty box is kept as the opposite of the no-warranty box. warrantyFlag is set to
        // 0 whichever way it was toggled.
        currentFragment.binding.warrantyCheckBox.isChecked = !currentFragment.binding?.noWarrantyCheckBox!!.isChecked
        currentFragment.serviceComplaintData.warrantyFlag = 0
    }
    private fun showInvoiceDialog(
        currentFragment: TicketDetailsFragment,
        dialogBuilder: android.app.AlertDialog.Builder,
        workExecutor: ExecutorService,
        mHandler: Handler,
        mainView: View
    ) {
        val dialogueView: View =
            LayoutInflater.from(currentFragment.requireContext()).inflate(R.layout.invoice_box, null)

        dialogBuilder.setView(dialogueView)
        // The view is set on the shared fragment builder, which is the one shown. The same builder
        // is also reused by showStatusFilterDialog, so each show replaces the view set by the
        // previous caller.
        currentFragment.builder.setView(dialogueView)
        currentFragment.invoiceAlertDialog = currentFragment.builder.show()
        val invoiceView = currentFragment.invoiceAlertDialog.findViewById<PDFView>(R.id.idPDFView)
        currentFragment.invoiceAlertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        currentFragment.invoiceAlertDialog.setCancelable(false)
        currentFragment.invoiceAlertDialog.setCanceledOnTouchOutside(false)
        val img = currentFragment.invoiceAlertDialog.findViewById<ImageView>(R.id.invoice_image)
        val removePhoto = currentFragment.invoiceAlertDialog!!.findViewById<ImageButton>(R.id.delete)
        val downloadBtn = currentFragment.invoiceAlertDialog!!.findViewById<ImageButton>(R.id.download)
        // The choice between the PDF viewer and the image loader rests only on whether fileUrl
        // contains "pdf" anywhere in the string, not on its extension. A null fileUrl throws here.
        if (currentFragment.serviceComplaintData.fileUrl!!.contains("pdf")) {
            invoiceView?.visibility = View.VISIBLE
            PdfLoadTask(invoiceView).execute(currentFragment.serviceComplaintData.fileUrl)
        } else {
            // In the image branch Glide loads imagePath, not fileUrl. The override(400, 400) with
            // centerCrop decodes a 400x400 thumbnail rather than the full bitmap.
            Glide.with(currentFragment.requireActivity()).load(currentFragment.serviceComplaintData.imagePath).diskCacheStrategy(
                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL
            ).placeholder(R.drawable.ic_image_24).override(400, 400).centerCrop().into(img)
            img?.visibility = View.VISIBLE

        }

        val closePopup = currentFragment.invoiceAlertDialog.findViewById<ImageButton>(R.id.close_invoice)

        closePopup.setOnClickListener {
            onCloseInvoiceClick(currentFragment, it)
        }

        downloadBtn.setOnClickListener {
            onDownloadInvoiceClick(currentFragment, workExecutor, mHandler, it)
        }

        val cameraBtn = currentFragment.invoiceAlertDialog.findViewById<ImageButton>(R.id.replace)
        cameraBtn.setOnClickListener {
            onInvoiceClick(currentFragment, it)
        }

        removePhoto.setOnClickListener {
            onInvoiceDeleteClick(currentFragment, it)
        }

        // With warrantyFlag equal to 1 the invoice can only be viewed or downloaded. The delete
        // and replace buttons and their labels are hidden.
        if (currentFragment.serviceComplaintData.warrantyFlag==1) {
            removePhoto.visibility = View.GONE
            currentFragment.invoiceAlertDialog.findViewById<ImageButton>(R.id.replace).visibility = View.GONE
            currentFragment.invoiceAlertDialog.findViewById<TextView>(R.id.delete_text).visibility = View.GONE
            currentFragment.invoiceAlertDialog.findViewById<TextView>(R.id.replace_text).visibility = View.GONE

        }

        // An empty imagePath means there is nothing to show or download, so the image, download
        // and delete controls are hidden and the "no image" text is shown instead. This check runs
        // after the warranty check, so it can only hide more controls, never show them again.
        if (currentFragment.serviceComplaintData.imagePath == "") {
            img?.visibility = View.GONE
            downloadBtn.visibility = View.GONE
            removePhoto.visibility = View.GONE
            currentFragment.invoiceAlertDialog.findViewById<TextView>(R.id.noImage).visibility = View.VISIBLE
            currentFragment.invoiceAlertDialog.findViewById<TextView>(R.id.delete_text).visibility = View.GONE
            currentFragment.invoiceAlertDialog.findViewById<TextView>(R.id.downloadText).visibility = View.GONE

        }
    }

    private fun onCloseInvoiceClick(currentFragment: TicketDetailsFragment,it: View) {
        currentFragment.invoiceAlertDialog.dismiss()

    }
    private fun onDefectDialogCancel(
        currentFragment: TicketDetailsFragment,
        it: View
    ) {
        currentFragment.updateDefectDialog.dismiss()
    }
    private fun onDefectDialogClose(
        currentFragment: TicketDetailsFragment,
        it: View
    ) {
        currentFragment.updateDefectDialog.dismiss()
    }
    private fun onDownloadInvoiceClick(
        currentFragment: TicketDetailsFragment,
        workExecutor: ExecutorService,
        mHandler: Handler,
        it: View

    ) {
        val bmpUrl = currentFragment.serviceComplaintData.imagePath
        // Nothing is done for a null or empty imagePath, which keeps the background task below
        // from loading an empty URL.
        if (bmpUrl != null && bmpUrl.isNotEmpty()) {
            // The bitmap fetch runs on workExecutor because it is a blocking network call. Its
            // result goes back to the UI thread through mHandler.
            workExecutor.execute {
                loadInvoiceImage(currentFragment, mHandler)
            }
        }
    }
    private fun loadInvoiceImage(
        currentFragment: TicketDetailsFragment,
        mHandler: Handler
    ) {

        var mImage: Bitmap?
        if (currentFragment.serviceComplaintData.fileUrl!!.contains("pdf")) {
            // downloadInvoice is posted to the main thread, so it is never started from the
            // executor thread.
            mHandler.post {
                // Calling the downloadInvoice when pdf is in the file url
                downloadInvoice(currentFragment)
            }
        } else {
            // This runs on the worker thread. imagePath must be non-null here; the !! throws on
            // the executor thread otherwise.
            mImage = currentFragment.getBitmapFromUrl(currentFragment.serviceComplaintData.imagePath!!)
            mHandler.post {
                dismissOnUploadSuccess(mImage, currentFragment)
            }
        }
    }

    private fun dismissWarrantyDialogOnSave(
        mImage: Bitmap?,
        currentFragment: TicketDetailsFragment
    ) {
        // The warranty dialog closes only when a bitmap was fetched and saveBitmap reports exactly
        // "success". On any other result the dialog stays open.
        if (mImage != null && currentFragment.saveBitmap(mImage) == "success") currentFragment.warrantyAlertDialog.dismiss()
    }

    private fun showStatusFilterDialog(currentFragment: TicketDetailsFragment, it: View) {
        val dialogView: View =
            LayoutInflater.from(currentFragment.requireContext()).inflate(R.layout.status_filter_layout, null)
        currentFragment.builder.setView(dialogView)
        currentFragment.statusAlertDialog = currentFragment.builder.show()
        // The size is in raw pixels (800 x 1200), so the dialog covers a different share of the
        // screen on each display density.
        currentFragment.statusAlertDialog.window?.setLayout(800, 1200)
        currentFragment.statusAlertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // The adapter gets the fragment's statusLabels list, which is declared as a fresh
        // ArrayList. Typing in the search field filters this adapter through its Filter.
        val statusFilterAdapter = StatusFilterAdapter(currentFragment.statusLabels, currentFragment)
        currentFragment.statusAlertDialog.findViewById<RecyclerView>(R.id.recyclerViewStatus).layoutManager = LinearLayoutManager(currentFragment.requireActivity())
        currentFragment.statusAlertDialog.findViewById<RecyclerView>(R.id.recyclerViewStatus).adapter = statusFilterAdapter

        currentFragment.statusAlertDialog.findViewById<EditText>(R.id.search_status).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The whole current text is passed on every change, so the filter always matches
                // against the full query, never a single keystroke.
                statusFilterAdapter?.filter?.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

}
